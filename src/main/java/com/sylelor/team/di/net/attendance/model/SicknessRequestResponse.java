/*
 * Gson page of sickness requests: the list under requests and a total count. total is an Integer,
 * so it stays null rather than 0 when the JSON has no total. getSickness and setSicknesses read
 * and write the same list.
 */
package com.sylelor.team.di.net.attendance.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SicknessRequestResponse implements Serializable {

    @Expose
    @SerializedName("requests")
    private List<ApiSicknessRequest> mSicknesses;

    @Expose
    @SerializedName("total")
    private Integer total;

    public List<ApiSicknessRequest> getSickness() {
        return mSicknesses;
    }

    public Integer getTotal() {
        return total;
    }

    public void setSicknesses(List<ApiSicknessRequest> sicknesses) {
        this.mSicknesses = sicknesses;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
