/*
 * Lists three account types whose Gson serialized names equal their type strings, so the JSON text
 * and type always match.
 */
package com.sylelor.team.di.net.cognitousermanager.model

import com.google.gson.annotations.SerializedName

enum class AccountType(val type: String) {
    @SerializedName("MASTER")
    MASTER("MASTER"),

    @SerializedName("MASTER_BUSINESS")
    MASTER_BUSINESS("MASTER_BUSINESS"),

    @SerializedName("MASTER_MARKETPLACE")
    MASTER_MARKETPLACE("MASTER_MARKETPLACE")
}
