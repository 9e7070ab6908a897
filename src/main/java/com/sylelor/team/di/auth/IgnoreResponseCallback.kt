/*
 * Discards any Response and returns Unit, as RevokeRefreshToken's map needs.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response

internal object IgnoreResponseCallback : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {}
}
