/*
 * Calls onSuccess with the data of a SUCCESS response, ignores every other status and discards
 * what onSuccess returns.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status

class AfterSuccessNotifier<T : Any?, R : Any?> : (Response<T>) -> Unit {
    /**
     * Assign this before the first invoke, because reading an unset lateinit throws.
     */
    lateinit var onSuccess: (T) -> R

    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Response<T>) {
        if (response.status == Status.SUCCESS) {
            onSuccess(response.data as T)
        }
    }
}
