/*
 * Declares the Retrofit endpoints of the core service. Each method maps one HTTP verb and a path,
 * resolved against the service's base URL, to a Call whose body is parsed into the
 * StandardApiResponse or LegacyApiResponse wrapper that the endpoint declares. A Call is only
 * built here and runs once it is enqueued or executed; CoreApisExecutorImpl builds every call
 * through its requestUrl instance of this interface. Some paths are shared by two methods, so the
 * server reply must fit whichever model the chosen method names.
 */
package com.sylelor.team.di.net.core

import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.core.model.DomainReminderBody
import com.sylelor.team.di.net.core.model.DynamicSsoResponse
import com.sylelor.team.di.net.core.model.ExternalBrandsResponse
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.HrActionsDocument
import com.sylelor.team.di.net.core.model.LoginFlowResponse
import com.sylelor.team.di.net.core.model.LogoutBody
import com.sylelor.team.di.net.core.model.MyDocumentsResponse
import com.sylelor.team.di.net.core.model.SignedDocumentDetails
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.StandardApiResponse
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody
import com.sylelor.team.di.net.team.model.LockupsWrapper
import com.sylelor.team.models.Member
import com.sylelor.team.models.ResetPassword
import com.sylelor.team.models.User
import com.sylelor.team.models.UserMedia
import com.sylelor.team.models.UserProfile
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreApis {

    @GET("api/v1/teamlive/users/info")
    fun getUserInfo(): Call<StandardApiResponse<User>>

    @GET("api/v2/public/countries")
    fun getCountries(): Call<LegacyApiResponse<LockupsWrapper>>

    /**
     * The {id} segment is filled from the id argument, so each country's states come from their
     * own URL.
     */
    @GET("api/v1/public/countries/{id}/states")
    fun getCountryStates(@Path("id") id: Long): Call<LegacyApiResponse<LockupsWrapper>>

    /**
     * Posts to the same document_action path as confirmDocument; only the body type and the parsed
     * result type differ.
     */
    @POST("onboarding/v1/document_action/{document_id}")
    fun signDocument(@Path("document_id") id: Long, @Body signingRequestBody: SigningRequestBody):
            Call<LegacyApiResponse<Any>>

    /**
     * Same path as signDocument, sent with a ConfirmDocumentBody and read as an empty Unit result.
     */
    @POST("onboarding/v1/document_action/{document_id}")
    fun confirmDocument(@Path("document_id") id: Long, @Body confirmDocumentBody: ConfirmDocumentBody):
            Call<LegacyApiResponse<Unit>>

    @POST("api/v1/sso/channels/notify")
    fun notifyDomainReminder(@Body domainReminderBody: DomainReminderBody): Call<LegacyApiResponse<Unit>>

    /**
     * The same URL serves updatePersonalInfo below, as a PUT instead of a GET.
     */
    @GET("api/v1/teamlive/users/{team_user_id}/personal_info")
    fun getPersonalInfo(@Path("team_user_id") teamUserId: Long): Call<LegacyApiResponse<Member>>

    @POST("api/v1/users/verification/verify")
    fun verifyPhoneVerificationCode(
        @Body phoneVerificationCodeBody: PhoneVerificationCodeBody
    ): Call<LegacyApiResponse<String>>

    @POST("api/v1/users/verification/send")
    fun sendPhoneVerificationCode(
        @Body phoneVerificationCodeBody: PhoneVerificationCodeBody
    ): Call<LegacyApiResponse<String>>

    /**
     * Retrofit repeats a List query once per element, so ids 3 and 7 give brand_ids=3&brand_ids=7,
     * and an empty list adds no brand_ids at all.
     */
    @GET("api/v1/teamlive/employees/businesses/{business_id}/brands")
    fun getExternalBrands(
        @Path("business_id") workSpaceId: Long,
        @Query("brand_ids") brandIds: List<Long>
    ): Call<StandardApiResponse<ExternalBrandsResponse>>

    @GET("api/v1/employees/brands/{business_id}/job_titles")
    fun getJobTitles(@Path("business_id") workSpaceId: Long):
            Call<StandardApiResponse<JobTitleResponse>>

    @GET("api/v1/user/basic_media")
    fun getUserBasicMedia(): Call<LegacyApiResponse<UserMedia>>

    /**
     * categories is one string that the caller builds; this interface does no joining.
     */
    @GET("onboarding/v1/brands/{brand_id}/users/documents")
    fun getMyDocuments(
        @Path("brand_id") brandId: Long,
        @Query("categories") categories: String
    ): Call<LegacyApiResponse<MyDocumentsResponse>>

    /**
     * getHrActionsDocument reads this same URL into HrActionsDocument instead.
     */
    @GET("onboarding/v1/get_signed_doc/{document_id}")
    fun getSignedDocument(@Path("document_id") id: Long): Call<LegacyApiResponse<SignedDocumentDetails>>

    /**
     * Retrofit URL-encodes the username before putting it in the query string.
     */
    @GET("api/v1/public/login/flow")
    fun getLoginFlow(@Query("username") username: String): Call<LegacyApiResponse<LoginFlowResponse>>

    /**
     * The platform parameter is fixed in the path, and Retrofit appends domain_name after it.
     */
    @GET("api/v1/sso/channels?platform=TEAM_LIVE")
    fun getDynamicSso(@Query("domain_name") domainName: String):
            Call<LegacyApiResponse<DynamicSsoResponse>>

    /**
     * With a Void body type the reply body is discarded, and only the status and wrapper handling
     * reach the caller.
     */
    @POST("api/v1/users/request_reset_password")
    fun requestResetPassword(@Body resetPassword: ResetPassword): Call<LegacyApiResponse<Void>>

    @PUT("api/v1/teamlive/users/{team_user_id}/personal_info")
    fun updatePersonalInfo(@Path("team_user_id") teamUserId: Long,
                           @Body userProfile: UserProfile): Call<LegacyApiResponse<String>>

    @GET("onboarding/v1/get_signed_doc/{document_id}")
    fun getHrActionsDocument(@Path("document_id") id: Long): Call<LegacyApiResponse<HrActionsDocument>>

    /**
     * Sends a POST with no request body.
     */
    @POST("api/v2/users/federated_registration")
    fun registerFederated(): Call<LegacyApiResponse<FederatedResponse>>

    /**
     * The six named parts carry the crop and rotation values, and the unnamed part must be a
     * complete MultipartBody.Part that carries its own form name and file name.
     */
    @Multipart
    @PUT("api/v1/profile_photo")
    fun uploadProfilePhoto(@Part("degrees") degrees: RequestBody,
                           @Part("rotation") rotation: RequestBody,
                           @Part("x1") x1: RequestBody,
                           @Part("x2") x2: RequestBody,
                           @Part("y1") y1: RequestBody,
                           @Part("y2") y2: RequestBody,
                           @Part image: MultipartBody.Part): Call<LegacyApiResponse<String>>

    @GET("api/v1/users/mfa/setup/status")
    fun getMfaStatus() : Call<LegacyApiResponse<UserMFAStatus>>

    /**
     * Like requestResetPassword, the reply body is not read into any model.
     */
    @POST("api/v1/logout")
    fun logout(@Body logoutBody: LogoutBody): Call<LegacyApiResponse<Void>>

}
