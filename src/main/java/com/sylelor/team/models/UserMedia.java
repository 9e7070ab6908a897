/*
 * Wraps the profile and background media that Gson decodes from the user_profile and
 * user_background keys; only the profile image has a getter.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.feed.model.Media;

import java.io.Serializable;

public class UserMedia implements Serializable {

    @SerializedName("user_profile")
    private Media profileImage;

    @Expose
    @SerializedName("user_background")
    private Media backgroundImage;

    public Media getProfileImage() {
        return profileImage;
    }

}
