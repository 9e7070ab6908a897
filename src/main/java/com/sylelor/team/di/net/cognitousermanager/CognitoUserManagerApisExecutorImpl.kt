/*
 * Runs the user manager API against the COGNITO_USER_MANAGER_DOMAIN build-config URL until
 * onDomainsChanged supplies a non-empty replacement, and then rebuilds the service. Each call
 * builds a Call on the current requestUrl and turns it into a Single through enqueueCallRx.
 */
package com.sylelor.team.di.net.cognitousermanager

import android.content.Context
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.cognitousermanager.model.ChangePasswordBody
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class CognitoUserManagerApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<CognitoUserManagerApis>(
        context,
        SylelorBuildConfig.getConfigValue("COGNITO_USER_MANAGER_DOMAIN"),
        CognitoUserManagerApis::class.java,
        false
    ),
    CognitoUserManagerApisExecutor {

    override fun getAccounts(): Single<Response<AccountsResponse>> =
        enqueueCallRx(
            requestUrl
                .getAccounts()
        )

    /**
     * True for any non-empty URL, the build-config default included. Null domains or a null field
     * give false.
     */
    private fun isCustomDomain(domains: Urls?) = domains?.cognitoUserManager?.isNotEmpty() == true


    override fun onDomainsChanged(domains: Urls?) {
        if (isCustomDomain(domains)) {
            // The non-null assertions hold because isCustomDomain returns true only when both
            // domains and its cognitoUserManager field are non-null.
            resetService(domains!!.cognitoUserManager!!, CognitoUserManagerApis::class.java)
        }
    }

    override fun changePassword(oldPassword: String,
                                newPassword: String): Single<Response<Void>> =
        enqueueCallRx(requestUrl.changePassword(ChangePasswordBody(oldPassword, newPassword)))

    override fun getLocalizationPasswordMigrationStatus(userName: String): Single<Boolean> =
        enqueueCallRx(requestUrl.getLocalizationPasswordMigrationStatus(userName))
            .map {
                // A response whose data is null maps to false instead of a null result.
                it.data?.useCustomAuthFlow ?: false
            }

}
