/*
 * Rating setup holding the rating type, a star count and an emoji flag, read by Gson and
 * parcelable; the companion builds one from just a type.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingSettings(
    @SerializedName("rating_type")
    val ratingType: RatingType,
    @SerializedName("stars_count")
    val starsCount: Int,
    @SerializedName("emojis_enabled")
    val emojisEnabled: Boolean
) : Parcelable {

    companion object {
        const val MAX_NUMBER_OF_STARS = 5

        /**
         * NUMERIC gets starsCount 0 and any other type gets MAX_NUMBER_OF_STARS. For example,
         * createFromRatingType(STARS, true) gives 5 stars with emojis on.
         */
        fun createFromRatingType(ratingType: RatingType, emojisEnabled: Boolean): RatingSettings {
            return RatingSettings(
                ratingType = ratingType,
                starsCount = if (ratingType == RatingType.NUMERIC) 0 else MAX_NUMBER_OF_STARS,
                emojisEnabled = emojisEnabled
            )
        }
    }
}
