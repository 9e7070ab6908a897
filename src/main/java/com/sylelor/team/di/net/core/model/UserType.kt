/*
 * User types that Gson can read; only EMPLOYEE is defined.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

enum class UserType {
    @SerializedName("EMPLOYEE")
    EMPLOYEE
}
