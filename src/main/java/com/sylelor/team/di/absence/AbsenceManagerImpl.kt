/*
 * Implements AbsenceManager by forwarding each call to the attendance or gateway API executors and
 * reshaping the wrapped Response payloads into app models with RxJava map and flatMap. The brand
 * id is read from BrandsManager at call time, and the current user's team id comes from
 * AuthManager. Reads are mostly reshaping: a page of requests becomes a pair of Request items and
 * a total, validation errors become ValidationErrorItem values built with the application context,
 * and nested fields are pulled out of stats payloads. Attachment upload runs in order: a signed
 * URL is fetched first, and the file is sent to it only when that fetch succeeds. A successful
 * absence submission also starts an app store review request.
 */
package com.sylelor.team.di.absence

import android.content.Context
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.model.AbsenceRequestBody
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.timeoff.model.AbsenceType
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import javax.inject.Inject

/**
 * Every call here is scoped to the brand that is selected when the method is invoked. The only
 * exception is getBusinessAbsenceRequests, which takes its brandId from the caller.
 */
class AbsenceManagerImpl @Inject constructor(
    private val apiExecutor: AttendanceApisExecutor,
    private val  brandsManager: BrandsManager,
    private val gateWayApisExecutor: GateWayApisExecutor,
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager,
    private val filesUploader: FilesUploader,
    private val appStoreReviewManager: AppStoreReviewManager
) : AbsenceManager {

    /**
     * Fetches a signed upload target for the given type and file name and turns the payload into
     * an Attachment; a null name or URL from the server becomes an empty string, so later code
     * never receives null for these fields.
     */
    private fun getAttachmentUrl(type: String, fileName: String) =
            apiExecutor.getSignedUrl(brandsManager.getSelectedBrandId(), type, fileName)
                    .map { response ->
                        response.mapNotNull {
                            Attachment(
                                    id = it.id,
                                    userId = it.userId,
                                    attachmentName = it.attachmentName ?: "",
                                    attachmentUrl = it.attachmentUrl ?: ""
                            )
                        }
                    }

    /**
     * Returns each page as a Pair of converted requests and the server's total, so callers can
     * tell whether more pages exist beyond the PER_PAGE items returned.
     */
    override fun getAbsenceRequests(
            pageStart: Int,
            types: Array<AbsenceTypes>,
            statuses: Array<AbsenceStatus>
    ) = apiExecutor.getAbsenceRequestsWithAttachments(brandsManager.getSelectedBrandId(), PER_PAGE, pageStart, types, statuses)
            .map { response ->
                response.mapNotNull {
                    // One Request is produced per server item: when createFromModel returns null,
                    // an empty Request() takes its place, so the list length always matches
                    // absenceRequests.
                    val items = it.absenceRequests.map {
                        // With no signed-in user, or a user without a team id, the team id passed
                        // is 0L.
                        Request.createFromModel(
                                it,
                                authManager.getCurrentUser()?.teamId ?: 0L
                        ) ?: Request()
                    }
                    // The total comes from the server payload, not from items.size, which is at
                    // most one page.
                    val count = it.total
                    Pair(items, count)
                }
            }

    override fun getHolidayPlans() = apiExecutor.getHolidayPlans(brandsManager.getSelectedBrandId())

    override fun markAbsencesSeen(ids: List<Long>) = apiExecutor.markAbsencesSeen(brandsManager.getSelectedBrandId(), ids)

    /**
     * Two chained calls: the signed-URL lookup must finish first, because its URL is the upload
     * destination and its name and URL are written into the returned Attachment.
     */
    override fun uploadAttachment(type: String, attachment: Attachment) =
            getAttachmentUrl(type, attachment.attachmentName)
                    .flatMap { response ->
                        if (response.status == Status.SUCCESS) {
                            // Uploads the local file at attachment.filePath to the signed URL from
                            // the first call.
                            filesUploader.uploadFile(
                                    response.data?.attachmentUrl!!,
                                    File(attachment.filePath)
                            )
                                    .map { uploadResponse ->
                                        uploadResponse.map {
                                            // Keeps the caller's id and userId but takes
                                            // attachmentName and attachmentUrl from the signed-URL
                                            // response, so the result points at the uploaded copy.
                                            Attachment(
                                                    id = attachment.id,
                                                    userId = attachment.userId,
                                                    attachmentName = response.data!!.attachmentName,
                                                    attachmentUrl = response.data!!.attachmentUrl
                                            )
                                        }
                                    }
                        } else {
                            // When the URL lookup is not SUCCESS, no upload is attempted and its
                            // error is passed on in a new error Response.
                            Single.just(Response.error(response.error))
                        }
                    }

    /**
     * selectedAbsenceType must be non-null; a null one throws when this method is called, before
     * any request is sent. Arguments are passed to createAbsence in its own positional order,
     * which differs from this parameter list, so keep the two aligned when editing.
     */
    override fun sendAbsenceRequest(
            note: String,
            startDate: Date?,
            endDate: Date?,
            incidentDate: Date?,
            secondIncidentDate: Date?,
            thirdIncidentDate: Date?,
            daysNum: Double,
            measuredBy: String?,
            selectedAbsenceType: AbsenceType?,
            holiday: String?,
            hours: String?,
            absenceTimeOff: String?,
            attachments: List<*>?,
            startTime: Long,
            endTime: Long,
            dailyHours: Double?,
            isAllDay: Boolean
    ) = apiExecutor.createAbsence(
            brandsManager.getSelectedBrandId(),
            daysNum,
            hours,
            measuredBy,
            absenceTimeOff,
            startDate,
            endDate,
            incidentDate,
            secondIncidentDate,
            thirdIncidentDate,
            holiday,
            note,
            selectedAbsenceType!!,
            attachments,
            startTime,
            endTime,
            dailyHours,
            isAllDay
    )
            .doAfterSuccess {
                // Each successful send starts its own subscription. It is disposed and cleared
                // only when the review request succeeds; on error the stack trace is printed.
                var promptSubscription: Disposable? = null
                // The review request is subscribed on the IO scheduler and its result is observed
                // on the main thread.
                promptSubscription = appStoreReviewManager.requestReview()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The lambda captures the local var, so it disposes the subscription
                            // assigned above.
                            promptSubscription?.dispose()
                            promptSubscription = null
                        }, { it.printStackTrace() })
            }


    /**
     * Only the request type and date range are checked; the last two arguments to the executor are
     * always null here.
     */
    override fun checkAbsenceRequest(
            requestType: AbsenceTypes,
            startDate: Date,
            endDate: Date
    ) = apiExecutor.checkAbsenceRequest(
            brandsManager.getSelectedBrandId(),
            requestType,
            startDate,
            endDate,
            null,
            null
    )
            .map { response ->
                response.map {
                    // The same startDate, endDate and requestType are passed into every item. When
                    // the payload or its validationErrors list is null, the mapped result is null,
                    // not an empty list.
                    it?.validationErrors?.map { validationError ->
                        ValidationErrorItem.create(
                                context,
                                validationError,
                                startDate,
                                endDate,
                                requestType
                        )
                    }
                }
            }

    /**
     * Yields only the absences list of each payload, with a null list turned into an empty one.
     */
    override fun getAbsenceTypesSetting(types: Array<AbsenceTypes>) =
            apiExecutor.getAbsences(brandsManager.getSelectedBrandId(), types)
                    .map {
                       it.mapNotNull {
                            it.absences.orEmpty()
                        }
                    }

    /**
     * Asks the notification statistics endpoint for the single "ABSENCES" category, with the other
     * five filters left null, and keeps only the absences part of the result.
     */
    override fun getAbsenceSummary() =
            gateWayApisExecutor.getNotificationStatistics(
                    brandsManager.getSelectedBrandId(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    listOf("ABSENCES")
            )
                    .map {
                        it.map {
                            it?.absences
                        }
                    }

    /**
     * Builds the body from the edited Request: the absence type is rebuilt from
     * absence.getAbsenceType(), the sixth field is always an empty list, and each attachment is
     * converted with ApiAttachments.create.
     */
    override fun updateAbsenceRequest(requestId: Long, absenceRequestBody: Request) =
            apiExecutor.updateAbsenceRequest(
                    brandsManager.getSelectedBrandId(),
                    requestId,
                    AbsenceRequestBody(
                            absenceRequestBody.startDate,
                            absenceRequestBody.endDate,
                            absenceRequestBody.incidentDate,
                            absenceRequestBody.reason,
                            AbsenceType(absenceRequestBody.absence.getAbsenceType()),
                            emptyList(),
                            absenceRequestBody.attachments.map { ApiAttachments.create(it) }
                    )
            )

    /**
     * Returns the holiday plan settings for one absence type unchanged.
     */
    override fun requestHolidayPlanSetting(type: AbsenceTypes)  =
            apiExecutor.getHolidayPlanSetting(
                    brandsManager.getSelectedBrandId(),
                    type
            )

    /**
     * Keeps only userHolidayPlan from the stats payload, which is null when the payload is null.
     */
    override fun getHolidayPlanStats() =
            apiExecutor.getHolidayPlanStats(brandsManager.getSelectedBrandId())
                    .map {
                        it.map {
                            it?.userHolidayPlan
                        }
                    }

    /**
     * A null payload or a null absenceRequests list both become an empty list.
     */
    override fun getBusinessAbsenceRequests(brandId: Long, type: String) = apiExecutor.getBusinessAbsenceRequests(brandId, type)
            .map { response ->
                response.map {
                    it?.absenceRequests ?: emptyList()
                }
            }

    /**
     * Only the request's id is sent, scoped to the currently selected brand.
     */
    override fun deleteAbsenceRequest(absenceRequest: Request) =
            apiExecutor.deleteAbsenceRequest(brandsManager.getSelectedBrandId(), absenceRequest.id)

    companion object {
        // Page size sent with every getAbsenceRequestsWithAttachments call, together with pageStart.
        private const val PER_PAGE = 10
    }
}
