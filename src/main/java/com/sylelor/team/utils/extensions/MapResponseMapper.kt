/*
 * Applies the settable mapper through Response.map; assign mapper before the first invoke.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response

class MapResponseMapper<T : Any?, R : Any?> : (Response<T>) -> Response<R> {
    lateinit var mapper: (T?) -> R

    override fun invoke(response: Response<T>): Response<R> = response.map(mapper)
}
