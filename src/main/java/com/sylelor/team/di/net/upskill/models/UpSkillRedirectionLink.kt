/*
 * Gson shape of the launch payload; link is nullable, so callers must handle it.
 */
package com.sylelor.team.di.net.upskill.models

import com.google.gson.annotations.SerializedName

data class UpSkillRedirectionLink(
    @SerializedName("redirection_link")
    val link : String?
)
