/*
 * Holds one answer keyed by question id, with a nullable text value and a nullable list of chosen
 * response ids, filled by Gson.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Answer(
    @SerializedName("question_id") val questionId: Long,
    @SerializedName("value") val value: String?,
    @SerializedName("question_response_ids") val questionResponseIds: List<Long>?
) : Parcelable
