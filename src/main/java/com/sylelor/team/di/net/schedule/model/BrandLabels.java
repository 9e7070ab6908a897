/*
 * Gson model holding the list found under the JSON key "labels"; the field stays null when that
 * key is absent from the response.
 */
package com.sylelor.team.di.net.schedule.model;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.models.BrandLabel;

import java.io.Serializable;
import java.util.List;

public class BrandLabels implements Serializable {
    @SerializedName("labels")
    List<BrandLabel> mBrandLabels;

    public List<BrandLabel> getBrandLabels() {
        return mBrandLabels;
    }

    public void setBrandLabels(List<BrandLabel> brandLabels) {
        mBrandLabels = brandLabels;
    }
}
