/*
 * Exposes AuthManager's stored access and refresh tokens to Flutter and lets it request a refresh,
 * which answers later from the subscription callbacks.
 */
package com.sylelor.team.flutter.methods

import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.auth.AuthManager
import io.flutter.plugin.common.MethodChannel

class AuthFlutterMethodHandler(
    private val authManager: AuthManager
) : SylelorMethodChannelCallHandler {

    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getRefreshToken" -> {
                // Missing tokens come back as an empty string, not an error.
                result.success(authManager.getAuthTokens()?.refreshToken?.token ?: "")
            }

            "refreshAccessToken" -> {
                // The reply is sent from the callbacks rather than before returning. A refresh
                // that yields no access token succeeds with null, and on failure the throwable is
                // dropped in favour of a fixed error code.
                authManager.refreshAuthTokens().subscribe(
                    { tokens ->
                        result.success(tokens?.accessToken?.token)
                    },
                    {
                        result.error("REFRESH_TOKEN_FAILED", "Failed to refresh token", null)
                    }
                )
            }

            "getAccessToken" -> {
                result.success(authManager.getAuthTokens()?.accessToken?.token ?: "")
            }

            else -> result.notImplemented()
        }
    }
}
