package com.sylelor.team.logbook.checklists.details

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.errors.ApiError
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.AnswerItem
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.logbook.SubTaskListItem
import com.sylelor.team.logbook.SubTaskWrapper
import com.sylelor.team.models.ToDoItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.views.ui.LogbookTaskAnswer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ChecklistDetailsViewModel @Inject constructor(
    private val checkListManager: CheckListManager,
    private val brasaRioManager: BrasaRioManager,
    private val teamMembersManager: TeamMembersManager,
    private val authManager: AuthManager
) : DisposableViewModel() {

    lateinit var brasaRioEvent: BrasaRioXEvent

    private val answerTaskRequest = MutableLiveData<Pair<SubTaskItem, LogbookTaskAnswer>>()
    /**
     * Each new request replaces the previous source. Nothing is sent unless answerTaskResponse has
     * an active observer.
     */
    val answerTaskResponse: LiveData<Response<Any>> = answerTaskRequest.switchMap {
        // A sub-task that already has an answer gets that answer updated by its id; otherwise a
        // new answer is added.
        val requestLiveData = if (it.first.hasAnswer) {
            checkListManager.updateAnswer(
                checklistId!!,
                it.first.id,
                it.first.answer!!.id,
                AnswerBody.create(it.second)
            )
        } else {
            checkListManager.addAnswer(
                checklistId!!,
                it.first.id,
                AnswerBody.create(it.second)
            )
        }
        // The saving flag is cleared whatever the outcome, and the local list is patched only on
        // success.
        requestLiveData.map { response ->
            hideSaving()
            if (response.isSuccess) {
                // The sub-task is looked up again in the current list, since the list may have
                // been replaced while the request ran. If it is gone, the patch is skipped.
                val subTaskItem = findSubTaskById(it.first.id)
                val user = authManager.getCurrentUser()
                // A negative id marks a locally created answer until the details are reloaded
                val answerItem = AnswerItem(
                    System.currentTimeMillis() * -1,
                    it.second,
                    teamMembersManager.getMemberById(user?.teamId).getFullName(
                        teamMembersManager.employeeSideNameDisplayMode),
                    currentDate,
                    true
                )
                if (subTaskItem != null) {
                    replaceSubTaskInList(
                        subTaskItem,
                        subTaskItem.copy(answer = answerItem, edited = false)
                    )
                }
                // A forced reload lets the server's answer replace the local one with the negative
                // id.
                reloadChecklistDetails()
            }
            response
        }
    }

    private val clearAnswerRequest = MutableLiveData<SubTaskItem>()
    /**
     * This follows the same pattern as answering, but deletes the answer by sub-task id and answer
     * id.
     */
    val clearAnswerResponse: LiveData<Response<Any>> = clearAnswerRequest.switchMap {
        checkListManager.deleteAnswer(
                checklistId!!,
                it.id,
                it.answer!!.id
            ).map { response ->
            hideSaving()
            if (response.isSuccess) {
                val subTaskItem = findSubTaskById(it.id)
                if (subTaskItem != null) {
                    replaceSubTaskInList(
                        subTaskItem,
                        subTaskItem.copy(answer = null)
                    )
                }
                reloadChecklistDetails()
            }
            response
        }
    }

    /**
     * A null error inside the event means the load threw, rather than returning an unsuccessful
     * response.
     */
    private val loadErrorEvent = MutableLiveData<Event<ApiError?>>()
    val loadError: LiveData<Event<ApiError?>> = loadErrorEvent

    private val refreshingState = MutableLiveData<Boolean>()
    /**
     * During a load, either refreshing or forceRefresh is true, depending on the load type. Both
     * become false when it ends.
     */
    val refreshing: LiveData<Boolean> = refreshingState

    private val forceRefreshState = MutableLiveData<Boolean>()
    val forceRefresh: LiveData<Boolean> = forceRefreshState

    private val savingState = MutableLiveData<Boolean>()
    val saving: LiveData<Boolean> = savingState

    /**
     * This is set only from checklistDetailsLive and from replaceSubTaskInList.
     */
    private val subTaskWrappers = MediatorLiveData<List<SubTaskWrapper>?>()
    val subTaskListLive: LiveData<List<SubTaskWrapper>?> = subTaskWrappers

    private val toDoItemState = MediatorLiveData<ToDoItem?>()
    val toDoItemLive: LiveData<ToDoItem?> = toDoItemState

    private val checklistDetailsState = MutableLiveData<ChecklistDetailsItem?>()
    val checklistDetailsLive: LiveData<ChecklistDetailsItem?> = checklistDetailsState

    /**
     * This stays null until loadChecklistDetails runs, and reloadChecklistDetails does nothing
     * while it is null.
     */
    private var checklistId: Long? = null

    init {
        (subTaskListLive as MediatorLiveData<*>).addSource(checklistDetailsLive) {
            subTaskWrappers.setValue(it?.subTasksLists)
        }
        (toDoItemLive as MediatorLiveData<*>).addSource(checklistDetailsLive) {
            toDoItemState.setValue(if (it != null) ToDoItem.with(currentDate).create(it) else null)
        }
        (toDoItemLive as MediatorLiveData<*>).addSource(subTaskListLive) { list: List<SubTaskWrapper>? ->
            val toDoItem = toDoItemState.value
            toDoItemState.value = toDoItem?.copy(numOfCompletedItems = list!!
                .flatMap { wrapper -> (wrapper as SubTaskListItem).subTaskItems }
                .count { subTaskItem -> subTaskItem.hasAnswer })
        }
    }

    private val currentDate: Date
        get() {
            return DatesUtil.currentCalendarDate
        }


    private fun resetRefreshState() {
        refreshingState.setValue(false)
        forceRefreshState.setValue(false)
    }

    private fun showSaving() {
        savingState.setValue(true)
    }

    private fun hideSaving() {
        savingState.setValue(false)
    }

    private fun findSubTaskById(id: Long): SubTaskItem? {
        // All lists' sub-tasks are flattened, and the first one with a matching id is returned.
        // The result is null before any details load.
        val subTasks =
            subTaskWrappers.value?.flatMap { (it as SubTaskListItem).subTaskItems } ?: return null
        return subTasks.find { it.id == id }
    }

    fun clearAnswer(id: Long) {
        // An unknown id is ignored. The saving flag stays on until the response mapping clears it.
        val subTaskItem = findSubTaskById(id) ?: return
        showSaving()
        clearAnswerRequest.setValue(subTaskItem)
    }

    private fun replaceSubTaskInList(
        oldSubTask: SubTaskItem,
        newSubTask: SubTaskItem
    ) {
        val subTaskList = subTaskWrappers.value?.toMutableList()
        // If the item is not found at the top level of the list, idx is -1. The unchanged list is
        // still set again, which notifies observers.
        val idx = subTaskList?.indexOf(oldSubTask) ?: -1
        if (subTaskList != null && idx in 0 until subTaskList.size)
            subTaskList[idx] = newSubTask
        subTaskWrappers.setValue(subTaskList)
    }

    fun markSubTaskChecked(id: Long) {
        // The flag is changed in place without notifying observers. A successful answer copies the
        // sub-task with edited reset to false.
        findSubTaskById(id)?.edited = true
    }

    fun getSubTaskOptions(subTaskId: Long) = findSubTaskById(subTaskId)?.answerLabels

    fun getSubTaskAttachments(subTaskId: Long) = findSubTaskById(subTaskId)?.attachments

    fun loadChecklistDetails(checklistId: Long, isForceRefresh: Boolean) {
        // A forced load turns on forceRefresh, and a normal load turns on refreshing. Each call
        // adds another disposable subscription.
        setRefreshing(isForceRefresh)
        this.checklistId = checklistId
        addLazyDisposable {
            checkListManager.getCheckList(checklistId, isForceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess) {
                        checklistDetailsState.setValue(it.data)
                    } else {
                        loadErrorEvent.setValue(Event(it.error))
                    }
                    // The flags are reset after a success, an error response or a thrown error.
                    resetRefreshState()
                }, {
                    it.printStackTrace()
                    loadErrorEvent.setValue(Event(null))
                    resetRefreshState()
                })
        }
    }

    fun reloadChecklistDetails() {
        checklistId?.run { loadChecklistDetails(this, true) }
    }

    private fun setRefreshing(forceRefresh: Boolean) {
        // Exactly one of the two indicators is true.
        refreshingState.setValue(!forceRefresh)
        forceRefreshState.setValue(forceRefresh)
    }

    fun sendBrasaRioEvent(event: BrasaRioXEvent) {
        brasaRioManager.trackEventWithParams(event)
    }

    fun answerTask(taskId: Long, answer: LogbookTaskAnswer) {
        val subTaskItem = findSubTaskById(taskId) ?: return
        // A sub-task whose answer still has a negative id holds a local answer awaiting reload, so
        // no update is sent with that id.
        if (subTaskItem.answer != null && subTaskItem.answer.id < 0)
            return
        showSaving()
        answerTaskRequest.setValue(subTaskItem to answer)
    }

    fun getChecklistDetails(): ChecklistDetailsItem? {
        // This is a snapshot of the current value, null before the first successful load.
        return checklistDetailsLive.value
    }
}
