/*
 * Represents an account as Gson decodes it and as Java serialization stores it under a fixed
 * serial version. Most accessors are plain, but the name, email, phone and username getters turn
 * null into an empty string. extractUserProfileImageUrl builds an image address from either the
 * nested media object or the stored image UUID, preferring the media object.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.data.MediaConfigs;
import com.sylelor.team.feed.model.Media;

import java.io.Serializable;

import javax.annotation.Nullable;

public class User implements Serializable {
    /**
     * Changing this number makes previously serialized User objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 29L;

    @SerializedName("id")
    private long    id;

    @SerializedName("username")
    @Expose
    private String  username;

    @SerializedName("first_name")
    private String  firstName;

    @SerializedName("last_name")
    private String  lastName;

    @SerializedName("email")
    private String  emailAddress;

    @SerializedName("password")
    private String  password;

    @SerializedName("phone")
    private String  phoneNumber;

    @SerializedName("team_user_id")
    private long    teamId;

    @SerializedName("userType")
    private String  userType;

    @SerializedName("sbml_type")
    private String  sbmlType;

    @SerializedName("profile_image_uuid")
    private String profileImageUUID;

    @SerializedName("default_brand_id")
    private long    defualtBrandId;

    /**
     * These initialisers equal the default false, so a missing key reads false either way.
     */
    @SerializedName("social_login")
    private boolean isSocialLogin = false;

    @SerializedName("user_candidate")
    private boolean candidateUser = false;

    @SerializedName("user_employer")
    private boolean employerUser = false;

    @SerializedName("profile_image")
    @Expose
    private Media profileImage;

    @Expose
    @SerializedName("profileImageUrl")
    private String profileImageUrl;

    @Expose
    @SerializedName("backgroundImageUrl")
    private String backgroundImageUrl;

    /**
     * Returns null when neither image source is set. With a media object, it joins the core media
     * host, a slash, the media path, its UUID and the large square suffix; for host H, path p/ and
     * UUID u this gives H/p/u followed by the suffix, so any separator between path and UUID must
     * come from the path.
     */
    @Nullable
    public String extractUserProfileImageUrl() {
        if (profileImage != null) {
            return String.format(
                "%s/%s%s%s",
                MediaConfigs.coreMediaCloudfront,
                profileImage.getPath(),
                profileImage.getUuid(),
                MediaConfigs.squareLargeSuffix
            );
        } else if (profileImageUUID != null && !profileImageUUID.isEmpty()) {
            // String.replace substitutes every occurrence of each token: with id 42 and UUID ab12,
            // each [USER_ID] becomes 42 and each [UUID] becomes ab12. An empty UUID falls through
            // to null, the same as a missing one.
            return MediaConfigs.userProfileMediumAlt
                    .replace("[USER_ID]", String.valueOf(id))
                    .replace("[UUID]", profileImageUUID);
        }

        return null;
    }
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public long getDefualtBrandId() {
        return defualtBrandId;
    }

    public String getEmailAddress() {
        if (emailAddress == null) return "";
        return emailAddress;
    }

    public String getFirstName() {
        if (firstName == null) return "";
        return firstName;
    }

    /**
     * Always joins with one space, so a missing last name gives a trailing space and two missing
     * names give a single space.
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        if (lastName == null) return "";
        return lastName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        if (phoneNumber == null) return "";
        return phoneNumber;
    }

    public Media getProfileImage() {
        return profileImage;
    }

    public String getProfileImageUUID() {
        return profileImageUUID;
    }

    /**
     * Returns the raw decoded field, which is independent of extractUserProfileImageUrl and may be
     * null.
     */
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getSbmlType() {
        return sbmlType;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getUserType() {
        return userType;
    }

    public String getUsername() {
        if (username == null) return "";
        return username;
    }

    public boolean isCandidateUser() {
        return candidateUser;
    }

    public boolean isEmployerUser() {
        return employerUser;
    }

    public boolean isSocialLogin() {
        return isSocialLogin;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public void setDefualtBrandId(long defualtBrandId) {
        this.defualtBrandId = defualtBrandId;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileImage(Media profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImageUUID(String profileImageUUID) {
        this.profileImageUUID = profileImageUUID;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setSbmlType(String sbmlType) {
        this.sbmlType = sbmlType;
    }

    public void setSocialLogin(boolean isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
