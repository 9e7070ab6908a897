/*
 * Observer that sends each Response to onSuccess with its data, or to onError with its error; both
 * lateinit callbacks must be set before the first emission.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError

internal class ObserveEventResponseToCallbacks : Function1<Response<Any?>?, Unit> {
    lateinit var onSuccess: Function1<Any?, Unit>
    lateinit var onError: Function1<ApiError?, Unit>

    override fun invoke(response: Response<Any?>?) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<Any?>?) {
        // A null response counts as a failure, so onError receives null.
        if (response?.isSuccess == true) {
            onSuccess(response.data)
        } else {
            onError(response?.error)
        }
    }
}
