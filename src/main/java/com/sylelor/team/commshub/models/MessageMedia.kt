/*
 * Parcelable list of attachments with getters that each return the attachments of one media type.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageMedia(val attachments: List<MediaAttachment>) : Parcelable {

    val documents: List<MediaAttachment>
        get() = filterByType(CommsHubMediaType.DOCUMENT)

    val images: List<MediaAttachment>
        get() = filterByType(CommsHubMediaType.IMAGE)

    val videos: List<MediaAttachment>
        get() = filterByType(CommsHubMediaType.VIDEO)

    val firstAudio: MediaAttachment?
        get() = filterByType(CommsHubMediaType.AUDIO).firstOrNull()

    fun isEmpty() = attachments.isEmpty()

    fun hasAudio() = firstAudio != null

    /**
     * Filters anew on each call and keeps list order, so each typed getter recomputes its result,
     * and firstAudio is the earliest audio entry in the list.
     */
    fun filterByType(type: CommsHubMediaType) = attachments.filter { it.type == type }
}
