/*
 * Gson wrapper for the stats array, holding one SicknessResponse per entry. The list is null when
 * stats is missing, and the setter replaces it whole.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SicknessSummery implements Serializable {

    @SerializedName("stats")
    private List<SicknessResponse> mSicknessResponse;

    public List<SicknessResponse> getSicknessResponse() {
        return mSicknessResponse;
    }

    public void setSicknessResponse(List<SicknessResponse> s) {
        mSicknessResponse = s;
    }
}
