/*
 * Answers Flutter method-channel calls about the signed-in user. For "getUserInfo" it reads the
 * current user from AuthManager and replies with a JSON string holding id, first name and last
 * name, or with a "User_NOT_FOUND" error when no user is present. Any other method name is
 * answered as not implemented.
 */
package com.sylelor.team.flutter.methods

import com.google.gson.Gson
import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.auth.AuthManager
import io.flutter.plugin.common.MethodChannel

class UserFlutterMethodHandler(
    private val authManager: AuthManager
) : SylelorMethodChannelCallHandler {
    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "getUserInfo" -> {
                val userDetails = authManager.getCurrentUser()

                if (userDetails != null) {
                    val userDetailMap = mapOf(
                        "id" to userDetails.teamId,
                        "first_name" to userDetails.firstName,
                        "last_name" to userDetails.lastName
                    )

                    result.success(Gson().toJson(userDetailMap))
                } else {
                    result.error("User_NOT_FOUND", "userDetails not found", null)
                }
            }
            else -> result.notImplemented()
        }
    }
}
