/*
 * Holds a postal address decoded by Gson and passed between Android components as a Parcelable or
 * through Java serialization. Country and state are Lockup objects written as nested parcelables,
 * and the rest are strings. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.sylelor.team.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLocation implements Parcelable, Serializable {

    @Expose
    @SerializedName("country")
    private Lockup mCountry;

    @Expose
    @SerializedName("state")
    private Lockup mState;

    @Expose
    @SerializedName("street")
    private String mAddressLine1;

    @Expose
    @SerializedName("suite")
    private String mAddressLine2;

    @Expose
    @SerializedName("county")
    private String mCounty;

    @Expose
    @SerializedName("formatted_address")
    private String mFormattedAddress;

    @Expose
    @SerializedName("postal_code")
    private String mPostalCode;

    @Expose
    @SerializedName("city_as_text")
    private String mCity;

    public String getAddressLine1() {
        return mAddressLine1;
    }

    public String getAddressLine2() {
        return mAddressLine2;
    }

    public String getCity() {
        return mCity;
    }

    public Lockup getCountry() {
        return mCountry;
    }

    public String getCounty() {
        return mCounty;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public Lockup getState() {
        return mState;
    }

    public void setAddressLine1(String addressLine1) {
        this.mAddressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.mAddressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.mCity = city;
    }

    public void setCountry(Lockup country) {
        this.mCountry = country;
    }

    public void setCounty(String county) {
        this.mCounty = county;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.mFormattedAddress = formattedAddress;
    }

    public void setPostalCode(String postalCode) {
        this.mPostalCode = postalCode;
    }

    public void setState(Lockup state) {
        this.mState = state;
    }

    /**
     * Android looks this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Creator<UserLocation> CREATOR = new Creator<UserLocation>() {
        @Override
        public UserLocation createFromParcel(Parcel in) {
            return new UserLocation(in);
        }

        @Override
        public UserLocation[] newArray(int size) {
            return new UserLocation[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFormattedAddress);
        // writeParcelable records the object's class name, so both null and Lockup values
        // round-trip; the reading side passes Lockup's class loader to find that class.
        dest.writeParcelable(mCountry, flags);
        dest.writeParcelable(mState, flags);
        dest.writeString(mCity);
        dest.writeString(mCounty);
        dest.writeString(mPostalCode);
        dest.writeString(mAddressLine2);
        dest.writeString(mAddressLine1);
    }

    /**
     * Package-private no-argument constructor that UserProfile uses to build a copy, leaving every
     * field null until set.
     */
    UserLocation() {}

    private UserLocation(Parcel in) {
        mFormattedAddress = in.readString();
        mCountry = in.readParcelable(Lockup.class.getClassLoader());
        mState = in.readParcelable(Lockup.class.getClassLoader());
        mCity = in.readString();
        mCounty = in.readString();
        mPostalCode = in.readString();
        mAddressLine2 = in.readString();
        mAddressLine1 = in.readString();
    }

}
