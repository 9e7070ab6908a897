/*
 * Names the three conversation kinds; getByName parses text through Gson, matching the
 * @SerializedName values.
 */
package com.sylelor.team.di.net.commshub.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class ConversationType {
    @SerializedName("DIRECT")
    DIRECT,

    @SerializedName("GROUP")
    GROUP,

    @SerializedName("THREAD")
    THREAD;

    companion object {
        @JvmStatic
        fun getByName(name: String?): ConversationType? = name?.let {
            // Null input, unknown names and Gson errors all give null.
            runCatching { Gson().fromJson(name, ConversationType::class.java) }.getOrNull()
        }
    }
}
