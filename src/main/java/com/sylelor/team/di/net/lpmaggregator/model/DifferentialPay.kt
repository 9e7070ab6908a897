/*
 * Parcelable holder for one differential pay amount, defaulting to zero.
 */
package com.sylelor.team.di.net.lpmaggregator.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DifferentialPay(
    val amount: Double = 0.0
) : Parcelable
