/*
 * Lists the media categories a file list can be filtered by, each with a string resource for its
 * label.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CommsHubFileType(@StringRes val stringRes: Int) : Parcelable {
    /**
     * Without an annotation, Gson uses the constant name ALL itself.
     */
    ALL(R.string.all),

    @SerializedName("IMAGE")
    IMAGE(R.string.images),

    @SerializedName("AUDIO")
    AUDIO(R.string.audio),

    @SerializedName("VIDEO")
    VIDEO(R.string.videos),

    @SerializedName("DOCUMENT")
    DOCUMENT(R.string.docs)
}
