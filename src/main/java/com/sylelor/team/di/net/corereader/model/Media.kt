/*
 * Parcelable wrapper for a workspace's profile media, which may be absent.
 */
package com.sylelor.team.di.net.corereader.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Media( @SerializedName("profile_media") val profileMedia: ProfileMedia?): Parcelable
