/*
 * Optional playback length; null when the source gave no duration.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.Duration

@Parcelize
data class MediaAttachmentExtra(val length: Duration?) : Parcelable
