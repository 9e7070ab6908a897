/*
 * Declares the sickness-request contract: paged listing by status, date-range validation,
 * creation, lookup, update, cancellation, reasons, attachment upload, statistics and marking as
 * seen. Most calls return a Single wrapping a Response. The absence check and the reasons list are
 * not wrapped in Response, and some results use out-projected Single types.
 */
package com.sylelor.team.di.sickness

import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.sickness.model.SicknessItemResponse
import com.sylelor.team.requests.sickness.model.SicknessRequest
import io.reactivex.Single
import java.util.Date

interface SicknessManager {
    /**
     * status is an array, so several SicknessStatus values can be requested in one call.
     */
    fun getSicknessRequests(
        pageStart: Int,
        status: Array<SicknessStatus>
    ): Single<out Response<SicknessItemResponse>>

    fun checkAbsenceRequest(
        startDate: Date,
        endDate: Date
    ): Single<out List<ValidationErrorItem>?>

    /**
     * Creation takes a SicknessRequest but returns an ApiSicknessRequest, the type that
     * updateSicknessRequest accepts.
     */
    fun createSicknessRequest(sickness: SicknessRequest): Single<Response<ApiSicknessRequest>>

    fun getSicknessRequest(requestId: Long): Single<Response<SicknessRequest>>

    val sicknessCheck: Single<out Response<Boolean>>

    fun updateSicknessRequest(
        requestId: Long,
        sickness: ApiSicknessRequest
    ): Single<Response<String>>

    fun getSicknessReasons(): Single<List<Reasons>>

    fun uploadAttachment(
        type: String,
        attachment: Attachment
    ): Single<Response<Attachment>>

    val sicknessStatistics: Single<Response<AttendanceCount?>>

    /**
     * Takes a list of ids so several sickness requests can be marked seen in one call.
     */
    fun markAbsencesSeen(
        ids: List<Long>
    ): Single<Response<List<String>>>

    fun cancelSicknessRequest(
        requestId: Long
    ): Single<Response<String>>
}
