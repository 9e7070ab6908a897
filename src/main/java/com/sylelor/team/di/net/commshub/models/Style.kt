package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Style(
    @SerializedName("bold")
    var bold: Boolean,
    @SerializedName("italic")
    var italic: Boolean,
    @SerializedName("list_type")
    val listType: String?,
    @SerializedName("strike")
    var strike: Boolean,
    @SerializedName("under_line")
    var underLine: Boolean
) : Parcelable {

    /**
     * Merges a parent's flags into this style with OR, so a flag set on either side stays set;
     * listType is left unchanged and a null parent changes nothing.
     */
    fun combineBasicStyles(parentStyle: Style?) {
        parentStyle?.also {
            bold = it.bold or bold
            italic = it.italic or italic
            strike = it.strike or strike
            underLine = it.underLine or underLine
        }
    }
}
