/*
 * Wraps one flag, read from the JSON key enable_tip_prompt, as a Parcelable value.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TipDeclaration(
        @SerializedName("enable_tip_prompt") val enableTipPrompt: Boolean
) : Parcelable
