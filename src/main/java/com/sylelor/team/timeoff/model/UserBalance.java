/*
 * Holds a user's absence balance, read by Gson from the balance field and passed as a Parcelable;
 * the only declared constructor reads from a Parcel.
 */
package com.sylelor.team.timeoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBalance implements Parcelable {
    @Expose
    @SerializedName("balance")
    private Double mBalance;



    protected UserBalance(Parcel in) {
        // This mirrors writeToParcel: a 0 byte means no balance, and otherwise the byte is
        // followed by the double, for example 1 then 2.5.
        if (in.readByte() == 0) {
            mBalance = null;
        } else {
            mBalance = in.readDouble();
        }
    }

    public static final Creator<UserBalance> CREATOR = new Creator<UserBalance>() {
        @Override
        public UserBalance createFromParcel(Parcel in) {
            return new UserBalance(in);
        }

        @Override
        public UserBalance[] newArray(int size) {
            return new UserBalance[size];
        }
    };

    public Double getBalance() {
        return mBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mBalance);
        }
    }
}
