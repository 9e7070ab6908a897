/*
 * Holds the applied sort order, filter and their count in one injected singleton; null means no
 * choice is made.
 */
package com.sylelor.team.commshub.teamView.filter

import com.sylelor.team.di.brands.BrandsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamViewFilters @Inject constructor(
    brandsManager: BrandsManager
) {
    var sortBy: TeamSortByItem? = null
    var filter: TeamFilter? = null

    var activeFilterCount: Int = 0
}
