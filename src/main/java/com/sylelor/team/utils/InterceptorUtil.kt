package com.sylelor.team.utils

import okhttp3.Response
import org.json.JSONObject

object InterceptorUtil {
    /** Reads the body through peekBody, so the response body stays readable for the caller. */
    fun readBody(response: Response): String? = try {
        response.peekBody(Long.MAX_VALUE).string()
    } catch (e: Exception) {
        null
    }

    /** The "code" field of a JSON body, or null. */
    fun parseCode(body: String): Int? = jsonOf(body)?.optInt("code", 0)?.takeIf { it != 0 }

    /** A string field of a JSON body, or null when absent. */
    fun extract(body: String, key: String): String? = jsonOf(body)?.takeIf { it.has(key) }?.optString(key)

    private fun jsonOf(body: String): JSONObject? = try {
        JSONObject(body)
    } catch (e: Exception) {
        null
    }
}
