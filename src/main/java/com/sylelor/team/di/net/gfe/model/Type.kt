/*
 * Shift types that Gson maps from "REGULAR" or "ON_CALL", each with the string resource used as
 * its label.
 */
package com.sylelor.team.di.net.gfe.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

enum class Type(val stringRes: Int){
    @SerializedName("REGULAR")
    REGULAR(R.string.document_type_regular),
    @SerializedName("ON_CALL")
    ON_CALL(R.string.document_type_on_call),
}
