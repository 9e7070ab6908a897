/*
 * Scans each emitted WorkInfo list and calls the callback for every entry in a terminal state,
 * passing the list size as requestsCount. Non-terminal entries are skipped.
 */
package com.renmeto.rxworkmanagerobservers.observers.base

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED

abstract class WorkInfosLiveDataObserver(
    liveData: LiveData<List<WorkInfo>>
) : LiveDataObserver<List<WorkInfo>>(liveData) {

    override fun onValue(value: List<WorkInfo>) {
        // The observer never removes itself, so finished entries are reported again on every
        // emission. For example, a list of three with two succeeded calls onSucceeded twice with
        // count 3.
        val count = value.size
        for (workInfo in value) {
            when (workInfo.state) {
                SUCCEEDED -> onSucceeded(workInfo, count)
                FAILED -> onFailed(workInfo, count)
                CANCELLED -> onCancelled(workInfo, count)
                else -> Unit
            }
        }
    }

    abstract fun onSucceeded(workInfo: WorkInfo, requestsCount: Int)

    abstract fun onFailed(workInfo: WorkInfo, requestsCount: Int)

    abstract fun onCancelled(workInfo: WorkInfo, requestsCount: Int)
}
