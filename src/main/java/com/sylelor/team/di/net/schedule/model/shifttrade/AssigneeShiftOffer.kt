/*
 * Gson-mapped, parcelable shift offer; every field is nullable, so a missing JSON key leaves null,
 * and status, scope and portions are vars that can be reassigned after parsing.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.PartialShift
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssigneeShiftOffer(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: ShiftOfferTypes?,
    @SerializedName("status")
    var status: OfferStatus?,
    @SerializedName("scope")
    var scope: OfferScope?,
    @SerializedName("portions")
    var partialShift: List<PartialShift>?
) : Parcelable
