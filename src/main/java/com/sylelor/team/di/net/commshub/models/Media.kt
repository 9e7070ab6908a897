/*
 * Parcelable media reference pairing an optional GIF id with a type name, plus a factory that
 * builds one from a lightweight panel attachment.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    @SerializedName("giphy_id") val giphyId: String?,
    @SerializedName("type") val type: String
) : Parcelable {
    companion object {
        fun commshubLightWeightAttachment(
            attachment: CommsHubLightWeightAttachment
        ): Media {
            // The attachment's gifId becomes giphyId, and its mediaType's typeName becomes the
            // serialized type.
            return Media(attachment.gifId, attachment.mediaType.typeName)
        }
    }
}
