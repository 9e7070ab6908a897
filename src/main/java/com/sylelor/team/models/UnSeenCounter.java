/*
 * Holds an unseen-activity count and an attendance status decoded by Gson; the count can only be
 * read, while the status can also be replaced.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.di.net.attendance.model.AttendanceStatus;

import java.io.Serializable;

public class UnSeenCounter implements Serializable {
    /**
     * Stays 0 when the key is absent from the JSON.
     */
    @SerializedName("activity_count")
    private int activityCount;
    @SerializedName("status")
    private AttendanceStatus status;

    public int getActivityCount() {
        return activityCount;
    }

    public AttendanceStatus getStatus() {
        return status;
    }

    public void setStatus(AttendanceStatus status) {
        this.status = status;
    }

}
