/*
 * Gson-mapped, Parcelable redirection link whose JSON url field is declared non-null.
 */
package com.sylelor.team.di.net.external.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectionLink(
    @SerializedName("url") val url: String
): Parcelable
