// Stand-in for androidx.paging:paging-rxjava2: Rx forms of Pager.flow and of PagingData's map/filter, on paging's Flow API and kotlinx-coroutines-rx2.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.filter as filterSuspending
import androidx.paging.map
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await

val <K : Any, V : Any> Pager<K, V>.flowable: Flowable<PagingData<V>>
    get() = flow.asFlowable()

fun <T : Any, R : Any> PagingData<T>.mapAsync(transform: (T) -> Single<R>): PagingData<R> =
    map { transform(it).await() }

fun <T : Any> PagingData<T>.filterAsync(predicate: (T) -> Single<Boolean>): PagingData<T> =
    filterSuspending { predicate(it).await() }

fun <T : Any> PagingData<T>.filter(predicate: (T) -> Single<Boolean>): PagingData<T> = filterAsync(predicate)

/**
 * Kotlin can call this object's getFlowable; the library's PagingRx is a Java facade of top-level
 * functions.
 */
object PagingRx {
    fun <K : Any, V : Any> getFlowable(pager: Pager<K, V>): Flowable<PagingData<V>> = pager.flowable

    fun <T : Any, R : Any> map(data: PagingData<T>, transform: (T) -> Single<R>): PagingData<R> = data.mapAsync(transform)
}
