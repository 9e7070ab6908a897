/*
 * Answer types a poll can use, each carrying a string resource for its title and passable through
 * a Parcel.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PollAnswerType(
    @StringRes val title: Int
) : Parcelable {
    /**
     * Each JSON value is spelled exactly like its constant.
     */
    @SerializedName("SINGLE_CHOICE")
    SINGLE_CHOICE(R.string.pollAnswerTypeSingleChoiceOption),

    @SerializedName("RATING")
    RATING(R.string.pollAnswerTypeRatingOption),

    @SerializedName("MULTIPLE_CHOICE")
    MULTIPLE_CHOICE(R.string.pollAnswerTypeMultipleChoiceOption),

    @SerializedName("AGREE_DISAGREE")
    AGREE_DISAGREE(R.string.pollAnswerTypeAgreeDisagreeOption)
}
