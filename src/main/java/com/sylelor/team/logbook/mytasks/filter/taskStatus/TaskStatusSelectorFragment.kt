/*
 * Shows task statuses as a plain list with search turned off; item clicks go to onItemSelected.
 * Its view model is shared with the host activity, so setStatuses writes into the activity-scoped
 * instance.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus

import androidx.fragment.app.activityViewModels
import com.sylelor.team.logbook.mytasks.filter.TaskStatusWrapper
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskStatusSelectorFragment :
    Hilt_TaskStatusSelectorFragment<TasksStatusSelectorViewModel, TaskStatusWrapper>() {

    override fun isSearchEnabled() = false

    override fun createSelectorAdapter() = DefaultSelectorAdapter<TaskStatusWrapper>(::onItemSelected)

    override fun createSelectorViewModel(): Lazy<TasksStatusSelectorViewModel> = activityViewModels()

    fun setStatuses(statuses: List<TaskStatusWrapper>) = viewModel.setStatuses(statuses)
}
