/*
 * Scheduling modes that Gson reads from the JSON strings REGULAR and NONE.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

enum class Schedulable {
    @SerializedName("REGULAR")
    REGULAR,

    @SerializedName("NONE")
    NONE
}
