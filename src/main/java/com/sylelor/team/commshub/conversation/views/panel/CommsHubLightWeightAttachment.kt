/*
 * Carries a nullable GIF id and its media type as a Parcelable value whose parcel code Parcelize
 * generates.
 */
package com.sylelor.team.commshub.conversation.views.panel

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubLightWeightAttachment(val gifId: String?, val mediaType: CommsHubMediaType) : Parcelable
