/*
 * Wraps a single CategoryPositions value read from the JSON key PositionType, and is Serializable
 * for Java serialization.
 */
package com.sylelor.team.models;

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
