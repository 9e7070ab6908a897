/*
 * Wraps either an internal Brand or an ExternalBrand as one parcelable list entry. When brand is
 * set, it takes precedence for both id and name.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import android.os.Parcelable
import com.sylelor.team.di.net.core.model.ExternalBrand
import com.sylelor.team.models.Brand
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationItem(
    val brand: Brand?,
    private val externalBrand: ExternalBrand?,
) : Parcelable {

    /**
     * Falls back to 0L when both brands are null, so all such items share the same id.
     */
    val id get() = brand?.id ?: externalBrand?.id ?: 0L

    /**
     * An item with neither brand gets an empty name.
     */
    val name: String get() = if (brand != null) brand.name else externalBrand?.name ?: ""

    fun hasExternalBrand() = externalBrand != null

    companion object {
        fun create(brand: Brand?, externalBrand: ExternalBrand? = null): LocationItem =
            LocationItem(brand, externalBrand)
    }
}
