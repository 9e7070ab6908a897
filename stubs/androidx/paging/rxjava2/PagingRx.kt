// Stand-in for androidx.paging:paging-rxjava2 (not served here): Pager.observable and Observable.cachedIn, on paging 3.3.6 and kotlinx-coroutines-rx2.
@file:JvmName("PagingRx")

package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Only the Observable forms are offered, unlike paging-rxjava2, which also has Pager.flowable and
 * Flowable.cachedIn.
 */
val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.conflate().asObservable()

fun <T : Any> Observable<PagingData<T>>.cachedIn(scope: CoroutineScope): Observable<PagingData<T>> =
    toFlowable(BackpressureStrategy.LATEST).asFlow().cachedIn(scope).asObservable()
