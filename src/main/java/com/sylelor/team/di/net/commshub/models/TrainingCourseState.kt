package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R
import kotlinx.parcelize.Parcelize

/**
 * Each course state carries the string resource used to label it; the serialized names must match
 * the server values exactly.
 */
@Parcelize
enum class TrainingCourseState(@StringRes val courseState: Int) : Parcelable {

    @SerializedName("NOT_STARTED")
    NOT_STARTED(R.string.lbl_not_started_cap),
    @SerializedName("STARTED")
    STARTED(R.string.lbl_started_cap),
    @SerializedName("COMPLETED")
    COMPLETED(R.string.lbl_completed_cap)
}
