package com.sylelor.team.di.net.cognitousermanager

import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import io.reactivex.Single

interface CognitoUserManagerApisExecutor {

    fun getAccounts(): Single<StandardApiResponse<AccountsResponse>>

    fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<StandardApiResponse<Void>>

    /**
     * Reduces the status response to a single flag. When the flag is absent, the result is false.
     */
    fun getLocalizationPasswordMigrationStatus(userName: String): Single<Boolean>

}
