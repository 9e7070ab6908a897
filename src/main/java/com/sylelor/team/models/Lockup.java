/*
 * Holds an id, a name and a code that Gson fills from keys of the same names. It can travel in a
 * Parcel or as a Serializable. Only the id has a setter; name and code come from JSON or a Parcel.
 */
package com.sylelor.team.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country or a state picked from a lookup list.
 */
public class Lockup implements Parcelable, Serializable {

    @Expose
    @SerializedName("id")
    private long mId;

    @Expose
    @SerializedName("name")
    private String mName;

    @Expose
    @SerializedName("code")
    private String mCode;

    public Lockup() {
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: id, name, code. Changing one
     * order without the other mixes up the values.
     */
    protected Lockup(Parcel in) {
        mId = in.readLong();
        mName = in.readString();
        mCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mCode);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }

    public static final Creator<Lockup> CREATOR = new Creator<Lockup>() {
        @Override
        public Lockup createFromParcel(Parcel in) {
            return new Lockup(in);
        }

        @Override
        public Lockup[] newArray(int size) {
            return new Lockup[size];
        }
    };
}
