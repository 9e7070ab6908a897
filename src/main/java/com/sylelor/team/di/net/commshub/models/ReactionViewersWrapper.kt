/*
 * Wraps the JSON array under the reactions key as a list of ReactionViewer entries.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property name differs from its JSON key.
 */
@Parcelize
data class ReactionViewersWrapper(
    @SerializedName("reactions") val reactionViewers: List<ReactionViewer>
) : Parcelable
