/*
 * Without SerializedName, Gson matches JSON strings to these constant names exactly; only ACTIVE
 * makes isActive() true.
 */
package com.sylelor.team.di.net.schedule.model.latenessreason

enum class ReasonStatus {
    ACTIVE,
    ARCHIVED
}
