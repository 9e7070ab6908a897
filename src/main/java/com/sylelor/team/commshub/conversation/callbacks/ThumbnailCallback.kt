/*
 * Receives taps on attachment thumbnails, with the tapped view and the isMore flag the thumbnail
 * carries.
 */
package com.sylelor.team.commshub.conversation.callbacks

import android.view.View
import com.sylelor.team.commshub.models.MediaAttachment

interface ThumbnailCallback {
    fun onThumbnailClick(view: View, attachment: MediaAttachment, isMore: Boolean)
}
