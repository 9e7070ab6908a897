/*
 * Gson-parsed notification setting whose current value stays untyped and parcelable, so it can
 * pass between Android components.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class NotificationSettingFields(
    @SerializedName("attribute")
    val attribute: String,
    @SerializedName("type")
    val type: NotificationSettingFieldType?,
    @SerializedName("value")
    val value: @RawValue Any,
    @SerializedName("tracking_code")
    val trackingCode: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("options")
    val options: List<NotificationSettingFieldOption>?,
) : Parcelable {

    /**
     * Returns the first option equal to value by equals(), or null when options is null or nothing
     * matches.
     */
    fun getSelectedOption() = options?.find { it.value == value }
}
