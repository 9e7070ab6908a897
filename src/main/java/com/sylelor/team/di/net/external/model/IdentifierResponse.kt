/*
 * Gson-mapped, Parcelable holder for an identifier string that may be null or absent.
 */
package com.sylelor.team.di.net.external.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentifierResponse(
    @SerializedName("identifier") val identifier: String?
): Parcelable
