/*
 * Serves shift trading by calling the scheduling, team, core and attendance API executors and
 * turning their responses into shift offer items, tab counts and colleague lists. getShiftOffers
 * first loads a page of offers, then resolves the users it mentions through getWorkspaceUsers,
 * which keeps a merged user cache. getShiftTradeTabCounts fills brandSettings and, for brands the
 * BrandsManager does not know, workspaceBrands. getShiftOffers and getShiftsPoolOffers then read
 * those fields, so until it has run they build items with empty settings and no external brands.
 * Logout or a change of user clears these caches through the auth listener.
 */
package com.sylelor.team.di.shifttrade

import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.core.model.ExternalBrand
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOffer
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferAction
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftStatus
import com.sylelor.team.models.UnSeenCounter
import com.sylelor.team.di.net.schedule.model.shifttrade.User
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.OffersResponseItem
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeCounts
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.di.shifttrade.models.UserShiftFrom
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.utils.extensions.toLongOrZero
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Each instance registers itself as an auth listener on creation and keeps its caches in plain
 * fields for its whole lifetime.
 */
class ShiftTradeManagerImpl @Inject constructor(
    private val schedulingApisExecutor: SchedulingApisExecutor,
    private val teamApisExecutor: TeamApisExecutor,
    private val brandsManager: BrandsManager,
    private val coreApisExecutor: CoreApisExecutor,
    private val attendanceApisExecutor: AttendanceApisExecutor,
    private val workspaceManager: WorkspaceManager,
    private val authManager: AuthManager,
    private val appStoreReviewManager: AppStoreReviewManager
) : ShiftTradeManager, AuthStatusListener {

    companion object

    /**
     * Returns the given code plus every code from each shift-trading-enabled position group of the
     * selected brand that contains it. For example, with groups {A,B} enabled and {C} disabled,
     * "A" gives A and B while "C" gives only C. The hash set removes duplicates but does not keep
     * order, and a missing selected brand leaves just the given code.
     */
    private fun expandPositionCodes(positionCode: String): List<String> {
        if (positionCode.isEmpty()) return emptyList()
        val result = hashSetOf(positionCode)

        // Find the position directly in currentBrand position groups
        val currentBrand = brandsManager.getSelectedBrand()
        currentBrand?.positionGroups.orEmpty()
            .map { positionGroup ->
                positionGroup.positions.map { it.code } to positionGroup.settings.isShiftTradingEnabled
            }
            .filter { positionsAndFlag -> positionsAndFlag.second }
            .forEach { (positionCodes, _) ->
                if (positionCode in positionCodes) result.addAll(positionCodes)
            }

        return result.toList()
    }

    /**
     * A SHIFT_OFFER becomes ALL when no colleague is named and DIRECT when one is. Any type not
     * matched above falls through to SWAP.
     */
    private fun ShiftTradeType.toShiftOfferTypes(colleagueId: Long?): ShiftOfferTypes = when (this) {
        ShiftTradeType.SHIFT_OFFER -> if (colleagueId == null) ShiftOfferTypes.ALL else ShiftOfferTypes.DIRECT
        ShiftTradeType.SHIFT_DROP -> ShiftOfferTypes.DROP
        ShiftTradeType.UNASSIGNED -> ShiftOfferTypes.UNASSIGNED
        else -> ShiftOfferTypes.SWAP
    }

    /**
     * The action lists are compared by equality, so order matters: [REJECTED, APPROVED] does not
     * select OFFERS. Pending-action cases are checked before status, and anything unmatched lands
     * in SHIFTS_POOL.
     */
    private fun resolveShiftTradeTab(hasPendingAction: Boolean, shiftOfferAction: List<ShiftOfferAction>?, shiftStatus: ShiftStatus?) = when {
        hasPendingAction && shiftOfferAction == listOf(ShiftOfferAction.WITHDRAW) -> ShiftTradeTab.AWAITING
        hasPendingAction && shiftOfferAction == listOf(ShiftOfferAction.APPROVED, ShiftOfferAction.REJECTED) -> ShiftTradeTab.OFFERS
        shiftStatus == ShiftStatus.APPROVED -> ShiftTradeTab.APPROVED
        shiftStatus == ShiftStatus.REJECTED -> ShiftTradeTab.REJECTED
        else -> ShiftTradeTab.SHIFTS_POOL
    }

    /**
     * Compares user ids with the current user's teamId, checking the sender before the receiver.
     * When both users are null, the result is SOURCE if there is no current teamId and null
     * otherwise.
     */
    private fun resolveUserShiftFrom(fromUser: User?, toUser: User?): UserShiftFrom? {
        val from = authManager.getCurrentUser()?.teamId
        return when {
            fromUser?.id == from -> UserShiftFrom.SOURCE
            toUser?.id == from -> UserShiftFrom.DESTINATION
            else -> null
        }
    }

    /**
     * Read on every call, so requests always target the workspace that is current at that moment.
     */
    private fun getWorkspaceId(): Long = workspaceManager.currentWorkspaceId

    /**
     * Merged cache of users from earlier offer pages. null and empty are both treated as nothing
     * cached.
     */
    private var workspaceUsers: List<User>? = null
    /**
     * null means the settings have not been loaded since creation or the last user change.
     */
    private var brandSettings: List<BrandShiftOfferSettings>? = null
    private var shiftTradeSummaries = mutableMapOf<Long, List<BrandShiftOfferSettings>>()
    /**
     * External brand lists keyed by workspace id, filled only by getShiftTradeTabCounts.
     */
    private var workspaceBrands: MutableMap<Long, List<ExternalBrand>> = mutableMapOf()

    /**
     * Registration lets onAuthStatusChanged clear the caches when the user logs out or changes.
     */
    init {
        authManager.addAuthStatusListener(this)
    }

    /**
     * map { it } only widens the response type to Response<*>.
     */
    override fun updateAssigneeShiftStatus(offerId: Long, assigneeShift: AssigneeShiftStatusWrapper): Single<Response<*>> {
        return schedulingApisExecutor.updateOfferShift(offerId, assigneeShift).map { it }
    }

    // Only users that are not cached yet are requested, unless a refresh is forced
    fun getWorkspaceUsers(forceRefresh: Boolean, employeesIds: List<Long>?, employersIds: List<Long>?): Single<Response<List<User>?>> {
        // Cached ids are removed from the request. For example, employees [1,2,3] with user 2
        // cached request only 1 and 3.
        val forEmployee = if (forceRefresh) employeesIds else employeesIds?.minus((workspaceUsers.orEmpty()).map { it.id }.toSet())
        val foEmployer = if (forceRefresh) employersIds else employersIds?.minus((workspaceUsers.orEmpty()).map { it.id }.toSet())
        // A forced refresh fetches whenever either id list is non-empty. Otherwise a fetch happens
        // only if some requested id is missing from the cache, and if nothing needs fetching the
        // cache is returned as is, or an empty list when there is none.
        return if ((forceRefresh && (!employeesIds.isNullOrEmpty() || !employersIds.isNullOrEmpty())) || (!forEmployee.isNullOrEmpty() || !foEmployer.isNullOrEmpty()))
            // Id lists go to the API as comma-separated strings, and a null list is passed as
            // null.
            teamApisExecutor.getWorkspaceUsers(getWorkspaceId(), forEmployee?.joinToString(","), foEmployer?.joinToString(","))
                .map {
                    it.map { list ->
                        if (list != null) {
                            // Fetched users are merged into the cache, not swapped in for it, so
                            // users from earlier pages stay available. distinctBy keeps one user
                            // per id, the one fetched most recently.
                            workspaceUsers = (list + (workspaceUsers.orEmpty())).distinctBy { user -> user.id }
                        }
                        // Returns the whole merged cache, not just the users fetched by this call.
                        workspaceUsers
                    }
                }
        else Single.just(Response.success(workspaceUsers ?: emptyList()))
    }

    /**
     * Searches the external brands of all cached workspaces, not only the current one.
     */
    fun hasExternalBrand(brandId: Long): Boolean =
        workspaceBrands.values.flatten().any { it.id == brandId }

    /**
     * Summary items carry no users or employer. Their settings come from shiftTradeSummaries for
     * the given workspace, and an empty list is used when that key is absent.
     */
    override fun getShiftTradeSummary(workspaceId: Long): Single<Response<List<ShiftOfferItem>?>> {
        return schedulingApisExecutor.getShiftTradeSummary(workspaceId)
            .map {
                return@map it.map { shiftsWrapper ->
                    shiftsWrapper?.offers?.map {
                        val brand = it.brandId?.let(brandsManager::getBrand)
                        val summaries = shiftTradeSummaries[workspaceId] ?: emptyList()
                        ShiftOfferItem.fromOffer(it, null, null, null, brand, resolveUserShiftFrom(null, null), summaries)
                    }
                }
            }
    }

    /**
     * Offer users are resolved only on a successful offers response, and an error is forwarded
     * without a user request. The tab is derived from the request arguments rather than from the
     * returned data.
     */
    override fun getShiftOffers(forceRefresh: Boolean, brandsIds: List<Long>?, limit: Int, offset: Int, hasPendingAction: Boolean, shiftOfferActions: List<ShiftOfferAction>?, fromDate: String?, toDate: String?, status: ShiftStatus?): Single<Response<OffersResponseItem>> {
        return schedulingApisExecutor
            .getShiftOffers(getWorkspaceId(), brandsIds, offset, limit, hasPendingAction, shiftOfferActions?.joinToString(","), fromDate, toDate, status)
            .flatMap { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val data = result.data
                        val offers = data?.offers.orEmpty()
                        // Employee and employer ids collected from this page decide which users
                        // are fetched or served from the cache.
                        getWorkspaceUsers(forceRefresh, data?.getEmployeesIds(), data?.getEmployersIds()).map {
                            it.map {
                                OffersResponseItem(
                                    shiftOffersItems = offers.map { offer ->
                                        val brand = offer.brandId?.let(brandsManager::getBrand)
                                        // A linear search over the merged cache. A user who is not
                                        // found stays null and is passed on as null.
                                        val fromUser = it?.find { user -> user.id == offer.fromUserId }
                                        val toUser = it?.find { user -> user.id == offer.getToUserId }
                                        val employer = it?.find { user -> user.id == offer.getEmployerId }
                                        // A null brandSettings is replaced by an empty list, so
                                        // settings appear only after getShiftTradeTabCounts has
                                        // loaded them.
                                        ShiftOfferItem.fromOffer(offer, fromUser, toUser, employer, brand, resolveUserShiftFrom(fromUser, toUser), brandSettings ?: emptyList())
                                    },
                                    shiftTradeTab = resolveShiftTradeTab(hasPendingAction, shiftOfferActions, status),
                                    total = data?.total ?: 0
                                )
                            }
                        }
                    }
                    else -> Single.just(Response.error(result.error))
                }
            }
    }

    /**
     * Returns only the counts part of the response body.
     */
    override fun getShiftTradeCounts(brandsIds: List<Long>?, fromDate: String?, toDate: String?): Single<Response<ShiftTradeCounts?>> {
        return schedulingApisExecutor
            .getShiftTradeCounts(getWorkspaceId(), brandsIds, fromDate, toDate)
            .map { it.map { response -> response?.shiftTradeCounts } }
    }

    /**
     * Every pool item is built with the cached brand settings and the response's warnings, and the
     * tab is always SHIFTS_POOL.
     */
    override fun getShiftsPoolOffers(brandsIds: List<Long>?, offset: Int, limit: Int, fromDate: String?, toDate: String?): Single<Response<OffersResponseItem>> {
        return schedulingApisExecutor
            .getShiftsPoolOffers(getWorkspaceId(), brandsIds, offset, limit, fromDate, toDate)
            .map {
                return@map it.map { response ->
                    OffersResponseItem(shiftOffersItems = response?.offeredShift.orEmpty().map { position ->
                        ShiftOfferItem.fromShift(
                            shift = position,
                            brandShiftOfferSettings = brandSettings.orEmpty(),
                            shiftsPoolWarnings = response?.warnings.orEmpty(),
                            brand = if (hasExternalBrand(position.brandId)) {
                                // A brand found among the external brands gets no local Brand, so
                                // the item is shown through externalBrand instead.
                                null
                            } else {
                                brandsManager.getBrand(position.brandId)
                            },
                            externalBrand = workspaceBrands.getOrDefault(workspaceManager.currentWorkspace?.id.toLongOrZero(), emptyList()).find { position.brandId == it.id }
                        )
                    }, shiftTradeTab = ShiftTradeTab.SHIFTS_POOL, total = response?.total ?: 0)
                }
            }
    }

    /**
     * offerStatuses is passed through unchanged, and only the unseen counter list is returned.
     */
    override fun getUnSeenOffers(offerStatuses: String): Single<Response<List<UnSeenCounter>?>> {
        return schedulingApisExecutor
            .getUnSeenOffers(getWorkspaceId(), offerStatuses)
            .map { it.map { counts -> counts?.unSeenCounters } }
    }

    override fun withdrawShiftOffer(offerId: Long): Single<Response<*>> {
        return schedulingApisExecutor.withdrawShiftOffer(offerId).map { it }
    }

    /**
     * Only the job titles are taken from the body, and a null body gives null.
     */
    override fun getJobTitles(): Single<Response<List<JobTitle>?>> {
        return coreApisExecutor
            .getJobTitles(getWorkspaceId())
            .map { response ->
                response.map { it?.jobTitles }
            }
    }

    /**
     * Falls back to FIRST_NAME_LAST_NAME when no workspace is current.
     */
    override fun getNameDisplayMode(): EmployeeSideNameDisplayMode {
        return workspaceManager.currentWorkspace?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
    }

    override fun onAuthStatusChanged(newStatus: AuthStatus) {
        // && binds tighter than ||, so this matches UnAuthorized, or BusinessAccountAuthorized
        // only when the user changed.
        if (newStatus is AuthStatus.UnAuthorized || newStatus is AuthStatus.BusinessAccountAuthorized && newStatus.isUserChanged) {
            // The field is set to null, so the null check in getShiftTradeTabCounts refetches
            // the settings on the next request.
            brandSettings = null
            // Emptying workspaceUsers has the same effect as null, because every read goes through
            // orEmpty.
            workspaceUsers = emptyList()
            workspaceBrands.clear()
        }
    }

    /**
     * The colleague id decides between the ALL and DIRECT offer types. A successful submission
     * also starts an app store review request.
     */
    override fun submitShiftOffer(brandId: Long, offerId: Long, colleagueId: Long?, colleagueShiftId: Long?, type: ShiftTradeType, message: String?, partialShift: List<com.sylelor.team.models.PartialShift>?): Single<Response<*>> {
        return schedulingApisExecutor
            .createShiftOffer(offerId, ShiftOffer(colleagueId, colleagueShiftId, message, type.toShiftOfferTypes(colleagueId), partialShift, brandId))
            .map<Response<*>> { it }
            .doAfterSuccess {
                // Declared before assignment so the success callback can reference and dispose its
                // own subscription.
                var promptSubscription: Disposable? = null
                promptSubscription = appStoreReviewManager
                    .requestReview()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ promptSubscription?.dispose(); promptSubscription = null }, Throwable::printStackTrace)
            }
    }

    override fun getOfferedShifts(brandId: Long, userId: Long?, isLoggedInUser: Boolean, positionCode: String?, startTime: String?, endTime: String?, targetDay: String?): Single<Response<List<OfferShiftPositionItem>?>> {
        // Always asks for UPCOMING shifts. The scope is ALL_COLLEAGUES without a userId, otherwise
        // LOGGED_IN or COLLEAGUE_ID depending on isLoggedInUser.
        return schedulingApisExecutor
            .getOfferedShifts(brandId, "UPCOMING", userId, if (userId == null) "ALL_COLLEAGUES" else if (isLoggedInUser) "LOGGED_IN" else "COLLEAGUE_ID", positionCode, startTime, endTime, targetDay)
            .map { it.map { wrapper -> wrapper?.let { it.offeredShift?.map { shift -> OfferShiftPositionItem.create(shift, wrapper.warnings) } } } }
    }

    /**
     * Reads only the cache, with no network call, so it is empty until getShiftTradeTabCounts has
     * loaded external brands for that workspace.
     */
    override fun getWorkspaceBrands(workspaceId: Long): List<ExternalBrand> {
        return workspaceBrands.getOrDefault(workspaceId, emptyList())
    }

    override fun getShiftTradeTabCounts(forceRefresh: Boolean): Single<Response<List<BrandShiftOfferSettings>?>> {
        // The cached settings are used unless a refresh is forced or nothing has been loaded since
        // creation or the last user change.
        return if (forceRefresh || brandSettings == null) {
            schedulingApisExecutor
                .getBrandsShiftOfferSettings(getWorkspaceId())
                .flatMap {
                    when (it.status) {
                        Status.SUCCESS -> {
                            val response = it.data
                            // Brands in the settings that BrandsManager does not know are treated
                            // as external. For example, settings brands [1,2,5] with known brands
                            // [1,2] give [5].
                            val newBrandsIds = (response?.brandSettings.orEmpty()).map { brand -> brand.id }.minus(brandsManager.getBrands().map { brand -> brand.id }.toSet())
                            // With no unknown brands, the settings are cached and workspaceBrands
                            // is left untouched.
                            if (newBrandsIds.isEmpty()) {
                                brandSettings = response?.brandSettings
                                Single.just(Response.success(brandSettings))
                            } else {
                                coreApisExecutor
                                    .getExternalBrands(getWorkspaceId(), newBrandsIds)
                                    .map { response2 ->
                                        response2.map { it ->
                                            brandSettings = response?.brandSettings
                                            // Replaces this workspace's list rather than adding to
                                            // it, and a null body stores an empty list.
                                            workspaceBrands[getWorkspaceId()] = it ?: emptyList()
                                            return@map brandSettings
                                        }
                                    }
                            }
                        }
                        else -> Single.just(Response.error(it.error))
                    }
                }
        } else Single.just(Response.success(brandSettings.orEmpty()))
    }

    override fun markAsSeen(offersIds: List<Long>): Single<Response<*>> {
        // map { it } only widens the response type to Response<*>.
        return schedulingApisExecutor.makeOffersSeen(offersIds).map { it }
    }

    override fun getAvailableColleagues(brandId: Long, positionCode: String, startTime: String?, endTime: String?): Single<Response<List<Member>>> {
        // The position is expanded first, so colleagues in trading-enabled positions of the same
        // group are included.
        return attendanceApisExecutor.getAvailableStaff(brandId, expandPositionCodes(positionCode), startTime, endTime)
    }

}
