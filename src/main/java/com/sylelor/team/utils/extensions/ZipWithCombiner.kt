/*
 * Merges two responses: when both are SUCCESS the result is a success holding combiner's output,
 * otherwise an error response copying one input's error.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status

class ZipWithCombiner<T : Any?, U : Any?, R : Any?> :
    (Response<T>, Response<U>) -> Response<R> {

    /**
     * Gets the data of both responses through unchecked casts, so null data is passed through.
     */
    lateinit var combiner: (T, U) -> R

    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstResponse: Response<T>, secondResponse: Response<U>): Response<R> {
        val isSuccess =
            firstResponse.status == Status.SUCCESS && secondResponse.status == Status.SUCCESS
        return if (isSuccess) {
            Response.success(combiner(firstResponse.data as T, secondResponse.data as U))
        } else {
            // Only a first status of ERROR selects the first error; every other failing case takes
            // the second's error, so with first SUCCESS and second ERROR the result carries the
            // second's error.
            if (firstResponse.status == Status.ERROR) {
                Response.error(firstResponse.error)
            } else {
                Response.error(secondResponse.error)
            }
        }
    }
}
