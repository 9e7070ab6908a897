/*
 * Request body that carries a list of availability request ids, sent under
 * availability_request_ids when Gson serializes it.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AvailabilitySeen {

    @SerializedName("availability_request_ids")
    private List<Long> requetsIds;


    /**
     * Stores the caller's list itself, so later changes to that list show up in this body.
     */
    public AvailabilitySeen(@NotNull List<Long> requestIds) {
        this.requetsIds = requestIds;
    }

    public List<Long> getRequetsIds() {
        return requetsIds;
    }

    public void setRequetsIds(List<Long> requetsIds) {
        this.requetsIds = requetsIds;
    }
    public AvailabilitySeen() {}
}
