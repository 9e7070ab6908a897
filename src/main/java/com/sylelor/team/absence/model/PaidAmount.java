/*
 * Carries a paid amount and its unit as a Parcelable copy of the attendance network model of the
 * same name, which the fully qualified type in the factories refers to. createFromModel copies one
 * network object and createFromModelCollection maps a list. The parcel methods write and read the
 * amount followed by the unit's ordinal.
 */
package com.sylelor.team.absence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

public class PaidAmount implements Parcelable {
    public static final Parcelable.Creator<PaidAmount> CREATOR = new Parcelable.Creator<PaidAmount>() {
        @Override // android.os.Parcelable.Creator
        public PaidAmount createFromParcel(Parcel parcel) {
            return new PaidAmount(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PaidAmount[] newArray(int size) {
            return new PaidAmount[size];
        }
    };
    private double mAmount;
    private PaidAmountUnit mUnit;

    protected PaidAmount(Parcel parcel) {
        this.mAmount = parcel.readDouble();
        // -1 marks a missing unit
        int readInt = parcel.readInt();
        // The unit is looked up by position in PaidAmountUnit.getEntries(), matching the ordinal
        // written in writeToParcel, and -1 leaves the unit null.
        this.mUnit = readInt != -1 ? PaidAmountUnit.getEntries().get(readInt) : null;
    }

    @Nullable
    public static PaidAmount createFromModel(com.sylelor.team.di.net.attendance.model.PaidAmount paidAmount) {
        if (paidAmount == null) {
            return null;
        }
        return new PaidAmount().setAmount(paidAmount.getAmount()).setUnit(paidAmount.getUnit());
    }

    /**
     * A null list gives null and null elements map to null entries. The lazy Guava view is copied
     * into an ArrayList so the mapping runs once.
     */
    @Nullable
    public static List<PaidAmount> createFromModelCollection(List<com.sylelor.team.di.net.attendance.model.PaidAmount> list) {
        if (list == null) {
            return null;
        }
        Collection collection = Collections2.transform(list, new Function<com.sylelor.team.di.net.attendance.model.PaidAmount, PaidAmount>() {
            @Override // com.google.common.base.Function
            @Nullable
            public PaidAmount apply(@Nullable com.sylelor.team.di.net.attendance.model.PaidAmount paidAmount) {
                return PaidAmount.createFromModel(paidAmount);
            }
        });
        return new ArrayList(collection);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public double getAmount() {
        return this.mAmount;
    }

    public PaidAmountUnit getUnit() {
        return this.mUnit;
    }

    public PaidAmount setAmount(double amount) {
        this.mAmount = amount;
        return this;
    }

    public PaidAmount setUnit(PaidAmountUnit paidAmountUnit) {
        this.mUnit = paidAmountUnit;
        return this;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.mAmount);
        // The amount goes first and the unit second, the order in which the Parcel constructor
        // reads them back.
        parcel.writeInt(this.mUnit != null ? this.mUnit.ordinal() : -1);
    }

    public PaidAmount() {
    }
}
