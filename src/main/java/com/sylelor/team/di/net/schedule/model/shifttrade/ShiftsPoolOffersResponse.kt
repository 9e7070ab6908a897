/*
 * Holds one page of offered shifts and warnings, with paging numbers read from last_page,
 * per_page, total and current_page.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.Warning

/**
 * The shifts key fills offeredShift, so the Kotlin name differs from the JSON key.
 */
data class ShiftsPoolOffersResponse(
    @SerializedName("shifts")
    val offeredShift: List<OfferShiftPosition>,
    @SerializedName("warnings")
    val warnings: List<Warning>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("current_page")
    val currentPage: Int
)
