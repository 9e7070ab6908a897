/*
 * Carries one day's entry of a time-off request: a date string, an all-day flag, from and to times
 * as longs, and a weight, all named for JSON through Gson. It also implements Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.sylelor.team.di.net.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DayBody implements Parcelable {

    @SerializedName("date")
    private String mDate;
    @SerializedName("is_all_day")
    private boolean mIsAllDay;
    @SerializedName("from_time")
    private long mStartTime;
    @SerializedName("to_time")
    private long mEndTime;
    @SerializedName("weight")
    private int mWeight;

    public DayBody(){}

    public String getDate() {
        return mDate;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public int getWeight() {
        return mWeight;
    }

    public boolean isAllDay() {
        return mIsAllDay;
    }

    public void setAllDay(boolean allDay) {
        mIsAllDay = allDay;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setEndTime(long endTime) {
        this.mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    public static final Creator<DayBody> CREATOR = new Creator<DayBody>() {
        @Override
        public DayBody createFromParcel(Parcel in) {
            return new DayBody(in);
        }

        @Override
        public DayBody[] newArray(int size) {
            return new DayBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is start, end, all-day byte, weight, then date, which is not the
        // declaration order. The Parcel constructor reads in exactly this order, and any mismatch
        // shifts every later value.
        dest.writeLong(this.mStartTime);
        dest.writeLong(this.mEndTime);
        // The boolean goes out as one byte, 1 for true and 0 for false. On reading, any nonzero
        // byte counts as true.
        dest.writeByte(this.mIsAllDay ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mWeight);
        dest.writeString(this.mDate);
    }

    protected DayBody(Parcel in) {
        this.mStartTime = in.readLong();
        this.mEndTime = in.readLong();
        this.mIsAllDay = in.readByte() != 0;
        this.mWeight = in.readInt();
        this.mDate = in.readString();
    }
}
