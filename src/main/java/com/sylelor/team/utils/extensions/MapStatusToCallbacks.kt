/*
 * Sends a Response's data to onSuccess when its status is SUCCESS, and otherwise sends its error
 * to onError. It then returns the same Response unchanged, so it can sit inside a mapping chain.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Status

internal class MapStatusToCallbacks: Function1<Response<Any?>, Response<Any?>> {
    lateinit var onSuccess: Function1<Any?, Unit>
    lateinit var onError: Function1<ApiError?, Unit>

    override fun invoke(p1: Response<Any?>): Response<Any?> {
        if (p1.status == Status.SUCCESS) {
            onSuccess(p1.data)
        } else {
            onError(p1.error)
        }
        return p1
    }
}
