/*
 * Gson model of service settings: a numeric id plus an optional, possibly null, list of
 * questionnaire template settings.
 */
package com.sylelor.team.di.gateway.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.healthcheck.QuestionnaireTemplatesSettings

data class ServiceSettings(
    @SerializedName("id") val id: Long,
    @SerializedName("questionnaire_templates") val questionnaireTemplatesSettings:
    List<QuestionnaireTemplatesSettings>?

)
