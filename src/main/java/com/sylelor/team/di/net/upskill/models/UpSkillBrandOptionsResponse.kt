/*
 * Gson shape of the brand options payload: a list under "options".
 */
package com.sylelor.team.di.net.upskill.models

import com.google.gson.annotations.SerializedName

data class UpSkillBrandOptionsResponse(
    @SerializedName("options")
    val options : List<UpiSkillBrandOption>
)
