/*
 * Keeps the status list handed over by the fragment. Each load publishes that list as a success
 * response of Selectable entries, without fetching anything. forceRefresh has no effect, and a
 * load before setStatuses publishes an empty list.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.logbook.mytasks.filter.TaskStatusWrapper
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TasksStatusSelectorViewModel @Inject constructor() : AbstractSelectorViewModel<TaskStatusWrapper>() {

    private var statuses: List<TaskStatusWrapper> = emptyList()

    fun setStatuses(statuses: List<TaskStatusWrapper>) {
        this.statuses = statuses
    }

    /** Statuses are keyed by their ordinal, the id the filter screen sends. */
    override fun loadContent(forceRefresh: Boolean) {
        setResponse(Response.success(statuses.map {
            // For example, the third TaskStatus constant gets id 2 and is labelled with its
            // wrapper's string.
            Selectable(it, it.status.ordinal.toLong(), it.taskStatusString)
        }))
    }
}
