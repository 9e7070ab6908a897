/*
 * Matches a JSON body whose template key holds one Template, declared non-null.
 */
package com.sylelor.team.di.net.pms.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateResponse(
    @SerializedName("template")
    val template: Template
): Parcelable
