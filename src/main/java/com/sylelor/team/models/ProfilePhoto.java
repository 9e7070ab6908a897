/*
 * Mutable holder for a chosen image file and its edit settings: two coordinate pairs, a rotation
 * and a degrees value, all kept as strings exactly as set. Nothing here parses or validates these
 * values or relates them to each other, and the class has no serialisation annotations. Whoever
 * builds from it decides their format.
 */
package com.sylelor.team.models;

import java.io.File;

public class ProfilePhoto {

    /**
     * Starts null like every field, since no constructor sets it.
     */
    private File image;
    private String rotation;
    private String x1Coordinate;
    private String y1Coordinate;
    private String x2Coordinate;
    private String y2Coordinate;
    private String degrees;

    public String getDegrees() {
        return degrees;
    }

    public File getImage() {
        return image;
    }

    public String getRotation() {
        return rotation;
    }

    public String getX1Coordinate() {
        return x1Coordinate;
    }

    public String getX2Coordinate() {
        return x2Coordinate;
    }

    public String getY1Coordinate() {
        return y1Coordinate;
    }

    public String getY2Coordinate() {
        return y2Coordinate;
    }

    public void setDegrees(String degrees) {
        this.degrees = degrees;
    }

    public void setImage(File image) {
        this.image = image;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setX1Coordinate(String x1Coordinate) {
        this.x1Coordinate = x1Coordinate;
    }

    public void setX2Coordinate(String x2Coordinate) {
        this.x2Coordinate = x2Coordinate;
    }

    public void setY1Coordinate(String y1Coordinate) {
        this.y1Coordinate = y1Coordinate;
    }

    public void setY2Coordinate(String y2Coordinate) {
        this.y2Coordinate = y2Coordinate;
    }
}
