/*
 * Holds one blocked span read from JSON: an id, a reason, start and end times as strings, and
 * start and end Date fields that a caller sets or Gson fills.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class BlockedDay implements Serializable {

    private Date end;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("id")
    private long id;

    @SerializedName("reason")
    private String reason;

    private Date start;

    @SerializedName("start_time")
    private String startTime;

    public Date getEnd() {
        return end;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public Date getStart() {
        return start;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
