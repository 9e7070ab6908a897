/*
 * Pairs an arbitrary nullable payload with a nullable string identifier.
 */
package com.sylelor.team.flutter.model

data class SylelorChannelArgs (
    val data: Any?,
    val identifier: String?
)
