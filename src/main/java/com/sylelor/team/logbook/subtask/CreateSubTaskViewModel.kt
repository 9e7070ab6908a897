/*
 * Holds the editable state of a screen that builds groups of subtasks: a list of SubTaskList
 * entries, each holding NewSubTask children, published through LiveData. Structural edits (add,
 * remove, toggle, rename a list) build a new list and pass it to applyLists, which copies every
 * list and child, stamps the brand's country code on the children and publishes the result. Field
 * setters on a single subtask change that object in place without publishing again, and only set
 * isChanged. save checks titles and prefix or suffix text. On failure it publishes copies carrying
 * error resource ids and picks a focus target. On success it renumbers orders if needed and fires
 * a one-shot save event. focusEvent is a plain property that is set before or after publishing,
 * for the view to read.
 */
package com.sylelor.team.logbook.subtask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.R
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.mytasks.add.details.SubTaskWrapper
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateSubTaskViewModel @Inject constructor(
    brandsManager: BrandsManager,
) : ViewModel() {
    /**
     * Backing store for lists; it is written only by applyLists, so every emitted value is the
     * same list that subTasks holds.
     */
    private val mutableLists = MutableLiveData<List<SubTaskWrapper>>()
    val lists: LiveData<List<SubTaskWrapper>> = mutableLists
    private val mutableSaveEvent = MutableLiveData<Event<Unit>>()
    val saveEvent: LiveData<Event<Unit>> = mutableSaveEvent
    /**
     * Current working copy that all checks and edits read from; replaced as a whole by applyLists,
     * while its children may be changed in place by the setters.
     */
    var subTasks: List<SubTaskWrapper> = emptyList()
        private set

    /**
     * Pair<FocusIndex, FocusId>
     * Events are for one-time Actions such as scrolling the view, UI State is for the persistent State of the UI
     **/
    var focusEvent: Event<Pair<Int?, Long?>>? = null
        private set

    /**
     * Set only through markChanged, so adding lists or subtasks, toggling and replacing the whole
     * list leave it untouched.
     */
    var isChanged: Boolean = false
        private set

    /**
     * Read once at construction from the selected brand; it stays null when no brand is selected,
     * and that null is then copied onto every child.
     */
    private var countryCode: CountryCode? = null

    init {
        countryCode = brandsManager.getSelectedBrand()?.countryCode
    }

    /**
     * A null input starts the screen with one new empty list; a non-null input is published as
     * given, even if it is empty.
     */
    fun updateSubTasks(subTasksList: List<SubTaskWrapper>?) {
        subTasksList?.let {
            applyLists(it)
        } ?: kotlin.run {
            addList()
        }
    }

    /**
     * The new empty list is always appended at the end; position only goes into the focus event,
     * which is set before publishing so observers can already see it.
     */
    fun addList(position: Int = 0) {
        configureFocusEventForAddList(position)
        applyLists(subTasks + listOf(SubTaskWrapper.newEmptySubTaskList()))
    }

    /**
     * An unknown parentId leaves the lists unchanged, but they are still published again and the
     * focus event is still set.
     */
    fun addSubTask(position: Int, parentId: Long) {
        configureFocusEventForAddTask(position)
        val updatedSubTasks = subTasks.toMutableList()
        val listIndex = updatedSubTasks.indexOfFirst { it is SubTaskList && it.id == parentId }
        if (listIndex in updatedSubTasks.indices) {
            val subTaskList = updatedSubTasks[listIndex] as SubTaskList
            updatedSubTasks[listIndex] = subTaskList.copy(
                children = (subTaskList.children + SubTaskWrapper.newEmptySubTask(parentId)).toMutableList()
            )
        }
        applyLists(updatedSubTasks.toList())
    }

    /**
     * A blank list title only counts when there is more than one list, so a single untitled list
     * can be saved; every entry is assumed to be a SubTaskList.
     */
    fun hasEmptyTitles(): Boolean {
        val listTitlesEmpty = subTasks.firstOrNull { it.title.isNullOrBlank() } != null && hasMultipleLists()
        val hasEmptySubTaskTitles = subTasks.map { (it as SubTaskList).children }.flatten().any { it.isIncomplete() }

        return listTitlesEmpty || hasEmptySubTaskTitles
    }

    /**
     * Both limits are strict. For example, 3 lists with 20, 20 and 9 children (49 in total) still
     * allow one more subtask, while 50 children do not.
     */
    fun canAddSubTask(): Boolean {
        return subTasks.size < 25 && subTasks.filterIsInstance<SubTaskList>().flatMap { it.children }.size < 50
    }

    /**
     * Requires at least one list, since it reads index 0; headers show for several lists, or for
     * one list with more than one child.
     */
    fun shouldShowListHeaders(): Boolean {
        return hasMultipleLists() || (subTasks[0] as SubTaskList).childCount > 1
    }

    fun hasMultipleLists(): Boolean {
        return subTasks.size > 1
    }

    /**
     * Renaming clears any earlier title error on that list, so the error stays hidden until the
     * next failed save.
     */
    fun setListTitle(listId: Long, title: String?) {
        val updatedSubTasks = subTasks.toMutableList()
        val listIndex = updatedSubTasks.indexOfFirst { it is SubTaskList && it.id == listId }
        if (listIndex in updatedSubTasks.indices) {
            val oldSubTaskList = updatedSubTasks[listIndex] as SubTaskList
            updatedSubTasks[listIndex] =
                oldSubTaskList.copy(title = title, validationError = null)
        }
        applyLists(updatedSubTasks.toList())
        markChanged()
    }

    /**
     * The change is made on the shared child object and is not published again, so observers of
     * lists are not notified.
     */
    fun setSubTaskTitle(parentId: Long, subTaskId: Long, title: String) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            it.title = title
            it.validationError = null
            markChanged()
        }
        shouldShowListHeaders()
    }

    fun setSubTaskPrefix(
        parentId: Long,
        subTaskId: Long,
        prefixText: String
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            it.prefixText = prefixText
            it.prefixTextValidationError = null
            markChanged()
        }
    }

    /**
     * isChanged is set only when the flag actually changes, unlike the text setters, which set it
     * on every call.
     */
    fun setSubTaskPrefixRequired(
        parentId: Long,
        subTaskId: Long,
        prefixRequired: Boolean
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            if (it.capturePrefixText != prefixRequired) {
                it.capturePrefixText = prefixRequired
                markChanged()
            }
        }
    }

    fun setSubTaskSuffix(
        parentId: Long,
        subTaskId: Long,
        suffixText: String
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            it.suffixText = suffixText
            it.suffixTextValidationError = null
            markChanged()
        }
    }

    fun setSubTaskSuffixRequired(
        parentId: Long,
        subTaskId: Long,
        suffixRequired: Boolean
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            if (it.captureSuffixText != suffixRequired) {
                it.captureSuffixText = suffixRequired
                markChanged()
            }
        }
    }

    fun setSubTaskAttachmentsAllowed(
        parentId: Long,
        subTaskId: Long,
        attachmentsAllowed: Boolean
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            if (it.attachmentsAllowed != attachmentsAllowed) {
                it.attachmentsAllowed = attachmentsAllowed
                markChanged()
            }
        }
    }

    fun setSubTaskAnswerType(
        parentId: Long,
        subTaskId: Long,
        answerType: AnswerType
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            if (it.answerType != answerType) {
                it.answerType = answerType
                markChanged()
            }
        }
    }

    fun setSubTaskAttachmentMode(
        parentId: Long,
        subTaskId: Long,
        attachmentMode: AttachmentMode
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            if (it.attachmentMode != attachmentMode) {
                it.attachmentMode = attachmentMode
                markChanged()
            }
        }
    }

    fun setSubTaskCaptureResponse(
        parentId: Long,
        subTaskId: Long,
        captureResponse: Boolean
    ) {
        subTasks.findSubTask(parentId, subTaskId)?.let {
            it.captureResponse = captureResponse
            markChanged()
        }
    }

    /**
     * Expansion is a view state only, so it does not set isChanged.
     */
    fun toggleList(listId: Long) {
        val updatedSubTasks = subTasks.toMutableList()
        updatedSubTasks.indexOfFirst { it is SubTaskList && it.id == listId }
            .takeIf { it in updatedSubTasks.indices }
            ?.let { listIndex ->
                updatedSubTasks[listIndex] = (updatedSubTasks[listIndex] as SubTaskList).copy(
                    isExpanded = !(updatedSubTasks[listIndex] as SubTaskList).isExpanded
                )
            }
        applyLists(updatedSubTasks.toList())
    }

    /**
     * Removes any entry whose id matches, not only SubTaskList entries.
     */
    fun removeList(listId: Long) {
        val updatedSubTasks = subTasks.toMutableList()
        updatedSubTasks.removeIf { it.id == listId }
        applyLists(updatedSubTasks)
        markChanged()
    }

    /**
     * The list id must be present, because the index from indexOfFirst is used without a check.
     */
    fun removeSubTask(listId: Long, subTaskId: Long) {
        val updatedSubTasks = subTasks.toMutableList()
        val listIndex = updatedSubTasks.indexOfFirst { it is SubTaskList && it.id == listId }
        val oldTaskList = (updatedSubTasks[listIndex] as SubTaskList).children.toMutableList()
        oldTaskList.removeIf { it.id == subTaskId }
        updatedSubTasks[listIndex] = (updatedSubTasks[listIndex] as SubTaskList).copy(
            children = oldTaskList
        )
        applyLists(updatedSubTasks.toList())
        markChanged()
    }

    /**
     * Orders are renumbered only when some top-level list still has order -1; the save event is
     * fired only after the checks pass.
     */
    fun save() {
        if (hasEmptyTitles()) {
            showValidationErrors()
        } else {
            if (subTasks.any { it.order == -1 }) {
                reindexSubTasks()
            }
            mutableSaveEvent.value = Event(Unit)
        }
    }

    fun replaceSubTasks(subTasksList: List<SubTaskWrapper>) {
        applyLists(subTasksList)
    }

    /**
     * Errors are string resource ids. Each failed field gets one and each valid field is cleared,
     * so errors from an earlier save do not stay behind.
     */
    fun showValidationErrors() {
        applyLists(subTasks.map { wrapper ->
            if (wrapper is SubTaskList) {
                // Error texts are string resource ids
                val listTitleError =
                    if (!wrapper.title.isNullOrBlank() || !hasMultipleLists()) null else R.string.required_field
                wrapper.copy(
                    validationError = listTitleError,
                    children = wrapper.children.map { subTask ->
                        subTask.copy(
                            validationError = if (subTask.title.isNullOrBlank()) R.string.required_field else null,
                            prefixTextValidationError = if (subTask.isPrefixTextMissing()) R.string.required_field else null,
                            suffixTextValidationError = if (subTask.isSuffixTextMissing()) R.string.required_field else null
                        )
                    }.toMutableList()
                )
            } else {
                wrapper // Return the wrapper unchanged if it's not a SubTaskList
            }
        })
        // Runs after publishing, so the focus is worked out from the copies that carry the new
        // errors.
        updateFocusTarget()
    }
    /**
     * Assumes a list with this id exists; the result is cast without a null check.
     */
    private fun findSubTaskList(listId: Long): SubTaskList {
        return subTasks.firstOrNull { it is SubTaskList && it.id == listId } as SubTaskList
    }

    /**
     * Returns null when either the list or the child is missing, which turns every setter that
     * uses it into a silent no-op.
     */
    private fun List<SubTaskWrapper>.findSubTask(listId: Long, subTaskId: Long): NewSubTask? {
        return this.firstOrNull { it is SubTaskList && it.id == listId }?.let {
            (it as SubTaskList).children.firstOrNull { it.id == subTaskId }
        }
    }

    private fun markChanged() {
        isChanged = true
    }

    /**
     * Numbering starts at 1, and child numbering restarts in each list. For example, two lists
     * with 2 and 3 children get list orders 1 and 2 and child orders 1, 2 and 1, 2, 3.
     */
    private fun reindexSubTasks() {
        subTasks.forEachIndexed { sIndex, it ->
            (it as SubTaskList).order = sIndex + 1
            (it).children.forEachIndexed { subTaskIndex, subTask ->
                subTask.order = subTaskIndex + 1 // Reset sub-task order
            }
        }
    }

    /**
     * A blank list title takes priority only when there are several lists. Otherwise the first
     * incomplete child is chosen, and if its parent is collapsed, the parent's id is focused
     * instead of the hidden child.
     */
    private fun updateFocusTarget() {
        val focusListId: Long? = subTasks.firstOrNull { it.title.isNullOrBlank() }?.id
        val focusTaskId: Long? =
            subTasks.flatMap { (it as? SubTaskList)?.children.orEmpty() }.firstOrNull { it.isIncomplete() }
                ?.let { focusedSubTask ->
                    val taskList = findSubTaskList(focusedSubTask.parentId)
                    if (!taskList.isExpanded) focusedSubTask.parentId else focusedSubTask.id
                }

        // The index is null here, so the view finds the target by id rather than by position.
        focusEvent =
            if (focusListId != null && hasMultipleLists()) {
                Event(null to focusListId)
            } else if (focusTaskId != null) {
                Event(null to focusTaskId)
            } else {
                null
            }
    }

    /**
     * Focus by position with no id; the add methods set this before they publish.
     */
    private fun configureFocusEventForAddList(position: Int) {
        focusEvent = Event(position to null)
    }

    private fun configureFocusEventForAddTask(position: Int) {
        focusEvent = Event(position to null)
    }

    /**
     * Every entry is treated as a SubTaskList. Lists and children are copied, so earlier objects
     * are not shared with the new value except through what copy keeps.
     */
    private fun applyLists(value: List<SubTaskWrapper>) {
        subTasks = value.map { subTaskBar ->
            (subTaskBar as SubTaskList).copy(
                children = subTaskBar.children.map { it.copy(countryCode = countryCode) }.toMutableList()
            )
        }
        mutableLists.value = subTasks
    }

    companion object
}
