/*
 * Answers three Flutter method-channel calls: an acknowledgement for a network unauthorized
 * signal, the stored app language, and a map of build configuration values. Each call name is
 * matched exactly and answered through the supplied result. Any other name gets notImplemented, so
 * the Dart side can tell an unsupported call from a failed one.
 */
package com.sylelor.team.flutter.methods

import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.auth.amplify.AmplifyAuthManager
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.harriconfig.SylelorBuildConfig
import io.flutter.plugin.common.MethodChannel

class AppFlutterMethodHandler(
    private val amplifyAuthManager: AmplifyAuthManager,
    private val applicationPreferences: ApplicationPreferences
) : SylelorMethodChannelCallHandler {
    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "onNetworkUnAuthorized" -> {
                result.success("")
            }

            "getDeviceLocale" -> {
                // The result's success returns Unit, which is non-null, so the elvis branch runs
                // only when getAppLanguage returns null; a stored language never triggers a
                // second, error reply.
                applicationPreferences.getAppLanguage()
                    ?.let { result.success(it) }
                    ?: result.error("LOCALE_NOT_FOUND", "Locale not found", null)
            }

            "getConfigurations" -> {
                // Map keys are the names the Dart side reads. Each value is whatever
                // SylelorBuildConfig returns for the named config entry.
                result.success(
                    mapOf(
                        "rewards-and-recognition-api-key" to SylelorBuildConfig.getConfigValue("REWARDS_AND_RECOGNITION_DOMAIN"),
                        "core-media-key" to SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT"),
                        "lms-api-key" to SylelorBuildConfig.getConfigValue("LMS"),
                        "sylelor-engage-api-key" to SylelorBuildConfig.getConfigValue("SYLELOR_ENGAGE"),
                        "communication-api-key" to SylelorBuildConfig.getConfigValue("COMMUNICATION_DOMAIN"),
                        "glossary-manager-api-key" to SylelorBuildConfig.getConfigValue("BRAND_GLOSSARY_MANAGER_DOMAIN"),
                    )
                )
            }

            else -> result.notImplemented()
        }
    }

}
