/*
 * Pairs the old and new password, which Gson serializes under the old_password and new_password
 * keys.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangePasswordBody(
    @SerializedName("old_password")
    val oldPassword: String,
    @SerializedName("new_password")
    val newPassword: String
) : Parcelable
