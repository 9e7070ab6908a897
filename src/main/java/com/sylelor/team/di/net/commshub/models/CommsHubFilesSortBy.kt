/*
 * Selects the field a file listing is sorted by.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class CommsHubFilesSortBy {
    @SerializedName("FILE_NAME")
    FILE_NAME,

    @SerializedName("CREATED")
    CREATED
}
