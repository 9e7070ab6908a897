/*
 * Declares the Retrofit calls to the user manager service: listing accounts, posting a password
 * change as a JSON body, and querying a public status endpoint by username. Each response is
 * wrapped in the standard envelope, and the password change carries no data.
 */
package com.sylelor.team.di.net.cognitousermanager

import com.sylelor.team.di.net.cognitousermanager.model.AccountsResponse
import com.sylelor.team.di.net.cognitousermanager.model.ChangePasswordBody
import com.sylelor.team.di.net.core.model.LocalizationPasswordMigrationStatus
import com.sylelor.team.di.net.model.StandardApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CognitoUserManagerApis {

    @GET("api/v1/accounts")
    fun getAccounts(): Call<StandardApiResponse<AccountsResponse>>

    @POST("api/v1/users/change_password")
    fun changePassword(@Body body: ChangePasswordBody): Call<StandardApiResponse<Void>>

    @GET("api/v1/public/auth/status")
    fun getLocalizationPasswordMigrationStatus(@Query("username") userName: String): Call<StandardApiResponse<LocalizationPasswordMigrationStatus>>
}
