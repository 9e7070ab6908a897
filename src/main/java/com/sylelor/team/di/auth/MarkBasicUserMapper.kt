/*
 * Lazily built consumer that tags the user in a successful, non-null response with type
 * basic-user; other responses pass untouched.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.User

internal val MarkBasicUserMapper: (p1: Response<*>) -> Unit  by lazy{ {markBasicUser(it)} }

private fun markBasicUser(response: Response<*>) {
    if (response.isSuccess && response.data != null) {
        (response.data as User).userType = "basic-user"
    }
}
