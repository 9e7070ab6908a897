/*
 * Turns on Datadog RUM, Session Replay and tracing once the backend reports that tracking is
 * enabled, and tags the session with the current user and brand. The start method fetches RUM
 * settings for the selected brand when the user is logged in, or the global settings otherwise, on
 * the IO scheduler. The first response is handled on the main thread. An enabled response
 * initializes the core SDK, then the features, and then sets user info. After that, the
 * datadogInitialized flag turns later start calls, brand selections and business-account
 * authorizations into user re-identification only.
 */
package com.sylelor.team.di.datadog

import android.content.Context

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.sessionreplay.ImagePrivacy
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.TextAndInputPrivacy
import com.datadog.android.sessionreplay.TouchPrivacy
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.usertracking.UserTrackingApisExecutor
import com.sylelor.team.di.net.usertracking.model.RumSetting
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Brand

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DataDogManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val brandsManager: BrandsManager,
    private val userTrackingApisExecutor: UserTrackingApisExecutor,
    private val authManager: AuthManager
) : DataDogManager, BrandSelectionListener, AuthStatusListener {

    companion object {
        /**
         * JvmStatic lets Java callers use this as a static method, and the configuration below
         * passes the same list to the SDK.
         */
        @JvmStatic
        fun getHostList(): List<String> = allowedHosts

        // First-party hosts whose requests are traced by Datadog
        private val allowedHosts = listOf(
            "service-dev.example",
            "service-staging.example",
            "service.example",
            "service-beta.example",
            "workspace.example",
            "app.example",
            "app-beta.example",
            "files-dev.example",
            "files-staging.example",
            "files-beta.example"
        )
    }

    /**
     * Set only in initDatadog and never reset. Once it is true, start and the listeners only
     * refresh user info instead of fetching settings again.
     */
    private var datadogInitialized = false
    /**
     * Holds the pending settings fetch, and is cleared after the first response is handled.
     */
    private var settingsSubscription: Disposable? = null

    /**
     * Registering in the constructor means brand and auth callbacks can arrive before start is
     * called.
     */
    init {
        brandsManager.addBrandSelectionListener(this)
        authManager.addAuthStatusListener(this)
    }

    /**
     * The env value comes from the build flavor label, so each flavor reports under its own
     * environment.
     */
    private fun createDatadogConfiguration() = Configuration.Builder(
        clientToken = "<DATADOG_CLIENT_TOKEN>",
        env = SylelorBuildConfig.flavorConfig.label,
        service = "mobile-teamlive"
    )
        .setFirstPartyHosts(getHostList())
        .useSite(DatadogSite.US1)
        .build()

    private fun disposeSubscription() {
        settingsSubscription?.dispose()
        settingsSubscription = null
    }

    /**
     * Session sampling uses the server-supplied percentage, converted to Float for the builder.
     */
    private fun initRum(rumSettings: RumSetting) {
        val rumConfiguration = RumConfiguration.Builder("<DATADOG_RUM_APPLICATION_ID>")
            .setSessionSampleRate(rumSettings.samplingPercentage.toFloat())
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .trackUserInteractions()
            .trackLongTasks()
            .trackBackgroundEvents(true)
            .build()
        Rum.enable(rumConfiguration)
    }

    /**
     * The recording rate also comes from the server settings, and sensitive inputs are masked
     * while images and touches stay visible.
     */
    private fun initSessionReplay(rumSettings: RumSetting) {
        val sessionReplayConfig =
            SessionReplayConfiguration.Builder(rumSettings.sessionRecordingPercentage)
                .setTextAndInputPrivacy(TextAndInputPrivacy.MASK_SENSITIVE_INPUTS)
                .setImagePrivacy(ImagePrivacy.MASK_NONE)
                .setTouchPrivacy(TouchPrivacy.SHOW)
                .addExtensionSupport(MaterialExtensionSupport())
                .build()
        SessionReplay.enable(sessionReplayConfig)
    }

    /**
     * The brand id is used only when the user is logged in and a brand is selected. Otherwise it
     * is null, so the fetch falls back to the global settings.
     */
    private fun resolveBrandId(isUserLoggedIn: Boolean): Long? {
        return if (isUserLoggedIn && brandsManager.getSelectedBrand() != null) {
            brandsManager.getSelectedBrandId()
        } else null
    }

    private fun fetchSettingsForBrand(brandId: Long?): Single<*> {
        return if (brandId != null) {
            userTrackingApisExecutor.getBrandRumSettings(brandId)
        } else {
            userTrackingApisExecutor.getRumSettings()
        }
    }

    private fun fetchSettingsFor(isUserLoggedIn: Boolean): Single<*> {
        val brandId = resolveBrandId(isUserLoggedIn)
        return fetchSettingsForBrand(brandId)
    }

    /**
     * Does nothing unless the call succeeded and enabled is explicitly true. Null data or a
     * disabled flag leaves datadogInitialized false, so the next start fetches again.
     */
    private fun handleSettingsResponse(response: Response<RumSetting>) {
        if (response.isSuccess && response.data?.isEnabled == true) {
            // The check above ensures data is non-null here.
            initializeSdk(response.data as RumSetting)
            identifyUser()
        }
    }

    /**
     * The core SDK is initialized first, and then RUM, Session Replay and Trace are enabled on top
     * of it.
     */
    private fun initializeSdk(rumSettings: RumSetting) {
        initDatadog(createDatadogConfiguration())
        initRum(rumSettings)
        initSessionReplay(rumSettings)
        val traceConfig = TraceConfiguration.Builder().build()
        Trace.enable(traceConfig)
    }

    /**
     * An error from the login lookup is treated as logged out. Errors from the settings fetch
     * itself reach the error handler, which only prints the stack trace.
     */
    private fun subscribeToSettings() = authManager.observeUser()
        .onErrorReturnItem(false)
        .flatMap { isUserLoggedIn -> fetchSettingsFor(isUserLoggedIn) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { response ->
                handleSettingsResponse(response as Response<RumSetting>)
                // Disposing after the first response, enabled or not, means later user emissions
                // trigger no more fetches until start is called again.
                disposeSubscription()
            },
            { it.printStackTrace() }
        )

    private fun initDatadog(config: Configuration) {
        Datadog.initialize(context, config, TrackingConsent.GRANTED)
        datadogInitialized = true
        // Verbosity is set only for builds that are not production releases.
        if (!SylelorBuildConfig.isProdRelease) {
            Datadog.setVerbosity(3)
        }
    }

    /**
     * Reads the selected brand id and the current user at call time, and sets nothing when there
     * is no current user.
     */
    private fun identifyUser() {
        val brandId = brandsManager.getSelectedBrandId()
        authManager.getCurrentUser()?.let { user ->
            Datadog.setUserInfo(
                id = user.id.toString(),
                name = user.fullName,
                email = user.emailAddress,
                extraInfo = mapOf(
                    "name" to user.fullName,
                    "brand_id" to brandId.toString()
                )
            )
        }
    }

    /**
     * Each call before initialization starts a new settings fetch and stores it in
     * settingsSubscription.
     */
    override fun start() {
        if (datadogInitialized) {
            identifyUser()
        } else {
            settingsSubscription = subscribeToSettings()
        }
    }

    /**
     * Only a business-account authorization after initialization refreshes user info, and other
     * statuses are ignored.
     */
    override fun onAuthStatusChanged(status: AuthStatus) {
        if (status is AuthStatus.BusinessAccountAuthorized) {
            if (datadogInitialized) {
                identifyUser()
            }
        }
    }

    /**
     * Selecting a brand reruns start. Before initialization it fetches that brand's settings, and
     * afterwards it updates brand_id in the user info.
     */
    override fun onBrandSelected(brand: Brand) {
        start()
    }
}
