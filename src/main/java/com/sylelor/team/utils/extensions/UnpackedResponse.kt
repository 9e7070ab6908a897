/*
 * Returns the data of a successful response whose data is non-null; otherwise throws
 * ApiErrorException carrying the response's error.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiErrorException

@Suppress("IMPLICIT_CAST_TO_ANY")
internal object UnpackedResponse : (Response<Any>) -> Any {
    /**
     * A response marked successful but holding null data also takes the throwing branch.
     */
    override fun invoke(response: Response<Any>) = if (response.isSuccess && response.data != null) {
        response.data
    } else {
        throw ApiErrorException(response.error)
    }
}
