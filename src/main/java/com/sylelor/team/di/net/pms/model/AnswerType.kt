/*
 * Lists the answer kinds; Gson maps each upper-case JSON string to the constant of the same name.
 */
package com.sylelor.team.di.net.pms.model

import com.google.gson.annotations.SerializedName

enum class AnswerType {
    @SerializedName("RATING") RATING,
    @SerializedName("MULTIPLE_CHOICE") MULTIPLE_CHOICE,
    @SerializedName("SINGLE_CHOICE") SINGLE_CHOICE,
    @SerializedName("TEXT") TEXT,
}
