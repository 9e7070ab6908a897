/*
 * Parcelable Gson model of one notification setting that can build the JSON body for changing its
 * value.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

@Parcelize
data class NotificationSettingElement (
    @SerializedName("code")
    val code: String,
    @SerializedName("duration")
    val duration: Double?,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("fields")
    val fields: List<NotificationSettingFields>,
    @SerializedName("links")
    val links: List<NotificationSettingLinks>
): Parcelable {

    /**
     * Keys the body by the first field's attribute, e.g. attribute a with value true gives
     * {"a":true}; empty fields or a null attribute return null.
     */
    fun buildRequestJsonObjectBody(value: Any): JSONObject? {
        return fields
            .firstOrNull()
            ?.attribute
            ?.let {
                JSONObject().apply {
                    this.put(it, value)
                }
            }
    }
}
