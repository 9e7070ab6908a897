/*
 * Parcelable reference to a document, holding an id and a name that are left null when missing
 * from the JSON.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?
) : Parcelable
