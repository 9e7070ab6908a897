/*
 * Loads a user's absence data for a requests screen: holiday plans, per-status absence counts, the
 * allowed absence types and holiday-plan statistics, each fetched with RxJava on the io scheduler
 * and delivered on the main thread into LiveData. The constructor starts the holiday-plan and
 * stats fetches. fetchAbsenceHolidayStats picks the current and selected plans, and setting the
 * current plan triggers the absence-type fetch. The types then feed canAddAbsenceRequest. Request
 * counts passed to setRequestsData drive the approved and rejected flags through switchMap chains.
 */
package com.sylelor.team.requests.absence

import com.sylelor.team.di.net.model.errors.ApiError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceStatuses
import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.attendance.model.RequestType
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.isOnOrBeforeDay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class AbsenceRequestsViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandsManager: BrandsManager,
    private val badgesManager: BadgesManager,
    private val brandServicesManager: BrandServicesManager,
) : DisposableViewModel() {

    companion object {
        private val requestTypes = listOf(RequestType.HOLIDAY, RequestType.CUSTOM)
    }

    /**
     * Written together with _currentPlanData in setCurrentPlan, so the plain getter and the
     * LiveData stay in step.
     */
    private var _currentPlan: UserHolidayPlan? = null
    val currentPlan: UserHolidayPlan?
        get() = _currentPlan

    private var _selectedPlan: UserHolidayPlan? = null
    val selectedPlan: UserHolidayPlan?
        get() = _selectedPlan

    private var absenceTypes: List<AbsenceType>? = null
    private val absenceTypesData: MutableLiveData<List<AbsenceType>?> = MutableLiveData()

    /**
     * A null list is stored as an empty list, so buildHasCountData receives a non-null list and
     * reports false rather than null.
     */
    fun setRequestsData(data: List<AttendanceCount>?) {
        requestsData.value = data ?: emptyList()
    }

    /**
     * Every emitted response is posted, whether it succeeded or failed; a thrown error is only
     * printed.
     */
    fun fetchAbsenceCounts() {
        addDisposable(absenceManager.getAbsenceSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: Response<*> ->
                _absenceCountsResponse.value = response
            }) { obj: Throwable -> obj.printStackTrace() }
        )
    }
    private var status: AbsenceStatus? = null

    private var requestsData: MutableLiveData<List<AttendanceCount>?> = MutableLiveData()
    private var holidayPlan: HolidayPlan? = null

    /**
     * Read inside canAddAbsenceRequest only when new absence types arrive, so a plan set later
     * does not re-run that check.
     */
    private val holidayPlanData: MutableLiveData<HolidayPlan?> = MutableLiveData()


    private val _holidayPlanResponse: MutableLiveData<Response<*>> = MutableLiveData<Response<*>>()
    val holidayPlanLiveData: MutableLiveData<Response<*>> = _holidayPlanResponse

    private val _errors = MutableLiveData<Event<ApiError?>>()
    val errors: LiveData<Event<ApiError?>> = _errors

    private val _absenceStatsData = MutableLiveData<Map<AttendanceStatuses, Any>>()
    val absenceStatsLiveData = _absenceStatsData

    private val _absenceCountsResponse: MutableLiveData<Response<*>> = MutableLiveData<Response<*>>()
    val absenceCounts: LiveData<Response<*>> = _absenceCountsResponse

    private val _currentPlanData = MutableLiveData<UserHolidayPlan?>()

    val currentPlanLiveData: MutableLiveData<UserHolidayPlan?> = _currentPlanData

    private val _selectedPlanData = MutableLiveData<UserHolidayPlan?>()
    val selectedPlanLiveData: MutableLiveData<UserHolidayPlan?> = _selectedPlanData

    /**
     * Holiday types are kept only if the plan allows requests. The result is true when a type
     * remains, the selected brand is primary and no LOA blocked period is active. Example: types
     * [HOLIDAY] with isAllowRequests false gives an empty filtered list and so false. Brand and
     * LOA state are read only when absenceTypesData emits.
     */
    var canAddAbsenceRequest = absenceTypesData.map {
        it?.filter { type ->
            holidayPlanData.value?.isAllowRequests == true || type.type != AbsenceTypes.HOLIDAY
        }
            .let { list ->
                list.isNullOrEmpty().not() && brandsManager.getSelectedBrand()?.isPrimary == true &&
                    brandServicesManager.hasActiveLoaBlockedPeriod().not()
            }
    }
        private set

    /**
     * Evaluated once when the view model is built, so a later brand change does not update it.
     */
    val isIreland = (brandsManager.getSelectedBrand()?.countryCode == CountryCode.IE)

    /**
     * Each read of this getter builds a new switchMap chain over requestsData, so observers should
     * keep the instance they get.
     */
    val approvedCountLiveData
        get() = requestsData.switchMap {
            if (it != null) {
                buildHasCountData(it, arrayOf(AbsenceStatus.APPROVED))
            } else {
                null
            }
        }

    val rejectedCountLiveData
        get() = requestsData.switchMap {
            if (it != null) {
                // Deleted and withdrawn requests count as rejected here, matching the grouping in
                // fetchAbsenceStats.
                buildHasCountData(
                    it,
                    arrayOf(AbsenceStatus.REJECTED, AbsenceStatus.DELETED, AbsenceStatus.WITHDRAWN)
                )
            } else {
                null
            }
        }

    private val supportedAbsenceTypes = arrayOf(AbsenceTypes.CUSTOM, AbsenceTypes.HOLIDAY,
        AbsenceTypes.MATERNITY, AbsenceTypes.PATERNITY, AbsenceTypes.ADOPTION,
        AbsenceTypes.SHARED_PARENTAL, AbsenceTypes.BEREAVEMENT,
        AbsenceTypes.SHARED_PARENTAL_ADOPTION, AbsenceTypes.UNAUTHORIZED,
        AbsenceTypes.PATERNITY_ADOPTION, AbsenceTypes.NEONATAL
    )

    /**
     * Absence types are not fetched here; they are fetched only after setCurrentPlan runs.
     */
    init {
        fetchHolidayPlan()
        fetchAbsenceStats()
    }

    fun fetchAbsenceStats() {
        addDisposable(
            badgesManager.getAbsencesStatsCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val pending = list.filter {
                        it.status == AttendanceStatuses.PENDING_APPROVAL
                    }
                        .map { it.count }
                    val approved = list.filter {
                        it.status == AttendanceStatuses.APPROVED
                    }
                        .map { it.count }
                    val rejected = list.filter {
                        it.status == AttendanceStatuses.DELETED
                            || it.status == AttendanceStatuses.REJECTED
                            || it.status == AttendanceStatuses.WITHDRAWN
                    }
                        .map { it.count }

                    // associateBy keeps the last count for a repeated status, and the three sums
                    // below then overwrite their keys. Example: PENDING_APPROVAL counts 2 and 3
                    // map to 3, then the sum sets 5. REJECTED 1, DELETED 2 and WITHDRAWN 0 make
                    // REJECTED 3, while DELETED and WITHDRAWN keep their own values. A status with
                    // no entries gets a sum of 0.
                    _absenceStatsData.value = list.associateBy(
                        { it.status },
                        { it.count }
                    )
                        .toMutableMap()
                        .apply {
                            this[AttendanceStatuses.PENDING_APPROVAL] = pending.sum()
                            this[AttendanceStatuses.APPROVED] = approved.sum()
                            this[AttendanceStatuses.REJECTED] = rejected.sum()
                        }
                }) { obj: Throwable -> obj.printStackTrace() }
        )
    }

    private fun fetchAbsenceTypes() {
        addDisposable(
            absenceManager.getAbsenceTypesSetting(
                supportedAbsenceTypes
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<*> ->
                    if (response.isSuccess) {
                        // An unchecked cast; a missing list becomes empty, which turns
                        // canAddAbsenceRequest false.
                        setAbsenceTypes(response.data as List<AbsenceType>? ?: emptyList())
                    } else {
                        // Wrapped in Event so observers can handle each error once.
                        _errors.value = Event(response.error)
                    }
                }) { obj: Throwable -> obj.printStackTrace() }
        )
    }


    /**
     * The raw response is posted without checking isSuccess; callers inspect it.
     */
    private fun fetchHolidayPlan() {
        addLazyDisposable {
            absenceManager.getHolidayPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<*> -> _holidayPlanResponse.value = response }) { obj: Throwable -> obj.printStackTrace() }
        }
    }

    /**
     * Stores the list and emits it, which re-runs the canAddAbsenceRequest mapping.
     */
    private fun setAbsenceTypes(value: List<AbsenceType>?) {
        absenceTypes = value
        absenceTypesData.value = value ?: emptyList()
    }

    /**
     * Returns a LiveData that already holds a value: true when any HOLIDAY or CUSTOM entry has a
     * status whose name matches one of the given statuses and whose activityCount is above zero.
     * Statuses are compared by name across the two enum types. Example: a HOLIDAY entry with
     * APPROVED count 1 gives true for the approved query. A CUSTOM entry with REJECTED count 0
     * gives false.
     */
    private fun buildHasCountData(
        data: List<AttendanceCount>?,
        status: Array<AbsenceStatus>
    ): LiveData<Boolean?> {
        val result: MutableLiveData<Boolean?> = MutableLiveData()
        result.value = if (data != null) {
            // Because && binds tighter than ||, each type check is paired with its own status
            // test; other types never match.
            !data.isEmpty() && data.any { counterValue ->
                counterValue.run {
                    type == "HOLIDAY" && statuses.any { counter ->
                        status.any { status -> status.name == counter.status.name }
                            .and(counter.activityCount > 0)
                    } ||
                        type == "CUSTOM" && statuses.any { counter ->
                            status.any { status -> status.name == counter.status.name }
                                .and(counter.activityCount > 0)
                        }
                }
            }
        } else {
            null
        }
        return result
    }

    fun setHolidayPlan(value: HolidayPlan?) {
        holidayPlan = value
        holidayPlanData.value = value
    }

    fun setSelectedPlan(value: UserHolidayPlan?) {
        _selectedPlan = value
        _selectedPlanData.value = value
    }

    fun setStatus(status: AbsenceStatus?) {
        this.status = status
    }

    /**
     * Each call starts a new absence-types fetch, so repeated calls issue repeated requests.
     */
    fun setCurrentPlan(value: UserHolidayPlan?) {
        _currentPlan = value
        _currentPlanData.value = value
        fetchAbsenceTypes()
    }

    fun trackNewRequestEvent() {
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.ABSENCE_NEW_REQUEST)
    }

    /**
     * The current plan is the first plan in the response whose yyyy-MM-dd startDate is on or
     * before the selected brand's current date. With no brand or current date, the predicate
     * returns false and the current plan becomes null.
     */
    fun fetchAbsenceHolidayStats() {
        addLazyDisposable {
            absenceManager.getHolidayPlanStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Response<*> ->
                    if (response.isSuccess) {
                        val data: List<UserHolidayPlan>? = response.data as List<UserHolidayPlan>?
                        setCurrentPlan(
                            data?.firstOrNull { item ->
                                DatesUtil.parseDate(item.startDate, "yyyy-MM-dd").isOnOrBeforeDay(
                                    brandsManager.getSelectedBrand()?.currentDate ?: return@firstOrNull
                                    false
                                )
                            }
                        )

                        // currentPlanLiveData was set synchronously just above on the main thread.
                        // The selected plan is therefore the last plan not equal to the current
                        // one, or null when there is no current plan. Example: plans [A, B, C]
                        // with current A gives C.
                        setSelectedPlan(
                            if (currentPlanLiveData.value != null) {
                                (response.data as List<UserHolidayPlan>?)
                                    ?.lastOrNull { item ->
                                        item != _currentPlanData.value
                                    }
                            } else {
                                null
                            }
                        )
                    } else {
                        // Neither plan is changed on failure; only the error is published.
                        _errors.value = Event(response.error)
                    }
                }) { obj: Throwable -> obj.printStackTrace() }
        }
    }
}
