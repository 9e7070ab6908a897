/*
 * Wraps a raw JWT string and judges its expiry from the "exp" claim, read through
 * CognitoJWTParser; the token is parsed again on every call.
 */
package com.sylelor.team.di.auth.amplify

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import java.util.Date

class AuthToken(val token: String) {

    companion object {
        private const val EXPIRATION_CLAIM = "exp"
    }

    private fun parseClaimDate(claimStr: String) =
        try {
            // The claim is in seconds, so exp 1000 becomes Date(1000000) in milliseconds. A
            // non-numeric claim or any parser failure is rethrown as a RuntimeException.
            CognitoJWTParser.getClaim(token, claimStr)?.toLong()?.let { timestamp ->
                Date(timestamp * 1000)
            }
        } catch (ex: Exception) {
            throw RuntimeException("Failed to get claim from token", ex)
        }

    fun getExpiration(): Date? = parseClaimDate(EXPIRATION_CLAIM)

    fun isExpired(): Boolean {
        val expiration = getExpiration()

        return if (expiration != null) {
            val now = Date()
            now.after(expiration)
        } else {
            // A token without an exp claim is treated as expired.
            true
        }
    }
}
