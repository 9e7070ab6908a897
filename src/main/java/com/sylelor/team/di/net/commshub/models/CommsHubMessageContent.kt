/*
 * Gson-mapped, parcelable message body that pairs a plain string with an optional list of
 * structured elements; the text factory fills both from one string.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubMessageContent(
    @SerializedName("text")
    val text: String,
    @SerializedName("components")
    val components: List<CommsHubMessageContentElement>?
) : Parcelable {

    companion object {
        /**
         * The components list gets a single element of type "text" carrying the same string, so
         * both fields show identical content.
         */
        fun text(text: String): CommsHubMessageContent {
            return CommsHubMessageContent(text, listOf(CommsHubMessageContentElement.text(text)))
        }
    }

}
