/*
 * Request body carrying an email and a user type, which defaults to EMPLOYEE.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class DomainReminderBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("user_type")
    val userType: UserType = UserType.EMPLOYEE
)
