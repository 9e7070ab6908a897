/*
 * Two access levels whose Gson names match their constant names exactly.
 */
package com.sylelor.team.di.net.commshub.models

import com.google.gson.annotations.SerializedName

enum class ConversationAccessType {
    @SerializedName("ALL")
    ALL,

    @SerializedName("VIEW_ONLY")
    VIEW_ONLY
}
