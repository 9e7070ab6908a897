/*
 * Gson-mapped communication restriction levels, each tied to its JSON string by @SerializedName.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

enum class CommunicationRestriction {
    @SerializedName("ADMINS_ONLY")
    ADMINS_ONLY,

    @SerializedName("ALL")
    ALL,

    /**
     * The wire value OWNERS_ONLY lands on this differently named constant.
     */
    @SerializedName("OWNERS_ONLY")
    OWNERS_CO_OWNERS_ONLY
}
