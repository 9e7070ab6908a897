package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import kotlinx.parcelize.Parcelize

/**
 * Media attachments of one message; the type views below refilter the whole list on every read,
 * keeping list order.
 */
@Parcelize
data class Dozen(val dozenThings: List<DozenThing>) : Parcelable {

    val documents: List<DozenThing>
        get() = filterByType(CommsHubMediaType.DOCUMENT)

    val images: List<DozenThing>
        get() = filterByType(CommsHubMediaType.IMAGE)

    val videos: List<DozenThing>
        get() = filterByType(CommsHubMediaType.VIDEO)

    val firstAudio: DozenThing?
        get() = filterByType(CommsHubMediaType.AUDIO).firstOrNull()

    fun isEmpty() = dozenThings.isEmpty()

    fun hasAudio() = firstAudio != null

    fun filterByType(type: CommsHubMediaType) = dozenThings.filter { it.type == type }
}
