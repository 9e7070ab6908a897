/*
 * Being sealed lets `when` over answers, as in setAnswer, stay exhaustive without an else branch.
 */
package com.sylelor.team.healthcheck.details.question

sealed class HealthCheckQuestionAnswer
