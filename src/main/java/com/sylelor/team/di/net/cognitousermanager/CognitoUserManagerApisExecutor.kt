/*
 * Exposes the user manager calls as RxJava Singles. The migration status is reduced to a plain
 * Boolean rather than the wrapped response.
 */
package com.sylelor.team.di.net.cognitousermanager

import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single

interface CognitoUserManagerApisExecutor {

    fun getAccounts(): Single<Response<AccountsResponse>>

    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<Response<Void>>

    fun getLocalizationPasswordMigrationStatus(userName: String): Single<Boolean>

}
