/*
 * Names the kinds of media item. Gson maps each JSON string to its constant, and typeName keeps
 * the same text.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CommsHubMediaType(val typeName: String) : Parcelable {
    @SerializedName("IMAGE")
    IMAGE("IMAGE"),

    @SerializedName("DOCUMENT")
    DOCUMENT("DOCUMENT"),

    @SerializedName("VIDEO")
    VIDEO("VIDEO"),

    @SerializedName("GIF")
    GIF("GIF"),

    @SerializedName("AUDIO")
    AUDIO("AUDIO"),

    UNKNOWN("UNKNOWN");

    /**
     * Only VIDEO and AUDIO report true.
     */
    val needsTranscoding: Boolean
        get() = this == VIDEO || this == AUDIO

}
