/*
 * Parcelable wrapper around a list of light attachments that reports whether any attachment of GIF
 * type is present.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightMessageMedia(val attachments: List<LightMediaAttachment>) : Parcelable {

    /**
     * Set once at construction; reading firstGif here works because that getter has no backing
     * field and only scans attachments.
     */
    private val gifAvailable: Boolean = firstGif != null

    fun isGifAvailable() = gifAvailable

    val firstGif: LightMediaAttachment?
        get() = filterByType(CommsHubMediaType.GIF).firstOrNull()

    private fun filterByType(type: CommsHubMediaType) = attachments.filter { it.type == type }
}
