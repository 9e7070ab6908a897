/*
 * Holds a person's first name, last name, optional known-as name and id, copied from the
 * attendance network User and parcelable for passing between components. The name getters choose
 * between the known-as name and the first name according to an EmployeeSideNameDisplayMode, with
 * isKnownAsValid as the shared check.
 */
package com.sylelor.team.absence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;

public class User implements Parcelable {
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override // android.os.Parcelable.Creator
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    private String firstName;
    private long id;
    private String knownAs;
    private String lastName;

    public User() {
    }

    public static User createFromModel(com.sylelor.team.di.net.attendance.model.User user) {
        if (user == null) {
            return null;
        }
        // Returns null for a null input, which Request then stores as a missing employer or user.
        return new User().setFirstName(user.getFirstName()).setLastName(user.getLastName()).setId(user.getId()).setKnownAs(user.getKnownAs());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getFirstName() {
        return this.firstName;
    }

    /**
     * Uses knownAs only when the mode is KNOWN_AS_LAST_NAME and knownAs is non-empty. Any other
     * mode, or a null or empty knownAs, falls back to firstName. String.format prints a null part
     * as the text null, so a missing last name yields the first name followed by " null".
     */
    public String getFullName(EmployeeSideNameDisplayMode employeeSideNameDisplayMode) {
        if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && isKnownAsValid().booleanValue()) {
            return String.format("%s %s", this.knownAs, this.lastName);
        }
        return String.format("%s %s", this.firstName, this.lastName);
    }

    public long getId() {
        return this.id;
    }

    public String getKnownAs() {
        return this.knownAs;
    }

    public String getLastName() {
        return this.lastName;
    }

    public User setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public User setId(long id) {
        this.id = id;
        return this;
    }

    public User setKnownAs(String knownAs) {
        this.knownAs = knownAs;
        return this;
    }

    public User setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order, first name, last name, known-as, then id, must match the reads in the
        // Parcel constructor.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.knownAs);
        parcel.writeLong(this.id);
    }

    protected User(Parcel parcel) {
        this.firstName = parcel.readString();
        this.lastName = parcel.readString();
        this.knownAs = parcel.readString();
        this.id = parcel.readLong();
    }

    /**
     * Applies the same rule as getFullName but returns only the chosen given name, without the
     * last name.
     */
    public String getFirstName(EmployeeSideNameDisplayMode employeeSideNameDisplayMode) {
        if (employeeSideNameDisplayMode == EmployeeSideNameDisplayMode.KNOWN_AS_LAST_NAME && isKnownAsValid().booleanValue()) {
            return this.knownAs;
        }
        return this.firstName;
    }

    private Boolean isKnownAsValid() {
        // Only a non-null, non-empty knownAs counts as valid, and since isEmpty checks length
        // alone, a string of spaces still passes.
        return Boolean.valueOf((this.knownAs == null || this.knownAs.isEmpty()) ? false : true);
    }
}
