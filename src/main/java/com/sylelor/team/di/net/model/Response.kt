/*
 * Wraps an API call's outcome as a status, an optional payload and an optional ApiError, where
 * success sets only data and error sets only the error. The combine overloads merge two to five
 * responses of different types: the mapper runs on their data only when every one succeeded, and
 * otherwise errorMapper receives every error, including nulls from the successful ones. A list
 * form does the same for any number of responses of one type. map and mapNotNull change the
 * payload but keep the status and error.
 */
package com.sylelor.team.di.net.model

import com.sylelor.team.di.net.model.errors.ApiError

/**
 * DATA is declared out, so a Response<Int> can be used where a Response<Number> is expected.
 */
data class Response<out DATA>(
        val status: Status,
        val data: DATA?,
        val error: ApiError?
) {
    /**
     * Checks status alone, so a successful response may still hold null data.
     */
    val isSuccess get() = status == Status.SUCCESS

    companion object {
        fun <DATA> success(data: DATA?) = Response<DATA>(Status.SUCCESS, data, null)

        /**
         * Data is always null here, so DATA must come from an explicit type argument or the
         * calling context.
         */
        fun <DATA> error(error: ApiError?) = Response<DATA>(Status.ERROR, null, error)

        /**
         * Example: if r1 succeeds and r2 fails, the mapper is skipped and errorMapper receives
         * (null, r2.error), because a success response carries a null error.
         */
        fun <DATA1, DATA2, R> combine(r1: Response<DATA1>,
                                                r2: Response<DATA2>,
                                                mapper: (DATA1?, DATA2?) -> R,
                                                errorMapper: (ApiError?, ApiError?) -> ApiError?): Response<R> {
            return if (r1.status == Status.SUCCESS && r2.status == Status.SUCCESS) {
                success(mapper.invoke(r1.data, r2.data))
            } else {
                error(errorMapper.invoke(r1.error, r2.error))
            }
        }

        fun <DATA1, DATA2, DATA3, R> combine(r1: Response<DATA1>,
                                                       r2: Response<DATA2>,
                                                       r3: Response<DATA3>,
                                                       mapper: (DATA1?, DATA2?, DATA3?) -> R,
                                                       errorMapper: (ApiError?, ApiError?, ApiError?) -> ApiError?): Response<R> {
            return if (r1.status == Status.SUCCESS && r2.status == Status.SUCCESS && r3.status == Status.SUCCESS) {
                success(mapper.invoke(r1.data, r2.data, r3.data))
            } else {
                error(errorMapper.invoke(r1.error, r2.error, r3.error))
            }
        }

        fun <DATA1, DATA2, DATA3, DATA4, R> combine(r1: Response<DATA1>,
                                                              r2: Response<DATA2>,
                                                              r3: Response<DATA3>,
                                                              r4: Response<DATA4>,
                                                              mapper: (DATA1?, DATA2?, DATA3?, DATA4?) -> R,
                                                              errorMapper: (ApiError?, ApiError?, ApiError?, ApiError?) -> ApiError?): Response<R> {
            return if (r1.status == Status.SUCCESS && r2.status == Status.SUCCESS && r3.status == Status.SUCCESS && r4.status == Status.SUCCESS) {
                success(mapper.invoke(r1.data, r2.data, r3.data, r4.data))
            } else {
                error(errorMapper.invoke(r1.error, r2.error, r3.error, r4.error))
            }
        }

        fun <DATA1, DATA2, DATA3, DATA4, DATA5, R> combine(r1: Response<DATA1>,
                                                                     r2: Response<DATA2>,
                                                                     r3: Response<DATA3>,
                                                                     r4: Response<DATA4>,
                                                                     r5: Response<DATA5>,
                                                                     mapper: (DATA1?, DATA2?, DATA3?, DATA4?, DATA5?) -> R,
                                                                     errorMapper: (ApiError?, ApiError?, ApiError?, ApiError?, ApiError?) -> ApiError?): Response<R> {
            return if (r1.status == Status.SUCCESS && r2.status == Status.SUCCESS && r3.status == Status.SUCCESS && r4.status == Status.SUCCESS && r5.status == Status.SUCCESS) {
                success(mapper.invoke(r1.data, r2.data, r3.data, r4.data, r5.data))
            } else {
                error(errorMapper.invoke(r1.error, r2.error, r3.error, r4.error, r5.error))
            }
        }

        /**
         * Extreamly unsafe: any of [responses] data could be null if status is { SUCCESS }
         */
        fun <D, R> combine(responses: List<Response<D>>, mapper: (List<D?>) -> List<R>): Response<List<R>> =
                if (responses.count { it.isSuccess } == responses.size) {
                    // Data keeps list order, so element i of the mapper's input belongs to
                    // responses[i], with nulls left in place.
                    success(mapper(responses.map(Response<D>::data)))
                } else {
                    // The first failed response's error is used; an empty list never reaches this
                    // line, since a count of 0 equals a size of 0.
                    error(responses.first { !it.isSuccess }.error)
                }
    }

    /**
     * Runs the lambda even on an error response or null data, so the lambda must accept null;
     * status and error pass through unchanged.
     */
    inline fun <D> map(map: (DATA?) -> D): Response<D> = Response(status, map(data), error)

    /**
     * Skips the lambda when data is null and leaves data null, so an error response stays an error
     * with no payload.
     */
    inline fun <D> mapNotNull(map: (DATA) -> D): Response<D> = Response(status, data?.let(map), error)
}
