/*
 * One section that Gson decodes from snake_case JSON keys, made Parcelable through the
 * kotlinx.android.parcel annotation.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Gson fills each field by its SerializedName key, so Kotlin property names can change without
 * altering the JSON format.
 */
@Parcelize
data class Section(
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("is_deletable")
        val isDeletable: Boolean,
        @SerializedName("is_editable")
        val isEditable: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("unread_messages_count")
        val unreadMessagesCount: Int
) : Parcelable
