/*
 * Converts DocUnitDetailEntity domain objects into DocUnitDetail database rows and forwards
 * inserts, updates, deletes and one lookup to DocUnitDetailDao. Each write is wrapped in a
 * Completable built with fromCallable or fromAction, so the DAO call runs only when the result is
 * subscribed and again on each new subscription, with exceptions delivered as errors. add, update
 * and addList repeat the same positional field mapping, so a change to DocUnitDetail's constructor
 * has to be made in all three places.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import tech.gardavex.erfid.core.domain.model.DocUnitDetailEntity
import tech.gardavex.erfid.database.data.database.dao.DocUnitDetailDao
import tech.gardavex.erfid.database.data.database.model.DocUnitDetail

class DocUnitDetailUseCase(private val docUnitDetailDao: DocUnitDetailDao) {

  fun add(dud: DocUnitDetailEntity): Completable {
    return Completable.fromCallable {
      val docUnitDetail =
              DocUnitDetail(
                      dud.docId,
                      dud.unitId,
                      dud.productId,
                      dud.status,
                      dud.readDate,
                      dud.locationId,
                      dud.newLocationId,
                      dud.sequenceNumber,
                      dud.rfid,
                      dud.tid,
                      dud.userId,
                      dud.changed
              )
      docUnitDetailDao.addItem(docUnitDetail)
    }
  }

  fun update(dud: DocUnitDetailEntity): Completable {
    return Completable.fromCallable {
      val docUnitDetail =
              DocUnitDetail(
                      dud.docId,
                      dud.unitId,
                      dud.productId,
                      dud.status,
                      dud.readDate,
                      dud.locationId,
                      dud.newLocationId,
                      dud.sequenceNumber,
                      dud.rfid,
                      dud.tid,
                      dud.userId,
                      dud.changed
              )
      docUnitDetailDao.updateItem(docUnitDetail)
    }
  }

  /**
   * Example: three entities become three rows passed to the DAO in a single addItems call, and an
   * empty input list still reaches addItems as an empty list.
   */
  fun addList(params: List<DocUnitDetailEntity>): Completable {
    return Observable.fromIterable(params)
            .map {
              DocUnitDetail(
                      it.docId,
                      it.unitId,
                      it.productId,
                      it.status,
                      it.readDate,
                      it.locationId,
                      it.newLocationId,
                      it.sequenceNumber,
                      it.rfid,
                      it.tid,
                      it.userId,
                      it.changed,
              )
            }
            .toList()
            .toObservable()
            .flatMapCompletable {
              // addItems runs inside the flatMapCompletable mapper, so a thrown exception fails
              // the Completable; complete() only signals the end once the batch call has returned.
              docUnitDetailDao.addItems(it)
              Completable.complete()
            }
  }

  fun delete(productId: Long, docId: Long): Completable {
    return Completable.fromAction { docUnitDetailDao.deleteById(productId, docId) }
  }

  fun deleteByProductIdUnitId(productId: Long, unitId: Long): Completable {
    return Completable.fromAction { docUnitDetailDao.deleteByProductIdUnitId(productId, unitId) }
  }

  fun deleteByUnitId(unitId: Long): Completable {
    return Completable.fromAction { docUnitDetailDao.deleteByUnitId(unitId) }
  }

  fun updateByDocIdUnitId(
          docId: Long,
          unitId: Long,
          status: Long,
          tid: String,
          userId: Long
  ): Completable {
    return Completable.fromAction {
      // The named arguments make this call independent of the order of the DAO method's
      // parameters.
      docUnitDetailDao.updateByDocIdUnitId(
              docId = docId,
              unitId = unitId,
              status = status,
              tid = tid,
              userId = userId
      )
    }
  }

  fun getUniqueDocIds(ids: List<Long>): Single<List<Long>> {
    // distinct keeps the first occurrence of each docId in the DAO's order; for example, docIds 5,
    // 3, 5, 7 give [5, 3, 7].
    return docUnitDetailDao.getItemsByLocationAndStatus(ids).map { it.map { it.docId }.distinct() }
  }
}
