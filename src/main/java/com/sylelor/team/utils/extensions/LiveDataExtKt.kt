/*
 * Builds derived LiveData by wrapping a plain value, combining two to four sources, hooking or
 * mapping Response streams, and bridging an RxJava Single. Each combiner registers one addSource
 * listener per input on a MediatorLiveData. When any input changes, its listener reads the others'
 * current values and posts the combined result. The strict variants wait until all inputs hold
 * non-null values, while the Nullable variants pass nulls through. A MediatorLiveData only listens
 * to its sources while it is itself observed.
 */
package com.sylelor.team.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Wraps the value in a fresh MutableLiveData; because value is set directly, this must be called
 * on the main thread.
 */
fun <T> T.toLiveData(): LiveData<T> {
    return MutableLiveData<T>().also { it.value = this }
}

// Posts a combined value only once all four sources hold a value.
fun <A: Any, B:Any, C:Any, D:Any, R:Any> LiveData<A>.combine4(otherB: LiveData<B>,
                                                              otherC: LiveData<C>,
                                                              otherD: LiveData<D>,
                                                              combiner: (A, B, C, D) -> R): LiveData<R> {
    // postValue delivers later on the main thread, so several changes posted before delivery
    // collapse into the last one.
    val result = MediatorLiveData<R>()
    // Example: a=1 arrives while B and C hold values but D is still null, so nothing is posted;
    // once D gets 4, D's listener fires with all four values.
    result.addSource(this) { a -> otherB.value?.let { b -> otherC.value?.let { c -> otherD.value?.let { d -> result.postValue(combiner(a, b, c, d)) } } } }
    result.addSource(otherB) { b -> this.value?.let { a -> otherC.value?.let { c -> otherD.value?.let { d -> result.postValue(combiner(a, b, c, d)) } } } }
    result.addSource(otherC) { c -> this.value?.let { a -> otherB.value?.let { b -> otherD.value?.let { d -> result.postValue(combiner(a, b, c, d)) } } } }
    result.addSource(otherD) { d -> this.value?.let { a -> otherB.value?.let { b -> otherC.value?.let { c -> result.postValue(combiner(a, b, c, d)) } } } }
    return result
}

/**
 * Works the same way as combine4, with three inputs.
 */
fun <A: Any, B: Any, C:Any, R: Any> LiveData<A>.combine3(otherB: LiveData<B>, otherC: LiveData<C>, combiner: (A, B, C) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { a -> otherB.value?.let { b -> otherC.value?.let { c -> result.postValue(combiner(a, b, c)) } } }
    result.addSource(otherB) { b -> this.value?.let { a -> otherC.value?.let { c -> result.postValue(combiner(a, b, c)) } } }
    result.addSource(otherC) { c -> this.value?.let { a -> otherB.value?.let { b -> result.postValue(combiner(a, b, c)) } } }
    return result
}

/**
 * The type parameters allow nulls, but a null in either source still stops emission, because ?.let
 * skips it.
 */
fun <A, B, R> LiveData<A>.combine2(other: LiveData<B>, combiner: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { a -> other.value?.let { b -> result.postValue(combiner(a, b)) } }
    result.addSource(other) { b -> this.value?.let { a -> result.postValue(combiner(a, b)) } }
    return result
}

// Unlike combine3, posts on every change even while other sources are still empty.
fun <A, B, C, R> LiveData<A>.combineNullable3(otherB: LiveData<B>, otherC: LiveData<C>, combiner: (A?, B?, C?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Example: only this has emitted, with a=5, so the combiner gets (5, null, null) and its
    // result is posted.
    result.addSource(this) { a -> result.postValue(combiner(a, otherB.value, otherC.value)) }
    result.addSource(otherB) { b -> result.postValue(combiner(this.value, b, otherC.value)) }
    result.addSource(otherC) { c -> result.postValue(combiner(this.value, otherB.value, c)) }
    return result
}

/**
 * Every change of any of the four inputs posts a result, with missing values passed as null.
 */
fun <A, B, C, D, R> LiveData<A>.combineNullable4(otherB: LiveData<B>, otherC: LiveData<C>, otherD: LiveData<D>, combiner: (A?, B?, C?, D?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { a -> result.postValue(combiner(a, otherB.value, otherC.value, otherD.value)) }
    result.addSource(otherB) { b -> result.postValue(combiner(this.value, b, otherC.value, otherD.value)) }
    result.addSource(otherC) { c -> result.postValue(combiner(this.value, otherB.value, c, otherD.value)) }
    result.addSource(otherD) { d -> result.postValue(combiner(this.value, otherB.value, otherC.value, d)) }
    return result
}

/**
 * Example: other emits b=2 while this is empty, so the combiner gets (null, 2).
 */
fun <A, B, R> LiveData<A>.combineNullable2(other: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) { a -> result.postValue(combiner(a, other.value)) }
    result.addSource(other) { b -> result.postValue(combiner(this.value, b)) }
    return result
}

/**
 * Passes every response through unchanged with setValue, so the source must emit on the main
 * thread; the callback runs only after the value is set.
 */
fun <T> LiveData<Response<T>>.doAfterSuccessResponse(callback: (T) -> Unit): LiveData<Response<T>> {
    val result = MediatorLiveData<Response<T>>()
    result.addSource(this) { response ->
        result.value = response
        // A success without data (such as a day with no shifts) has nothing to hand on.
        if (response?.isSuccess == true && response.data != null) {
            // data was checked to be non-null above, so the cast only narrows it to T for the
            // callback.
            callback(response.data as T)
        }
    }
    return result
}

// The mapper runs whatever the status, and gets null data as is.
fun <T, R> LiveData<Response<T>>.mapResponse(mapper: (T?) -> R?): LiveData<Response<R>> {
    val result = MediatorLiveData<Response<R>>()
    // Builds a new Response with the same status and error and the mapped data, and sets it
    // straight away.
    result.addSource(this) { response -> result.value = Response<R>(response.status, mapper(response.data), response.error) }
    return result
}

/**
 * Subscribes on the IO scheduler and delivers on the main thread; fromPublisher subscribes when
 * the LiveData becomes active and cancels when it becomes inactive, so the Single can run again on
 * each reactivation.
 */
fun <T> Single<T>.singleToLiveData(): LiveData<T> =
        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable()
                .let(LiveDataReactiveStreams::fromPublisher)
