/*
 * Holds the link for a signed document, read by Gson from the JSON link field.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignedDocumentDetails(
    @SerializedName("link")
    val link: String
) : Parcelable
