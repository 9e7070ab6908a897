/*
 * Gson-mapped pairing of a numeric id with a numeric pin.
 */
package com.sylelor.team.models

import com.google.gson.annotations.SerializedName

data class Pin(
    @SerializedName("id") val id: Long,
    @SerializedName("pin") val pin: Long
)
