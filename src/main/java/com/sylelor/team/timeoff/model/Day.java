/*
 * Model of one day of an absence, filled by Gson and passed as a Parcelable. The parcel holds id,
 * weight, date, from time, to time and the all-day flag, written and read back in that order.
 */
package com.sylelor.team.timeoff.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Day implements Parcelable {
    @Expose
    @SerializedName("id")
    private Long mId;
    @Expose
    @SerializedName("weight")
    private Double mWeight;
    @SerializedName("date")
    private String mDate;
    @Expose
    @SerializedName("from_time")
    private Long mFromTime;
    @Expose
    @SerializedName("to_time")
    private Long mToTime;
    @SerializedName("is_all_day")
    public boolean mIsAllDay;

    public Day() {
    }

    public Long getFromTime() {
        return mFromTime;
    }

    public Long getToTime() {
        return mToTime;
    }

    public boolean isAllDay() {
        return mIsAllDay;
    }

    public void setAllDay(boolean mIsAllDay) {
        this.mIsAllDay = mIsAllDay;
    }

    public void setDate(String date) {
        mDate = date;
    }


    public void setFromTime(Long fromTime) {
        mFromTime = fromTime;
    }

    public void setToTime(Long toTime) {
        mToTime = toTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so null ids, weights and times survive
        // the round trip without a separate presence byte.
        dest.writeValue(this.mId);
        dest.writeValue(this.mWeight);
        dest.writeString(this.mDate);
        dest.writeValue(this.mFromTime);
        dest.writeValue(this.mToTime);
        dest.writeByte(mIsAllDay ? (byte) 1 : (byte) 0);
    }

    protected Day(Parcel in) {
        this.mId = (Long) in.readValue(Long.class.getClassLoader());
        this.mWeight = (Double) in.readValue(Double.class.getClassLoader());
        this.mDate = in.readString();
        this.mFromTime = (Long) in.readValue(Long.class.getClassLoader());
        this.mToTime = (Long) in.readValue(Long.class.getClassLoader());
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.mIsAllDay = in.readByte() != 0;
    }

    public static final Creator<Day> CREATOR = new Creator<Day>() {
        @Override
        public Day createFromParcel(Parcel source) {
            return new Day(source);
        }

        @Override
        public Day[] newArray(int size) {
            return new Day[size];
        }
    };
}
