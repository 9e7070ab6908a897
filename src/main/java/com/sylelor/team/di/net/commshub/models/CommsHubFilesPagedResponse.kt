/*
 * Holds one page of files with paging counts; the list comes from the "media" key, and page is
 * read from "current_page".
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubFilesPagedResponse(
    @SerializedName("media")
    val files: List<CommsHubFile>,
    @SerializedName("current_page")
    val page: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("total_pages")
    val totalPages: Int,
) : Parcelable
