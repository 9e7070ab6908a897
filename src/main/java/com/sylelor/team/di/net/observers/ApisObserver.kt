/*
 * Dispatches a LiveData Response to onSuccess or onError by its status, casting the untyped
 * payload to the subclass's DATA or ERROR types.
 */
package com.sylelor.team.di.net.observers

import androidx.lifecycle.Observer
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status

@Suppress("UNCHECKED_CAST")
abstract class ApisObserver<DATA, ERROR> : Observer<Response<*>?> {
    override fun onChanged(value: Response<*>?) {
        // A null value, or any status other than SUCCESS or ERROR, is ignored.
        when (value?.status) {
            Status.SUCCESS -> onSuccess(value.data as DATA?)
            Status.ERROR -> onError(value.error as ERROR?)
            else -> {}
        }
    }

    abstract fun onSuccess(data: DATA?)
    abstract fun onError(error: ERROR?)
}
