/*
 * Holds two position-group flags that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable; the Parcel constructor must read the flags in the order
 * writeToParcel writes them.
 */
package com.sylelor.team.di.net.schedule.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PositionGroupSettings(
    @SerializedName("is_shift_trading_enabled")
    val isShiftTradingEnabled: Boolean,
    @SerializedName("is_pickup_unassigned_enabled")
    val isPickupUnassignedShiftEnabled: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag takes one byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        parcel.writeByte(if (isShiftTradingEnabled) 1 else 0)
        parcel.writeByte(if (isPickupUnassignedShiftEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionGroupSettings> {
        override fun createFromParcel(parcel: Parcel): PositionGroupSettings {
            return PositionGroupSettings(parcel)
        }

        override fun newArray(size: Int): Array<PositionGroupSettings?> {
            return arrayOfNulls(size)
        }
    }

}
