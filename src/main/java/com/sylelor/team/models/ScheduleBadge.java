/*
 * Holds a schedule badge decoded by Gson: two counts and a type string, each filled from the JSON
 * key named in its annotation, with a getter and setter for each field.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleBadge implements Serializable {

    /**
     * Primitive counts read 0 when the JSON omits their key, so a missing count cannot be told
     * apart from a real zero.
     */
    @SerializedName("activity_count")
    int activityCount;

    @SerializedName("request_count")
    int requestCount;

    @SerializedName("type")
    String type;

    public int getActivityCount() {
        return activityCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public String getType() {
        return type;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
