/*
 * Keeps the selected file-type filter and sort order in a singleton-scoped instance, so the values
 * outlive the chooser screen. The defaults are ALL and NEWEST.
 */
package com.sylelor.team.commshub.files.sortandfilter

import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class CommsHubFilesFilters @Inject constructor() {

    private var selectedType: CommsHubFileType = CommsHubFileType.ALL
    private var selectedSort: CommsHubFilesSortingItem = CommsHubFilesSortingItem.NEWEST

    /**
     * ALL expands to the four concrete types, and any other choice gives a one-item list; for
     * example, VIDEO yields [VIDEO].
     */
    fun getFilteredTypes() = when (selectedType) {
        CommsHubFileType.ALL -> listOf(CommsHubFileType.AUDIO, CommsHubFileType.DOCUMENT, CommsHubFileType.IMAGE, CommsHubFileType.VIDEO)
        else -> listOf(selectedType)
    }

    fun getSelectedType() = selectedType

    fun getSelectedSort() = selectedSort

    fun setSelectedType(type: CommsHubFileType) {
        selectedType = type
    }

    fun setSelectedSort(item: CommsHubFilesSortingItem) {
        selectedSort = item
    }
}
