/*
 * Job title kinds that Gson reads from matching JSON names and Android can parcel.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
enum class JobTitleType: Parcelable {
    @SerializedName("PRIMARY") PRIMARY,
    @SerializedName("SECONDARY") SECONDARY
}
