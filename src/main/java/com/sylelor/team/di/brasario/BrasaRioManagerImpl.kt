/*
 * Reports analytics to the BrasarioPX library. initialize builds the client and makes it the
 * library singleton. The track methods forward custom events and screen views, and flush
 * identifies the current user together with the selected brand's account. At construction the
 * class registers activity lifecycle callbacks and an auth listener, so resumed activities and
 * fragments are reported as screens through AnalyticScreenMapper, and an unauthorized status
 * resets the client. brasarioPx is lateinit and is set only in initialize, so initialize must run
 * before any tracking call, auth change or activity resume, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.sylelor.team.di.brasario

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brasario.px.mobile.Account
import com.brasario.px.mobile.BrasarioPX
import com.brasario.px.mobile.LogLevel
import com.brasario.px.mobile.User
import com.sylelor.team.context.GainsighExceptionHandler
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.lifecycle.DefaultActivityLifecycleCallbacks
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.harriconfig.SylelorBuildConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class BrasaRioManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val brandsManager: BrandsManager,
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager
) : BrasaRioManager, DefaultActivityLifecycleCallbacks {

    /**
     * Set only by initialize; every other method reads it without an isInitialized check.
     */
    private lateinit var brasarioPx: BrasarioPX

    /**
     * The cast requires the injected application context to be the Application instance, or
     * construction throws ClassCastException.
     */
    init {
        (context as Application).registerActivityLifecycleCallbacks(this)
        authManager.addAuthStatusListener(::onAuthStatusChanged)
    }

    private fun onAuthStatusChanged(authStatus: AuthStatus){
        // Only a change to UnAuthorized resets the client; every other status is ignored.
        if(authStatus is AuthStatus.UnAuthorized){
            resetInstance()
        }
    }

    private fun resetInstance(){
        brasarioPx.reset()
    }

    private fun registerFragmentCallbacks(activity: Activity) {
        if (activity is FragmentActivity) {
            // The true flag also delivers callbacks for child fragments, so a resumed nested
            // fragment reports its own screen.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                    trackScreenForClass(fragment.javaClass)
                }
            }, true)
        }
    }

    override fun initialize() {

        // The tag key is read from build config, and the library is given the
        // GainsighExceptionHandler instance for this context.
        brasarioPx = BrasarioPX.Builder(context, SylelorBuildConfig.getConfigValue("GAIN_SIGHT_X_TAG_KEY"), GainsighExceptionHandler.getInstance(context)).apply {

            logLevel(LogLevel.DEBUG)
            // Track application lifecycle events.
            trackApplicationLifecycleEvents(true)
            // Set to true if activities needs to be tracked as screen views
            recordScreenViews(false)
        }.build()

        // Registers this instance as the library singleton so code using BrasarioPX directly
        // shares the same session.
        BrasarioPX.setSingletonInstance(brasarioPx)
    }

    override fun trackEventByName(brasaRioXEvent: String, params: Map<String, Any?>) {
        // The TL_ prefix is added only when it is missing: "Login" is sent as "TL_Login", while
        // "TL_Login" is sent unchanged.
        val event = if (brasaRioXEvent.startsWith("TL_")) brasaRioXEvent else "TL_$brasaRioXEvent"
        brasarioPx.custom(event, params)
    }

    override fun trackEvent(brasaRioXEvent: BrasaRioXEvent) {
        // workspace_id is always attached and is null when no workspace is current; the enum title
        // is sent without the prefix check.
        brasarioPx.custom(brasaRioXEvent.title, mapOf("workspace_id" to workspaceManager.currentWorkspace?.id))
    }

    /**
     * This only sends an identify call. Nothing is sent when there is no current user, a null
     * email is sent as an empty string, and the account id comes from the selected brand id.
     */
    override fun flush() {
        // Identifies the current user together with the selected brand's account.
        authManager.getCurrentUser()?.let {
            brasarioPx.identify(
                User(it.id.toString())
                    .putFirstName(it.firstName)
                    .putLastName(it.lastName)
                    .putEmail(it.emailAddress ?: ""),
                Account(brandsManager.getSelectedBrandId().toString()).putName(brandsManager.getSelectedBrand()?.name)
            )
        }
    }

    /**
     * Sends only the caller's params, without the workspace_id that trackEvent adds.
     */
    override fun trackEventWithParams(brasaRioXEvent: BrasaRioXEvent, params: Map<String, Any?>) {
        brasarioPx.custom(brasaRioXEvent.title, params)
    }

    override fun trackScreen(screenName: String, properties: Map<String, Any?>) {
        val screen = if (screenName.startsWith("TL_")) screenName else "TL_$screenName"
        brasarioPx.screen(screen, properties)
    }

    fun trackScreenForClass(className: Class<*>) {
        // An empty mapped name means the class is not tracked; mapped names are sent without the
        // TL_ prefix being added.
        val screenName = AnalyticScreenMapper.getScreenName(className)
        if (screenName.isNotEmpty()) {
            brasarioPx.screen(screenName)
        }
    }

    /**
     * Fragment callbacks are attached when each activity is created, before any of its fragments
     * resume.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        registerFragmentCallbacks(activity)
    }

    /**
     * Reports the activity itself as a screen; the library's own screen recording is switched off
     * in initialize.
     */
    override fun onActivityResumed(activity: Activity) {
        trackScreenForClass(activity.javaClass)
    }

}
