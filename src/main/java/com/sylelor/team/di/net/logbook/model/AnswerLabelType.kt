/*
 * Two label kinds, SUFFIX and PREFIX, read by Gson from identical JSON strings and parcelable
 * through Parcelize.
 */
package com.sylelor.team.di.net.logbook.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class AnswerLabelType: Parcelable {
    @SerializedName("SUFFIX")
    SUFFIX,
    @SerializedName("PREFIX")
    PREFIX
}
