/*
 * Holds one shift-offer request. Gson fills it from JSON through the @SerializedName keys, and
 * @Parcelize makes it Parcelable so it can pass between Android components. Its status and scope
 * use the OfferStatus and OfferScope enums.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.PartialShift
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferRequest(
    @SerializedName("id")
    var id: Long,
    @SerializedName("status")
        var status: OfferStatus?,
    @SerializedName("user_id")
        var userId: Long,
    @SerializedName("employer_id")
        var employerId: Long,
    @SerializedName("request_time")
        var requestTime: String?,
    @SerializedName("final_status_date")
        var finalStatus: String?,
    @SerializedName("portions")
    var partialShift: List<PartialShift>?,
    @SerializedName("scope")
    var offerScope: OfferScope? = null
): Parcelable
