/*
 * Wraps the reactions_lookups JSON array as the list of reaction types.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each element is parceled as a ReactionLookup.
 */
@Parcelize
data class ReactionsWrapper(
    @SerializedName("reactions_lookups") val reactionLookups: List<ReactionLookup>
) : Parcelable
