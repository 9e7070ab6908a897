package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
enum class UserType : Parcelable {

    @SerializedName("SYLELOR_ENGAGE")
    SYLELOR_ENGAGE,
    @SerializedName("USER")
    USER;

    /**
     * getByName returns null for a null name or for any name Gson cannot parse or match to a
     * constant.
     */
    companion object {
        @JvmStatic
        fun getByName(name: String?): UserType? {
            if (name == null) {
                return null
            }
            // Gson parses the name as a JSON value, so it goes through the same SerializedName
            // matching as a full response.
            return runCatching { Gson().fromJson(name, UserType::class.java) }
                .getOrNull()
        }
    }
}
