/*
 * Describes a single sign-on channel; every field is nullable and mutable, so a missing JSON key
 * leaves that field null.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SsOResponse(
    @SerializedName("code")
    var code: SsoChannelCode?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("app_client_id")
    var appClientId: String?
) : Parcelable
