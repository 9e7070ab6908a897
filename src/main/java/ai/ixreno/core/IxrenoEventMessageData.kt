/*
 * Carries one nullable event name that Moshi maps to and from JSON.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxrenoEventMessageData(
    val event: String?
)
