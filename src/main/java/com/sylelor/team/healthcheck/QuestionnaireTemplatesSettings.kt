/*
 * Holds one questionnaire template's id, actor type and name, read from JSON through Gson.
 */
package com.sylelor.team.healthcheck

import com.google.gson.annotations.SerializedName

data class QuestionnaireTemplatesSettings(
        @SerializedName("id") val id: Long,
        @SerializedName("actor_type") val actorType: String,
        @SerializedName("name") val name: String)
