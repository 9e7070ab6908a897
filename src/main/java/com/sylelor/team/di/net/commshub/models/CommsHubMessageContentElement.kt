/*
 * One node of a message's structured content, read from JSON by Gson and passed between Android
 * components as a Parcelable; it can nest child nodes through elements.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubMessageContentElement(
    @SerializedName("type")
    val type: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("elements")
    val elements: List<CommsHubMessageContentElement>? = null,
    @SerializedName("style")
    val style: Style? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("user_name")
    val userName: String? = null,
    @SerializedName("all")
    val all: Boolean? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("known_as")
    val knownAs: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    ) : Parcelable {

    /**
     * A non-empty knownAs wins, e.g. knownAs "Sam", lastName "Lee" gives "Sam Lee". Only when all
     * three name fields are null does it fall back to userName, or "" without one; an empty
     * knownAs skips that fallback and uses firstName and lastName.
     */
    fun getFullName(): String {
        return if (knownAs != null && knownAs.isNotEmpty())
            String.format(Locale.ENGLISH, "%s %s", knownAs, lastName)
        else if (firstName == null && lastName == null && knownAs == null) userName ?: ""
        else String.format(Locale.ENGLISH, "%s %s", firstName, lastName)
    }

    companion object {
        /**
         * Builds a leaf node of type "text" with every other field left null.
         */
        fun text(text: String): CommsHubMessageContentElement {
            return CommsHubMessageContentElement(type = "text", text = text)
        }
    }

}
