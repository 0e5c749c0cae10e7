/*
 * Adds or removes invoice detail rows through DocInvoiceDetailDao, with each operation deferred in
 * a Completable until it is subscribed.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable

import tech.gardavex.erfid.core.domain.model.DocInvoiceDetailEntity
import tech.gardavex.erfid.database.data.database.dao.DocInvoiceDetailDao
import tech.gardavex.erfid.database.data.database.model.DocInvoiceDetail

class DocInvoiceDetailUseCase(private val docInvoiceDetailDao: DocInvoiceDetailDao) {

  fun add(params: DocInvoiceDetailEntity): Completable {
    return Completable.fromCallable {
      // The positional arguments must follow DocInvoiceDetail's constructor order, because the
      // entity is copied field by field without names.
      docInvoiceDetailDao.addItem(
        DocInvoiceDetail(
          params.docId,
          params.productId,
          params.status,
          params.quantityExternal,
          params.userId,
          params.changed
        )
      )
    }
  }

  fun deleteById(productId: Long, docId: Long): Completable {
    // This is deferred like add, so the removal runs again on every subscription.
    return Completable.fromAction { docInvoiceDetailDao.deleteByProductId(productId, docId) }
  }
}
