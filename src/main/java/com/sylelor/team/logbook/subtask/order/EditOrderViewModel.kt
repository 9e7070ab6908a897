/*
 * Holds the latest submitted subtask lists for the edit-order screen and renumbers them on save.
 * The activity posts the initial lists, submitLists stores copies tagged with their source, and
 * getRenumberedLists reads the last value.
 */
package com.sylelor.team.logbook.subtask.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditOrderViewModel @Inject constructor(): DisposableViewModel() {
    enum class SubmissionSource { EDIT_ORDER_ACTIVITY, ORDER_LISTS_FRAGMENT, ODER_SUBTASKS_FRAGMENT }

    /**
     * Pairs the lists with the source that posted them, so observers can tell who made the change.
     */
    private val _submission = MutableLiveData<Pair<List<SubTaskList>?, SubmissionSource>>()
    val submission: LiveData<Pair<List<SubTaskList>?, SubmissionSource>> = _submission

    //subtasklists ordering has been decided, let's renumber everything

    fun getRenumberedLists(): List<SubTaskList> {
        return renumberSubTasks(_submission.value?.first ?: emptyList())
    }

    /**
     * Orders start at one from position: three lists get 1, 2, 3, and a list's two children get 1
     * and 2, set in place.
     */
    private fun renumberSubTasks(subTasksLists: List<SubTaskList>): List<SubTaskList> {
        val updatedLists = mutableListOf<SubTaskList>()
        subTasksLists.forEachIndexed { listIndex, it: SubTaskList ->
            val newList = it.copy(order = listIndex + 1, isFromEdit = true)
            newList.children
                .forEachIndexed { i, t: NewSubTask -> t.order = i + 1 }
            updatedLists += newList
        }
        return updatedLists
    }

    fun postSubTaskLists(subTaskLists: List<SubTaskList>?) {
        // A null input stays null; otherwise the list is copied, not its elements.
        _submission.value = subTaskLists?.toList() to SubmissionSource.EDIT_ORDER_ACTIVITY
    }

    fun submitLists(subTasksLists: List<SubTaskList>, source: SubmissionSource) {
        // Each list and child is copied, so renumbering later leaves the caller's objects alone.
        _submission.value = subTasksLists.map {
            it.copy(children = it.children.map {
                it.copy()
            }.toMutableList())
        } to source
    }

}
