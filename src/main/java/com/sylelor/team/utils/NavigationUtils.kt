package com.sylelor.team.utils

import android.content.Context
import android.content.Intent
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.login.launcher.AccountLauncherActivity
import com.sylelor.team.splash.SplashActivity

object NavigationUtils {
    /** Opens the splash screen on a new task, unless it is already showing. */
    fun navigateToSplash(context: Context, applicationLifeCycle: ApplicationLifeCycle) {
        if (applicationLifeCycle.getCurrentActivity() is SplashActivity) return
        relaunchApp(context, applicationLifeCycle)
    }

    /** Clears the back stack and starts the app again from the splash screen. */
    fun relaunchApp(context: Context, applicationLifeCycle: ApplicationLifeCycle) = startOnNewTask(context, SplashActivity::class.java)

    fun navigateToAccountLauncher(context: Context, applicationLifeCycle: ApplicationLifeCycle) {
        if (applicationLifeCycle.getCurrentActivity() is AccountLauncherActivity) return
        startOnNewTask(context, AccountLauncherActivity::class.java)
    }

    private fun startOnNewTask(context: Context, activity: Class<*>) = context.startActivity(
        Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
