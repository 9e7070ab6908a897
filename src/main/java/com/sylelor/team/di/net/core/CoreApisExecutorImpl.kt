/*
 * Implements CoreApisExecutor on the ApisExecutor base class, which is given the CORE_DOMAIN build
 * value as its starting base URL and the CoreApis type. Each method builds a Call through
 * requestUrl and passes it to enqueue along with a callback, to enqueueCallRx for a Single, or to
 * enqueueCallLiveData. Only getExternalBrands, getMyDocuments, requestPasswordReset and
 * uploadProfilePhoto shape data before or after the call. onDomainsChanged can swap the service
 * for one built on a new core URL.
 */
package com.sylelor.team.di.net.core

import android.content.Context
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.core.model.ConfirmDocumentBody
import com.sylelor.team.di.net.core.model.DocumentCategory
import com.sylelor.team.di.net.core.model.DomainReminderBody
import com.sylelor.team.di.net.core.model.FederatedResponse
import com.sylelor.team.di.net.core.model.LogoutBody
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.model.hractions.SigningRequestBody
import com.sylelor.team.di.net.schedule.model.PhoneVerificationCodeBody
import com.sylelor.team.di.net.team.model.LockupsWrapper
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Member
import com.sylelor.team.models.ProfilePhoto
import com.sylelor.team.models.ResetPassword
import com.sylelor.team.models.Urls
import com.sylelor.team.models.User
import com.sylelor.team.models.UserMedia
import com.sylelor.team.models.UserProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Hilt supplies the application Context, so the executor holds no Activity.
 */
class CoreApisExecutorImpl @Inject constructor(@ApplicationContext context: Context)
    : ApisExecutor<CoreApis>(context, SylelorBuildConfig.getConfigValue("CORE_DOMAIN"), CoreApis::class.java, true),
        CoreApisExecutor {

    override fun getCountries(callback: ApiCallback<LockupsWrapper, ApiError>) {
        enqueue(requestUrl.getCountries(), callback)
    }

    override fun getCountryStates(id: Long,
                                  callback: ApiCallback<LockupsWrapper, ApiError>)
            = enqueue(requestUrl.getCountryStates(id), callback)

    override fun getPersonalInfo(teamUserId: Long,
                                 callback: ApiCallback<Member, ApiError>)
            = enqueue(requestUrl.getPersonalInfo(teamUserId), callback)

    override fun sendPhoneVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody,
                                           callback: ApiCallback<String, ApiError>)
            = enqueue(requestUrl.sendPhoneVerificationCode(phoneVerificationCodeBody), callback)

    override fun verifyPhoneVerificationCode(phoneVerificationCodeBody: PhoneVerificationCodeBody,
                                           callback: ApiCallback<String, ApiError>)
            = enqueue(requestUrl.verifyPhoneVerificationCode(phoneVerificationCodeBody), callback)

    /**
     * A null body or null brands becomes an empty list, and every brand is copied with its
     * services turned into a read-only List. For example, a body holding two brands yields a list
     * of two copies, each with its own services list.
     */
    override fun getExternalBrands(workspaceId: Long, brandIds: List<Long>) =
            enqueueCallRx(requestUrl.getExternalBrands(workspaceId, brandIds)).map { response ->
                response.map { it?.brands.orEmpty().map { brands ->
                    brands.copy(services = brands.services.toList())
                } } }

    override fun getJobTitles(workspaceId: Long) =
            enqueueCallRx(requestUrl.getJobTitles(workspaceId))

    override fun getJobTitlesLiveData(workspaceId: Long) =
            enqueueCallLiveData(requestUrl.getJobTitles(workspaceId))

    override fun getUserBasicMedia(callback: ApiCallback<UserMedia, ApiError>) =
            enqueue(requestUrl.getUserBasicMedia(), callback)

    /**
     * joinToString uses ", " by default and keeps declaration order, so two constants X and Y are
     * sent as categories=X, Y.
     */
    override fun getMyDocuments(brandId: Long) = enqueueCallRx(
        requestUrl.getMyDocuments(brandId, DocumentCategory.values().joinToString())
    )

    override fun getSignedDocument(id: Long) = enqueueCallRx(requestUrl.getSignedDocument(id))

    override fun onDomainsChanged(urls: Urls?) {
        // Rebuilds the service for any non-empty core URL, the build default included.
        // A null or empty URL leaves the current service in place.
        if (urls?.coreUrl?.isNotEmpty() == true)
            resetService(urls.coreUrl, CoreApis::class.java)
    }

    override fun getLoginFlow(username: String) =
            enqueueCallRx(requestUrl.getLoginFlow(username))

    override fun getDynamicSso(domainName: String) =
            enqueueCallRx(requestUrl.getDynamicSso(domainName))

    /**
     * The ResetPassword body is built here, with flow always set to TEAMLIVE, so callers only pass
     * the username and the recaptcha answer.
     */
    override fun requestPasswordReset(username: String, recaptchaResponse: String) =
            enqueueCallLiveData(
                requestUrl.requestResetPassword(
                    ResetPassword().apply {
                        this.username = username
                        this.recaptchaResponse = recaptchaResponse
                        flow = "TEAMLIVE"
                    }
                )
            )

    override fun updatePersonalInfo(teamUserId: Long, userProfile: UserProfile, callback: ApiCallback<String, ApiError>) =
            enqueue(requestUrl.updatePersonalInfo(teamUserId, userProfile), callback)

    override fun signDocument(id: Long, signingRequestBody: SigningRequestBody) =
            enqueueCallRx(requestUrl.signDocument(id, signingRequestBody))

    override fun confirmDocument(documentId: Long, confirmDocumentBody: ConfirmDocumentBody) = enqueueCallRx(requestUrl.confirmDocument(documentId, confirmDocumentBody))

    override fun getHrActionsDocument(id: Long) =
            enqueueCallRx(requestUrl.getHrActionsDocument(id))

    override fun registerFederated(): Single<Response<FederatedResponse>> =
            enqueueCallRx(requestUrl.registerFederated())

    override fun notifyDomainReminder(domainReminderBody: DomainReminderBody): Single<Response<Unit>> =
            enqueueCallRx(requestUrl.notifyDomainReminder(domainReminderBody))

    /**
     * The crop box, rotation and degrees values go in as text parts, and the image goes in as a
     * file part.
     */
    override fun uploadProfilePhoto(profilePhoto: ProfilePhoto,
                                    callback: ApiCallback<String, ApiError>) {
        // Each value becomes its own part body with the multipart/form-data media type.
        val x1: RequestBody = profilePhoto.x1Coordinate.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val x2: RequestBody = profilePhoto.x2Coordinate.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val y1: RequestBody = profilePhoto.y1Coordinate.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val y2: RequestBody = profilePhoto.y2Coordinate.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val rotation: RequestBody = profilePhoto.rotation.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val degrees: RequestBody = profilePhoto.degrees.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // asRequestBody streams the file's bytes when the request is written, not at this line, so
        // the file must still exist until the upload runs.
        val requestFile: RequestBody = profilePhoto.image.asRequestBody("image/*".toMediaTypeOrNull())
        // The server gets the image under the form name "file", with the file's own name as its
        // filename.
        val image = MultipartBody.Part.createFormData("file", profilePhoto.image.name, requestFile)

        // The arguments have to follow the order of the CoreApis parameters, since each position
        // carries a fixed part name; swapping x1 and y1 here would send each value under the
        // other's name.
        enqueue(requestUrl.uploadProfilePhoto(degrees, rotation, x1, x2, y1, y2, image), callback)
    }

    override fun getUserInfo(): Single<Response<User>> =
            enqueueCallRx(requestUrl.getUserInfo())

    override fun getMfaStatus(): Single<Response<UserMFAStatus>> =
        enqueueCallRx(requestUrl.getMfaStatus())

    override fun logout(logoutBody: LogoutBody): Single<Response<Void>> =
            enqueueCallRx(requestUrl.logout(logoutBody))

}
