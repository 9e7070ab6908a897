@file:JvmName("WorkManagerRxHelper")

package com.renmeto.rxworkmanagerobservers.extensions

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renmeto.rxworkmanagerobservers.observers.base.LiveDataObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID

/**
 * Emits every WorkInfo of the work with this id; the LiveData is observed on the main thread.
 */
fun WorkManager.getWorkInfoByIdObservable(id: UUID): Observable<WorkInfo> =
    Observable.create<WorkInfo> { emitter ->
        val liveData = getWorkInfoByIdLiveData(id)
        val observer = object : LiveDataObserver<WorkInfo?>(liveData) {
            override fun onValue(value: WorkInfo?) {
                value?.let(emitter::onNext)
            }
        }
        emitter.setDisposable(observer)
        liveData.observeForever(observer)
    }.subscribeOn(AndroidSchedulers.mainThread())
