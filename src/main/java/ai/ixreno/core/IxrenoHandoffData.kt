/*
 * Holds handoff details as nullable strings plus an optional map of extra parameters, all mapped
 * by Moshi.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxrenoHandoffData(
    val event: String?,
    val name: String?,
    val email: String?,
    val question: String?,
    val integration: String?,
    val department: String?,
    val additionalParameters: Map<String, Any>?
)
