/*
 * Enum of conversation access levels, read by Gson from matching names.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class ConversationsAccessType {
    @SerializedName("ALL")
    ALL,
    @SerializedName("VIEW_MESSAGES")
    VIEW_MESSAGES
}
