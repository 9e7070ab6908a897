/*
 * Loads what a business account needs after login or an account switch. It registers the device
 * for notifications, fetches and selects a brand, then fetches team members, health-check
 * settings, requested GFE items, compliance consents and, when asked, workspace info together.
 * Before loading, it snapshots current members and health-check settings into two fields. On
 * success the account is updated, tokens are cleared and the snapshot dropped. On failure the
 * snapshot is restored, the failed user's brands are removed and a remaining brand is reselected.
 * loadOrSwitchUserData is the single public entry and picks reload or switch.
 */
package com.sylelor.team.di.switchuser

import android.content.Context
import com.sylelor.team.di.EmployeeComplianceConsentsManager
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.exceptions.EmptyBrandsException
import com.sylelor.team.di.auth.exceptions.NoActiveAccountException
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.fcm.FCMTokenManager
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.healthcheck.HealthCheckManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.compensable.model.EmployeeComplianceConsentsResponse
import com.sylelor.team.healthcheck.QuestionnaireTemplatesSettings
import com.sylelor.team.di.net.corereader.CoreReaderApisExecutor
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.utils.DeviceUtils
import com.sylelor.team.utils.notifications.NotificationsUtils as NotificationsUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Singleton
import javax.inject.Inject

/**
 * There is one instance, so the two snapshot fields are shared by every call. A second load or
 * switch that starts before the first finishes overwrites the snapshot the first would restore.
 */
@Singleton
class UserDataLoaderManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authManager: AuthManager,
    private val brandsManager: BrandsManager,
    private val brandServicesManager: BrandServicesManager,
    private val healthCheckManager: HealthCheckManager,
    private val teamMembersManager: TeamMembersManager,
    private val gfeManager: GFEManager,
    private val fcmTokenManager: FCMTokenManager,
    private val notificationCenterApisExecutor: NotificationCenterApisExecutor,
    private val employeeComplianceConsentsManager: EmployeeComplianceConsentsManager,
    private val coreReaderApisExecutor: CoreReaderApisExecutor
) {
    /**
     * Team members captured by storeOldUserData before loading. revertToOldTeamMembers puts them
     * back on failure, and flushOldUserData sets them to null on success.
     */
    private var oldMembers: List<Member>? = null
    /**
     * Health-check questionnaire settings with the same capture, restore and flush cycle as
     * oldMembers.
     */
    private var oldHealthCheckSettings: List<QuestionnaireTemplatesSettings>? = null

    // ═════════════════════════════════════════════════════════════════════════
    // TOP-LEVEL ACTION
    // Decides whether to load the active user or switch to a different one.
    // ═════════════════════════════════════════════════════════════════════════

    fun loadOrSwitchUserData(
        requestedAwsUserId: String?,
        shouldLogoutOnFailure: Boolean,
        fromSplash: Boolean
    ): Single<Response<Pair<List<*>, EmployeeComplianceConsentsResponse?>>> {
        // A null id, or one equal to the current business account's awsUserId, counts as the
        // active user. For example, requesting the id already active reloads instead of switching.
        // With no business account, any non-null id goes to switchUser.
        val isActiveUser = requestedAwsUserId == null || authManager.getBusinessAccount()?.awsUserId == requestedAwsUserId
        val action = if (isActiveUser) "loadActiveUserData" else "switchUser"
        Timber.tag("AppConfigManager").d(
            "loadOrSwitchUserData() — requestedAwsUserId=$requestedAwsUserId, " +
                    "activeAccountId=${authManager.getBusinessAccount()?.awsUserId}, " +
                    "shouldLogoutOnFailure=$shouldLogoutOnFailure, fromSplash=$fromSplash, " +
                    "action=$action"
        )

        return if (isActiveUser) {
            loadActiveUserData(shouldLogoutOnFailure, fromSplash)
        } else {
            // The !! holds because a null id always makes isActiveUser true. shouldLogoutOnFailure
            // and fromSplash are used only on the active-user path.
            switchUser(requestedAwsUserId!!)
        }
    }

    /**
     * Loads data for the active user
     */
    private fun loadActiveUserData(
        shouldLogoutOnFailure: Boolean,
        fromSplash: Boolean
    ): Single<Response<Pair<List<*>, EmployeeComplianceConsentsResponse?>>> {
        // With no business account the chain fails at once with NoActiveAccountException, before
        // any snapshot or brand change.
        val userToLoad = authManager.getBusinessAccount() ?: run {
            return Single.error(NoActiveAccountException())
        }

        Timber.tag("AppConfigManager").d(
            "loadActiveUserData() — userToLoad=${userToLoad.awsUserId}, " +
                    "shouldLogoutOnFailure=$shouldLogoutOnFailure, fromSplash=$fromSplash"
        )

        // Taken before any refetch so that revertOldUserData can restore what was present before
        // this load.
        storeOldUserData()
        Timber.tag("AppConfigManager").d(
            "loadActiveUserData() — stored old user data: oldMembersCount=${oldMembers?.size}, " +
                    "oldHealthCheckSettingsCount=${oldHealthCheckSettings?.size}. " +
                    "Clearing selected brand, then fetching brands for userId=${userToLoad.awsUserId}"
        )

        // Cleared before fetching. setSelectedBrand then chooses from the fetched list, and on
        // failure revertActiveUserSelectedBrand chooses again from what brandsManager still holds.
        brandsManager.clearSelectedBrand()

        // Device registration and the brand fetch run together, and zip keeps only the brand
        // result. registerDeviceIfNeeded signals only success from its callbacks, so a failure
        // here comes from the brand fetch. The steps after this are strictly ordered: brand
        // selection finishes before fetchCombinedData, which reads the selected brand id and brand
        // services.
        return Single.zip(
            registerDeviceIfNeeded(),
            brandsManager.fetchBrands(true, userToLoad.awsUserId) as Single<Response<List<Brand>>>
        ) { _, brandsResults -> brandsResults }
            .flatMap { brandsResults ->
                setSelectedBrand(brandsResults, null, false)
            }
            .flatMap { fetchCombinedData(fromSplash) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                val workspace = response.data?.third
                Timber.tag("AppConfigManager").d(
                    "loadActiveUserData() — success: workspace=${workspace?.id}, " +
                            "calling onUserDataLoadComplete and flushing old user data"
                )
                // Reached only when every combined fetch succeeded. The workspace is the Triple's
                // third value, and it is null when business info was not refreshed or its call
                // errored.
                updateActiveUser(workspace)
                // Tokens are cleared and the snapshot is flushed only after the account update. If
                // updateActiveUser throws, the error handler below still has the snapshot to
                // restore.
                authManager.clearAuthTokens()
                // After this the chain maps the Triple to a Pair of the GFE list, with an empty
                // list for null, and the consents response; the workspace is dropped.
                flushOldUserData()
            }
            .map { response -> response.map { Pair(it?.first ?: emptyList<Any?>(), it?.second) } }
            .onErrorResumeNext { error ->
                val fallBackAccountToLoad = findFallbackAccount()
                // An EmptyBrandsException skips the rollback, the logout and clearAuth. The old
                // data is still reverted and the error still propagates.
                val isEmptyBrandsException = error is EmptyBrandsException
                Timber.tag("AppConfigManager").d(error,
                    "loadActiveUserData() — error loading user data for userId=${userToLoad.awsUserId}: " +
                            "${error.message}, isEmptyBrandsException=$isEmptyBrandsException, " +
                            "fallbackUserId=${fallBackAccountToLoad?.awsUserId}, " +
                            "shouldLogoutOnFailure=$shouldLogoutOnFailure"
                )
                if (!isEmptyBrandsException) {
                    Timber.tag("AppConfigManager").d(
                        "loadActiveUserData() — rolling back to fallback user: removing failedUserId=${userToLoad.awsUserId}, " +
                                "fallBackUserId=${fallBackAccountToLoad?.awsUserId}"
                    )
                    // fallBackAccountToLoad was found while the failed user was still active, so
                    // it is the most recently active of the other accounts.
                    rollBackToUser(failedToLoadUserID = userToLoad.awsUserId, fallBackUserId = fallBackAccountToLoad?.awsUserId)
                }
                // Logs out only when the caller asked for it and the failure is not
                // EmptyBrandsException. Otherwise an immediate Unit keeps the zip below fed with
                // two sources.
                val logoutCompletable = if (shouldLogoutOnFailure && !isEmptyBrandsException) {
                    Timber.tag("AppConfigManager").d(
                        "loadActiveUserData() — shouldLogoutOnFailure=true: logging out failed " +
                                "userId=${userToLoad.awsUserId} via amplifyLogout"
                    )
                    authManager.logoutUser(userToLoad.awsUserId)
                } else {
                    Single.just(Unit)
                }
                // Tokens are refreshed only when another account exists; with a single account
                // this step emits Unit at once.
                val refresAuthtokens = if (fallBackAccountToLoad != null) {
                    Timber.tag("AppConfigManager")
                        .d("loadActiveUserData() — refreshing auth tokens for backupAccount=${fallBackAccountToLoad.awsUserId}")
                    authManager.refreshAuthTokens()
                } else {
                    Single.just(Unit)
                }

                // Both sources must succeed before the revert runs. If the logout or refresh
                // fails, that error replaces the original one and revertOldUserData is skipped.
                // After a successful revert, the original error is re-emitted, so callers still
                // see the load failure.
                Single.zip(logoutCompletable, refresAuthtokens) { _, _ -> Unit }
                    .flatMap {
                        // revert old data, then propagate the error
                        revertOldUserData(userToLoad.awsUserId)
                            .flatMap { Single.error<Response<Pair<List<*>, EmployeeComplianceConsentsResponse?>>>(error) }
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs once the recovery chain ends, whichever way it ends. From the
                        // splash only tokens are cleared. Elsewhere clearAuth runs unless the
                        // error was EmptyBrandsException, in which case nothing is cleared here.
                        if (fromSplash) {
                            Timber.tag("AppConfigManager")
                                .d("loadActiveUserData() — fromSplash=true: calling onUserDataLoadComplete despite error")
                            authManager.clearAuthTokens()
                        } else if (error !is EmptyBrandsException) {
                            Timber.tag("AppConfigManager")
                                .d("loadActiveUserData() — not from splash and not EmptyBrandsException: calling stopPreparingUserData")
                            authManager.clearAuth()
                        }
                    }
            }
    }

    // ═════════════════════════════════════════════════════════════════════════
    // HELPER FUNCTIONS
    // ═════════════════════════════════════════════════════════════════════════

    private fun setSelectedBrand(
        brandsResults: Response<List<Brand>>,
        awsUserId: String?,
        notifyListeners: Boolean
    ): Single<Unit> {
        val brandsToLoad: List<Brand>? = brandsResults.data
        // Prefers the brand flagged isSelected, else the first. For example, [A, B(selected)]
        // gives B and [A, B] gives A. An empty or null list gives null.
        val selectedBrand = brandsToLoad?.firstOrNull { it.isSelected } ?: brandsToLoad?.firstOrNull()
        Timber.tag("AppConfigManager").d(
            "setSelectedBrand() — awsUserId=$awsUserId, notifyListeners=$notifyListeners, " +
                    "isSuccess=${brandsResults.isSuccess}, brandsCount=${brandsToLoad?.size}, " +
                    "resolvedBrandId=${selectedBrand?.id}, resolvedBrandName='${selectedBrand?.name}'"
        )

        // The !! holds because a non-empty list always yields a brand from firstOrNull. A failed
        // Response, null data or an empty list ends the chain with a plain Throwable.
        return if (brandsResults.isSuccess && brandsToLoad != null && brandsToLoad.isNotEmpty()) {
            // awsUserId is null on the active-user path and the target id on a switch; both
            // callers pass notifyListeners as false.
            brandsManager.setSelectedBrand(selectedBrand!!.id, awsUserId, notifyListeners) as Single<Unit>
        } else {
            Timber.tag("AppConfigManager").e(
                "setSelectedBrand() — brand fetch failed or empty brands: isSuccess=${brandsResults.isSuccess}, data=${brandsResults.data}"
            )
            Single.error(Throwable("Brand fetch failed"))
        }
    }

    /**
     * Replaces any snapshot still held from an earlier call.
     */
    private fun storeOldUserData() {
        oldMembers = teamMembersManager.getMembers()
        oldHealthCheckSettings = healthCheckManager.getQuestionnaires()
        Timber.tag("AppConfigManager").d(
            "storeOldUserData() — stored oldMembersCount=${oldMembers?.size}, " +
                    "oldHealthCheckSettingsCount=${oldHealthCheckSettings?.size}"
        )
    }

    /**
     * Among accounts other than the active one, picks the latest activeTimeStamp. A missing
     * timestamp counts as Long.MIN_VALUE, so it loses to any set one. For example, timestamps 100
     * and 250 pick 250. No other accounts gives null.
     */
    private fun findFallbackAccount(): UserAccount.BusinessAccount? {
        val activeAccountId = authManager.getBusinessAccount()?.awsUserId
        return authManager.getUserAccounts()
            .filter { account ->
                account.awsUserId != activeAccountId
            }
            .maxByOrNull { account ->
                account.activeTimeStamp ?: Long.MIN_VALUE
            }
    }

    /**
     * Switches to a different user
     */
    private fun switchUser(awsUserId: String): Single<Response<Pair<List<*>, EmployeeComplianceConsentsResponse?>>> {
        val activeAccountId = authManager.getBusinessAccount()?.awsUserId
        Timber.tag("AppConfigManager").d(
            "switchUser() — switching to awsUserId=$awsUserId from activeAccountId=$activeAccountId"
        )

        // Captured before setActiveUser, so a failure can restore the previous account's members
        // and settings.
        storeOldUserData()
        Timber.tag("AppConfigManager").d(
            "switchUser() — stored old user data: oldMembersCount=${oldMembers?.size}, " +
                    "oldHealthCheckSettingsCount=${oldHealthCheckSettings?.size}. " +
                    "Starting prepareUserData and refreshing auth tokens for awsUserId=$awsUserId"
        )
        // The target becomes active before its tokens are refreshed. The selected brand is cleared
        // only after the refresh succeeds, so a refresh failure leaves the earlier brand selection
        // as it was.
        authManager.setActiveUser(awsUserId)
        return authManager.refreshAuthTokensForUser(awsUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Timber.tag("AppConfigManager").d(
                    "switchUser() — tokens refreshed for awsUserId=$awsUserId. " +
                            "Clearing selected brand, registering device, fetching brands"
                )
                brandsManager.clearSelectedBrand()
                // As in loadActiveUserData, registration and the brand fetch run together and only
                // the brand result is kept. The chain then selects a brand and always fetches
                // combined data with business info refreshed.
                Single.zip(
                    registerDeviceIfNeeded(),
                    brandsManager.fetchBrands(true, awsUserId) as Single<Response<List<Brand>>>
                ) { _, brandsResults -> brandsResults }
            }
            .flatMap { brandsResults -> setSelectedBrand(brandsResults, awsUserId = awsUserId, notifyListeners = false) }
            .flatMap { fetchCombinedData(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                val workspace = response.data?.third
                Timber.tag("AppConfigManager").d(
                    "switchUser() — success: workspace=${workspace?.id}. " +
                            "Switching account to awsUserId=$awsUserId, calling onUserDataLoadComplete, flushing old user data"
                )
                // Success order here: removeUserSession for the new user, then the account update,
                // token clearing and snapshot flush. rollBackToUser makes the same
                // removeUserSession call for a fallback.
                authManager.removeUserSession(awsUserId)
                updateActiveUser(workspace)
                authManager.clearAuthTokens()
                flushOldUserData()
            }
            .map { response -> response.map { Pair(it?.first ?: emptyList<Any?>(), it?.second) } }
            .onErrorResumeNext { error ->
                val isEmptyBrandsException = error is EmptyBrandsException
                Timber.tag("AppConfigManager").d(error,
                    "switchUser() — error switching to awsUserId=$awsUserId: ${error.message}, " +
                            "isEmptyBrandsException=$isEmptyBrandsException")

                // For any error other than EmptyBrandsException, the chain refreshes tokens,
                // reverts the snapshot and brands for the target id, then re-emits the original
                // error. clearAuth runs in doFinally whichever way that chain ends. An
                // EmptyBrandsException passes straight through with no revert or clear.
                if (!isEmptyBrandsException) {
                    Timber.tag("AppConfigManager").d(
                        "switchUser() — not EmptyBrandsException: refreshing tokens for original account, " +
                                "reverting old user data, calling stopPreparingUserData"
                    )
                    // refresh tokens back to the original active account on failure
                    authManager.refreshAuthTokens()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doFinally { authManager.clearAuth() }
                        .flatMap {
                            // Runs only if the token refresh succeeded; a refresh error skips the
                            // revert and replaces the original error.
                            revertOldUserData(awsUserId)
                                .flatMap { Single.error<Response<Pair<List<*>, EmployeeComplianceConsentsResponse?>>>(error) }
                        }
                } else {
                    Single.error(error)
                }
            }
    }

    /**
     * Removes the failed account through clearUserAccount, then calls removeUserSession for the
     * fallback when one exists. With a null fallback only the removal happens.
     */
    private fun rollBackToUser(failedToLoadUserID: String, fallBackUserId: String?) {
        Timber.tag("AppConfigManager").d(
            "rollBackToUser() — removing failedToLoadUserID=$failedToLoadUserID, " +
                    "switching to fallBackUserId=$fallBackUserId"
        )
        authManager.clearUserAccount(failedToLoadUserID)
        if (fallBackUserId != null) {
            authManager.removeUserSession(fallBackUserId)
        }
    }

    /**
     * Reads the brands brandsManager still holds and reselects the flagged or first one without
     * notifying listeners; no awsUserId is passed.
     */
    private fun revertActiveUserSelectedBrand(): Single<Unit> {
        val brandsToLoad = brandsManager.getBrands()
        // When no brands remain there is no selection to restore, so nothing is changed.
        val oldSelectedBrand = brandsToLoad.firstOrNull { it.isSelected } ?: brandsToLoad.firstOrNull()
            ?: return Single.just(Unit)
        Timber.tag("AppConfigManager").d(
            "revertActiveUserSelectedBrand() — reverting to brandId=${oldSelectedBrand.id} " +
                    "name='${oldSelectedBrand.name}'"
        )
        return brandsManager.setSelectedBrand(
            brandId = oldSelectedBrand.id,
            notifyListeners = false
        ) as Single<Unit>
    }

    /**
     * Order matters: the failed user's brands are removed before revertActiveUserSelectedBrand
     * reads the list, so the reselection picks from what remains.
     */
    private fun revertOldUserData(failedToLoadUserId: String): Single<Unit> {
        Timber.tag("AppConfigManager").d(
            "revertOldUserData() — failedToLoadUserId=$failedToLoadUserId: " +
                    "reverting team members (oldMembersCount=${oldMembers?.size}), " +
                    "reverting health check settings (oldSettingsCount=${oldHealthCheckSettings?.size}), " +
                    "removing brands for failedUserId, reverting active user selected brand"
        )
        // These two restores run immediately and do nothing when their snapshot is null; only the
        // brand reselection is returned as a Single.
        revertToOldTeamMembers()
        revertToOldHealthCheckSettings()
        brandsManager.removeBrandsByUserId(failedToLoadUserId)
        return revertActiveUserSelectedBrand()
    }

    private fun fetchCombinedData(shouldRefreshBusinessInfo: Boolean): Single<Response<Triple<List<*>, EmployeeComplianceConsentsResponse?, Workspace?>>> {
        // These four values only feed the log below. Each fetch helper reads its own flag or brand
        // id again.
        val selectedBrandId = brandsManager.getSelectedBrandId()
        val needsHealthDataManage = brandServicesManager.hasTeamQuestioning()
        val needsGetRequestedGfe = brandServicesManager.hasGfeIncidentsTrackingInAnyBrand()
        val needsEmployeeComplianceConsents = brandServicesManager.hasEmployeeComplianceAttestation()
        Timber.tag("AppConfigManager").d(
            "fetchCombinedData() — shouldRefreshBusinessInfo=$shouldRefreshBusinessInfo, " +
                    "selectedBrandId=$selectedBrandId, hasHealthCheckService=$needsHealthDataManage, " +
                    "hasGFEService=$needsGetRequestedGfe, hasEmployeeComplianceConsentsService=$needsEmployeeComplianceConsents"
        )
        // All five fetches run together and zip waits for all of them. Only fetchBusinessInfo
        // turns a thrown error into success, so any other failing Single fails the whole zip. The
        // mapper keeps the GFE list (empty for null), the consents and the workspace, not members
        // or settings. The errorMapper returns the first non-null of its five arguments, in order.
        return Single.zip(
            fetchTeamMembers(),
            fetchHealthCheckSettings(),
            fetchRequestedGfe(),
            fetchEmployeeComplianceConsents(),
            fetchBusinessInfo(shouldRefreshBusinessInfo)
        ) { membersResponse, healthCheckSettingsResponse, gfeResponse, employeeComplianceConsentsResponse, businessInfoResponse ->
            Response.combine(
                membersResponse,
                healthCheckSettingsResponse,
                gfeResponse,
                employeeComplianceConsentsResponse,
                businessInfoResponse,
                mapper = { m, h, g, e, b -> Triple(g ?: emptyList<Any?>(), e, b) },
                errorMapper = { m, h, g, e, b -> m ?: h ?: g ?: e ?: b }
            )
        }
    }

    private fun fetchTeamMembers(): Single<Response<List<Member>>> {
        // No service check here; members are always fetched for the brand selected earlier in the
        // chain.
        return teamMembersManager.getMembersSingle(brandsManager.getSelectedBrandId(), true)
    }

    private fun fetchHealthCheckSettings(): Single<Response<List<QuestionnaireTemplatesSettings>>> {
        // Without the team questioning service, a successful Response with null data is emitted so
        // the zip still receives a value.
        return if (brandServicesManager.hasTeamQuestioning()) {
            healthCheckManager.getQuestioningSettings(forceRefresh = true)
        } else {
            Single.just(Response.success(null))
        }
    }

    private fun fetchRequestedGfe(): Single<Response<List<*>>> {
        // Same skip pattern; when enabled, GFE items are requested with the status REQUESTED.
        return if (brandServicesManager.hasGfeIncidentsTrackingInAnyBrand()) {
            gfeManager.getGfeList("REQUESTED") as Single<Response<List<*>>>
        } else {
            Single.just(Response.success(null))
        }
    }

    private fun fetchEmployeeComplianceConsents(): Single<Response<EmployeeComplianceConsentsResponse>> {
        // Same skip pattern; when enabled, these consents become the second value returned to
        // loadOrSwitchUserData callers.
        return if (brandServicesManager.hasEmployeeComplianceAttestation()) {
            employeeComplianceConsentsManager.fetchConsents()
        } else {
            Single.just(Response.success(null))
        }
    }

    private fun revertToOldHealthCheckSettings() {
        // A null snapshot leaves current settings untouched, while an empty list is still written
        // back.
        oldHealthCheckSettings?.let {
            Timber.tag("AppConfigManager").d(
                "revertToOldHealthCheckSettings() — restoring ${it.size} old health check settings"
            )
            healthCheckManager.setQuestionnaire(it)
        }
    }

    /**
     * Same rule as the settings restore: null skips, and an empty list is still restored.
     */
    private fun revertToOldTeamMembers() {
        oldMembers?.let {
            Timber.tag("AppConfigManager").d("revertToOldTeamMembers() — restoring ${it.size} old team members")
            teamMembersManager.setMembers(it)
        }
    }

    /**
     * Keeps the Response and replaces its data with the workspace field. When refresh is off, or
     * when the call errors, a successful null Response is emitted. loadActiveUserData passes
     * fromSplash here, and switchUser always passes true.
     */
    private fun fetchBusinessInfo(shouldRefreshBusinessInfo: Boolean): Single<Response<Workspace?>> =
        if (shouldRefreshBusinessInfo) {
            coreReaderApisExecutor.getWorkspaceInfo()
                .map { response -> response.map { it?.workspace } }
                .onErrorReturn { Response.success(null) }
        } else Single.just(Response.success(null))

    /**
     * Acts only when the active business account has a user. It marks the account complete and
     * passes the workspace, which may be null.
     */
    private fun updateActiveUser(updatedWorkspace: Workspace?) {
        val businessConfig = authManager.getBusinessAccount()?.user
        businessConfig?.let {
            Timber.tag("AppConfigManager").d(
                "updateActiveUser() — updating active user account: teamId=${it.teamId}, " +
                        "workspaceId=${updatedWorkspace?.id}, isComplete=true"
            )
            authManager.updateActiveUserAccount(
                isComplete = true,
                workspace = updatedWorkspace
            )
        }
    }
    /**
     * Called on success paths only, after the account update, so no later revert can reach this
     * snapshot.
     */
    private fun flushOldUserData() {
        Timber.tag("AppConfigManager").d(
            "flushOldUserData() — clearing stored old user members and health check settings"
        )
        oldMembers = null
        oldHealthCheckSettings = null
    }

    /**
     * Emits Unit whether registration succeeds or the API reports an error, so an API error does
     * not fail the zip. When notifications are enabled, it waits for both the token callback and
     * the API callback before emitting.
     */
    private fun registerDeviceIfNeeded(): Single<Unit> {
        // Send device registration to notification center
        val shouldGetNotifications = NotificationsUtil.areNotificationsEnabled(context)
        // Read on both branches but sent only when notifications are enabled; otherwise it only
        // appears in the log.
        val deviceUDID = DeviceUtils.getDeviceId(context)
        Timber.tag("AppConfigManager").d(
            "registerDeviceIfNeeded() — shouldGetNotifications=$shouldGetNotifications, deviceId=$deviceUDID"
        )
        return if (shouldGetNotifications) {
            return Single.create { emitter ->
                fcmTokenManager.getToken { token ->
                    notificationCenterApisExecutor.registerDevice(deviceUDID, token, object : ApiCallback<Void, ApiError> {
                        override fun onSuccess(response: Void?) {
                            Timber.tag("AppConfigManager").d("registerDeviceIfNeeded() — device registered successfully: deviceId=$deviceUDID")
                            emitter.onSuccess(Unit)
                        }

                        override fun onError(apiErrorData: ApiError?) {
                            Timber.tag("AppConfigManager").e("registerDeviceIfNeeded() — device registration failed: deviceId=$deviceUDID, error=$apiErrorData")
                            emitter.onSuccess(Unit) // Handle error but continue
                        }
                    })
                }
            }
        } else {
            Timber.tag("AppConfigManager").d("registerDeviceIfNeeded() — notifications not granted, skipping device registration")
            Single.just(Unit) // Continue anyway
        }
    }
}
