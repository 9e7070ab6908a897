/*
 * Pairs each file sort choice shown to the user with the field and direction sent for sorting. The
 * newest and oldest entries sort by creation date, descending and ascending; the two name entries
 * sort by file name, ascending and descending.
 */
package com.sylelor.team.commshub.files.sortandfilter

import androidx.annotation.StringRes
import com.sylelor.team.R
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType

/**
 * Declaration order sets the dropdown order and the position-to-entry mapping.
 */
enum class CommsHubFilesSortingItem(
    @StringRes val stringRes: Int,
    val sortBy: CommsHubFilesSortBy,
    val sortType: CommsHubFilesSortType
) {
    NEWEST(R.string.comms_hub_files_sort_newest, CommsHubFilesSortBy.CREATED, CommsHubFilesSortType.DESC),
    OLDEST(R.string.comms_hub_files_sort_oldest, CommsHubFilesSortBy.CREATED, CommsHubFilesSortType.ASC),
    NAME_ACS(R.string.a_to_z, CommsHubFilesSortBy.FILE_NAME, CommsHubFilesSortType.ASC),
    NAME_DESC(R.string.z_to_a, CommsHubFilesSortBy.FILE_NAME, CommsHubFilesSortType.DESC),
}
