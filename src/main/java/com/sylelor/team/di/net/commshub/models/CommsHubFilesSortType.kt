/*
 * Selects the sort direction, serialized as DESC or ASC.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class CommsHubFilesSortType {
    @SerializedName("DESC")
    DESC,

    @SerializedName("ASC")
    ASC
}
