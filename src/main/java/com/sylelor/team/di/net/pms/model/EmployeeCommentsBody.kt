/*
 * Request body for sending employee comments, serialized by Gson under the employee_comments key.
 */
package com.sylelor.team.di.net.pms.model

import com.google.gson.annotations.SerializedName

data class EmployeeCommentsBody(
    @SerializedName("employee_comments") val employeeComments: String?,
)
