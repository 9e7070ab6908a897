package com.sylelor.team.di.net.core

import androidx.lifecycle.LiveData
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
import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.model.StandardApiResponse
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

/**
 * Core calls come in two styles: callback methods start the request straight away, while Single
 * and LiveData methods leave it to the caller to start it.
 */
interface CoreApisExecutor {
    fun getCountries(callback: ApiCallback<LegacyApiResponse<LockupsWrapper>>)

    fun getCountryStates(id: Long, callback: ApiCallback<LegacyApiResponse<LockupsWrapper>>)

    fun getPersonalInfo(
        teamUserId: Long,
        callback: ApiCallback<LegacyApiResponse<Member>>
    )

    fun sendPhoneVerificationCode(
        phoneVerificationCodeBody: PhoneVerificationCodeBody,
        callback: ApiCallback<LegacyApiResponse<String>>
    )

    fun verifyPhoneVerificationCode(
        phoneVerificationCodeBody: PhoneVerificationCodeBody,
        callback: ApiCallback<LegacyApiResponse<String>>
    )

    /**
     * The brand list is unwrapped from its response holder, so callers get a list in place of
     * ExternalBrandsResponse.
     */
    fun getExternalBrands(
        workspaceId: Long,
        brandIds: List<Long>
    ): Single<StandardApiResponse<List<ExternalBrand>>>

    fun getJobTitles(workspaceId: Long): Single<StandardApiResponse<JobTitleResponse>>

    /**
     * Returns the same request as getJobTitles, delivered as LiveData in place of a Single.
     */
    fun getJobTitlesLiveData(workspaceId: Long): LiveData<StandardApiResponse<JobTitleResponse>>

    fun getUserBasicMedia(callback: ApiCallback<LegacyApiResponse<UserMedia>>)

    fun getMyDocuments(brandId: Long): Single<LegacyApiResponse<MyDocumentsResponse>>

    fun getSignedDocument(id: Long): Single<LegacyApiResponse<SignedDocumentDetails>>

    fun getLoginFlow(username: String): Single<LegacyApiResponse<LoginFlowResponse>>

    fun getDynamicSso(domainName: String): Single<LegacyApiResponse<DynamicSsoResponse>>

    /**
     * Only the two user-supplied values are taken here; the rest of the reset body is filled in by
     * the implementation.
     */
    fun requestPasswordReset(
        username: String, recaptchaResponse: String
    ): LiveData<LegacyApiResponse<Void>>

    fun updatePersonalInfo(teamUserId: Long,
                           userProfile: UserProfile,
                           callback: ApiCallback<LegacyApiResponse<String>>)

    fun signDocument(
        id: Long,
        signingRequestBody: SigningRequestBody
    ): Single<LegacyApiResponse<Any>>

    fun confirmDocument(
        documentId: Long,
        confirmDocumentBody: ConfirmDocumentBody
    ): Single<LegacyApiResponse<Unit>>

    fun getHrActionsDocument(id: Long): Single<LegacyApiResponse<HrActionsDocument>>

    fun registerFederated(): Single<LegacyApiResponse<FederatedResponse>>

    fun notifyDomainReminder(domainReminderBody: DomainReminderBody): Single<LegacyApiResponse<Unit>>

    /**
     * Takes a ProfilePhoto and builds the multipart request itself, so callers never deal with
     * request bodies.
     */
    fun uploadProfilePhoto(
        profilePhoto: ProfilePhoto,
        callback: ApiCallback<LegacyApiResponse<String>>
    )

    fun getUserInfo(): Single<StandardApiResponse<User>>

    fun getMfaStatus(): Single<LegacyApiResponse<UserMFAStatus>>

    fun logout(logoutBody: LogoutBody): Single<LegacyApiResponse<Void>>
}
