/*
 * Parcelable client record that Gson fills from android_info, client_id and client_type, with all
 * three declared non-null.
 */
package com.sylelor.team.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OauthClient(
        @SerializedName("android_info") val androidInfo: AndroidInfo,
        @SerializedName("client_id") val clientId: String,
        @SerializedName("client_type") val clientType: Int
) : Parcelable
