/*
 * Holds an amount paid together with its PaidAmountUnit, read by Gson and passed between Android
 * components as a Parcelable.
 */
package com.sylelor.team.di.net.attendance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.sylelor.team.absence.model.PaidAmountUnit;

public class PaidAmount implements Parcelable {

    public PaidAmount() {
    }

    @SerializedName("amount")
    private double mAmount;

    @SerializedName("unit")
    private PaidAmountUnit mUnit;

    public double getAmount() {
        return mAmount;
    }

    public PaidAmountUnit getUnit() {
        return mUnit;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public void setUnit(PaidAmountUnit unit) {
        this.mUnit = unit;
    }

    public static final Creator<PaidAmount> CREATOR = new Creator<PaidAmount>() {
        @Override
        public PaidAmount createFromParcel(Parcel in) {
            return new PaidAmount(in);
        }

        @Override
        public PaidAmount[] newArray(int size) {
            return new PaidAmount[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.mAmount);
        // -1 marks a missing unit
        dest.writeInt(this.mUnit == null ? -1 : this.mUnit.ordinal());
    }

    protected PaidAmount(Parcel in) {
        this.mAmount = in.readDouble();
        // Reads the ordinal written by writeToParcel and looks it up in the enum entries, whose
        // order matches the ordinals; -1 becomes null. For example, a unit at ordinal 1 is written
        // as 1 and read back as entries.get(1). Reading must stay amount first, then unit.
        int tmpMUnit = in.readInt();
        this.mUnit = tmpMUnit == -1 ? null : PaidAmountUnit.getEntries().get(tmpMUnit);
    }
}
