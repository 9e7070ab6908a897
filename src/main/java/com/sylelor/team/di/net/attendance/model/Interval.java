/*
 * Describes one availability interval for a weekday, mapped to and from JSON with Gson. It has an
 * id, a state, an all-day flag, and times held both as from_time/to_time strings and as start/end
 * fields. The two static from methods build it from request-side models: all-day items get no
 * times, while timed ones get 24-hour strings. A Gson instance set to exclude unexposed fields
 * sees only the @Expose fields, which leaves out day, is_all_day and state.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.WeekDay;
import com.sylelor.team.requests.availability.model.IntervalItem;
import com.sylelor.team.requests.availability.model.PreferredInterval;

import java.io.Serializable;
import java.util.Date;

public class Interval implements Serializable {

    @Expose
    @SerializedName("id")
    Long id;

    @Expose
    @SerializedName("end")
    Date end;

    @Expose
    @SerializedName("end_time")
    String endTime;

    @Expose
    @SerializedName("start")
    Date start;

    @Expose
    @SerializedName("start_time")
    String startTime;

    @SerializedName("day")
    String day;

    @SerializedName("is_all_day")
    boolean isAllDay;

    @SerializedName("state")
    IntervalState state;

    @Expose
    @SerializedName("to_time")
    String toTime;

    @Expose
    @SerializedName("from_time")
    String fromTime;

    public String getDay() {
        return day;
    }

    public Date getEnd() {
        return end;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    /**
     * Unboxes the Long id, so call it only once id is set; a null id throws NullPointerException.
     */
    public long getId() {
        return id;
    }

    public Date getStart() {
        return start;
    }

    public String getStartTime() {
        return startTime;
    }

    public IntervalState getState() {
        return state;
    }

    public String getToTime() {
        return toTime;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(IntervalState state) {
        this.state = state;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * An all-day item goes through the four-argument constructor, so fromTime and toTime stay
     * null; otherwise both times are turned into 24-hour strings. In both cases day becomes the
     * enum constant's name.
     */
    public static Interval from(IntervalItem intervalForRequest) {
        if (intervalForRequest.isAllDay()) {
            return new Interval(intervalForRequest.getId(), intervalForRequest.isAllDay(), intervalForRequest.getDay().name(), intervalForRequest.getState());
        } else {
            return new Interval(intervalForRequest.getId(), intervalForRequest.isAllDay(), intervalForRequest.getStartTime().toTwentyFourHourString(), intervalForRequest.getEndTime().toTwentyFourHourString(), intervalForRequest.getDay().name(), intervalForRequest.getState());
        }
    }

    /**
     * Always builds a timed interval with isAllDay false. The weekday comes from the day argument,
     * not from the interval.
     */
    public static Interval from(PreferredInterval interval, WeekDay day) {
        return new Interval(interval.getIdValue(), false, interval.getStartTimeValue().toTwentyFourHourString(), interval.getEndTimeValue().toTwentyFourHourString(), day.name(), interval.getState());
    }

    public Interval() {
    }

    /**
     * The startTime and endTime arguments fill fromTime and toTime, not the startTime and endTime
     * fields, which stay null.
     */
    public Interval(Long id, boolean isAllDay, String startTime, String endTime, String day, IntervalState state) {
        this.id = id;
        this.isAllDay = isAllDay;
        this.fromTime = startTime;
        this.toTime = endTime;
        this.day = day;
        this.state = state;
    }

    public Interval(Long id, boolean isAllDay, String day, IntervalState state) {
        this.id = id;
        this.isAllDay = isAllDay;
        this.day = day;
        this.state = state;
    }
}
