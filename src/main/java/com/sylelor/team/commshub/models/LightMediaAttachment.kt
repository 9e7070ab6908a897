/*
 * Strips a CommsHubMessageMedia down to a parcelable id, media type and gif id so it can be passed
 * in a Bundle or Intent.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightMediaAttachment(
        val id: Long,
        val type: CommsHubMediaType,
        val gifId: String?
) : Parcelable {
    companion object {
        fun fromMedia(commsHubMessageMedia: CommsHubMessageMedia): LightMediaAttachment {
            // A null media type becomes UNKNOWN, so type is never null here, while giphyId is
            // copied as is and may be null.
            return LightMediaAttachment(commsHubMessageMedia.id, commsHubMessageMedia.type
                    ?: CommsHubMediaType.UNKNOWN, commsHubMessageMedia.giphyId)
        }
    }
}
