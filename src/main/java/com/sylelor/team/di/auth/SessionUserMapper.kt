/*
 * Lazily built mapper that turns a session response into a User and throws an auth error when the
 * response failed.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.exceptions.AccountNotRegisteredException
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.models.User

private val SessionUserMapper: (response:Response<*>) -> User by lazy {
    {
        if(it.isSuccess.not()){
            val apiError = it.error
            // A 403 that is not an unmapped user means the account is not registered
            when {
                // The unmapped-user check must come before the generic 403 branch, or it would
                // never match.
                apiError?.statusCode == 403 && apiError.code == ApiError.Code.USER_NOT_MAPPED -> throw AuthError.fromApiError(it.error as ApiError)
                apiError?.statusCode == 403 -> throw AccountNotRegisteredException()
                else -> throw AuthError.fromApiError(it.error)
            }
        }
        // A success with null data throws here.
        it.data!! as User
    }
}
