/*
 * Wraps a single document code, sent and read as "code" by Gson.
 */
package com.sylelor.team.di.net.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentLookup(
    @SerializedName("code")
    val documentCode: DocumentCode
) : Parcelable
