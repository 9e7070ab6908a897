/*
 * Lists the JSON exception codes Gson maps by exact name, each tied to a string resource that
 * displays its reason.
 */
package com.sylelor.team.di.net.gfe.model

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

enum class GFEExceptionCode(@StringRes val reason: Int) {
    @SerializedName("ECONOMIC_REASON")
    ECONOMIC_REASON(R.string.gfes_economic_exception_reason),
    @SerializedName("EMPLOYEE_INITIATED_REQUEST")
    EMPLOYEE_INITIATED_REQUEST(R.string.gfes_employee_initiated_exception_reason)}
