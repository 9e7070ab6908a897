/*
 * Holds the result of an update check as Gson reads it from JSON: the newest version string,
 * whether updating is mandatory, and a nested Urls object, with getters and setters for each.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateStatus implements Serializable {

    @SerializedName("latest_version")
    String latestVersion;

    /**
     * Gson leaves this at false when the JSON has no force_update key.
     */
    @SerializedName("force_update")
    boolean forceUpdate;

    /**
     * Stays null if the JSON has no urls key, so callers of getUrls should allow for null.
     */
    @SerializedName("urls")
    Urls urls;

    public String getLatestVersion() {
        return latestVersion;
    }

    public Urls getUrls() {
        return urls;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setUrls(Urls urls) {
        this.urls = urls;
    }
}
