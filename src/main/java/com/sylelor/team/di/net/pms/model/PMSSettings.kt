/*
 * Wraps the Settings object that Gson reads from the JSON key settings.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PMSSettings(
    @SerializedName("settings")
    val settings: Settings
) : Parcelable
