/*
 * Keeps the applied shift-trade filters in one app-wide instance so they outlive the filter
 * screen, along with a count of how many are active. It clears everything when a brand is
 * selected, when auth becomes unauthorized, or when a business account signs in with a changed
 * user.
 */
package com.sylelor.team.requests.shifttrade.filter

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.shifttrade.filter.locations.LocationItem
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShiftTradeFilters @Inject constructor(authManager: AuthManager) : BrandSelectionListener,
    AuthStatusListener {

    var activeFiltersCount: Int = 0

    var brands: List<LocationItem>? = null
    var startDate: Date? = null
    var endDate: Date? = null

    init {
        authManager.addAuthStatusListener(this)
    }

    fun getActiveFilterCount() = activeFiltersCount

    override fun onBrandSelected(brand: Brand) {
        reset()
    }

    fun reset() {
        brands = null
        startDate = null
        endDate = null
        activeFiltersCount = 0
    }

    override fun onAuthStatusChanged(status: AuthStatus) {
        when (status) {
            is AuthStatus.UnAuthorized -> reset()
            is AuthStatus.BusinessAccountAuthorized ->
                if (status.isUserChanged) {
                    reset()
                }
            else -> {
                //Ignore
            }
        }
    }

    /**
     * Counts from 0 to 3: a non-empty location list, a start date and an end date each add one. An
     * empty list, used for all locations, adds nothing. Call it after changing the fields, because
     * their setters do not update the count.
     */
    fun updateActiveFilterCount() {
        activeFiltersCount = 0
        if (!brands.isNullOrEmpty()) activeFiltersCount++
        if (startDate != null) activeFiltersCount++
        if (endDate != null) activeFiltersCount++
    }
}
