/*
 * Parcelable wrapper that Gson fills with the app invite service configuration from one key.
 */
package com.sylelor.team.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Services(
    @SerializedName("appinvite_service") val appinviteService: AppinviteService
) : Parcelable
