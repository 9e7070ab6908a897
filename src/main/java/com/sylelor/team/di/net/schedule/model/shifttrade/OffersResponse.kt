/*
 * Holds one page of shift-trade offers from Gson, with helpers that gather the ids those offers
 * refer to.
 */
package com.sylelor.team.di.net.schedule.model.shifttrade

import com.google.gson.annotations.SerializedName

data class OffersResponse(
    @SerializedName("offers") val offers: List<Offer>,
    @SerializedName("last_page") val lastPage: Int,
    @SerializedName("per_page") val perPage: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("current_page") val currentPage: Int,
) {
    /**
     * Recipient ids come first, then senders; zeros are dropped and repeats removed.
     */
    fun getEmployeesIds(): List<Long>? {
        return (offers.map { it.getToUserId } + offers.map { it.fromUserId }).filter { it != 0L }.distinct()
    }

    /**
     * Zero employer ids are skipped and each id is kept once.
     */
    fun getEmployersIds(): List<Long> {
        return offers.map { it.getEmployerId }.filter { it != 0L }.distinct()
    }
}
