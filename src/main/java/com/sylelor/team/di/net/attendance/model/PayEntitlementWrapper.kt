/*
 * Parcelable pair of a PayEntitlementType and a display name, both mutable.
 */
package com.sylelor.team.di.net.attendance.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayEntitlementWrapper(var type: PayEntitlementType, var name: String) : Parcelable
