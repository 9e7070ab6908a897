/*
 * Contract for holding the brand list and the selected brand, switching the selection, notifying
 * registered listeners, and fetching brands and pins. Lookups return directly, while selection,
 * fetching, pins and the unauthorized case return Rx Singles.
 */
package com.sylelor.team.di.brands

import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.toLongOrZero

import io.reactivex.Single

interface BrandsManager {

    /**
     * Derived from the selected brand rather than stored separately, so it follows
     * getSelectedBrand; toLongOrZero covers the case where no brand is selected.
     */
    fun getSelectedBrandId(): Long = (getSelectedBrand()?.getId()).toLongOrZero()

    fun getSelectedBrand(): Brand?

    fun setSelectedBrand(brandId: Long, awsUserId: String? = null, notifyListeners: Boolean = true): Single<*>

    fun getBrand(brandId: Long): Brand?

    fun addBrandSelectionListener(brandSelectionListener: BrandSelectionListener)

    fun removeBrandSelectionListener(brandSelectionListener: BrandSelectionListener)

    fun getBrands(): List<Brand>

    fun fetchBrands(refreshBrands: Boolean, awsUserId: String? = null): Single<*>

    fun getBrandsPins(brandId: Long, userId: Long): Single<*>

    fun removeBrandsByUserId(awsUSerId: String)

    fun clearSelectedBrand()

    fun onUnAuthorizedFromBrand(): Single<*>
}
