package com.sylelor.team.di.sickness

import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.sickness.model.SicknessItemResponse
import com.sylelor.team.requests.sickness.model.SicknessRequest
import io.reactivex.Single
import java.util.Date

/**
 * Contract for sickness requests; all calls are deferred Singles.
 */
interface SicknessManager {
    /**
     * pageStart selects the page; status lists the statuses to include.
     */
    fun getSicknessRequests(
        pageStart: Int,
        status: Array<SicknessStatus>
    ): Single<out Response<SicknessItemResponse>>

    fun getSicknessRequestsByDate(
        startDate: Date,
        endDate: Date
    ): Single<out List<ValidationErrorItem>?>

    fun createSicknessRequest(sickness: SicknessRequest): Single<*>

    fun getSicknessRequest(requestId: Long): Single<*>

    val summary: Single<out Response<Boolean>>

    fun updateSicknessRequest(
        requestId: Long,
        sickness: ApiSicknessRequest
    ): Single<*>

    fun getSicknessStatuses(): Single<*>

    fun uploadAttachment(
        type: String,
        attachment: Attachment
    ): Single<*>

    val types: Single<*>

    /**
     * Takes many ids yet yields a single SicknessRequest.
     */
    fun deleteSicknessRequests(
        ids: List<Long>
    ): Single<*>

    fun cancelSicknessRequest(
        requestId: Long
    ): Single<*>
}
