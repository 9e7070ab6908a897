/*
 * Wraps the JSON "types" list of Type entries so it can be parcelled as one value.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreakPenalties(@SerializedName("types") val types: List<Type>) : Parcelable
