/*
 * Applies transform through the Response's map and returns the new Response; transform must be set
 * before any call.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.di.net.model.Response

internal class MapResponseTransform: Function1<Response<Any?>, Response<Any?>> {
    lateinit var transform: Function1<Any?, Any?>

    override fun invoke(p1: Response<Any?>): Response<Any?> {
        return p1.map(transform)
    }
}
