/*
 * Holds one benefit as read by Gson and passed as a Parcelable; htmlLink builds an anchor tag from
 * link and name.
 */
package com.sylelor.team.more.benefits.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Benefit(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("link") val link: String,
    @SerializedName("description") val description: String
) : Parcelable {

    val htmlLink: String get() = """<a href="${link}">${name}</a>"""

}
