package com.sylelor.team.di.sickness

import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.requests.sickness.model.Attachment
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
    ): Single<List<SicknessRequest>>

    fun getSicknessRequestsByDate(
        startDate: Date,
        endDate: Date
    ): Single<List<SicknessRequest>>

    fun createSicknessRequest(sickness: SicknessRequest): Single<SicknessRequest>

    fun getSicknessRequest(requestId: Long): Single<SicknessRequest>

    fun getSicknessSummary(): Single<SicknessSummary>

    fun updateSicknessRequest(
        requestId: Long,
        sickness: ApiSicknessRequest
    ): Single<SicknessRequest>

    fun getSicknessStatuses(): Single<List<SicknessStatusType>>

    fun uploadAttachment(
        type: String,
        attachment: Attachment
    ): Single<SicknessAttachment>

    fun getSicknessTypes(): Single<List<SicknessType>>

    /**
     * Takes many ids yet yields a single SicknessRequest.
     */
    fun deleteSicknessRequests(
        ids: List<Long>
    ): Single<SicknessRequest>

    fun cancelSicknessRequest(
        requestId: Long
    ): Single<SicknessRequest>
}
