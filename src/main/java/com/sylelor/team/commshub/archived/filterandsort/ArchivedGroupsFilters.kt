/*
 * One shared instance holds the chosen sort and filter, defaulting to A-Z and all groups.
 */
package com.sylelor.team.commshub.archived.filterandsort

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArchivedGroupsFilters @Inject constructor() {
    var sortingType = ArchivedGroupsSortingType.AtoZ
    var filterType = ArchivedGroupsFilterType.ALL
}
