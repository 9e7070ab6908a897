/*
 * Holds two flags, read by Gson, telling whether multi-factor setup is required and whether it is
 * forced.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMFAStatus(
    @SerializedName("mfa_setup_required")
    val mfaSetupRequired: Boolean,
    @SerializedName("mfa_setup_forced")
    val mfaSetupForced: Boolean,
) : Parcelable
