package com.sylelor.team.di.net.observers

import androidx.lifecycle.Observer
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status

/**
 * Dispatches each emitted Response by status; only SUCCESS and ERROR reach a callback, and any
 * other status is ignored.
 */
abstract class ApisObserver<DATA, ERROR> : Observer<Response<out DATA>> {
    override fun onChanged(value: Response<out DATA>) {
        when (value.status) {
            Status.SUCCESS -> onSuccess(value.data)
            Status.ERROR -> onError(value.error as ERROR?)
            else -> {}
        }
    }

    abstract fun onSuccess(data: DATA?)
    abstract fun onError(error: ERROR?)
}
