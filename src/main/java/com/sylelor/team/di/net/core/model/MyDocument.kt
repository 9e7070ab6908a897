/*
 * Describes one document entry as Gson reads it: an id, its lookup data, a Status and the time of
 * the last state change, kept as an unparsed string.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyDocument(
    @SerializedName("id")
    val id: Long,
    @SerializedName("document_lookup")
    val documentLookup: DocumentLookup,
    @SerializedName("status")
    val status: Status,
    @SerializedName("state_changed_on")
    val stateChangedOn: String
) : Parcelable
