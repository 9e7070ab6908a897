package com.sylelor.team.flutter.methods

import android.content.Context
import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.badges.BadgesManagerProvider
import com.sylelor.team.flutter.manager.FlutterEngineManager
import com.sylelor.team.flutter.model.NavigationArgs
import com.sylelor.team.home.HomeActivity
import io.flutter.plugin.common.MethodChannel

/**
 * Handles rewards navigation and badge calls. The hideNav and showNav calls act on a HomeActivity
 * host only; the full-screen FlutterEntryPointActivity has no bottom navigation.
 */
class RewardsFlutterMethodHandler(private val context: Context) : SylelorMethodChannelCallHandler {

    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "RewardsDashboard.navigate" -> {
                // Missing arguments fall back to an empty route.
                val navigationArgs = call.toDataClass(NavigationArgs::class.java)
                FlutterEngineManager.launchActivity(
                    context,
                    "ENGINE_ID_REWARDS_FULL_SCREEN",
                    route = navigationArgs?.route ?: "",
                )
                result.success("")
            }

            "Rewards.hideNav" -> {
                (context as? HomeActivity)?.hideBottomNav()
                result.success("")
            }

            "Rewards.showNav" -> {
                (context as? HomeActivity)?.showBottomNav()
                result.success("")
            }

            "RewardsDashboard.onMarkedAsSeen" -> {
                // The result is sent once the badge count has been reset.
                BadgesManagerProvider.getInstance(context).apply {
                    badgesManager.clearRewardsAndRecognitionBadge()
                }
                result.success("")
            }

            else -> result.notImplemented()
        }
    }
}
