/*
 * Keeps one app-wide payslip date range and resets it whenever a brand is selected.
 */
package com.sylelor.team.payslips.fillter

import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.Brand
import java.util.Date
import javax.inject.Singleton

import javax.inject.Inject
@Singleton
class PayslipsFilters @Inject constructor(brandsManager:BrandsManager) : BrandSelectionListener{

	var startDate : Date? = null
	var endDate : Date? = null

	init {
		brandsManager.addBrandSelectionListener(this)
		clearDates()
	}

	/**
	 * The count is the number of non-null dates, so it is 0, 1 or 2.
	 */
	val activeFilterCount:Int
		get() = listOfNotNull(startDate,endDate).size

	fun clearDates(){
		startDate = null
		endDate = null
	}

	// clear all filter values when we connect to new brand
	override fun onBrandSelected(brand: Brand) {
		clearDates()
	}
}
