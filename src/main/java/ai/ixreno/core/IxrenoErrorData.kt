/*
 * Carries one nullable error string that Moshi maps to and from JSON.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxrenoErrorData(
    val error: String?
)
