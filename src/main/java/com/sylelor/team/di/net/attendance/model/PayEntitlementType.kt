/*
 * Pay options, each with a string resource for its label; SerializedName sets the JSON names, and
 * Parcelize lets a value travel in a Bundle.
 */
package com.sylelor.team.di.net.attendance.model

import com.sylelor.team.R
import android.os.Parcelable

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PayEntitlementType(@StringRes val resource: Int) : Parcelable {
    @SerializedName("DO_NOT_PAY")
    DO_NOT_PAY(R.string.do_not_pay),

    @SerializedName("PAY_AS_USUAL")
    PAY_AS_USUAL(R.string.pay_as_usual),

    @SerializedName("STATUTORY_PAY")
    STATUTORY_PAY(R.string.statutory_pay)
}
