/*
 * Parcelable setting option pairing a raw value with a display name.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class NotificationSettingFieldOption (
    @SerializedName("value")
    val value: @RawValue Any,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    /**
     * The Int hash is widened to Long, so equal values share an id and distinct values may
     * collide.
     */
    val id get(): Long = value.hashCode().toLong()
}
