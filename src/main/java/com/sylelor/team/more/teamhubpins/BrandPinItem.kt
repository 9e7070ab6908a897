/*
 * Holds the brand name, image URL, locations and pin shown in one team hub pin row, built from a
 * Pin and a Brand by create. As a data class, its equality over all four fields drives list
 * diffing.
 */
package com.sylelor.team.more.teamhubpins

import com.sylelor.team.models.Brand
import com.sylelor.team.models.Pin
import com.sylelor.team.models.TeamBrandLocation

data class BrandPinItem(
        private val brandName: String,
        private val brandImageUrl: String,
        private val brandLocation: List<TeamBrandLocation>,
        private val pin: String
) {
    fun getBrandImageUrl(): String {
        return brandImageUrl
    }

    fun getBrandName(): String {
        return brandName
    }

    fun getLocationText(): String {
        // Prefers the first location with a city, else the first with a state. For example, state
        // "CA" and country "US" with no city give "CA, US". A list whose locations have only
        // countries yields an empty string, so hasLocation is false.
        val location: TeamBrandLocation? = brandLocation.firstOrNull { !it.city.isNullOrEmpty() }
                ?: brandLocation.firstOrNull { !it.state.isNullOrEmpty() }

        val city = location?.city ?: ""
        val state = location?.state ?: ""
        val country = location?.country ?: ""

        return listOf(city, state, country)
                .filter { it.isNotEmpty() }
                .joinToString(", ")
    }

    fun hasLocation(): Boolean {
        return getLocationText().isNotEmpty()
    }

    fun getPin(): String = pin

    companion object {

        fun create(brandPin: Pin, brand: Brand): BrandPinItem {
            return BrandPinItem(
                    brand.name,
                    brand.profileImageUrl,
                    brand.locations,
                    brandPin.pin.toString()
            )
        }

    }
}
