/*
 * Loads one logbook task by id, shows its grouped sub-tasks, and lets the screen answer, clear
 * answers of, and delete the task. Loading goes through an Rx stream into loadedTaskDetails, from
 * which the sub-task list, the to-do summary and the edit/delete settings are derived. Each action
 * sets a trigger LiveData whose switchMap calls the manager; the mapped result clears the busy
 * flag, patches the local list on success, refreshes LOGBOOK badge counts and reloads the task.
 * Those results only run while their LiveData is observed, and loadTaskDetails must set taskId
 * before any action is called.
 */
package com.sylelor.team.logbook.mytasks.details

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.logbook.model.AnswerBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.AnswerItem
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.logbook.SubTaskListItem
import com.sylelor.team.logbook.SubTaskWrapper
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.models.ToDoItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import com.sylelor.team.views.ui.LogbookTaskAnswer
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class TaskDetailsViewModel @Inject constructor(
        private val tasksManager: TasksManager,
        private val badgesManager: BadgesManager,
        private val brasaRioManager: BrasaRioManager,
        private val teamMembersManager: TeamMembersManager,
        private val authManager: AuthManager
) : DisposableViewModel() {

    lateinit var brasaRioEvent : BrasaRioXEvent

    var taskDetails: TaskDetailsItem? = null
    /**
     * Null until loadTaskDetails runs; answering, clearing and deleting read it with !!, so
     * calling them earlier throws.
     */
    private var taskId: Long? = null

    /**
     * Read fresh on every access, so each call sees the date at that moment.
     */
    val currentDate: Date
        get() = DatesUtil.currentCalendarDate

    private val deleteTaskTrigger = MutableLiveData<Long>()
    /**
     * switchMap drops the previous delete source when a new id arrives; busy clears whatever the
     * outcome, and badges refresh only on success.
     */
    val deleteTaskResult: LiveData<Event<Response<*>>> = deleteTaskTrigger.switchMap {
        (tasksManager.deleteTask(it)).map {
            if (it.isSuccess) {
                badgesManager.refreshNotificationStatistics(currentDate, types = listOf("LOGBOOK"))
            }
            clearBusy()
            Event(it)
        }
    }

    private val clearAnswerTrigger = MutableLiveData<ClearTaskAnswerRequest>()
    val clearAnswerResult: LiveData<Event<Response<*>>> = clearAnswerTrigger.switchMap {
        (tasksManager.clearTaskAnswer(it.taskId, it.subTaskId, it.answerId)).map { response ->
            clearBusy()
            if (response.isSuccess) {
                // Patching the local list right away shows the cleared answer before the reload
                // returns.
                val subTask = findSubTask(it.subTaskId)
                if (subTask != null) {
                    val newSubTask = subTask.copy(answer = null)
                    replaceSubTask(subTask, newSubTask)
                }
                badgesManager.refreshNotificationStatistics(currentDate, types = listOf("LOGBOOK"))
                reloadTaskDetails()
            }
            Event(response)
        }
    }

    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val errorEvents: LiveData<Event<ApiError?>> = errorEvent

    private val loadedTaskDetails = MutableLiveData<TaskDetailsItem>()
    val taskDetailsLiveData: LiveData<TaskDetailsItem> = loadedTaskDetails

    private val answerTrigger = MutableLiveData<AnswerTaskRequest>()

    val answerResult: LiveData<Event<Response<*>>> = answerTrigger.switchMap {
        val subTask = it.subTask
        // A sub-task with an answer gets that answer updated by its id; without one, a new answer
        // is created.
        val result = if (subTask.hasAnswer) {
            tasksManager.answerSubTask(taskId!!, subTask.id, subTask.answer!!.id, AnswerBody.create(it.answer))
        } else {
            tasksManager.answerTask(taskId!!, subTask.id, AnswerBody.create(it.answer))
        }

        result.map { response ->
            clearBusy()
            if (response.isSuccess) {
                val actualSubTask = findSubTask(subTask.id)
                val user = authManager.getCurrentUser()
                // temporary negative id until the task details are reloaded
                val localAnswer = AnswerItem(System.currentTimeMillis() * -1,
                        it.answer,
                        teamMembersManager.getMemberById(user?.teamId).getFullName(teamMembersManager.employeeSideNameDisplayMode),
                        currentDate, true)
                // The sub-task is looked up again because replaceSubTask uses indexOf, so it needs
                // an element equal to the one now in the list, not the copy held in the request.
                actualSubTask?.let { tempSubTask ->
                    val updatedSubTask = tempSubTask.copy(
                            answer = localAnswer,
                            edited = false
                    )
                    replaceSubTask(tempSubTask, updatedSubTask)
                }
                badgesManager.refreshNotificationStatistics(currentDate, types = listOf("LOGBOOK"))
                reloadTaskDetails()
            }
            Event(response)
        }
    }

    private val loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loading

    private val refreshing = MutableLiveData<Boolean>()
    val refreshingLiveData: LiveData<Boolean> = refreshing

    private val busy = MutableLiveData<Boolean>()
    val busyLiveData: LiveData<Boolean> = busy

    /**
     * Normally mirrors the loaded details, but replaceSubTask writes to it directly, so it can
     * differ from taskDetailsLiveData until the next load.
     */
    private val subTaskList = MediatorLiveData<List<SubTaskWrapper>>().apply {
        addSource(taskDetailsLiveData) {
            value = it?.subTasksLists
        }
    }

    val subTaskListLiveData: LiveData<List<SubTaskWrapper>> = subTaskList

    private val todoItem = MediatorLiveData<ToDoItem?>().apply {
        addSource(taskDetailsLiveData) {
            value = it?.let {
                ToDoItem.with(currentDate).create(it)
            }
        }

        addSource(subTaskListLiveData) { list ->
            value = value?.copy(numOfCompletedItems =
            list!!.flatMap {
                (it as SubTaskListItem).subTaskItems
            }.count {
                it.hasAnswer
            })
        }
    }

    val todoItemLiveData: LiveData<ToDoItem?> = todoItem

    /**
     * Editing needs the current user as reporter, a task date on or after today and a manageable
     * task; deleting skips the date check.
     */
    val taskDetailsSettingsLiveData: LiveData<TaskDetailsSettings> = taskDetailsLiveData.map {
        val currentUserId = authManager.getCurrentUser()?.teamId
        val reporterId = it?.reporter?.id
        val reportedByLoggedMember = reporterId == currentUserId
        TaskDetailsSettings(
                canEditTask = reportedByLoggedMember
                        && it != null
                        && it.date?.isOnOrAfterDay(currentDate) == true
                        && it.isManageable,
                canDeleteTask = reportedByLoggedMember
                        && it != null
                        && it.isManageable
        )
    }

    val taskDetailsValue: TaskDetailsItem?
        get() = taskDetailsLiveData.value

    val taskDetailsSettings: TaskDetailsSettings?
        get() = taskDetailsSettingsLiveData.value

    private fun stopLoading() {
        loading.value = false
        refreshing.value = false
    }

    private fun clearBusy() {
        busy.value = false
    }

    private fun replaceSubTask(oldSubTask: SubTaskItem, newSubTask: SubTaskItem) {
        subTaskList.value = subTaskList.value?.map { wrapper ->
            val group = wrapper as SubTaskListItem
            val index = group.subTaskItems.indexOf(oldSubTask)
            if (index in group.subTaskItems.indices) {
                group.copy(subTaskItems = group.subTaskItems.toMutableList().apply {
                    this[index] = newSubTask
                })
            } else {
                group
            }
        }
    }

    private fun findSubTask(subTaskId: Long): SubTaskItem? {
        // Returns the first match in group order, or null before the list is loaded.
        return subTaskList.value?.flatMap {
            (it as SubTaskListItem).subTaskItems
        }?.firstOrNull {
            it.id == subTaskId
        }
    }

    val isBusy: Boolean
        get() = busy.value ?: false

    private fun setLoading(forceFetch: Boolean) {
        // A forced fetch shows the refreshing indicator; otherwise the full loading indicator is
        // shown.
        loading.value = !forceFetch
        refreshing.value = forceFetch
    }

    private fun markBusy() {
        busy.value = true
    }

    fun clearAnswer(subTaskId: Long) {
        markBusy()
        findSubTask(subTaskId)?.let {
            // The request carries the id of the sub-task's current answer, so the sub-task must
            // already have an answer.
            clearAnswerTrigger.value = ClearTaskAnswerRequest(taskId!!, subTaskId, it.answer!!.id)
        }
    }

    fun deleteTask() {
        markBusy()
        deleteTaskTrigger.value = taskId!!
    }

    fun getSubTaskAttachments(subTaskId: Long) = findSubTask(subTaskId)?.attachments

    fun markSubTaskChecked(subTaskId: Long) {
        // Mutates the item in place without emitting a new list; a successful answer resets edited
        // to false.
        findSubTask(subTaskId)?.edited = true
    }

    /**
     * Each call stores the id and starts a fetch on the io scheduler, handling the result on the
     * main thread.
     */
    fun loadTaskDetails(taskId: Long, forceFetch: Boolean) {
        setLoading(forceFetch)
        this.taskId = taskId
        addLazyDisposable {
            let {
                tasksManager.fetchTaskDetails(taskId, forceFetch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // On success the data replaces loadedTaskDetails; on failure an error event is
                    // emitted. Either way both loading flags clear, but a stream error only prints
                    // its stack trace and leaves the flags set.
                    if (it.isSuccess) {
                        loadedTaskDetails.value = it.data
                    } else {
                        errorEvent.value = Event(it.error)
                    }
                    stopLoading()
                }) { it.printStackTrace() }
            }
        }
    }

    fun reloadTaskDetails() {
        // Does nothing before the first load; it always forces a fetch, so the refreshing flag is
        // set.
        taskId?.let {
            loadTaskDetails(it, true)
        }
    }

    fun answerTask(subTaskId: Long, answer: LogbookTaskAnswer) {
        findSubTask(subTaskId)?.let {
            // A sub-task with no answer maps to 0 and goes ahead. The local answer's id is
            // -currentTimeMillis (5000 ms gives -5000), so a negative id blocks a second answer
            // until the reload replaces it.
            if ((it.answer?.id ?: 0L) < 0L) {
                return@let // is already processed
            }
            markBusy()
            answerTrigger.value = AnswerTaskRequest(
                    subTask = it,
                    answer = answer
            )
        }
    }

    fun logBrasaRioEvent(event: BrasaRioXEvent) {
        brasaRioManager.trackEvent(event)
    }

    /**
     * Payload for clearAnswerTrigger, holding all the ids the manager call needs.
     */
    data class ClearTaskAnswerRequest(val taskId: Long, val subTaskId: Long, val answerId: Long)
    /**
     * Holds the sub-task as it was when answered; answerResult reads its answer to choose between
     * updating and creating.
     */
    data class AnswerTaskRequest(val subTask: SubTaskItem, val answer: LogbookTaskAnswer)
    data class TaskDetailsSettings(val canEditTask: Boolean, val canDeleteTask: Boolean)
}
