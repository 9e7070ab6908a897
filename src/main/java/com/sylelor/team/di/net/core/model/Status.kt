/*
 * Document states; with no SerializedName, Gson matches the JSON text to these constant names
 * exactly.
 */
package com.sylelor.team.di.net.core.model

enum class Status {
    REQUESTED,
    HISTORY,
}
