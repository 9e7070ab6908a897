/*
 * Gson model wrapping one CategoryPositions value read from the capitalized JSON key
 * "PositionType"; it stays null when the key is missing.
 */
package com.sylelor.team.di.net.schedule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("PositionType")
    private CategoryPositions PositionType;

    public CategoryPositions getPositionType() {
        return PositionType;
    }

    public void setPositionType(CategoryPositions positionType) {
        PositionType = positionType;
    }
}
