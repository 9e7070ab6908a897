/*
 * Gson wrapper holding the single brand found under each option's "brand" key.
 */
package com.sylelor.team.di.net.upskill.models

import com.google.gson.annotations.SerializedName

data class UpiSkillBrandOption(
    @SerializedName("brand")
    val brand: UpiSkillBrand
)
