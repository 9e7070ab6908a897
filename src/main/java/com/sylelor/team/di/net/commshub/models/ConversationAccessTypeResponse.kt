/*
 * Reads access_type into the enum; Gson yields null for unmatched strings despite the non-null
 * type.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

data class ConversationAccessTypeResponse(
    @SerializedName("access_type")
    val accessType: ConversationAccessType
)
