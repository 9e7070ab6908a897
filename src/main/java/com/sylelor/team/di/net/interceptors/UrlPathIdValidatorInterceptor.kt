/*
 * Stops a request before it is sent when its encoded path holds a "businesses" or "brands" segment
 * followed by a numeric ID with no non-zero digit. The first matching enum entry, in declaration
 * order, supplies the InvalidUrlPathIdException message; otherwise the request proceeds unchanged.
 */
package com.sylelor.team.di.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class UrlPathIdValidatorInterceptor : Interceptor {

    private enum class IdValidationPath(
        val pathSegment: String,
        val exceptionMessage: String
    ) {
        BUSINESSES(
            "businesses",
            "Invalid business ID in URL."
        ),
        BRANDS(
            "brands",
            "Invalid brand ID in URL."
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiPath = request.url.encodedPath

        for (entry in IdValidationPath.entries) {
            if (isInvalidIdPath(apiPath, entry)) {
                throw InvalidUrlPathIdException(entry.exceptionMessage)
            }
        }

        return chain.proceed(request)
    }

    private fun isInvalidIdPath(
        apiPath: String,
        validationPath: IdValidationPath
    ): Boolean {
        // "/businesses/000/x" matches here, and step two finds no non-zero digit, so it is
        // rejected; "/businesses/012" passes; "/businesses/abc" never matches here and passes.
        val containsIdPattern = containsIdPath(apiPath, validationPath)
        if (!containsIdPattern) {
            return false
        }
        val invalidIdPattern = invalidIdPath(apiPath, validationPath.pathSegment)
        return apiPath.contains(validationPath.pathSegment) && invalidIdPattern
    }

    private fun containsIdPath(apiPath: String, validationPath: IdValidationPath): Boolean {
        // Unanchored, so the segment may also sit at the end of a longer word.
        val regex = Regex("${validationPath.pathSegment}/\\d+")
        return regex.containsMatchIn(apiPath)
    }

    // An ID is invalid when it has no non-zero digit
    private fun invalidIdPath(apiPath: String, pathSegment: String): Boolean {
        val regex = Regex("$pathSegment/\\d*[1-9]\\d*")
        return !regex.containsMatchIn(apiPath)
    }
}
