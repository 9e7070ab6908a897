/*
 * Describes one media item as Gson reads it, with ids, storage and format details; its href is
 * what NetworkBusinessAccount.workspaceHref takes from a workspace's first media entry, and every
 * field is declared non-null.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkMedia(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("format")
    val format: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("is_hosted")
    val isHosted: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("file_extension")
    val fileExtension: String,
    @SerializedName("href")
    val href: String
) : Parcelable
