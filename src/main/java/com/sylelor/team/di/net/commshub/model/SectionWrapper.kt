/*
 * Carries only a section id under JSON key id, which may be null.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SectionWrapper(
        @SerializedName("id")
        val id: Long?
) : Parcelable
