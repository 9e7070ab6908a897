/*
 * Enum read from actor_source, where each JSON value matches its constant name exactly.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName

enum class ConsentActorSource {
    @SerializedName("ORGANIC")
    ORGANIC,
    @SerializedName("TEAMHUB_OFFLINE")
    TEAMHUB_OFFLINE,
    @SerializedName("AUTO_REJECT")
    AUTO_REJECT,
}
