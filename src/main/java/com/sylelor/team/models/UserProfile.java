/*
 * Builds a profile payload from a Member by copying names, contact details, birth date, image,
 * profile words and bio, and address fields into fresh Profile and UserLocation objects. The
 * result is then read through getters or adjusted through setters, and Gson maps each field to the
 * JSON key in its annotation.
 */
package com.sylelor.team.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.feed.model.Media;

import java.io.Serializable;

/**
 * No no-argument constructor is declared, so when decoding this class Gson cannot call one and
 * allocates the object without running any constructor.
 */
public class UserProfile implements Serializable {

    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("birth_date")
    private String birthOfDate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("profile")
    private Profile profile;
    @Expose
    @SerializedName("location")
    private UserLocation mUserLocation;
    @SerializedName("locationText")
    private String locationText;
    @SerializedName("profile_image")
    private Media profileImage;

    /**
     * Profile and location are always non-null afterwards: when the member lacks them, empty
     * objects are stored instead.
     */
    public UserProfile(Member member) {
        this.firstName = member.getFirstName();
        this.lastName = member.getLastName();
        this.profileImage = member.getProfileImage();
        this.phone = member.getPhone();
        this.email = member.getEmail();

        Profile userProfile = new Profile();
        if (member.getProfile() != null) {
            userProfile.setWord1(member.getProfile().getWord1());
            userProfile.setWord2(member.getProfile().getWord2());
            userProfile.setWord3(member.getProfile().getWord3());
            userProfile.setBio(member.getProfile().getBio());
        }


        // The formatted address is not copied into this location object, so its
        // getFormattedAddress stays null; the text goes to locationText below instead.
        UserLocation location = new UserLocation();
        if (member.getUserLocation() != null) {
            location.setPostalCode(member.getUserLocation().getPostalCode());
            location.setAddressLine1(member.getUserLocation().getAddressLine1());
            location.setAddressLine2(member.getUserLocation().getAddressLine2());
            location.setCounty(member.getUserLocation().getCounty());
            location.setCountry(member.getUserLocation().getCountry());
            location.setCity(member.getUserLocation().getCity());
            location.setState(member.getUserLocation().getState());
        }

        this.setProfile(userProfile);
        this.setUserLocation(location);

        // locationText stays null when the member has no location, while the location field still
        // holds an empty object.
        this.birthOfDate = member.getBirthOfDate();
        if (member.getUserLocation() != null) {
            this.locationText = member.getUserLocation().getFormattedAddress();
        }
    }

    /**
     * Private, so the location can be replaced only inside this class; the constructor is its only
     * caller here.
     */
    private void setUserLocation(UserLocation userLocation) {
        this.mUserLocation = userLocation;
    }

    public String getBirthOfDate() {
        return birthOfDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocationText() {
        return locationText;
    }

    public String getPhone() {
        return phone;
    }

    public Profile getProfile() {
        return profile;
    }

    public Media getProfileImage() {
        return profileImage;
    }

    public UserLocation getUserLocation() {
        return mUserLocation;
    }

    public void setBirthOfDate(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileImage(Media profileImage) {
        this.profileImage = profileImage;
    }

}
