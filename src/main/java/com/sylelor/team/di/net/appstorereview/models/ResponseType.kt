/*
 * Survey answers; Gson maps each constant to the JSON string in its annotation.
 */
package com.sylelor.team.di.net.appstorereview.models

import com.google.gson.annotations.SerializedName

enum class ResponseType {
    @SerializedName("YES")
    YES,

    @SerializedName("NO")
    NO,

    @SerializedName("DISMISSED")
    DISMISSED
}
