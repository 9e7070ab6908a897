/*
 * Holds the rules of one holiday plan as read from JSON: id, title, brand, status, the unit it is
 * measured by, and flags on balance, statutory holidays, notice and who may request. The class
 * exposes only getters, so instances come from Gson or from a Parcel and are not changed
 * afterwards. writeToParcel and the Parcel constructor move all thirteen fields in one fixed
 * order, so a new field must be added at the same position in both.
 */
package com.sylelor.team.di.net.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HolidayPlan implements Parcelable {

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("brand_id")
    private long brandId;

    @SerializedName("status")
    private String status;

    /**
     * Kept as the raw measured_by string; no enum limits its value.
     */
    @SerializedName("measured_by")
    private String measuredBy;

    @SerializedName("can_exceed_balance")
    private boolean mCanExceedBalance;

    @SerializedName("include_statutory_holiday")
    private boolean mIsStatutoryInclude;

    /**
     * Read as a plain int, so a missing request_notice_days key leaves it at 0.
     */
    @SerializedName("request_notice_days")
    private int mNoticeDays;

    @SerializedName("cannot_exceed_full_year_entitlement")
    private boolean cannotExceedFullYearEntitlement;

    @SerializedName("allow_employees_requests_next_year")
    private boolean allowNextYearRequests;

    @SerializedName("allow_employees_requests")
    private boolean allowRequests;

    @SerializedName("employees_requests_after_hire_days")
    private int employeesRequestsAfterHireDays;

    @SerializedName("hide_remaining_annual_balance")
    private boolean hideRemainingAnnualBalance;

    public boolean IsStatutoryInclude() {
        return mIsStatutoryInclude;
    }

    public boolean canExceedBalance() {
        return mCanExceedBalance;
    }

    public long getBrandId() {
        return brandId;
    }

    public int getEmployeesRequestsAfterHireDays() {
        return employeesRequestsAfterHireDays;
    }

    public long getId() {
        return id;
    }

    public String getMeasuredBy() {
        return measuredBy;
    }

    public int getNoticeDays() {
        return mNoticeDays;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllowNextYearRequests() {
        return allowNextYearRequests;
    }

    public boolean isAllowRequests() {
        return allowRequests;
    }

    public boolean isCannotExceedFullYearEntitlement() {
        return cannotExceedFullYearEntitlement;
    }

    public boolean isHideRemainingAnnualBalance() {
        return hideRemainingAnnualBalance;
    }

    public static final Creator<HolidayPlan> CREATOR = new Creator<HolidayPlan>() {
        @Override
        public HolidayPlan createFromParcel(Parcel in) {
            return new HolidayPlan(in);
        }

        @Override
        public HolidayPlan[] newArray(int size) {
            return new HolidayPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeLong(brandId);
        dest.writeString(status);
        dest.writeString(measuredBy);
        // Each boolean is written as one byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true. For example, allowRequests set to true writes 1 and
        // reads back as true.
        dest.writeByte(mCanExceedBalance ? (byte) 1 : 0);
        dest.writeByte(mIsStatutoryInclude ? (byte) 1 : 0);
        dest.writeInt(mNoticeDays);
        dest.writeByte(cannotExceedFullYearEntitlement ? (byte) 1 : 0);
        dest.writeByte(allowNextYearRequests ? (byte) 1 : 0);
        dest.writeByte(allowRequests ? (byte) 1 : 0);
        dest.writeInt(employeesRequestsAfterHireDays);
        dest.writeByte(hideRemainingAnnualBalance ? (byte) 1 : 0);
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. For example, the int read
     * right after the statutory byte is mNoticeDays, so swapping two writes would load one field's
     * bytes into another.
     */
    protected HolidayPlan(Parcel in) {
        id = in.readLong();
        title = in.readString();
        brandId = in.readLong();
        status = in.readString();
        measuredBy = in.readString();
        mCanExceedBalance = in.readByte() != 0;
        mIsStatutoryInclude = in.readByte() != 0;
        mNoticeDays = in.readInt();
        cannotExceedFullYearEntitlement = in.readByte() != 0;
        allowNextYearRequests = in.readByte() != 0;
        allowRequests = in.readByte() != 0;
        employeesRequestsAfterHireDays = in.readInt();
        hideRemainingAnnualBalance = in.readByte() != 0;
    }

}
