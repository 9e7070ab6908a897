package com.sylelor.team.di.shifttrade

import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.OffersResponseItem
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeCounts
import com.sylelor.team.di.shifttrade.models.ShiftTradeCountsResponse
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import io.reactivex.Single

/**
 * Contract for shift trade data; every network call returns a Single, so nothing runs until it is
 * subscribed.
 */
interface ShiftTradeManager {

    fun getShiftTradeConfig(brandId: Long): Single<ShiftTradeConfiguration>

    fun getAvailableShifts(): Single<AvailableShiftsResponse>

    /**
     * Optional filters default to null so callers can omit them; offset and limit page the
     * results, e.g. offset 20 with limit 10 asks for the third page of ten.
     */
    fun getShiftsPoolOffers(
        brandsIds: List<Long>? = null,
        offset: Int,
        limit: Int,
        fromDate: String? = null,
        toDate: String? = null,
    ): Single<ShiftsPoolResponseItem>

    fun getShiftOffer(offerId: Long): Single<ShiftOfferItem>

    /**
     * Unlike the pool query, every filter here is required; forceRefresh lets callers ask to
     * bypass any cached result.
     */
    fun getShiftOffers2(
        forceRefresh: Boolean,
        brandsIds: List<Long>,
        limit: Int,
        offset: Int,
        hasPendingAction: Boolean,
        shiftOfferActions: List<Long>,
        fromDate: String?,
        toDate: String?,
        shiftStatus: ShiftStatus
    ): Single<OffersResponseItem>

    fun getShiftTradeCounts2(
        brandsIds: List<Long>,
        fromDate: String?,
        toDate: String?,
    ): Single<ShiftTradeCounts>

    fun updateAssigneeShiftStatus(
        offerId: Long,
        assigneeShift: AssigneeShiftStatusWrapper
    ): Single<ShiftOfferActionItem>

    /**
     * forceRefresh lets callers ask for fresh counts, for example after an action changes a tab's
     * total.
     */
    fun getShiftTradeTabCounts(forceRefresh: Boolean): Single<ShiftTradeCountsResponse>

    fun cancelShiftOffers(offersIds: List<Long>): Single<Unit>

    /**
     * Only brandId, offerId and type are required; colleague fields, message and partial shift
     * ranges default to null.
     */
    fun submitShiftOffer(
        brandId: Long,
        offerId: Long,
        colleagueId: Long? = null,
        colleagueShiftId: Long? = null,
        type: ShiftTradeType,
        message: String? = null,
        partialShift: List<PartialShift>? = null
    ): Single<SubmitShiftOfferResponse>

    fun getOfferedShifts2(
        brandId: Long,
        positionCode: String,
        startTime: String,
        endTime: String
    ): Single<OfferedShiftsResponseItem>

    fun getOfferedShifts(
        brandId: Long,
        userId: Long?,
        isLoggedInUser: Boolean,
        positionCode: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        targetDay: String? = null
    ): Single<OfferedShiftsResponseItem>

    /**
     * Synchronous, unlike the other lookups, so callers get the brand ids directly without
     * subscribing.
     */
    fun getWorkspaceBrands(workspaceId: Long): List<Long>

    fun getAbsencesByStatus(absenceStatuses: String?): Single<AbsencesResponseItem>

    /**
     * Nullable, so callers must handle an absent display mode.
     */
    fun getNameDisplayMode(): EmployeeSideNameDisplayMode?
}
