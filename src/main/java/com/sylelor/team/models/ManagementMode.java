/*
 * Says who manages an absence type: this app (TEAM_LIVE) or an external system (EXTERNAL), mapped
 * by Gson from these exact strings.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

public enum  ManagementMode {
    @SerializedName(value = "TEAM_LIVE")
    TEAM_LIVE,
    @SerializedName(value = "EXTERNAL")
    EXTERNAL
}
