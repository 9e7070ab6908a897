/*
 * Sets the shared revoke flag when the revoke call succeeds, ignoring the response itself.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response
import kotlin.jvm.internal.Ref

internal class MarkLogoutDoneCallback(
    private val revokeDone: Ref.BooleanRef,
) : (Response<*>?) -> Unit {
    override fun invoke(response: Response<*>?) {
        revokeDone.element = true
    }
}
