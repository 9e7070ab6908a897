/*
 * Gson shape of one brand, read from its id and name keys.
 */
package com.sylelor.team.di.net.upskill.models

import com.google.gson.annotations.SerializedName

data class UpiSkillBrand(
    @SerializedName("id")
    val id : Long,
    @SerializedName("name")
    val name : String
)
