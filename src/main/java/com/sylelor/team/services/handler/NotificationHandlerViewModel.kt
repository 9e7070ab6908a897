/*
 * Turns team-member updates and brand selection into one-shot redirect events, and exposes
 * health-check settings and a logged-in flag as LiveData. Asynchronous calls run on the io
 * scheduler, deliver on the main thread and are registered through addDisposable or
 * addLazyDisposable. The synchronous helpers read AuthManager and BrandServicesManager directly to
 * answer account and brand-service questions.
 */
package com.sylelor.team.services.handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.account.UserAccountManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.datadog.DataDogManager
import com.sylelor.team.di.gateway.models.PaySheetPayrollCode
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.payslips.PayslipsManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class NotificationHandlerViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val healthCheckManager: HealthCheckManager,
    private val brandsServicesManager: BrandServicesManager,
    private val authManager: AuthManager,
    private val userAccountManager: UserAccountManager,
    dataDogManager: DataDogManager,
    private val payslipsManager: PayslipsManager,
    teamMembersManager: TeamMembersManager,
) : DisposableViewModel() {

    /**
     * Both the init subscription and selectBrandAndNavigate write here through navigate, so every
     * redirect reaches observers through this one stream.
     */
    private val _redirect = MutableLiveData<Event<RedirectTo>>()
    val redirect: LiveData<Event<RedirectTo>> = _redirect

    private val _healthCheck = MutableLiveData<Any?>()
    val healthCheck: LiveData<Any?> = _healthCheck

    private val _loggedIn = MutableLiveData<Event<Boolean>>()
    val loggedIn: LiveData<Event<Boolean>> = _loggedIn

    init {
        // A true emission redirects to NOTIFICATION and false redirects to SPLASH, and every
        // emission posts a new redirect.
        addDisposable(teamMembersManager.getMembersUpdates()
            .subscribeBy(onNext = {
                navigate(if (it) RedirectTo.NOTIFICATION else RedirectTo.SPLASH)
            }))
        dataDogManager.start()
    }

    /**
     * Uses postValue because the members-update subscription sets no scheduler, so it may call
     * this off the main thread.
     */
    private fun navigate(redirectTo: RedirectTo) {
        _redirect.postValue(Event(redirectTo))
    }

    /**
     * Each call starts a new request, and an error is only printed, leaving the previous value in
     * place.
     */
    fun refreshHealthCheck() {
        // This stores the Single result once it arrives.
        addDisposable(healthCheckManager.getQuestioningSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _healthCheck.value = it }, { it.printStackTrace() }))
    }

    /**
     * A successful brand selection redirects to NOTIFICATION, and any error redirects to SPLASH
     * instead.
     */
    private fun selectBrandAndNavigate(brandId: Long) {
        addLazyDisposable {
            brandsManager.setSelectedBrand(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    navigate(RedirectTo.NOTIFICATION)

                }, { navigate(RedirectTo.SPLASH) })

        }
    }

    /**
     * Returns null when no account has a member with this id, and the first match wins if several
     * do.
     */
    fun getAwsUserIdForTeam(userTeamId: Long): String? {
        return authManager.getUserAccounts()
            .firstOrNull { it.member?.id == userTeamId }?.awsUserId
    }

    fun isBrandServicesEnabled(): Boolean {
        return brandsServicesManager.hasEnterpriseCommunication()
    }

    fun isBrandServicesAvailable(): Boolean {
        return !brandsServicesManager.hasActiveLoaBlockedPeriod()
    }

    fun setPayrollCode(payrollCode: PaySheetPayrollCode) {
        payslipsManager.setPayrollCode(payrollCode)
    }

    /**
     * An id of 0 always gives false. An id with no matching account gives null, which counts as
     * another team unless the business account or its awsUserId is also null.
     */
    fun isOtherTeamSelected(userTeamId: Long): Boolean {
        if (userTeamId != 0L && getAwsUserIdForTeam(userTeamId) != authManager.getBusinessAccount()?.awsUserId) return true
        return false
    }

    fun selectBrand(brandId: Long) {
        selectBrandAndNavigate(brandId)
    }

    /**
     * Emits true when observeUser emits true or any business account exists, and on error only the
     * business accounts decide.
     */
    fun checkUserLoggedIn() {
        addDisposable(authManager.observeUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _loggedIn.value = Event(it || userAccountManager.getBusinessAccounts().isNotEmpty())
            }, {
                it.printStackTrace()
                _loggedIn.value = Event(userAccountManager.getBusinessAccounts().isNotEmpty())
            })
        )
    }


}
