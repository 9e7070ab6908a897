/*
 * Request body carrying one reaction lookup id, serialized by Gson as reaction_lookup_id and
 * parcelable.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReactionBody(
    @SerializedName("reaction_lookup_id")
    val reactionLookupId: Int
) : Parcelable
