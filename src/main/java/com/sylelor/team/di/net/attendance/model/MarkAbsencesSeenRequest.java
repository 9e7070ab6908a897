/*
 * Request body that lists absence request ids under absence_request_ids; setIds stores the given
 * list itself, not a copy.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkAbsencesSeenRequest {
    @SerializedName("absence_request_ids")
    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> idsList) {
        this.ids = idsList;
    }
}
