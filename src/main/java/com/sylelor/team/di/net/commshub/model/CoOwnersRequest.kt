/*
 * Wraps a list of CoOwner under the JSON key co_owners, and Gson writes each one's id as user_id.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoOwnersRequest(
    @SerializedName("co_owners")
    val coOwners: List<CoOwner>
) : Parcelable
