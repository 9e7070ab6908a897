/*
 * Wraps one option id so that Gson writes it as {"id": 5}.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

data class OptionBody(
    @SerializedName("id")
    val id: Long
)
