/*
 * Backs the add/edit task form. Each form field lives in LiveData; the fields are validated into
 * two error lists and turned into a TaskBody sent through TasksManager. For edit and duplicate,
 * showTaskDetails loads a task and populateTaskDetails fills the fields. addTask or updateTask
 * then validate, upload any local media files as one combined Single, and send the body with old
 * and new attachment paths only after that Single succeeds. Attachment rows are rewritten with
 * loading, error and uploaded flags as uploads run, and uploadedUrls links each uploaded MediaItem
 * to its returned path. Errors, results and picker requests reach views as Event values.
 */
package com.sylelor.team.logbook.mytasks.add

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.Assignee
import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceDay
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceFrequency
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceInfo
import com.sylelor.team.di.net.logbook.tasks.model.SubTaskBody
import com.sylelor.team.di.net.logbook.tasks.model.SubTasksListBody
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability
import com.sylelor.team.di.net.logbook.tasks.model.TaskBody
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.logbook.TaskDetailsItem
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.mytasks.add.details.SubTaskWrapper
import com.sylelor.team.models.BusinessDay
import com.sylelor.team.models.Member
import com.sylelor.team.models.WeekDay
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.LiveDataUtils
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.isLeapYear
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt-injected form model. authManager is not kept as a property; it is read once in init to
 * build the default assignee from the current user.
 */
@HiltViewModel
class AddTaskViewModel @Inject constructor(internal val tasksManager: TasksManager,
                                           private val brandsManager: BrandsManager,
                                           private val badgesManager: BadgesManager,
                                           private val brasaRioManager: BrasaRioManager,
                                           private val teamMembersManager: TeamMembersManager,
                                           authManager: AuthManager) : DisposableViewModel() {

    /**
     * Task-detail errors, each carrying the string resource the view shows. The first two share
     * the same missing-value text, so only the field they are attached to tells them apart.
     */
    enum class TaskDetailsValidationError(@StringRes val errorMessage: Int) {
        TITLE_REQUIRED(R.string.missing_value),
        ASSIGN_TO_REQUIRED(R.string.missing_value),
        SUB_TASKS_CONTENT_REQUIRED(R.string.task_content_required),
        ATTACHMENT_MAX_SIZE_EXCEEDED(R.string.max_file_size_exce),
        ATTACHMENT_WRONG_TYPE(R.string.unsupported_file_format),
        ATTACHMENT_MAX_COUNT_EXCEEDED(R.string.max_attachments_exce);
    }

    /**
     * Recurrence errors produced by validateTaskRecurrence and its interval helpers. Most map to
     * the same missing-value string; only the interval range errors have their own messages.
     */
    enum class TaskRecurrenceValidationError(@StringRes val errorMessage: Int) {
        START_DATE_REQUIRED(R.string.missing_value),
        INTERVAL_REQUIRED(R.string.missing_value),
        DAILY_INTERVAL_VALUE_NORMAL_YEAR(R.string.repeat_task_every_x_days_invalid),
        DAILY_INTERVAL_VALUE_LEAP_YEAR(R.string.repeat_task_every_x_days_invalid_leap_year),
        MONTHLY_INTERVAL_VALUE(R.string.repeat_task_every_x_months_invalid),
        WEEKLY_INTERVAL_VALUE(R.string.repeat_task_every_x_weeks_invalid),
        RECURRENCE_DAYS_REQUIRED(R.string.missing_value),
        ON_DATE_REQUIRED(R.string.missing_value),
        RECURRENCE_TYPE_REQUIRED(R.string.missing_value),
        START_TIME_REQUIRED(R.string.missing_value),
        END_TIME_REQUIRED(R.string.missing_value),
        RECURRENCE_DAY_INDEX_REQUIRED(R.string.missing_value),
        RECURRENCE_DAY_OF_MONTH_REQUIRED(R.string.missing_value);
    }

    /**
     * Set only by populateTaskDetails. updateTask sends nothing while it is null, and
     * getOriginalTask exposes it to callers.
     */
    private var taskToEdit: TaskDetailsItem? = null
    /**
     * Recurrence id of the loaded task, passed as the first RecurrenceInfo argument in
     * buildTaskBody. populateTaskDetails sets it whenever the task has recurrence info, including
     * in duplicate mode; it stays null for a brand-new task.
     */
    private var originalTaskId: Long? = null
    /**
     * Maps each uploaded MediaItem to the path the server returned. Entries are written from the
     * upload success callback, which may run off the main thread, hence a concurrent map. An empty
     * string is stored when the response has no path, and newlyUploadedPaths skips such entries.
     */
    private val uploadedUrls = ConcurrentHashMap<MediaItem, String>()

    /**
     * Copied once in init from the selected brand; it is an empty list when no brand is selected,
     * and later brand changes do not update it.
     */
    private val brandWeekDays: List<WeekDay>

    /** Loading flag, observed by views */
    private val _loadingFlagData = MutableLiveData<Boolean>()
    val loadingFlagData: LiveData<Boolean> = _loadingFlagData
    /**
     * Emits the details response after showTaskDetails finishes, for both success and failure, so
     * the view can react either way.
     */
    internal val _navigationEventData = MutableLiveData<Event<Response<*>>>()
    val navigationEventData: LiveData<Event<Response<*>>> = _navigationEventData

    /** The response when attempting to add a task */
    private val _addTaskResultData = MutableLiveData<Event<Response<*>>>()
    val addTaskResultData: LiveData<Event<Response<*>>> = _addTaskResultData

    /** The response when attempting to update a task */
    private val _updateTaskResultData = MutableLiveData<Event<Response<*>>>()
    val updateTaskResultData: LiveData<Event<Response<*>>> = _updateTaskResultData
    /**
     * resetDefaults sets it to false. validateAddTaskRecurrence reads it, and only the exact value
     * false keeps a valid recurrence from being forced to invalid.
     */
    private val _editModeData = MutableLiveData<Boolean>()
    val editModeData: LiveData<Boolean> = _editModeData
    private val _titleData = MutableLiveData<String>()
    val titleData: LiveData<String> = _titleData
    private val _descriptionData = MutableLiveData<String>()
    val descriptionData: LiveData<String> = _descriptionData
    private val _subTasksData = MutableLiveData<List<SubTaskWrapper>>()
    /**
     * Only markEdited sets it to true, and nothing in this class resets it.
     */
    var isUserEdited = false
        private set
    val subTasksData: LiveData<List<SubTaskWrapper>> = _subTasksData
    /**
     * Starts as the current user, built in init. validateTaskDetails requires it to be non-null,
     * and buildTaskBody sends its id as the only assignee.
     */
    private val _assigneeNameData = MutableLiveData<Member?>()

    /** The full name of the task assignee */
    val selectedAssigneeLiveData: LiveData<String> = _assigneeNameData.map { member -> member?.getFullName(employeeSideNameDisplayMode) ?: "" }
    /**
     * Holds a Date despite its name; the mapped LiveData formats it for display, or shows "" when
     * it is null. buildTaskBody sends it only for ONE_OFF tasks.
     */
    private val _dueDateText = MutableLiveData<Date?>()
    val onDateLiveData: LiveData<String> = _dueDateText.map { date ->
        date?.toDisplayDate() ?: ""
    }
    private val _recurrenceStartDateText = MutableLiveData<Date?>()
    val recurrenceStartDateLiveData: LiveData<String> = _recurrenceStartDateText.map { date ->
        date?.toDisplayDate() ?: ""
    }
    private val _recurrenceEndDateText = MutableLiveData<Date?>()
    val recurrenceEndDateLiveData: LiveData<String> = _recurrenceEndDateText.map { date ->
        date?.toDisplayDate() ?: ""
    }

    /** The interval number in days/weeks etc. */
    private val _intervalText = MutableLiveData<String>()
    val intervalData: LiveData<String> = _intervalText

    /** The recurrence days (e.g. days on a week) */
    private val _recurrenceDays = MutableLiveData<List<RecurrenceDay>>()
    val recurrenceDaysData: LiveData<List<RecurrenceDay>> = _recurrenceDays
    private val _frequency = MutableLiveData<RecurrenceFrequency?>()
    val frequencyData: LiveData<RecurrenceFrequency?> = _frequency
    /**
     * True for any non-null frequency other than ONE_OFF, so a null frequency also reads as not
     * repeating.
     */
    val repeatEnabled: LiveData<Boolean> = frequencyData.map { it != null && it != RecurrenceFrequency.ONE_OFF }
    /** Enables the start date field (the recurrence binding reads it): every repeat has a start date. */
    val monthly: LiveData<Boolean> = repeatEnabled
    /**
     * Each event pairs the details errors with the recurrence errors. Attachment checks in
     * addAttachments emit a pair whose recurrence list is empty.
     */
    private val _validationErrorsData = MutableLiveData<Event<Pair<List<TaskDetailsValidationError>, List<TaskRecurrenceValidationError>>>>()
    val validationErrorEvents: LiveData<Event<Pair<List<TaskDetailsValidationError>, List<TaskRecurrenceValidationError>>>> = _validationErrorsData

    /** Validation errors of the add task details form */
    val taskDetailsValidationErrors: LiveData<Event<List<TaskDetailsValidationError>>> = validationErrorEvents.map(TaskDetailsValidationErrorsMapper)

    /** Validation errors of the recurrence part of the add task form */
    val taskRecurrenceValidationErrors: LiveData<Event<List<TaskRecurrenceValidationError>>> = validationErrorEvents.map(TaskRecurrenceValidationErrorsMapper)
    /**
     * Defaults to false. populateTaskDetails sets it to true when the loaded end date is before
     * today and not today, and to null when the recurrence has no end date.
     */
    private val _isEndDateValid = MutableLiveData<Boolean?>()
    val endDateValidData: LiveData<Boolean?> = _isEndDateValid
    /**
     * Unset until populateTaskDetails runs; it then holds true when the loaded start date (or the
     * due date, for ONE_OFF) is today or earlier. validateAddTaskRecurrence treats any value
     * except false, null included, as blocking while in edit mode.
     */
    private val _isStartDateValid = MutableLiveData<Boolean>()
    val startDateValidData: LiveData<Boolean> = _isStartDateValid
    /**
     * Each picker request posts a fresh Event(Unit), so repeated taps give repeated events.
     */
    private val _startDatePickerEvent = MutableLiveData<Event<Unit>>()
    val startDatePickerEvents: LiveData<Event<Unit>> = _startDatePickerEvent
    private val _timePickerEvent = MutableLiveData<Event<Unit>>()
    val timePickerEvents: LiveData<Event<Unit>> = _timePickerEvent
    private val _endDatePickerEvent = MutableLiveData<Event<Unit>>()
    val endDatePickerEvents: LiveData<Event<Unit>> = _endDatePickerEvent
    /**
     * Starts as an empty list, not null, so the attachment helpers that skip work on null still
     * operate on a fresh form.
     */
    private val _attachmentsData = MutableLiveData<List<LogbookAttachmentItem>?>(listOf())
    val attachmentsData: LiveData<List<LogbookAttachmentItem>?> = _attachmentsData
    /**
     * Plain copies of the times also pushed into _startTime/_EndTime. validation, buildTaskBody
     * and the getters read these fields, while the LiveData copies drive only the displayed text.
     */
    private var startTime: DayTime? = null
    private var endTime: DayTime? = null
    private val _availabilityData = MutableLiveData<TaskAvailability?>()
    val availabilityData: LiveData<TaskAvailability?> = _availabilityData
    /**
     * Set from the loaded recurrence or by the view. buildTaskBody sends its index only for
     * MONTHLY, and SPECIFIC_DATE decides whether the month day is sent.
     */
    private val _monthDayIndexData = MutableLiveData<MonthDayIndex?>()
    val monthDayIndexData: LiveData<MonthDayIndex?> = _monthDayIndexData
    /**
     * Weekday numbers 1 to 7 derived by mapRecurrenceRealDaysToICalDays each time
     * setRecurrenceDays runs; kept apart from the enum list in _recurrenceDays.
     */
    private var recurrenceDays: List<Int>? = null
    private val _monthDayData = MutableLiveData<Int?>()
    private val monthDayData: LiveData<Int?> = _monthDayData
    /**
     * Holds either the dayFull value of the first selected recurrence day or the month day, chosen
     * by the two sources added in init. validateTaskRecurrence reads it for MONTHLY tasks.
     */
    private val _suffixData = MediatorLiveData<Int?>()
    private val _startTime = MutableLiveData<DayTime?>()
    private val _EndTime = MutableLiveData<DayTime?>()
    /**
     * Pairs the interval parsed as a number with the frequency; for example "3" with WEEKLY gives
     * (3, WEEKLY), while "" or non-numeric text gives null for the first value.
     */
    val suffixText: LiveData<Pair<Int?, RecurrenceFrequency?>> = LiveDataUtils.combine(intervalData, frequencyData).map { it.first?.toIntOrNull() to it.second }
    /**
     * Recomputed by validateAddTaskRecurrence whenever the interval, the suffix or the recurrence
     * days change. As a MediatorLiveData, it only reacts to those sources while it has an active
     * observer.
     */
    private val _validateAddTaskRecurrenceData = MediatorLiveData<Boolean>()

    init {
        // Copied into a new list, so the brand's own list is not shared with this model.
        brandWeekDays = (brandsManager.getSelectedBrand()?.brandWeek ?: listOf()).toMutableList()
        // Runs before the assignee is set: the interval becomes "1", the end-date flag false, edit
        // mode false and availability ALL_DAY.
        resetDefaults()
        // The default assignee uses the user's team id and names, plus knownAs looked up from
        // TeamMembersManager by that id.
        val user = authManager.getCurrentUser()
        val member = Member()
        member.id = user?.teamId
        member.firstName = user?.firstName
        member.lastName = user?.lastName
        member.knownAs = teamMembersManager.getMemberById(user?.teamId).knownAs
        _assigneeNameData.setValue(member)

        // When the day list changes, a non-empty list makes the suffix the dayFull of its first
        // day, e.g. [TUE, FRI] uses TUE. An empty list falls back to the current month day.
        _suffixData.addSource(recurrenceDaysData) { days ->
            _suffixData.value = if (!getRecurrenceDays().isNullOrEmpty()) {
                recurrenceDayToWeekDay(days!!.first()).dayFull
            } else monthDayData.value
        }

        // A month day only reaches the suffix while no recurrence days are selected; otherwise the
        // day-based suffix wins.
        _suffixData.addSource(monthDayData) { value: Int? ->
            if (recurrenceDaysData.value.isNullOrEmpty()) {
                _suffixData.setValue(value)
            }
        }

        // These three sources keep the recurrence flag current; the suffix source itself depends
        // on both the day list and the month day.
        _validateAddTaskRecurrenceData.addSource(intervalData) { validateAddTaskRecurrence() }
        _validateAddTaskRecurrenceData.addSource(getSuffixData()) { validateAddTaskRecurrence() }
        _validateAddTaskRecurrenceData.addSource(recurrenceDaysData) { validateAddTaskRecurrence() }
    }

    fun markEdited() {
        isUserEdited = true
    }

    /**
     * Called once from init; resetForm covers other fields and does not call this.
     */
    private fun resetDefaults() {
        setInterval("1")
        _isEndDateValid.setValue(false)
        _editModeData.setValue(false)
        setAvailability(TaskAvailability.ALL_DAY)
    }

    private fun showLoadingFlag() {
        _loadingFlagData.setValue(true)
    }

    internal fun hideLoadingFlag() {
        _loadingFlagData.setValue(false)
    }

    fun isLoading(): Boolean {
        return _loadingFlagData.value == true
    }

    /**
     * Shows task details and populates ViewModel object
     */
    fun showTaskDetails(taskId: Long, duplicate: Boolean, isLoading: Boolean) {
        // The flag is shown before the request and hidden in the callback whether or not the
        // request succeeds.
        showLoadingFlag()
        addLazyDisposable {
            val onError = tasksManager.getTaskDetails(taskId, isLoading)
            // On success the form is filled first, so observers of the navigation event already
            // see populated fields.
            onError.subscribe { response: Response<*> ->
                hideLoadingFlag()
                if (response.isSuccess) {
                    (response.data as? TaskDetailsItem)?.let { populateTaskDetails(it, duplicate) }
                }
                _navigationEventData.value = Event(response)
            }
        }
    }

    /**
     * The second parameter holds the caller's duplicate value. When it is true, the due and start
     * dates reset to today and the end date is dropped.
     */
    internal fun populateTaskDetails(taskDetailsItem: TaskDetailsItem, isDuplicateMode: Boolean) {
        // Stored for updateTask and getOriginalTask; the duplicate flag does not change what is
        // stored.
        taskToEdit = taskDetailsItem
        setTitle(taskDetailsItem.title)
        // A duplicate starts on today's date instead of the original due date.
        setDueDate(if (isDuplicateMode) getCurrentDate() else taskDetailsItem.date)
        setDescription(taskDetailsItem.description ?: "")
        // Sub-task lists are replaced as a whole with wrappers built from the loaded lists.
        _subTasksData.value = SubTaskWrapper.toListItems(taskDetailsItem.subTasksLists)
        // A task without recurrence info is treated as ONE_OFF.
        setFrequency(taskDetailsItem.recurrenceInfo?.frequency ?: RecurrenceFrequency.ONE_OFF)
        setAvailability(taskDetailsItem.getAvailability())
        // Times are copied only for BETWEEN_SPECIFIC_TIMES; for other availabilities startTime and
        // endTime keep whatever they held before.
        if (getAvailability() == TaskAvailability.BETWEEN_SPECIFIC_TIMES) {
            setStartTime(taskDetailsItem.startTime)
            setEndTime(taskDetailsItem.endTime)
        }
        // a task that has already started
        _isStartDateValid.value = when (getFrequency()) {
            // For repeating tasks the stored start date is parsed. A start date on or before today
            // gives true, and a missing or unparseable date gives false.
            RecurrenceFrequency.DAILY, RecurrenceFrequency.WEEKLY, RecurrenceFrequency.MONTHLY ->
                taskDetailsItem.recurrenceInfo?.startDate?.toIsoDate()?.let { !it.after(getCurrentDate()) } ?: false
            // Compares the loaded due date, not the one reset for a duplicate, so a duplicated
            // past task still reads true here.
            RecurrenceFrequency.ONE_OFF -> !taskDetailsItem.date.after(getCurrentDate())
            else -> false
        }
        // Runs only when recurrence info exists; for ONE_OFF tasks the recurrence fields keep
        // their earlier values.
        taskDetailsItem.recurrenceInfo?.let { recurrenceInfo ->
            // an end date that has already passed
            _isEndDateValid.value = recurrenceInfo.endDate?.toIsoDate()?.let {
                // The same-day check keeps an end date of today from counting as passed, even when
                // its time is earlier than the current moment.
                it.before(getCurrentDate()) && !DatesUtil.isSameDayBoolean(it, getCurrentDate())
            }
            originalTaskId = recurrenceInfo.id
            // The numeric interval becomes text, e.g. 2 becomes "2", matching what the input field
            // holds.
            setInterval(recurrenceInfo.interval.toString())
            // A duplicate restarts today, and the next line drops its end date.
            setRecurrenceStartDate(if (isDuplicateMode) getCurrentDate() else recurrenceInfo.startDate.toIsoDate())
            setRecurrenceEndDate(if (!isDuplicateMode) recurrenceInfo.endDate?.toIsoDate() else null)
            setMonthDayIndex(MonthDayIndex.fromIntIndex(recurrenceInfo.monthDayIndex))
            setRecurrenceDays(recurrenceInfo.days)
            // A LAST index with no weekdays stores -1 as the month day. For example, MONTHLY with
            // LAST and no days gives -1, which makes shouldSendRecurrenceDays return false; the
            // month day is also not sent because the index is not SPECIFIC_DATE.
            setMonthDay(
                if (getMonthDayIndex() == MonthDayIndex.LAST && getRecurrenceDays().isNullOrEmpty()) -1
                else recurrenceInfo.monthDay
            )
        }
        // Stored attachments become media items and links become web-link items. Media items come
        // first, and the combined list replaces any earlier attachments.
        val attachmentItems = (taskDetailsItem.attachments ?: listOf()).map {
            LogbookAttachmentItem.mediaItemFromAttachment(it, true)
        }
        val webLinkItems = (taskDetailsItem.links ?: listOf()).map {
            LogbookAttachmentItem.createWebLinkItem(it.id, it.title, it.address)
        }
        _attachmentsData.value = attachmentItems + webLinkItems
    }

    fun getOriginalTask(): TaskDetailsItem? {
        return taskToEdit
    }

    /**
     * Validates, then sends the new task in one of three ways: uploads first and then add, add
     * with links only, or add with no attachments. The result is emitted as an event.
     */
    fun addTask() {
        // The property recomputes both error lists on every read, so this local keeps a single
        // snapshot for the check and the error event.
        val validationErrors: Pair<List<TaskDetailsValidationError>, List<TaskRecurrenceValidationError>> = validationErrors
        if (validationErrors.first.isEmpty() && validationErrors.second.isEmpty()) {
            val single: Single<Response<*>>
            showLoadingFlag()

            //if has attachments
            val attachments = getAttachmentList()
            // A null or empty list skips straight to a body without attachments or links.
            if (!attachments.isNullOrEmpty()) {
                //create mediaItems
                val mediaItemAttachments: List<MediaItem> = attachments.asSequence().filterIsInstance<MediaItem>().toList()
                val webLinkAttachments: MutableList<WebLinkItem> = attachments.asSequence().filterIsInstance<WebLinkItem>().toList().toMutableList()
                val webLinks: MutableList<WebLink> = mutableListOf()
                webLinkAttachments.forEach {
                    webLinks.add(WebLink.createFromWebLinkItem(it))
                }

                //if items include mediaItems
                if (mediaItemAttachments.isNotEmpty()) {
                    //get media items yet to be uploaded
                    val attachmentsToUpload: List<MediaItem> = mediaItemAttachments.asSequence().filter {
                        // Only items with a local file path and no URL yet are uploaded. An item
                        // with neither is neither uploaded nor sent.
                        it.attachmentUrl.isEmpty() && it.filePath.length > 0 }.toList().toMutableList()
                    //get media items already uploaded
                    val uploadedMediaItems: List<AttachmentPath> = mediaItemAttachments.asSequence().filter {
                        it.attachmentUrl.isNotEmpty() }.map {
                        AttachmentPath(it.id, it.attachmentUrl, it.type)
                    }.toList()
                    // Uses postValue, so the uploading state reaches observers asynchronously,
                    // after this call returns.
                    markAttachmentsAsUploading(attachmentsToUpload)
                    val uploadAttachment: Single<Response<*>> = uploadAttachments(attachmentsToUpload)
                    // The task body is built after the uploads finish. uploadedMediaItems was
                    // captured before the uploads started, so the freshly uploaded paths are
                    // added to it here.
                    single = uploadAttachment.flatMap { response ->
                        //send media items attachment after all attachments have been uploaded
                        if (response.isSuccess) {
                            // newlyUploadedPaths reads uploadedUrls, which the upload callbacks
                            // filled, so the body holds both older and fresh paths.
                            tasksManager.addTask(buildTaskBody(uploadedMediaItems + newlyUploadedPaths(attachmentsToUpload), webLinks))
                        } else {
                            Single.just(response)
                        }
                    }
                } else {
                    //if no mediaItems, send web links as attachment
                    single = tasksManager.addTask(buildTaskBody(links = webLinks)).map { it }
                }
            } else {
                //if no attachments, send task without attachments
                single = tasksManager.addTask(buildTaskBody()).map { it }
            }

            // One callback handles every branch, whether the upload failed or the add request
            // itself failed.
            subscribeResponse<Response<*>>(single) { response ->
                hideLoadingFlag()
                if (!response.isSuccess) {
                    // A failure marks every media item as errored, including items that had
                    // already uploaded earlier.
                    _attachmentsData.value?.let { updateUploadedMediaItems(it.asSequence().filterIsInstance<MediaItem>().toList()) }
                } else {
                    // Only a successful add refreshes the logbook notification statistics for
                    // today.
                    badgesManager.refreshNotificationStatistics(getCurrentDate(), types = listOf("LOGBOOK"))
                }
                _addTaskResultData.value = Event(response)
            }
        } else {
           // When the form is invalid nothing is sent and the loading flag is left untouched.
           _validationErrorsData.value = Event(validationErrors)
        }
    }

    fun trackBrasaRioEvent(event: BrasaRioXEvent) {
        brasaRioManager.trackEvent(event)
    }

    /**
     * Follows the same steps as addTask but sends the body to updateTask with the loaded task's id
     * and emits into the update result.
     */
    fun updateTask() {
        val validationErrors: Pair<List<TaskDetailsValidationError>, List<TaskRecurrenceValidationError>> = validationErrors
        if (validationErrors.first.isEmpty() && validationErrors.second.isEmpty()) {
            val taskToEdit = taskToEdit
            // Without a loaded task the call does nothing at all, not even an event.
            if (taskToEdit != null) {
                val single: Single<Response<*>>
                // The id is read before any async work, so later changes to taskToEdit cannot
                // affect this request.
                val taskJobId: Long = taskToEdit.id
                showLoadingFlag()

                //if has attachments
                val attachments = getAttachmentList()
                if (!attachments.isNullOrEmpty()) {
                    //create mediaItems
                    val mediaItemAttachments: List<MediaItem> = attachments.asSequence().filterIsInstance<MediaItem>().toList()

                    val webLinkAttachments: MutableList<WebLinkItem> = attachments.asSequence().filterIsInstance<WebLinkItem>().toList().toMutableList()
                    val webLinks: MutableList<WebLink> = mutableListOf()
                    webLinkAttachments.forEach {
                        webLinks.add(WebLink.createFromWebLinkItem(it))
                    }

                    //if items include mediaItems
                    if (mediaItemAttachments.isNotEmpty()) {
                        //get media items yet to be uploaded
                        val attachmentsToUpload: List<MediaItem> = mediaItemAttachments.asSequence().filter {
                            it.attachmentUrl.isEmpty() && it.filePath.length > 0 }.toList().toMutableList()
                        //get media items already uploaded
                        val uploadedMediaItems: List<AttachmentPath> = mediaItemAttachments.asSequence().filter {
                            it.attachmentUrl.isNotEmpty() }.map {
                            AttachmentPath(it.id, it.attachmentUrl, it.type)
                        }.toList()
                        markAttachmentsAsUploading(attachmentsToUpload)
                        val uploadAttachment: Single<Response<*>> = uploadAttachments(attachmentsToUpload)
                        single = uploadAttachment.flatMap { response ->
                            //update task with attachments, after all attachments have been uploaded
                            if (response.isSuccess) {
                                // Mirrors the add path: older paths captured before the uploads
                                // plus the paths just recorded in uploadedUrls.
                                tasksManager.updateTask(taskJobId, buildTaskBody(uploadedMediaItems + newlyUploadedPaths(attachmentsToUpload), webLinks))
                            } else {
                                Single.just(response)
                            }
                        }
                    } else {
                        //if no mediaItems, update task with web link attachments
                        single = tasksManager.updateTask(taskJobId, buildTaskBody(links = webLinks)).map { it }
                    }
                } else {
                    //if no attachments, update task without attachments
                    single = tasksManager.updateTask(taskJobId, buildTaskBody()).map { it }
                }

                subscribeResponse<Response<*>>(single) { response ->
                    hideLoadingFlag()
                    if (!response.isSuccess) {
                        //mark the media items as failed
                        _attachmentsData.value?.let { updateUploadedMediaItems(it.asSequence().filterIsInstance<MediaItem>().toList()) }
                    } else {
                        badgesManager.refreshNotificationStatistics(getCurrentDate(), types = listOf("LOGBOOK"))
                    }
                    _updateTaskResultData.value = Event(response)
                }
            }
        } else {
            _validationErrorsData.value = Event(validationErrors)
        }
    }

    /**
     * Assumes the form passed validation; getTitle, the recurrence start date and the frequency
     * are dereferenced with !! and throw when null. addTask and updateTask both validate before
     * calling it.
     */
    internal fun buildTaskBody(attachments: List<AttachmentPath>? = null, links: List<WebLink>? = null): TaskBody {
        // The single assignee becomes a one-element list; when the assignee is null the body gets
        // an empty list.
        val assignees = _assigneeNameData.value?.let { member -> listOf(Assignee(member.id)) }
        val title = getTitle()!!
        val description = getDescription()
        // The due date goes in "yyyy-MM-dd" form, and only for ONE_OFF tasks; any other frequency
        // sends null.
        val dueDate = getDueDate()?.toIsoDayFormat()?.takeIf { isOneOff() }
        val subTasksLists = (_subTasksData.value ?: listOf()).map { wrapper ->
            val subTaskList = wrapper as SubTaskList
            // An id of zero or below is sent as null, so lists and sub-tasks not yet saved go
            // without an id. A sub-task without response capture is sent as MARK_AS_DONE, and one
            // without attachments as NOT_ALLOWED, whatever its stored type or mode.
            SubTasksListBody(
                wrapper.id?.takeIf { it > 0L },
                subTaskList.children.map { subTask ->
                    SubTaskBody(
                        subTask.id.takeIf { it > 0L },
                        subTask.order,
                        subTask.title ?: "",
                        if (!subTask.captureResponse) AnswerType.MARK_AS_DONE else subTask.answerType,
                        if (!subTask.attachmentsAllowed) AttachmentMode.NOT_ALLOWED else subTask.attachmentMode,
                        subTask.getAnswerLabels()
                    )
                },
                wrapper.order,
                wrapper.title
            )
        }
        // ONE_OFF sends no recurrence. A null frequency is not ONE_OFF, so it reaches
        // getFrequency()!! and throws; validation reports RECURRENCE_TYPE_REQUIRED first.
        val recurrenceInfo = if (isOneOff()) {
            null
        } else {
            RecurrenceInfo(
                originalTaskId,
                getRecurrenceStartDate()!!.toIsoDayFormat(),
                getRecurrenceEndDate()?.toIsoDayFormat(),
                getFrequency()!!,
                getInterval()?.toIntOrNull(),
                getRecurrenceDays()?.takeIf { shouldSendRecurrenceDays() },
                if (getFrequency() == RecurrenceFrequency.MONTHLY) getMonthDayIndex()?.index else null,
                getMonthDay()?.takeIf {
                    // The month day is sent only for MONTHLY with SPECIFIC_DATE; for any other
                    // case it is null.
                    getFrequency() == RecurrenceFrequency.MONTHLY && getMonthDayIndex() == MonthDayIndex.SPECIFIC_DATE
                }
            )
        }
        // Times are sent whenever availability is not ALL_DAY, a null availability included; a
        // null startTime or endTime gives null.
        val start = if (getAvailability() != TaskAvailability.ALL_DAY) startTime?.let { formatTimeForBrand(it) } else null
        val end = if (getAvailability() != TaskAvailability.ALL_DAY) endTime?.let { formatTimeForBrand(it) } else null
        return TaskBody(title, description, assignees ?: listOf(), dueDate, subTasksLists, recurrenceInfo, start, end, attachments, links)
    }

    /**
     * WEEKLY always sends the days. MONTHLY sends them only for a weekday-based index whose month
     * day is not -1; for example, MONTHLY with LAST and month day -1 sends none.
     */
    private fun shouldSendRecurrenceDays(): Boolean {
        if (getFrequency() == RecurrenceFrequency.WEEKLY) {
            return true
        }
        return getFrequency() == RecurrenceFrequency.MONTHLY &&
                getMonthDayIndex() != MonthDayIndex.SPECIFIC_DATE &&
                getMonthDay() != -1
    }

    /**
     * Formats the time for the request; times past midnight keep hours above 24
     * when they belong to the current business day.
     */
    private fun formatTimeForBrand(time: DayTime): String {
        // Without a brand or current date, no business day is found, and the defaults below apply.
        var businessDay: BusinessDay? = null
        val currentDate = brandsManager.getSelectedBrand()?.currentDate
        if (currentDate != null) {
            businessDay = brandsManager.getSelectedBrand()?.getCurrentBusinessDay(currentDate)
        }
        val openTime = businessDay?.openTime ?: 0L
        var closeTime = businessDay?.closeTime ?: 43200L
        // A close time at or before the open time means closing after midnight. For example, open
        // 36000 and close 7200 gives 7200 + 86400 = 93600.
        if (closeTime <= openTime) {
            closeTime += ONE_DAY_IN_SECONDS
        }
        // The close-time extension is added to the already adjusted close time.
        val extendedCloseTime = (businessDay?.closeTimeExtension ?: 0L) + closeTime
        // Uses the raw close time rather than the adjusted one, so overnight means the raw close
        // is at or before the open time.
        val isOvernight = (businessDay?.closeTime ?: 43200L) <= openTime
        // Overnight example: with open 36000 and raw close 7200, the adjusted close is 93600; a
        // time whose totalSeconds is 93600 or more keeps its extended hour, and anything earlier
        // is wrapped.
        return if (isOvernight && time.totalSeconds().toLong() >= closeTime) {
            time.toExtendedTimeString()
        } else if (!isOvernight && TimeUnit.SECONDS.toHours(extendedCloseTime) >= 24L && time.hour >= 24) {
            time.toExtendedTimeString()
        } else {
            time.toWrappedTimeString()
        }
    }

    private fun DayTime.toWrappedTimeString(): String {
        // Wraps the hour into 0 to 23, e.g. hour 25 and minute 30 give "01:30:00". Seconds are
        // always written as 00.
        return String.format("%02d:%02d:%02d", hour % 24, minute, 0)
    }

    private fun DayTime.toExtendedTimeString(): String {
        return String.format("%02d:%02d:%02d", hour, minute, 0)
    }

    /**
     * Parses only the date part; time of day is not part of this pattern.
     */
    private fun String.toIsoDate() = DatesUtil.parseDate(this, "yyyy-MM-dd")

    /**
     * The English locale keeps the digits and format stable for the request, whatever the device
     * locale.
     */
    private fun Date.toIsoDayFormat() = DatesUtil.formatDateWithLocale(this, "yyyy-MM-dd", Locale.ENGLISH)

    private fun Date.toDisplayDate() = DatesUtil.formatDate(this, "MMM dd, yyyy")

    /**
     * Relies on WeekDay having a constant with the same name; valueOf throws
     * IllegalArgumentException otherwise.
     */
    private fun recurrenceDayToWeekDay(recurrenceDay: RecurrenceDay): WeekDay {
        return WeekDay.valueOf(recurrenceDay.name)
    }

    /**
     * Sends one file, with its name and type, as a File built from its local path.
     */
    private fun uploadAttachment(mediaItem: MediaItem): Single<Response<*>> {
        return tasksManager.uploadAttachment(mediaItem.itemName, File(mediaItem.filePath), mediaItem.type)
            .doOnSuccess { response ->
                if (response.status == Status.SUCCESS) {
                    // A success without data records an empty path, which newlyUploadedPaths later
                    // skips.
                    val data = response.data as AttachmentPath?
                    uploadedUrls[mediaItem] = data?.path ?: ""
                    onAttachmentUploaded(mediaItem, data?.path ?: "")
                }
            }.map { it }
    }

    /**
     * Starts from a success with null data and zips each upload in. The first failed response is
     * kept, so for uploads A ok, B failed, C ok the result is B's response. An empty list yields
     * the seed success.
     */
    private fun uploadAttachments(attachmentsToUpload: List<MediaItem>): Single<Response<*>> {
        var single: Single<Response<*>> = Single.just(Response.success(null))
        for (attachment in attachmentsToUpload) {
            single = single.zipWith(uploadAttachment(attachment)) { previous, current ->
                if (previous.isSuccess) current else previous
            }
        }
        return single
    }

    /**
     * Builds paths only for items that have a non-empty recorded URL, keeping each item's id and
     * type.
     */
    private fun newlyUploadedPaths(items: List<MediaItem>): List<AttachmentPath> {
        return items.mapNotNull { item ->
            uploadedUrls[item]?.takeIf { it.isNotEmpty() }?.let { AttachmentPath(item.id, it, item.type) }
        }
    }

    /**
     * Marks one row as uploaded with its URL and clears its loading and error flags; the row is
     * found by id, not by object identity.
     */
    private fun onAttachmentUploaded(attachment: MediaItem, url: String) {
        // The list is read and written on the main thread because this runs in the upload
        // callback, which may be off the main thread.
        Handler(Looper.getMainLooper()).post {
            val attachments = _attachmentsData.value?.toMutableList()
            if (attachments != null) {
                // Only a MediaItem with the same id matches, so a web link with a clashing id is
                // never replaced.
                val index = attachments.indexOfFirst { it is MediaItem && it.id == attachment.id }
                if (index >= 0 && index < attachments.size) {
                    attachments[index] = (attachments[index] as MediaItem).copy(attachmentUrl = url, isLoading = false, hasError = false, isUploaded = true)
                }
            }
            _attachmentsData.value = attachments
        }
    }

    /**
     * Marks each given item as failed and not uploaded; items not found by id are skipped.
     */
    private fun updateUploadedMediaItems(attachmentsToUpload: List<MediaItem>) {
        val attachments = _attachmentsData.value?.toMutableList()
        if (attachments != null) {
            for (item in attachmentsToUpload) {
                val index = attachments.indexOfFirst { it is MediaItem && it.id == item.id }
                if (index >= 0 && index < attachments.size) {
                    attachments[index] = (attachments[index] as MediaItem).copy(isLoading = false, hasError = true, isUploaded = false)
                }
            }
        }
        // postValue lets this run from any thread; the new list reaches observers later.
        _attachmentsData.postValue(attachments)
    }

    /**
     * Sets loading and clears errors for each item to upload, and leaves the uploaded flag as it
     * was.
     */
    private fun markAttachmentsAsUploading(attachmentsToUpload: List<MediaItem>) {
        val attachments = _attachmentsData.value?.toMutableList()
        if (attachments != null) {
            for (item in attachmentsToUpload) {
                val index = attachments.indexOfFirst { it is MediaItem && it.id == item.id }
                if (index >= 0 && index < attachments.size) {
                    attachments[index] = (attachments[index] as MediaItem).copy(isLoading = true, hasError = false)
                }
            }
        }
        _attachmentsData.postValue(attachments)
    }

    /**
     * A null list reports 1; otherwise it returns the sum of childCount over all lists, so an
     * empty list reports 0. Each wrapper is cast to SubTaskList.
     */
    fun getSubTaskCount(): Int {
        if (_subTasksData.value == null) {
            return 1
        }
        var count = 0
        _subTasksData.value?.forEach {
            count += (it as SubTaskList).childCount
        }
        return count
    }

    /**
     * A null list reports 1, the same fallback getSubTaskCount uses.
     */
    fun getSubTaskListsCount(): Int {
        return _subTasksData.value?.size ?: 1
    }

    fun getAvailability(): TaskAvailability? {
        return _availabilityData.getValue()
    }

    fun setAvailability(availability: TaskAvailability?) {
        _availabilityData.setValue(availability)
    }

    fun setDueDate(date: Date?) {
        _dueDateText.setValue(date)
    }

    fun getDueDate(): Date? {
        return _dueDateText.getValue()
    }

    /**
     * Used as today for date checks, duplicates and badge refreshes.
     */
    fun getCurrentDate(): Date {
        return DatesUtil.currentCalendarDate
    }

    /**
     * Writes both the plain field and the displayed LiveData, so the two stay in step.
     */
    fun setStartTime(time: DayTime?) {
        startTime = time
        _startTime.setValue(time)
    }

    fun setEndTime(time: DayTime?) {
        endTime = time
        _EndTime.setValue(time)
    }

    fun setTitle(title: String?) {
        _titleData.setValue(title ?: "")
    }

    fun setDescription(description: String?) {
        _descriptionData.setValue(description ?: "")
    }

    fun setSubTasks(subtasksList: List<SubTaskWrapper>) {
        _subTasksData.setValue(subtasksList)
    }

    fun getSubTasks(): List<SubTaskWrapper>? {
        return _subTasksData.getValue()
    }

    fun setEditMode(editMode: Boolean) {
        _editModeData.setValue(editMode)
    }

    fun getFrequency(): RecurrenceFrequency? {
        return _frequency.getValue()
    }

    fun isOneOff(): Boolean {
        return getFrequency() == RecurrenceFrequency.ONE_OFF
    }

    fun setFrequency(freq: RecurrenceFrequency?) {
        _frequency.setValue(freq)
    }

    fun getRecurrenceStartDate(): Date? {
        return _recurrenceStartDateText.getValue()
    }

    fun setRecurrenceStartDate(startDate: Date?) {
        _recurrenceStartDateText.setValue(startDate)
    }

    fun clearRecurrenceStartDate() {
        setRecurrenceStartDate(null)
    }

    fun getRecurrenceEndDate(): Date? {
        return _recurrenceEndDateText.value
    }

    fun setRecurrenceEndDate(endDate: Date?) {
        _recurrenceEndDateText.setValue(endDate)
    }

    fun clearRecurrenceEndDate() {
        setRecurrenceEndDate(null)
    }

    fun getInterval(): String? {
        return _intervalText.value
    }

    /**
     * A null interval is stored as "", which validation reports as INTERVAL_REQUIRED for repeating
     * tasks.
     */
    fun setInterval(interval: String?) {
        _intervalText.setValue(interval ?: "")
    }

    fun getRecurrenceDays(): List<RecurrenceDay>? {
        return _recurrenceDays.value
    }

    /**
     * Never stores null: null becomes an empty list, and the number list is rebuilt each time.
     */
    fun setRecurrenceDays(days: List<RecurrenceDay>?) {
        if (days == null) {
            _recurrenceDays.value = listOf()
            mapRecurrenceRealDaysToICalDays(listOf())
        } else {
            _recurrenceDays.value = days
            mapRecurrenceRealDaysToICalDays(days)
        }
    }

    /**
     * Maps SUN to 1 through SAT to 7, e.g. [MON, FRI] gives [2, 6]; any other value is skipped.
     */
    private fun mapRecurrenceRealDaysToICalDays(recurrenceDays: List<RecurrenceDay>) {
        val dayNumbers = mutableListOf<Int>()
        for (day in recurrenceDays) {
            when (day) {
                RecurrenceDay.SUN -> dayNumbers.add(1)
                RecurrenceDay.MON -> dayNumbers.add(2)
                RecurrenceDay.TUE -> dayNumbers.add(3)
                RecurrenceDay.WED -> dayNumbers.add(4)
                RecurrenceDay.THU -> dayNumbers.add(5)
                RecurrenceDay.FRI -> dayNumbers.add(6)
                RecurrenceDay.SAT -> dayNumbers.add(7)
                else -> {}
            }
        }
        this.recurrenceDays = dayNumbers
    }

    fun getRecurrenceDayNumbers(): List<Int>? {
        return recurrenceDays
    }

    /**
     * Clears dates, days, times and month settings and resets availability to ALL_DAY. Title,
     * description, sub-tasks, frequency, interval, assignee and attachments are left as they are.
     */
    fun resetForm() {
        setRecurrenceStartDate(null)
        setRecurrenceEndDate(null)
        setDueDate(null)
        setRecurrenceDays(null)
        setAvailability(TaskAvailability.ALL_DAY)
        setMonthDayIndex(null)
        setStartTime(null)
        setEndTime(null)
        setMonthDay(null)
    }

    fun getMonthDayIndex(): MonthDayIndex? {
        return _monthDayIndexData.getValue()
    }

    fun setMonthDayIndex(index: MonthDayIndex?) {
        _monthDayIndexData.setValue(index)
    }

    fun getMonthDay(): Int? {
        return _monthDayData.getValue()
    }

    fun setMonthDay(day: Int?) {
        _monthDayData.setValue(day)
    }

    /**
     * New attachments go to the front of the list.
     */
    private fun addAttachment(attachment: LogbookAttachmentItem) {
        val attachments = (_attachmentsData.value ?: listOf()).toMutableList()
        attachments.add(0, attachment)
        _attachmentsData.value = attachments
    }

    fun addAttachments(vararg galleryFiles: AttachmentsActivity.AttachmentFile) {
        if (!galleryFiles.isNullOrEmpty()) {
            // For example, with 8 items present and 3 new files, 8 + 3 = 11 exceeds 10, so an
            // error is emitted and no file is added.
            val validationErrors: MutableList<TaskDetailsValidationError> = mutableListOf()
            // Adding is refused when the present attachments plus the new files would exceed 10.
            if (_attachmentsData.value.orEmpty().size + galleryFiles.size > 10) {
                //add validation error for attachment
                validationErrors.add(TaskDetailsValidationError.ATTACHMENT_MAX_COUNT_EXCEEDED)
                _validationErrorsData.value = Event(Pair(validationErrors.toList(), listOf()))
            } else {
                //check file sizes
                val mixedValidation: MutableList<AttachmentsActivity.AttachmentFile> = galleryFiles.asSequence().filter {
                    // File.length() is in bytes; a file that cannot be read reports 0 and passes
                    // this check.
                    getFileSize(it.filepath) <= 100000000L
                }.toList().toMutableList()

                // The oversized files are the selection minus the files that passed; any such file
                // blocks the whole batch.
                val invalidAttachments: List<AttachmentsActivity.AttachmentFile> = galleryFiles.asSequence().toList().minus(mixedValidation.toSet())
                if (invalidAttachments.any()) {
                    //add validation error for attachment
                    validationErrors.add(TaskDetailsValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED)
                    _validationErrorsData.value = Event(Pair(validationErrors.toList(), listOf()))
                } else {
                    // Every file is added only after all files pass, so a batch is added whole or
                    // not at all.
                    galleryFiles.forEach {
                        // The id mixes the path hash with a random long, so adding the same file
                        // twice gives two different ids.
                        val id = it.filepath.hashCode().toLong() + Random().nextLong()
                        addAttachment(LogbookAttachmentItem.createMediaItem(
                            id = id,
                                name = it.filename,
                                type = AttachmentType.getByMimeType(it.mimeType.orEmpty()),
                                filePath = it.filepath))
                    }
                }
            }
        }
    }

    private fun getFileSize(filepath: String): Long {
        return File(filepath).length()
    }

    /**
     * Adds the link when no item shares its itemId, and replaces it otherwise. A null list fails
     * the == false check and goes to replaceWebLink.
     */
    fun addOrReplaceWebLinkItem(webLink: WebLinkItem) {
        if (_attachmentsData.value?.any { it.itemId == webLink.itemId } == false) {
            addWebLink(webLink)
        } else {
            replaceWebLink(webLink)
        }
    }

    private fun addWebLink(webLink: WebLinkItem?) {
        if (webLink != null) {
            addAttachment(webLink)
        }
    }

    /**
     * Only a WebLinkItem with the same itemId is replaced; if none matches, the list is set again
     * unchanged.
     */
    private fun replaceWebLink(webLink: WebLinkItem) {
        val attachments = (_attachmentsData.value ?: listOf()).toMutableList()
        val index = attachments.indexOfFirst { it is WebLinkItem && webLink.itemId == it.itemId }
        if (index >= 0 && index < attachments.size) {
            attachments[index] = webLink
        }
        _attachmentsData.value = attachments
    }

    /**
     * Removes the first equal item; the list is set again even when nothing was removed.
     */
    fun removeAttachment(attachment: LogbookAttachmentItem) {
        val attachments = (_attachmentsData.value?: listOf()).toMutableList()
        attachments.remove(attachment)
        _attachmentsData.value = attachments
    }

    private fun getAttachmentList(): List<LogbookAttachmentItem>? {
       return _attachmentsData.value
    }

    fun setStartDatePicker() {
        _startDatePickerEvent.setValue(Event(Unit))
    }

    fun setEnDatePicker() {
        _endDatePickerEvent.setValue(Event(Unit))
    }

    fun setTimePicker() {
        _timePickerEvent.setValue(Event(Unit))
    }

    fun getTitle(): String? {
        return _titleData.getValue()
    }

    fun getDescription(): String? {
        return _descriptionData.getValue()
    }

    fun getEndTime(): DayTime? {
        return endTime
    }

    fun getStartTime(): DayTime? {
        return startTime
    }

    /**
     * Each read of this getter creates a new mapped LiveData, so a view should observe one
     * instance rather than re-reading it.
     */
    val taskStartTimeLiveData: LiveData<String>
        get() = _startTime.map { TaskStartTimeMapper(it) ?: "" }

    val taskEndTimeLiveDate: LiveData<String>
        get() = _EndTime.map { TaskEndTimeMapper(it) ?: "" }

    fun getBrandWeekDays(): List<WeekDay> {
        return brandWeekDays
    }

    fun getSuffixData(): LiveData<Int?> {
        return _suffixData
    }

    fun getValidateAddTaskRecurrenceData(): LiveData<Boolean> {
        return _validateAddTaskRecurrenceData
    }

    /**
     * Checks a non-blank title, a non-null assignee and at least one sub-task list; errors are
     * returned in that order.
     */
    private fun validateTaskDetails(): List<TaskDetailsValidationError> {
        val availabilityErrors: MutableList<TaskDetailsValidationError> = mutableListOf()

        if (getTitle().isNullOrBlank())
            availabilityErrors.add(TaskDetailsValidationError.TITLE_REQUIRED)
        if (_assigneeNameData.value == null)
            availabilityErrors.add(TaskDetailsValidationError.ASSIGN_TO_REQUIRED)
        if (_subTasksData.value.isNullOrEmpty())
            availabilityErrors.add(TaskDetailsValidationError.SUB_TASKS_CONTENT_REQUIRED)
        return availabilityErrors
    }


    /**
     * With no frequency, only RECURRENCE_TYPE_REQUIRED is reported. Otherwise specific-time
     * availability needs both times, ONE_OFF needs a due date, and repeating tasks need a start
     * date, an interval in range, and the day settings their frequency needs.
     */
    private fun validateTaskRecurrence(): List<TaskRecurrenceValidationError> {
        val recurrenceErrors: MutableList<TaskRecurrenceValidationError> = mutableListOf()
        if (getFrequency() == null) {
            recurrenceErrors.add(TaskRecurrenceValidationError.RECURRENCE_TYPE_REQUIRED)
        } else {
            //start and end time are required between specific times
            when (getAvailability()) {
                TaskAvailability.BETWEEN_SPECIFIC_TIMES -> {
                    if (startTime == null) {
                        recurrenceErrors.add(TaskRecurrenceValidationError.START_TIME_REQUIRED)
                    }
                    if (endTime == null) {
                        recurrenceErrors.add(TaskRecurrenceValidationError.END_TIME_REQUIRED)
                    }
                }
                else -> {}
            }
            when (getFrequency()) {
                RecurrenceFrequency.ONE_OFF -> {
                    if (getDueDate() == null) {
                        recurrenceErrors.add(TaskRecurrenceValidationError.ON_DATE_REQUIRED)
                    }
                }
                else -> {

                    var interval: Int? = null
                    if (getRecurrenceStartDate() == null) {
                        //add validation error for start date
                        recurrenceErrors.add(TaskRecurrenceValidationError.START_DATE_REQUIRED)
                    }
                    if (getInterval().isNullOrEmpty()) {
                        //add validation error for interval
                        recurrenceErrors.add(TaskRecurrenceValidationError.INTERVAL_REQUIRED)
                    } else {
                        // The interval is converted with toInt, so non-numeric text throws here
                        // rather than adding an error.
                        interval = getInterval()!!.toInt()
                        when (getFrequency()) {
                            RecurrenceFrequency.DAILY -> validateDailyInterval(recurrenceErrors, interval)
                            RecurrenceFrequency.MONTHLY -> validateMonthlyInterval(recurrenceErrors, interval)
                            RecurrenceFrequency.WEEKLY -> validateWeeklyInterval(recurrenceErrors, interval)
                            else -> {}
                        }
                    }
                    // A missing index is reported first; the day-of-month error is checked only
                    // once an index is set, using the suffix value.
                    if (getFrequency() == RecurrenceFrequency.MONTHLY) {
                        if (getMonthDayIndex() == null) {
                            //add validation error for monthly
                            recurrenceErrors.add(TaskRecurrenceValidationError.RECURRENCE_DAY_INDEX_REQUIRED)
                        } else if (_suffixData.value == null) {
                            //add validation error for month day
                            recurrenceErrors.add(TaskRecurrenceValidationError.RECURRENCE_DAY_OF_MONTH_REQUIRED)
                        }
                    }
                    if (getFrequency() == RecurrenceFrequency.WEEKLY) {
                        if (getRecurrenceDays().isNullOrEmpty()) {
                            //add validation error for days of the week
                            recurrenceErrors.add(TaskRecurrenceValidationError.RECURRENCE_DAYS_REQUIRED)
                        }
                    }
                }
            }
        }
        return recurrenceErrors
    }

    /**
     * Computed fresh on every read, with no cached state.
     */
    private val validationErrors: Pair<List<TaskDetailsValidationError>, List<TaskRecurrenceValidationError>>
        get() {
            //validate task details
            val taskDetailsErrors = validateTaskDetails()
            //validate task recurrence
            val taskRecurrenceErrors = validateTaskRecurrence()
            return Pair(taskDetailsErrors, taskRecurrenceErrors)
        }

    /**
     * DAILY needs an interval; WEEKLY and MONTHLY also need days or a month day; any other or null
     * frequency is invalid. For example, WEEKLY with "2" and [MON] gives true.
     */
    private fun validateAddTaskRecurrence() {
        var valid = when (getFrequency()) {
            RecurrenceFrequency.DAILY -> !getInterval().isNullOrEmpty()
            RecurrenceFrequency.WEEKLY, RecurrenceFrequency.MONTHLY ->
                !getInterval().isNullOrEmpty() && (!getRecurrenceDays().isNullOrEmpty() || getMonthDay() != null)
            else -> false
        }
        // A valid result is forced to false unless edit mode is exactly false or the start-date
        // flag is exactly false. For example, editing with a started task (true) or an unset flag
        // (null) gives false.
        if (valid && editModeData.value != false && _isStartDateValid.value != false) {
            valid = false
        }
        _validateAddTaskRecurrenceData.value = valid
    }

    /**
     * The upper bound follows the start date's year, using daysInLeapYear or daysInYear from
     * DatesUtil; with no start date the normal-year bound applies, and the error message matches
     * the bound used.
     */
    private fun validateDailyInterval(recurrenceErrors: MutableList<TaskRecurrenceValidationError>, interval: Int) {
        val isStartYearLeap = getRecurrenceStartDate()?.isLeapYear() ?: false
        val max: Int = if (isStartYearLeap) DatesUtil.daysInLeapYear else DatesUtil.daysInYear
        if (interval < 1 || interval > max) {
            recurrenceErrors.add(if (isStartYearLeap) TaskRecurrenceValidationError.DAILY_INTERVAL_VALUE_LEAP_YEAR else TaskRecurrenceValidationError.DAILY_INTERVAL_VALUE_NORMAL_YEAR)
        }
    }

    /**
     * Accepts 1 up to DatesUtil.monthsInYear inclusive.
     */
    private fun validateMonthlyInterval(recurrenceErrors: MutableList<TaskRecurrenceValidationError>, interval: Int) {
        if (interval < 1 || interval > DatesUtil.monthsInYear) {
            //add validation error for months
            recurrenceErrors.add(TaskRecurrenceValidationError.MONTHLY_INTERVAL_VALUE)
        }
    }

    /**
     * Accepts 1 up to DatesUtil.weeksInYear inclusive.
     */
    private fun validateWeeklyInterval(recurrenceErrors: MutableList<TaskRecurrenceValidationError>, interval: Int) {
        if (interval < 1 || interval > DatesUtil.weeksInYear) {
            //add validation error for weeks
            recurrenceErrors.add(TaskRecurrenceValidationError.WEEKLY_INTERVAL_VALUE)
        }
    }

    /**
     * Read each time a name is mapped, so it follows the brand selected at that moment, with a
     * fallback when no brand is selected.
     */
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    companion object {
        /**
         * 24 hours in seconds, 86400, added to a close time at or before the open time.
         */
        private val ONE_DAY_IN_SECONDS = TimeUnit.HOURS.toSeconds(24L)
    }
}
