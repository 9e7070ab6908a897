/*
 * Declares the shift-trading contract: summaries, job titles, shift-pool and personal offers,
 * counts, tab settings, offer submission and withdrawal, seen-marking, assignee status updates,
 * and colleague and offered-shift lookups. Most members return an RxJava Single wrapping a
 * Response. getWorkspaceBrands and getNameDisplayMode return their values directly. Several
 * members have bodies that forward to another member with the same arguments, so an implementer
 * supplies only the abstract ones.
 */
package com.sylelor.team.di.shifttrade

import com.sylelor.team.di.net.core.model.ExternalBrand
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferAction
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.OffersResponseItem
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeCounts
import com.sylelor.team.models.Member
import com.sylelor.team.models.UnSeenCounter
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import io.reactivex.Single

interface ShiftTradeManager {

    fun getShiftTradeSummary(brandId: Long): Single<Response<List<ShiftOfferItem>?>>

    fun getJobTitles(): Single<Response<List<JobTitle>?>>
    /**
     * Property alias whose getter calls getJobTitles on every read; no result is stored here.
     */
    val availableShifts get() = getJobTitles()

    /**
     * brandsIds, fromDate and toDate default to null, while offset and limit are required. Offset
     * comes before limit here, the reverse of getShiftOffers.
     */
    fun getShiftsPoolOffers(
        brandsIds: List<Long>? = null,
        offset: Int,
        limit: Int,
        fromDate: String? = null,
        toDate: String? = null,
    ): Single<Response<OffersResponseItem>>
    /**
     * Same call with every argument explicit; it forwards all five values in order to
     * getShiftsPoolOffers.
     */
    fun getShiftsPoolOffers2(brandsIds: List<Long>?, offset: Int, limit: Int, fromDate: String?, toDate: String?) =
        getShiftsPoolOffers(brandsIds, offset, limit, fromDate, toDate)

    fun withdrawShiftOffer(offerId: Long): Single<Response<*>>

    /**
     * Takes limit before offset, so positional callers moving between this and getShiftsPoolOffers
     * must swap them; no parameter has a default.
     */
    fun getShiftOffers(
        forceRefresh: Boolean,
        brandsIds: List<Long>?,
        limit: Int,
        offset: Int,
        hasPendingAction: Boolean,
        shiftOfferActions: List<ShiftOfferAction>?,
        fromDate: String?,
        toDate: String?,
        shiftStatus: ShiftStatus?
    ): Single<Response<OffersResponseItem>>

    fun getShiftTradeCounts(
        brandsIds: List<Long>?,
        fromDate: String?,
        toDate: String?,
    ): Single<Response<ShiftTradeCounts?>>

    fun updateAssigneeShiftStatus(
        offerId: Long,
        assigneeShift: AssigneeShiftStatusWrapper
    ): Single<Response<*>>

    fun getShiftTradeTabCounts(forceRefresh: Boolean): Single<Response<List<BrandShiftOfferSettings>?>>
    /**
     * Forwards forceRefresh to getShiftTradeTabCounts, so both names return the same brand shift
     * offer settings.
     */
    fun getBrandsShiftOfferSettings(forceRefresh: Boolean) = getShiftTradeTabCounts(forceRefresh)

    fun markAsSeen(offersIds: List<Long>): Single<Response<*>>

    /**
     * Only brandId, offerId and type lack defaults; the colleague ids, message and partial shifts
     * default to null and can be omitted with named arguments.
     */
    fun submitShiftOffer(
        brandId: Long,
        offerId: Long,
        colleagueId: Long? = null,
        colleagueShiftId: Long? = null,
        type: ShiftTradeType,
        message: String? = null,
        partialShift: List<com.sylelor.team.models.PartialShift>? = null
    ): Single<Response<*>>

    fun getAvailableColleagues(
        brandId: Long,
        positionCode: String,
        startTime: String?,
        endTime: String?
    ): Single<Response<List<Member>>>

    fun getOfferedShifts(
        brandId: Long,
        userId: Long?,
        isLoggedInUser: Boolean,
        positionCode: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        targetDay: String? = null
    ): Single<Response<List<OfferShiftPositionItem>?>>
    /**
     * Positional form of getOfferedShifts with no defaults; the seven arguments pass through in
     * the same order.
     */
    fun getOfferedShifts2(brandId: Long, userId: Long?, isLoggedInUser: Boolean, positionCode: String?, startTime: String?, endTime: String?, targetDay: String?) =
        getOfferedShifts(brandId, userId, isLoggedInUser, positionCode, startTime, endTime, targetDay)

    /**
     * Synchronous, unlike the other lookups, so callers get the external brands directly without
     * subscribing.
     */
    fun getWorkspaceBrands(workspaceId: Long): List<ExternalBrand>

    fun getUnSeenOffers(offerStatuses: String): Single<Response<List<UnSeenCounter>?>>

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode
    /**
     * Alias for getNameDisplayMode with the same synchronous result.
     */
    fun getEmployeeSideNameDisplayMode() = getNameDisplayMode()
}
