/*
 * Gson model mapping the JSON array under "counts" to a list of ScheduleBadge items; the list is
 * null, not empty, when the response has no "counts" key.
 */
package com.sylelor.team.di.net.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.ScheduleBadge;

import java.io.Serializable;
import java.util.List;

public class ScheduleResponse implements Serializable {

    @SerializedName("counts")
    List<ScheduleBadge> scheduleBadges;

    public List<ScheduleBadge> getScheduleBadges() {
        return scheduleBadges;
    }

    public void setScheduleBadges(List<ScheduleBadge> scheduleBadges) {
        this.scheduleBadges = scheduleBadges;
    }
}
