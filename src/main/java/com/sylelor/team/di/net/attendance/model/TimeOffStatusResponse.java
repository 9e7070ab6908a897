/*
 * One page of time-off requests from JSON, with the page number, the last page, the page size and
 * the total count. All four numbers are plain ints, so a missing key reads as 0, while requests
 * stays null when absent.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeOffStatusResponse implements Serializable {

    @SerializedName("current_page")
    private int mCurrentPage;

    @SerializedName("last_page")
    private int mLastPage;

    @SerializedName("per_page")
    private int mPerPage;

    @SerializedName("requests")
    private List<TimeOff> requests;

    @SerializedName("total")
    private int total;

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getLastPage() {
        return mLastPage;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public List<TimeOff> getRequests() {
        return requests;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.mLastPage = lastPage;
    }

    public void setPerPage(int perPage) {
        this.mPerPage = perPage;
    }

    public void setRequests(List<TimeOff> requests) {
        this.requests = requests;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
