/*
 * Inserts one comment into the local database as a deferred Completable, copying a CommentEntity's
 * fields into a database Comment row.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable

import tech.gardavex.erfid.core.domain.model.CommentEntity
import tech.gardavex.erfid.database.data.database.dao.CommentDao
import tech.gardavex.erfid.database.data.database.model.Comment

class CommentUseCase(private val commentDao: CommentDao) {

  fun add(param: CommentEntity): Completable {
    // The work runs only on subscription, the DAO's return value is discarded, and any exception
    // becomes the Completable's error.
    return Completable.fromCallable {
      commentDao.addItem(
              Comment(
                      param.objId,
                      param.objTypeName,
                      param.text,
                      param.userId,
                      param.changed,
              )
      )
    }
  }
}
