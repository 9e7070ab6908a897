/*
 * Wraps the list of MyDocument entries that Gson reads from the JSON documents array.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDocumentsResponse(
    @SerializedName("documents")
    val myDocuments: List<MyDocument>
) : Parcelable
