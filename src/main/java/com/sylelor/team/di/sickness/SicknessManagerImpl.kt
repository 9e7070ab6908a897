/*
 * Wraps the attendance and gateway APIs for sickness requests, scoped to the brand that
 * BrandsManager currently has selected, and converts network models into app models. Reads are
 * list pages, one request, reasons, the sickness check and statistics. Writes are create, update
 * and cancel, plus marking absences seen. Attachments go in two steps: uploadAttachment first gets
 * a signed URL through getAttachmentUrl, then uploads the local file to that URL. A successful
 * create also starts an app store review prompt on its own subscription.
 */
package com.sylelor.team.di.sickness

import android.content.Context
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.attendance.model.SicknessRequestResponse
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.sickness.model.SicknessItemResponse
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.utils.extensions.unwrapResponses
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import javax.inject.Inject

class SicknessManagerImpl @Inject constructor(
    private val apiExecutor: AttendanceApisExecutor,
    private val brandsManager: BrandsManager,
    private val gateWayApisExecutor: GateWayApisExecutor,
    @ApplicationContext private val context: Context,
    private val filesUploader: FilesUploader,
    private val authManager: AuthManager,
    private val appStoreReviewManager: AppStoreReviewManager
) : SicknessManager {

    /**
     * Requests a signed upload URL for the file under the selected brand and turns the payload
     * into an Attachment, using empty strings when the server leaves the name or URL out;
     * uploadAttachment relies on this to know where the bytes go.
     */
    private fun getAttachmentUrl(type: String, fileName: String): Single<Response<Attachment>> {
        return apiExecutor.getSignedUrl(brandsManager.getSelectedBrandId(), type, fileName)
            .map { response ->
                response.mapNotNull { data ->
                    Attachment(
                        id = data.id,
                        userId = data.userId,
                        attachmentName = data.attachmentName
                            ?: "",
                        attachmentUrl = data.attachmentUrl
                            ?: ""
                    )
                }
            }
    }

    /**
     * Builds a successful Response from a page payload, even when the payload is null; a null
     * response gives total 0 and an empty list. Missing seen becomes true and missing days become
     * an empty list. Each attachment's name, URL and type must be present, or the !! throws inside
     * the map.
     */
    private fun toSicknessItemResponse(response: SicknessRequestResponse?): Response<SicknessItemResponse> {
        // Total is kept apart from the list size, so a page of 10 items can report a total of 37.
        val total = response?.total ?: 0
        return Response.success(
            SicknessItemResponse(
                response?.sickness?.map {
                    // currentDate comes from the selected brand when there is one and falls back
                    // to the device clock, so every item on the page gets the same reference date.
                    SicknessRequest(
                        id = it.id,
                        status = it.status,
                        startDate = it.startDate,
                        endDate = it.endDate,
                        submittedOn = it.submittedOn,
                        reason = it.reason,
                        reasonId = it.reasonId,
                        reasonOption = it.reasonOption,
                        employee = it.employee,
                        employer = it.employer,
                        seen = it.seen ?: true,
                        days = it.days ?: ArrayList(),
                        attachments = it.attachments?.map { attachment ->
                            Attachment(
                                id = attachment.id,
                                attachmentName = attachment.attachmentName!!,
                                attachmentUrl = attachment.attachmentUrl!!,
                                type = attachment.type!!
                            )
                        }?.toMutableList() ?: ArrayList(),
                        currentDate = brandsManager.getSelectedBrand()?.currentDate ?: Date()
                    )
                } ?: emptyList(),
                total = total
            )
        )
    }

    /**
     * True when any absence on a returned unit has type SICKNESS; a unit with null absences gives
     * false rather than an error.
     */
    override val sicknessCheck: Single<out Response<Boolean>> get() {
        return apiExecutor.getSicknessCheck(
            brandId = brandsManager.getSelectedBrandId(),
            units = "SICKNESS"
        ).map { response ->
            response.mapNotNull { unit ->
                unit.absences?.any { it.type == AbsenceTypes.SICKNESS } ?: false
            }
        }
    }

    /**
     * Asks for one page of PAGE_SIZE items starting at pageStart, filtered by the given statuses,
     * and reshapes it through toSicknessItemResponse.
     */
    override fun getSicknessRequests(
        pageStart: Int,
        status: Array<SicknessStatus>
    ): Single<out Response<SicknessItemResponse>> {
        return apiExecutor.getSicknesses(
            brandId = brandsManager.getSelectedBrandId(),
            pageSize = PAGE_SIZE,
            pageStart = pageStart,
            status = status
        ).map { response ->
            response.mapNotNull { sicknessItemResponse ->
                // toSicknessItemResponse always succeeds with data, so the assertion cannot fail.
                toSicknessItemResponse(sicknessItemResponse).data!!
            }
        }
    }

    /**
     * Pulls the reasons list out of the payload, then passes the result through unwrapResponses so
     * callers get a plain list instead of a Response.
     */
    override fun getSicknessReasons(): Single<List<Reasons>> {
        return apiExecutor.getSicknessReasons(brandsManager.getSelectedBrandId()).map { response ->
            response.map { data -> data?.reasons }
        }.unwrapResponses()
    }

    override fun markAbsencesSeen(ids: List<Long>): Single<Response<List<String>>> {
        return apiExecutor.markAbsencesSeen(brandsManager.getSelectedBrandId(), ids)
    }

    /**
     * Runs the server-side validation for a sickness absence over the date range, with the last
     * two arguments always null. Each returned error becomes a ValidationErrorItem built with the
     * same dates. Null data or a null error list yields a null result.
     */
    override fun checkAbsenceRequest(
        startDate: Date,
        endDate: Date
    ): Single<out List<ValidationErrorItem>?> {
        return apiExecutor.checkAbsenceRequest(
            brandsManager.getSelectedBrandId(),
            AbsenceTypes.SICKNESS,
            startDate,
            endDate,
            null,
            null
        ).map { response ->
            response.map { data ->
                data?.validationErrors?.map {
                    // The application context is passed in so the item can be built with Android
                    // resources; the dates and request type are the ones that were validated.
                    ValidationErrorItem.create(context = context, error = it, startDate = startDate, endDate = endDate, requestType = AbsenceTypes.SICKNESS)
                }
            }
        }.unwrapResponses()
    }

    /**
     * Converts the app model to the API model; start and end dates must be set, or the !! throws
     * before any call is made. Null entries in days and attachments are dropped, and every
     * attachment is stamped with the current user's id, or null if nobody is signed in.
     */
    override fun createSicknessRequest(sickness: SicknessRequest): Single<Response<ApiSicknessRequest>> {
        return apiExecutor.createSicknessRequest(
            brandId = brandsManager.getSelectedBrandId(), request = ApiSicknessRequest(
                id = sickness.id,
                startDate = sickness.startDate!!,
                endDate = sickness.endDate!!,
                attachmentsCount = sickness.attachmentsCount,
                status = sickness.status,
                days = sickness.days.filterNotNull(),
                absence = sickness.absence,
                reason = sickness.reason,
                reasonId = sickness.reasonId,
                reasonOption = sickness.reasonOption,
                submittedOn = sickness.submittedOn,
                employer = sickness.employer,
                employee = sickness.employee,
                seen = sickness.seen,
                attachments = sickness.attachments.filterNotNull().map {
                    ApiAttachments(
                        id = it.id,
                        userId = authManager.getCurrentUser()?.id,
                        attachmentUrl = it.attachmentUrl,
                        attachmentName = it.attachmentName,
                        type = it.type
                    )
                }.toMutableList()
            )
        ).doAfterSuccess {
            // Ask for an app store review once the request has been submitted
            var promptSubscription: Disposable? = null
            // The prompt runs on the io scheduler and reports back on the main thread. Because it
            // is a separate subscription, its outcome never reaches the caller of
            // createSicknessRequest.
            promptSubscription = appStoreReviewManager.requestReview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The subscription disposes itself from its own success callback; each
                    // submission has its own, so one never cancels another's.
                    promptSubscription?.dispose()
                    promptSubscription = null
                }, {
                    // A failed review prompt is only printed, so it cannot turn a successful
                    // submission into an error.
                    it.printStackTrace()
                })
        }
    }

    /**
     * Cancels the request by id under the selected brand; the server's reply string is passed
     * through unchanged.
     */
    override fun cancelSicknessRequest(requestId: Long): Single<Response<String>> {
        return apiExecutor.cancelRequest(
            brandId = brandsManager.getSelectedBrandId(),
            requestId = requestId
        )
    }

    /**
     * Sends the already-built API model as is, so any conversion from the app model is the
     * caller's job.
     */
    override fun updateSicknessRequest(
        requestId: Long,
        sickness: ApiSicknessRequest
    ): Single<Response<String>> {
        return apiExecutor.updateSicknessRequest(
            brandId = brandsManager.getSelectedBrandId(),
            requestId = requestId, request = sickness
        )
    }

    /**
     * The upload runs only if the signed-URL step succeeded; the returned Attachment keeps the
     * caller's id and userId but takes its name and URL from the signed-URL response.
     */
    override fun uploadAttachment(
        type: String,
        attachment: Attachment
    ): Single<Response<Attachment>> {
        return getAttachmentUrl(type = type, fileName = attachment.attachmentName)
            .flatMap { response ->
                if (response.status == Status.SUCCESS) {
                    val attachmentUrlResponse = response.data
                    // The signed URL must be present in a successful response; otherwise the !!
                    // throws inside flatMap and the Single fails instead of returning an error
                    // Response.
                    filesUploader.uploadFile(
                        attachmentUrlResponse?.attachmentUrl!!,
                        File(attachment.filePath)
                    )
                        .map { it.map {
                            Attachment(
                                id = attachment.id,
                                userId = attachment.userId,
                                attachmentName = attachmentUrlResponse.attachmentName,
                                attachmentUrl = attachmentUrlResponse.attachmentUrl
                            )
                        } }
                } else {
                    // Forwards the signed-URL failure as an error Response without touching the
                    // file, so callers handle both failures the same way.
                    Single.just(
                        Response.error<Attachment>(response.error)
                    )
                }
            }
    }

    /**
     * Asks the gateway for notification statistics for SICKNESS only and keeps just the sickness
     * count; absent data maps to null.
     */
    override val sicknessStatistics: Single<Response<AttendanceCount?>> get() {
        return gateWayApisExecutor.getNotificationStatistics(
            brandsManager.getSelectedBrandId(),
            types = listOf("SICKNESS")
        ).map {
            it.map { data -> data?.sickness }
        }
    }

    /**
     * Loads one absence request by id. Missing seen becomes true and missing attachments become an
     * empty list. Days must be present or the !! throws.
     */
    override fun getSicknessRequest(requestId: Long): Single<Response<SicknessRequest>> {
        return apiExecutor.getAbsenceRequest(
            brandsManager.getSelectedBrandId(),
            requestId
        ).map {
            it.mapNotNull { request ->
                SicknessRequest(
                    id = request.id,
                    startDate = request.startDate,
                    endDate = request.endDate,
                    attachmentsCount = request.attachmentsCount,
                    status = request.status,
                    days = request.days!!,
                    submittedOn = request.submittedOn,
                    reason = request.reason,
                    reasonId = request.reasonId,
                    reasonOption = request.reasonOption,
                    employer = request.employer,
                    createdBy = request.createdBy,
                    employee = request.employee,
                    seen = request.seen ?: true,
                    attachments = request.attachments?.map {
                        // Unlike the list path, a missing name or URL here becomes an empty string
                        // instead of throwing. teamId comes from the current user, not from the
                        // server payload.
                        Attachment(
                            id = it.id,
                            userId = it.userId,
                            teamId = authManager.getCurrentUser()?.teamId,
                            attachmentName = it.attachmentName ?: "",
                            attachmentUrl = it.attachmentUrl ?: ""
                        )
                    }?.toMutableList() ?: ArrayList(),
                )
            }
        }
    }

    companion object {
        /**
         * getSicknessRequests asks for this many items per page.
         */
        private const val PAGE_SIZE = 10
    }
}
