/*
 * Updates a document's status and lists distinct document ids through DocumentDao, and defers the
 * update until the Completable is subscribed.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single

import tech.gardavex.erfid.database.data.database.dao.DocumentDao

class DocumentUseCase(private val documentDao: DocumentDao) {

  fun updateDocument(docId: Long, status: Long): Completable {
    return Completable.fromAction { documentDao.updateItem(docId, status) }
  }

  fun getUniqueDocIds(): Single<List<Long>> {
    // distinct keeps first occurrences in their original order, so [2, 2, 9] becomes [2, 9].
    return documentDao.getIdsByDocTypeId().map { it.distinct() }
  }
}
