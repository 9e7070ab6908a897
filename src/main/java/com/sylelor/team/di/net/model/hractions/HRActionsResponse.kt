/*
 * Wraps the JSON "actions" array as a Parcelable list of HRAction objects that can be passed
 * between Android components.
 */
package com.sylelor.team.di.net.model.hractions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HRActionsResponse(
    @SerializedName("actions") val hrActionsList: List<HRAction>
) : Parcelable
