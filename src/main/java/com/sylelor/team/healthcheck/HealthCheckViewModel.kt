/*
 * Drives the health check screen by loading the user's questionnaire for one day and exposing
 * loading, error and status state as LiveData. Calling refresh writes the brand's current day,
 * formatted as year-month-day, into dateLiveData. That write makes userQuestionnaire switch to a
 * new fetch from healthCheckManager, and the mapping of its response updates the error, status and
 * loading fields. The fetch only runs while userQuestionnaire has an active observer. Construction
 * also publishes the current member and sends one core HR event tagged with the health check.
 */
package com.sylelor.team.healthcheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.sylelor.team.di.analytics.firebase.FirebaseAnalyticsTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.corehrevent.CoreHrEventsManager
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.healthcheck.model.QuestionnaireStatus
import com.sylelor.team.di.healthcheck.model.UserQuestionnaire
import com.sylelor.team.di.net.corehrevents.model.EventRequest
import com.sylelor.team.di.net.corehrevents.model.Properties
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import javax.inject.Inject

@HiltViewModel
class HealthCheckViewModel @Inject constructor(private val brandsManager: BrandsManager,
                           private val teamMembersManager: TeamMembersManager,
                           private val healthCheckManager: HealthCheckManager,
                           private val coreHrEventsManager: CoreHrEventsManager,
                           authManager: AuthManager,
                           analyticsTracker: FirebaseAnalyticsTracker) : DisposableViewModel() {

    val brand: Brand? get() = brandsManager.getSelectedBrand()
    /**
     * When no brand is selected, the device's current date is used.
     */
    private val currentDate: Date get() = brand?.currentDate ?: Date()

    private val dateLiveData = MutableLiveData<String>()
    private val errorEventLiveData = MutableLiveData<Event<ApiError?>>()
    val errorEvent: LiveData<Event<ApiError?>> = errorEventLiveData;
    private val employeesLiveData = MutableLiveData<Member>()
    val employees: LiveData<Member> = employeesLiveData
    private val questionnaireStatusData = MutableLiveData<QuestionnaireStatus>()
    val questionnaireStatus: LiveData<QuestionnaireStatus> = questionnaireStatusData
    /**
     * Falls back to first name then last name when no brand is selected or the brand has no mode.
     */
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode get() = brand?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME;
    /**
     * Each new date replaces the previous source. The lambda runs only after construction, once
     * observed, so errorFlagLiveData, declared further down, is initialised by then.
     */
    val userQuestionnaire: LiveData<UserQuestionnaire?> = dateLiveData.switchMap { date: String? ->
        healthCheckManager.getHealthCheckForDay(date!!)
                .map { response: Response<UserQuestionnaire?> ->
                    if (!response.isSuccess) {
                        // Each failure is wrapped in a new Event.
                        errorEventLiveData.value = Event(response.error)
                        errorFlagLiveData.setValue(true)
                    }
                    // Also clears the flag after a successful response.
                    errorFlagLiveData.value = !response.isSuccess
                    // A failed or empty response reports NONE.
                    questionnaireStatusData.value = response.data?.status ?: QuestionnaireStatus.NONE
                    // Clears both indicators on success and on failure.
                    resetLoading()
                    response.data
                }
    }

    private val contentLoadingLiveData = MutableLiveData<Boolean>()
    val contentLoading: LiveData<Boolean> = contentLoadingLiveData
    private val refreshingLiveData = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingLiveData
    private val errorFlagLiveData = MutableLiveData<Boolean>()
    val errorFlag: LiveData<Boolean> = errorFlagLiveData


    init {
        // Set once here; it is not refreshed later.
        employeesLiveData.value = teamMembersManager.currentMember
        val currentUser = authManager.getCurrentUser()

        // The team id is null when there is no current user.
        val properties = Properties(currentUser?.teamId,
                brandsManager.getSelectedBrandId(), "HEALTH_CHECK")

        // Success is ignored and errors are only printed.
        addLazyDisposable {
            coreHrEventsManager.sendEvent(EventRequest(properties))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { obj: Throwable -> obj.printStackTrace() })
        }
    }

    /**
     * Passing true shows the pull-to-refresh indicator. The default shows the content loading
     * indicator instead.
     */
    fun refresh(showRefreshScreen: Boolean = false) {
        setRefreshing(showRefreshScreen);
        dateLiveData.value = DatesUtil.formatDate(currentDate, "yyyy-MM-dd");
    }

    /**
     * Exactly one of the two indicators ends up true.
     */
    private fun setRefreshing(forceRefresh: Boolean) {
        refreshingLiveData.value = forceRefresh;
        contentLoadingLiveData.value = !forceRefresh;
    }

    private fun resetLoading() {
        refreshingLiveData.value = false;
        contentLoadingLiveData.value = false;
    }

    /**
     * The argument is not read. This always reloads the brand's current day, with the content
     * loading indicator.
     */
    fun onDateChanged(date: String?) {
        refresh()
    }

}
