/*
 * Chooses whether a file listing covers ALL files or only OWNED ones.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class CommsHubFilesFilterBy {
    @SerializedName("ALL")
    ALL,

    @SerializedName("OWNED")
    OWNED
}
