package com.sylelor.team.utils.extensions

import com.sylelor.team.utils.AppExecutors
import com.sylelor.team.utils.SylelorLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and delivers the result on the main thread.
 */
fun <T> Single<T>.subscribeOnMain(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { SylelorLog.logError(it.message, it) }
): Disposable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(onSuccess, onError)

/** Runs the block on the app's background executor. */
fun runOnAppExecutor(block: () -> Unit) = AppExecutors.getBackgroundExecutor().execute(block)

@JvmName("runActionOnAppExecutor")
fun (() -> Unit).runOnAppExecutor() = runOnAppExecutor(this)

/** Runs the block on the main thread executor. */
fun runOnMainThread(block: () -> Unit) = AppExecutors.getMainThreadExecutor().execute(block)
