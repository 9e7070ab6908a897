/*
 * Reduces a list of Responses to one callback: either the errors of the items that did not
 * succeed, or the data of the SUCCESS items.
 */
package com.sylelor.team.di.net.observers

import androidx.lifecycle.Observer
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status

abstract class MultiApiObserver<DATA, ERROR> : Observer<List<Response<out DATA>>> {
    override fun onChanged(value: List<Response<out DATA>>) {
        // One failing item sends the whole list to onError, while an empty list goes to onSuccess.
        if (value.any { !it.isSuccess }) {
            onError(value.filter { !it.isSuccess }.map { it.error as ERROR? })
        } else {
            onSuccess(value.filter { it.status == Status.SUCCESS }.map { it.data })
        }

    }

    abstract fun onSuccess(data: List<out DATA?>?)
    abstract fun onError(failures: List<out ERROR?>?)
}
