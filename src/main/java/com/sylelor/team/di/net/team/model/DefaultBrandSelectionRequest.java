/*
 * Request body for setDefaultBrand. setDefault returns the instance so the request can be built in
 * one expression, and Gson writes the flag as is_default.
 */
package com.sylelor.team.di.net.team.model;

import com.google.gson.annotations.SerializedName;

public class DefaultBrandSelectionRequest {
    @SerializedName("is_default")
    private Boolean isDefault;

    public Boolean getDefault() {
        return isDefault;
    }

    public DefaultBrandSelectionRequest setDefault(Boolean aDefault) {
        isDefault = aDefault;
        return this;
    }
}
