/*
 * Lists the sign-on channel codes that Gson maps from their JSON strings.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

enum class SsoChannelCode {
    @SerializedName("JIB")
    JIB,

    @SerializedName("MCD")
    MCD
}
