/*
 * Carries one schedule date as Gson decodes it: an id, a nested slot object and a status string,
 * exposed through plain getters and setters.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleDate implements Serializable {
    /**
     * A boxed Long, so a payload without an id leaves it null rather than 0.
     */
    @SerializedName("id")
    Long id;

    /**
     * The key is capitalised, unlike the other keys here; Gson matches it exactly, so the casing
     * must stay as the payload sends it.
     */
    @SerializedName("JobScheduleSlots")
    JobScheduleSlots jobScheduleSlots;

    @SerializedName("status")
    String status;

    public Long getId() {
        return id;
    }

    public JobScheduleSlots getJobScheduleSlots() {
        return jobScheduleSlots;
    }

    public String getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJobScheduleSlots(JobScheduleSlots jobScheduleSlots) {
        this.jobScheduleSlots = jobScheduleSlots;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
