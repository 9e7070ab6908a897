/*
 * Holds one team member, with Gson mapping each field from its JSON key, plus a local selection
 * flag. Name getters either return the raw fields or, given a display mode, put the known-as name
 * in place of the first name when it is non-empty. getProfileImageUrl builds an image address from
 * MediaConfigs templates, preferring the flat image UUID over the nested Media object. Equality
 * and hashing use only id, first name and last name. member(Member) overwrites most fields in
 * place from another instance.
 */
package com.sylelor.team.models;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.data.MediaConfigs;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.feed.model.Media;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Member implements Serializable {

    @SerializedName("id")
    Long id;

    @SerializedName("sylelor_user_id")
    Long sylelorId;

    @SerializedName("first_name")
    String firstName;

    @SerializedName("last_name")
    String lastName;

    @SerializedName("profile")
    Profile profile;

    @SerializedName("email")
    String email;

    @SerializedName("phone")
    String phone;

    /**
     * Kept as the raw JSON string; nothing in this class parses it into a date.
     */
    @SerializedName("birth_date")
    String birthOfDate;

    /**
     * getProfileImageUrl checks this first; when it is set, profileImage is ignored for the URL.
     */
    @SerializedName("profile_image_uuid")
    String profileImageUUID;

    @SerializedName("profile_image")
    Media profileImage;

    @SerializedName("known_as")
    String knownAs;

    @SerializedName("positions")
    ArrayList<MemberPosition> positions;

    @SerializedName("location")
    @Expose
    UserLocation userLocation;

    /**
     * Starts false, and Gson overwrites it only when the JSON carries a "selected" key. It is not
     * part of equals or hashCode, so selecting a member does not change its identity in sets or
     * maps.
     */
    @SerializedName("selected")
    boolean selected = false;

    /**
     * Role strings from the server; isAdmin checks this list for the exact, case-sensitive value
     * EMPLOYER.
     */
    @SerializedName("types")
    ArrayList<String> type;

    /**
     * Backs both isActive and isSchedulingMember, which return the same value.
     */
    @SerializedName("is_scheduling_member")
    boolean isSchedulingMember;

    @SerializedName("phone_status")
    VerifyStatus phoneStatus;

    @SerializedName("email_status")
    VerifyStatus emailStatus;

    /**
     * Boxed so that a missing JSON key stays null; getIsFirstLastNameEditAllowed reports null as
     * false.
     */
    @SerializedName("can_edit_first_name_and_last_name")
    Boolean isFirstLastNameEditAllowed;

    @Expose
    @SerializedName("is_unification_data_confirmed")
    private Boolean isDataConfirmed;

    @SerializedName("employment_periods")
    List<EmploymentPeriods> employmentPeriods;

    /**
     * True for any non-null, non-empty string, so a known-as made only of spaces still counts as
     * valid and would replace the first name.
     */
    private Boolean isKnownAsValid() {
        return knownAs != null && !knownAs.isEmpty();
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so a Member never equals an instance of a subclass.
        // Email, positions, selected and the other fields are ignored, so two members with the
        // same id and names are equal even if everything else differs.
        if (obj.getClass() != getClass()) {
            return false;
        }else{
            Member other = (Member) obj;
            return Objects.equals(id, other.id) && Objects.equals(firstName, other.firstName) && Objects.equals(lastName, other.lastName);
        }
    }

    public String getBirthOfDate() {
        return birthOfDate;
    }

    public Boolean getDataConfirmed() {
        return isDataConfirmed;
    }

    public String getEmail() {
        return email;
    }

    public List<EmploymentPeriods> getEmploymentPeriods() {
        return employmentPeriods;
    }

    /**
     * Returns knownAs only when the mode is KNOWN_AS_LAST_NAME and knownAs is non-empty. Any other
     * mode, a null mode or an empty knownAs gives firstName. The no-argument overload below always
     * returns firstName.
     */
    public String getFirstName(EmployeeSideNameDisplayMode nameDisplayMode) {
        if (nameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && isKnownAsValid()) {
            return knownAs;
        } else {
            return firstName;
        }
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Joins the two parts with one space. With mode KNOWN_AS_LAST_NAME, knownAs "Sam" and lastName
     * "Lee", this gives "Sam Lee". With knownAs "" it falls back to firstName, for example "Samuel
     * Lee". A null part is formatted as the text null.
     */
    public String getFullName(EmployeeSideNameDisplayMode nameDisplayMode) {
        if (nameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && isKnownAsValid()) {
            return String.format("%s %s", knownAs, lastName);
        } else {
            return String.format("%s %s", firstName, lastName);
        }
    }

    public Long getSylelorId() {
        return sylelorId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Maps a missing flag to false, so callers always get a non-null Boolean.
     */
    public Boolean getIsFirstLastNameEditAllowed() {
        if (isFirstLastNameEditAllowed == null) {
            return false;
        }
        return isFirstLastNameEditAllowed;
    }

    public String getKnownAs() {
        return knownAs;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns this same instance, not a copy.
     */
    public Member getMember() {
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public VerifyStatus getPhoneStatus() {
        return phoneStatus;
    }

    public @Nullable ArrayList<MemberPosition> getPositions() {
        return positions;
    }

    public Profile getProfile() {
        return profile;
    }

    public Media getProfileImage() {
        return profileImage;
    }

    public String getProfileImageUUID() {
        return profileImageUUID;
    }

    public String getProfileImageUrl() {
        String url = MediaConfigs.userProfileMediumAlt;
        // First choice: fill the [USER_ID] and [UUID] placeholders of the medium template. For
        // example, id 42 and UUID "abc" put "42" and "abc" in their places. A null id becomes the
        // text null.
        if (getProfileImageUUID() != null) {
            return url.replace("[USER_ID]", getId() + "").replace("[UUID]", getProfileImageUUID() + "");
        } else if (getProfileImage() != null && getProfileImage().getPath() != null && getProfileImage().getUuid() != null) {
            return String.format("%s/%s%s%s", MediaConfigs.coreMediaCloudfront, getProfileImage().getPath(), getProfileImage().getUuid(), MediaConfigs.squareLargeSuffix);
        } else {
            // With neither source usable, the template is returned with its placeholders
            // untouched.
            return url;
        }
    }

    public ArrayList<String> getType() {
        return type;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    /**
     * Null or empty positions give false; otherwise the result is true only for exactly one entry.
     */
    public Boolean hasOnePosition() {
        if (CollectionUtils.isEmpty(positions)) {
            return false;
        } else {
            return positions.size() == 1;
        }
    }

    /**
     * Must stay in step with equals, which compares only these fields.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, firstName, lastName);
    }

    public boolean isActive() {
        return isSchedulingMember;
    }

    public boolean isAdmin() {
        return type.contains("EMPLOYER");
    }

    /**
     * Returns the email VerifyStatus object itself, which may be null, not a boolean.
     */
    public VerifyStatus isEmailStatus() {
        return emailStatus;
    }

    public VerifyStatus isPhoneStatus() {
        return phoneStatus;
    }

    public boolean isSchedulingMember() {
        return isSchedulingMember;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Copies fields from another member by reference, so lists and nested objects end up shared
     * between both instances. Email, sylelor id, selection, name-edit flag and data-confirmed are
     * not copied and keep their current values. A null argument leaves this member unchanged.
     */
    public void member(Member m) {
        if (m == null) {
            return;
        }
        this.id = m.getId();
        this.firstName = m.getFirstName();
        this.lastName = m.getLastName();
        this.knownAs = m.getKnownAs();
        this.profile = m.getProfile();
        this.phone = m.getPhone();
        this.birthOfDate = m.getBirthOfDate();
        this.profileImageUUID = m.getProfileImageUUID();
        this.profileImage = m.getProfileImage();
        this.positions = m.getPositions();
        this.userLocation = m.getUserLocation();
        this.type = m.getType();
        this.isSchedulingMember = m.isSchedulingMember;
        this.emailStatus = m.isEmailStatus();
        this.phoneStatus = m.isPhoneStatus();
        this.employmentPeriods = m.getEmploymentPeriods();
    }

    public void setBirthOfDate(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

    public void setDataConfirmed(Boolean dataConfirmed) {
        isDataConfirmed = dataConfirmed;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailStatus(VerifyStatus emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setFirstLastNameEditAllowed(Boolean firstLastNameEditAllowed) {
        isFirstLastNameEditAllowed = firstLastNameEditAllowed;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSylelorId(Long sylelorId) {
        this.sylelorId = sylelorId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKnownAs(String knownAs) {
        this.knownAs = knownAs;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneStatus(VerifyStatus phoneStatus) {
        this.phoneStatus = phoneStatus;
    }

    /**
     * Stores the given list itself, so later changes to it show through getPositions and
     * hasOnePosition.
     */
    public void setPositions(ArrayList<MemberPosition> positions) {
        this.positions = positions;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileImage(Media profileImage) {
        this.profileImage = profileImage;
    }

    public void setProfileImageUUID(String profileImageUUID) {
        this.profileImageUUID = profileImageUUID;
    }

    public void setSchedulingMember(boolean schedulingMember) {
        isSchedulingMember = schedulingMember;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(ArrayList<String> type) {
        this.type = type;
    }

    public void setUserLocation(UserLocation userlocation) {
        this.userLocation = userlocation;
    }
}
