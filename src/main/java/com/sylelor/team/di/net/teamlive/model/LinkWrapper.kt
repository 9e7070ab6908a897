/*
 * Parcelable Gson model holding one link string from the JSON field link.
 */
package com.sylelor.team.di.net.teamlive.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkWrapper (
    @SerializedName("link")
    val link: String,
) : Parcelable
