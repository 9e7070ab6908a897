/*
 * Watches a single WorkInfo stream. It sends each terminal state to its own callback and then
 * detaches from the LiveData. Running and other non-terminal states go to the optional
 * onOtherState hook.
 */
package com.renmeto.rxworkmanagerobservers.observers.base

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State.CANCELLED
import androidx.work.WorkInfo.State.FAILED
import androidx.work.WorkInfo.State.SUCCEEDED

abstract class WorkInfoLiveDataObserver(
    liveData: LiveData<WorkInfo>
) : LiveDataObserver<WorkInfo>(liveData) {

    override fun onValue(value: WorkInfo) {
        when (value.state) {
            SUCCEEDED -> {
                // The callback runs before removal, so the subclass sees the final WorkInfo.
                // Removing the observer does not mark this disposable as disposed.
                onSucceeded(value)
                removeObserver()
            }
            FAILED -> {
                onFailed(value)
                removeObserver()
            }
            CANCELLED -> {
                onCancelled(value)
                removeObserver()
            }
            else -> onOtherState(value)
        }
    }

    abstract fun onSucceeded(workInfo: WorkInfo)

    abstract fun onFailed(workInfo: WorkInfo)

    abstract fun onCancelled(workInfo: WorkInfo)

    protected open fun onOtherState(value: WorkInfo) {}
}
