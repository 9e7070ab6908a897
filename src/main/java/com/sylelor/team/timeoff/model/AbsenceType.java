/*
 * Model of an absence type, filled by Gson through the serialized names and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order: id, title, type, block threshold days, request flag, max daily hours, then
 * the user balance.
 */
package com.sylelor.team.timeoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sylelor.team.absence.model.AbsenceTypes;

public class AbsenceType implements Parcelable {

    @Expose
    @SerializedName("type")
    private AbsenceTypes mType;
    @Expose
    @SerializedName("id")
    private Long mId;
    @Expose
    @SerializedName("title")
    private String mTitle;
    @Expose
    @SerializedName("max_daily_hours")
    private Double mMaxDailyHours;
    @Expose
    @SerializedName("block_threshold_days")
    private long mBlockThresholdDays;
    @Expose
    @SerializedName("user")
    private UserBalance mUser;
    @SerializedName("allow_employees_requests")
    private boolean isAllowEmployeesRequest = false;

    /**
     * The title defaults to the enum constant's name, so a null type throws NullPointerException
     * here; id, hours and user stay null.
     */
    public AbsenceType(AbsenceTypes type) {
        mType = type;
        mTitle = mType.name();
    }

    public long getBlockThresholdDays() {
        return mBlockThresholdDays;
    }

    public Long getId() {
        return mId;
    }

    public Double getMaxDailyHours() {
        return mMaxDailyHours;
    }

    public String getTitle() {
        return mTitle;
    }

    public AbsenceTypes getType() {
        return mType;
    }

    public UserBalance getUser() {
        return mUser;
    }

    public boolean isAllowEmployeesRequest() {
        return isAllowEmployeesRequest;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
    public void setType(AbsenceTypes type) {
        mType = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A presence byte comes before the nullable id. A null id writes only 0, while an id of 42
        // writes 1 followed by the long 42.
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(mId);
        }
        dest.writeString(mTitle);
        // The type travels as its ordinal, with -1 for null, so writer and reader must share the
        // same AbsenceTypes constant order.
        dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
        dest.writeLong(this.mBlockThresholdDays);
        dest.writeByte(isAllowEmployeesRequest ? (byte) 1 : (byte) 0);
        if (mMaxDailyHours == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(mMaxDailyHours);
        }

        dest.writeParcelable(this.mUser, flags);
    }

    protected AbsenceType(Parcel in) {
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readLong();
        }
        this.mTitle = in.readString();
        int tmpMType = in.readInt();
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        this.mType = tmpMType == -1 ? null : AbsenceTypes.values()[tmpMType];
        this.mBlockThresholdDays = in.readLong();
        this.isAllowEmployeesRequest = in.readByte() != 0;
        if (in.readByte() == 0) {
            mMaxDailyHours = null;
        } else {
            mMaxDailyHours = in.readDouble();
        }

        // Read with UserBalance's class loader; a null user written by writeParcelable reads back
        // as null.
        this.mUser = in.readParcelable(UserBalance.class.getClassLoader());
    }

    public static final Parcelable.Creator<AbsenceType> CREATOR = new Parcelable.Creator<AbsenceType>() {
        @Override
        public AbsenceType createFromParcel(Parcel source) {
            return new AbsenceType(source);
        }

        @Override
        public AbsenceType[] newArray(int size) {
            return new AbsenceType[size];
        }
    };
}
