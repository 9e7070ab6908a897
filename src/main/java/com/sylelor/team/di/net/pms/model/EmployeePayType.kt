/*
 * Pay categories; Gson maps the HOURLY and SALARIED JSON strings to these constants.
 */
package com.sylelor.team.di.net.pms.model

import com.google.gson.annotations.SerializedName

enum class EmployeePayType {
    @SerializedName("HOURLY") HOURLY,
    @SerializedName("SALARIED") SALARIED,
}
