/*
 * Name display modes; only KNOWN_AS_LAST_NAME changes which given name User's methods return.
 */
package com.sylelor.team.di.net.team.model

import com.google.gson.annotations.SerializedName

enum class EmployeeSideNameDisplayMode {
    @SerializedName("FIRST_NAME_LAST_NAME")
    FIRST_NAME_LAST_NAME,

    @SerializedName("KNOWN_AS_LAST_NAME")
    KNOWN_AS_LAST_NAME;
}
