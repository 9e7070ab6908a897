/*
 * Defines the calls that app code makes on the core service and keeps the Retrofit interface out
 * of sight. Results arrive in three styles: through an ApiCallback that gets either the body or an
 * ApiError, as an RxJava Single of Response, or as a LiveData of Response. Each method matches one
 * CoreApis endpoint, and the style a method declares here sets which base-class helper the
 * implementation hands the call to.
 */
package com.sylelor.team.di.net.core

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.core.model.DomainReminderBody
import com.sylelor.team.di.net.core.model.DynamicSsoResponse
import com.sylelor.team.di.net.core.model.ExternalBrand
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.HrActionsDocument
import com.sylelor.team.di.net.core.model.LoginFlowResponse
import com.sylelor.team.di.net.core.model.LogoutBody
import com.sylelor.team.di.net.core.model.MyDocumentsResponse
import com.sylelor.team.di.net.core.model.SignedDocumentDetails
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody
import com.sylelor.team.di.net.team.model.LockupsWrapper
import com.sylelor.team.models.Member
import com.sylelor.team.models.ProfilePhoto
import com.sylelor.team.models.User
import com.sylelor.team.models.UserMedia
import com.sylelor.team.models.UserProfile
import io.reactivex.Single

interface CoreApisExecutor {
    fun getCountries(callback: ApiCallback<LockupsWrapper, ApiError>)

    fun getCountryStates(id: Long, callback: ApiCallback<LockupsWrapper, ApiError>)

    fun getPersonalInfo(
        teamUserId: Long,
        callback: ApiCallback<Member, ApiError>
    )

    fun sendPhoneVerificationCode(
        phoneVerificationCodeBody: PhoneVerificationCodeBody,
        callback: ApiCallback<String, ApiError>
    )

    fun verifyPhoneVerificationCode(
        phoneVerificationCodeBody: PhoneVerificationCodeBody,
        callback: ApiCallback<String, ApiError>
    )

    /**
     * Returns the brand list itself instead of ExternalBrandsResponse, because the implementation
     * unwraps it.
     */
    fun getExternalBrands(
        workspaceId: Long,
        brandIds: List<Long>
    ): Single<Response<List<ExternalBrand>>>

    fun getJobTitles(workspaceId: Long): Single<Response<JobTitleResponse>>

    /**
     * Same endpoint as getJobTitles, delivered as LiveData for observers instead of a Single.
     */
    fun getJobTitlesLiveData(workspaceId: Long): LiveData<Response<JobTitleResponse>>

    fun getUserBasicMedia(callback: ApiCallback<UserMedia, ApiError>)

    /**
     * Takes no category filter; the implementation asks for every DocumentCategory.
     */
    fun getMyDocuments(brandId: Long): Single<Response<MyDocumentsResponse>>

    fun getSignedDocument(id: Long): Single<Response<SignedDocumentDetails>>

    fun getLoginFlow(username: String): Single<Response<LoginFlowResponse>>

    fun getDynamicSso(domainName: String): Single<Response<DynamicSsoResponse>>

    /**
     * Takes the raw fields, and the implementation wraps them in a ResetPassword body.
     */
    fun requestPasswordReset(
        username: String, recaptchaResponse: String
    ): LiveData<Response<Void>>

    fun updatePersonalInfo(teamUserId: Long,
                           userProfile: UserProfile,
                           callback: ApiCallback<String, ApiError>)

    /**
     * Shares its endpoint with confirmDocument; the body type chooses which action the server
     * gets.
     */
    fun signDocument(
        id: Long,
        signingRequestBody: SigningRequestBody
    ): Single<Response<Any>>

    fun confirmDocument(
        documentId: Long,
        confirmDocumentBody: ConfirmDocumentBody
    ): Single<Response<Unit>>

    fun getHrActionsDocument(id: Long): Single<Response<HrActionsDocument>>

    fun registerFederated(): Single<Response<FederatedResponse>>

    fun notifyDomainReminder(domainReminderBody: DomainReminderBody): Single<Response<Unit>>

    /**
     * The implementation splits the ProfilePhoto into the multipart parts that CoreApis expects.
     */
    fun uploadProfilePhoto(
        profilePhoto: ProfilePhoto,
        callback: ApiCallback<String, ApiError>
    )

    fun getUserInfo(): Single<Response<User>>

    fun getMfaStatus(): Single<Response<UserMFAStatus>>

    fun logout(logoutBody: LogoutBody): Single<Response<Void>>
}
