/*
 * Base ViewModel that tracks RxJava subscriptions so they are cancelled when the ViewModel is
 * cleared. General subscriptions go into one composite, while subscriptions tagged with a request
 * id go into a map that holds one disposable per id. The subscribe helpers run their upstream on
 * the io scheduler and deliver results on the Android main thread. Keyed helpers either skip a new
 * request while one is running or cancel the older one.
 */
package com.sylelor.team.uiutils

import androidx.lifecycle.ViewModel
import com.sylelor.team.di.net.model.Response
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class DisposableViewModel : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Entries are only replaced or cleared, never removed when a request finishes, so a finished
     * entry stays until its id is reused.
     */
    private val requestDisposables = linkedMapOf<String, Disposable>()

    private fun disposeAll() {
        // Disposing, not just clearing, leaves the composite unusable, so anything added after
        // onCleared is disposed at once.
        compositeDisposable.dispose()
        requestDisposables.values.forEach { it.dispose() }
        requestDisposables.clear()
        compositeDisposable.clear()
    }

    override fun onCleared() {
        disposeAll()
        super.onCleared()
    }

    protected fun addDisposable(disposable: Disposable) = compositeDisposable.add(disposable)

    protected fun addDisposable(disposable: () -> Disposable) = addLazyDisposable(disposable)

    @JvmName("addReceiverDisposable")
    protected fun Disposable.addDisposable() = addDisposable(this)

    protected fun addLazyDisposable(disposable: () -> Disposable) =
        compositeDisposable.add(disposable.invoke())

    protected fun clearDisposables() {
        // Clearing keeps the composite usable for later additions, unlike disposeAll.
        compositeDisposable.clear()
        requestDisposables.values.forEach { it.dispose() }
        requestDisposables.clear()
    }

    protected fun <T : Any> Single<T>.subscribeResponseCallback(callback: (Response<*>) -> Unit) {
        addDisposable(subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The value is cast, so T must actually be a Response at runtime.
                callback.invoke(it as Response<*>)
            }, {
                // Any failure becomes an error Response with no payload, so the callback cannot
                // see the original throwable.
                callback.invoke(Response.error<Any>(null))
            })
        )
    }

    // Ignored while a request with the same id is still running.
    protected fun <T : Any> Single<T>.subscribeFirst(requestId: String,
                                             onSuccess: (T) -> Unit,
                                             onError: (Throwable) -> Unit) {
        // An existing entry counts as running only while its disposable reports it is not
        // disposed.
        if (requestDisposables.containsKey(requestId)
            && requestDisposables[requestId]?.isDisposed != true) {
            return
        }
        // Reached only when the earlier entry is absent or disposed, so overwriting it drops
        // nothing live.
        requestDisposables[requestId] = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    // Cancels any earlier request with the same id.
    protected fun <T : Any> Observable<T>.subscribeLastObservable(requestId: String,
                                                          onError: (Throwable) -> Unit = {},
                                                          onSuccess: (T) -> Unit = {}) {
        // Disposing first stops the older request's callbacks from firing after it has been
        // replaced.
        requestDisposables[requestId]?.dispose()

        requestDisposables[requestId] = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    // Cancels any earlier request with the same id.
    protected fun <T : Any> Single<T>.subscribeLastSingle(requestId: String,
                                                  onSuccess: (T) -> Unit = {},
                                                  onError: (Throwable) -> Unit = {}) {
        requestDisposables[requestId]?.dispose()

        requestDisposables[requestId] = subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    /**
     * Public form of subscribeResponseCallback with the same cast and error mapping.
     */
    fun <T : Any> subscribeResponse(single: Single<T>, res: (Response<*>) -> Unit) {
        addDisposable(single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res(it as Response<*>) }, { res(Response.error<Any>(null)) })
        )
    }
}
