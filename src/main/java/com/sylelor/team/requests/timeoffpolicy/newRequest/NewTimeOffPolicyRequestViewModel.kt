/*
 * Backs the form for a new time-off request. Each setter stores one user input twice, as display
 * text in a LiveData and inside a shared AbsenceRequest, and then recomputes whether submitting is
 * allowed. The start time and the duration become second offsets (startMillis, endMillis), which
 * the business-hours check and the submission both use. Attachments are validated when added and
 * kept in a list LiveData that is replaced rather than mutated in place. uploadAbsenceAttachments
 * uploads them and then asks the server to check the request; submitNewRequest sends the final
 * request and expects both dates to be set first.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.DaySetting
import com.sylelor.team.di.net.attendance.model.HolidayTypes
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentMimeTypes
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentValidationStatus
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.clearTime
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.Days
import org.joda.time.LocalDate
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlin.math.roundToLong

/**
 * Hilt supplies the absence and brand managers and the application context. Construction
 * immediately starts loading the holiday plan settings that overlapsHolidays relies on.
 */
@HiltViewModel
class NewTimeOffPolicyRequestViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brandsManager: BrandsManager,
    @ApplicationContext private val context: Context
) : DisposableViewModel() {
    /**
     * Each private mutable source is exposed only as a read-only LiveData, so only this view model
     * writes form state.
     */
    private val startDateSource = MutableLiveData<String>()
    val startDate: LiveData<String> = startDateSource
    private val endDateSource = MutableLiveData<String>()
    val endDate: LiveData<String> = endDateSource
    private val absenceTypeNameSource = MutableLiveData<String>()
    val absenceTypeName: LiveData<String> = absenceTypeNameSource
    private val dayTimeLabelSource = MutableLiveData<String>()
    val dayTimeLabel: LiveData<String> = dayTimeLabelSource
    private val durationTextSource = MutableLiveData<String>()
    val durationText: LiveData<String> = durationTextSource
    /**
     * Receives the raw response from sendAbsenceRequest. It is set only on success; a failed call
     * leaves it unchanged.
     */
    private val submitResponseSource = MutableLiveData<com.sylelor.team.di.net.model.Response<*>>()
    val submitResponse: LiveData<com.sylelor.team.di.net.model.Response<*>> = submitResponseSource
    /**
     * Receives the result of checkAbsenceRequest, which runs after attachments are uploaded or
     * when none are pending.
     */
    private val awarenessSource = MutableLiveData<com.sylelor.team.di.net.model.Response<*>>()
    val requestAwareness: LiveData<com.sylelor.team.di.net.model.Response<*>> = awarenessSource
    /**
     * Every writer copies the current list, changes the copy and sets it back. Observers therefore
     * always get a new list instance.
     */
    private val attachmentsSource = MutableLiveData<MutableList<Attachment>>()
    val attachmentsLiveData: LiveData<MutableList<Attachment>> = attachmentsSource
    private val attachmentCountSource = MutableLiveData<Int>()
    val attachmentCount: LiveData<Int> = attachmentCountSource
    /**
     * The count has no value until the first add or remove, so this mapped LiveData emits nothing
     * before then.
     */
    val displayAttachments: LiveData<Boolean> = attachmentCountSource.map { it > 0 }
    private val attachmentStatusSource = MutableLiveData<AttachmentValidationStatus>()
    val attachmentStatus: LiveData<AttachmentValidationStatus> = attachmentStatusSource
    private val loadingSource = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingSource
    private val submitEnabledSource = MutableLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = submitEnabledSource
    /**
     * Signals for the view to open pickers or show an error; each call sets a fresh Event(Unit).
     */
    private val startPickerEventSource = MutableLiveData<Event<Unit>>()
    val startPickerEvent: LiveData<Event<Unit>> = startPickerEventSource
    private val attachmentPickerEventSource = MutableLiveData<Event<Unit>>()
    val attachmentPickerEvent: LiveData<Event<Unit>> = attachmentPickerEventSource
    private val errorEventSource = MutableLiveData<Event<Unit>>()
    val errorEvent: LiveData<Event<Unit>> = errorEventSource
    private val filePickerEventSource = MutableLiveData<Event<Unit>>()
    val filePickerEvent: LiveData<Event<Unit>> = filePickerEventSource
    private val cameraEventSource = MutableLiveData<Event<Unit>>()
    val cameraEvent: LiveData<Event<Unit>> = cameraEventSource
    private val galleryEventSource = MutableLiveData<Event<Unit>>()
    val galleryEvent: LiveData<Event<Unit>> = galleryEventSource
    /**
     * Pairs an upload error with a retry lambda that reruns uploadAttachments for the same pending
     * list.
     */
    private val submitErrorSource = MutableLiveData<Event<Pair<ApiError, () -> Unit>>>()
    val submitError: LiveData<Event<Pair<ApiError, () -> Unit>>> = submitErrorSource

    /**
     * Accumulates the request. Dates are stored as "yyyy-MM-dd" strings and are parsed back when
     * checking holidays, checking awareness or submitting.
     */
    private val absenceRequest = AbsenceRequest()
    /**
     * The Date values are kept alongside the strings so getRequestedDays can count days without
     * parsing.
     */
    private var startDateValue: Date? = null
    private var endDateValue: Date? = null
    val startDateValueProperty: Date? get() = startDateValue
    val endDateValueProperty: Date? get() = endDateValue
    private var dayTime: DayTime? = null
    val selectedDayTime: DayTime? get() = dayTime
    /**
     * hoursPerDay holds decimal hours rounded to two places, and 0.0 means no duration has been
     * chosen yet. startMillis and endMillis use the same units as DayTime.totalSeconds():
     * endMillis is the start plus hoursPerDay × 3600.
     */
    private var hoursPerDay: Double = 0.0
    private var startMillis: Long = 0L
    private var endMillis: Long = 0L
    private var absenceType: com.sylelor.team.timeoff.model.AbsenceType? = null
    val selectedAbsenceType: AbsenceType? get() = absenceType

    /**
     * Stays empty until fetchTimeOffPolicySettings succeeds. Until then, overlapsHolidays finds no
     * blocked days and returns false.
     */
    private var daySettings: List<DaySetting> = ArrayList()

    /**
     * Falls back to a new empty list when nothing is set. Changes to that fallback are lost unless
     * it is set back into attachmentsSource.
     */
    private val attachments: MutableList<Attachment> get() = attachmentsSource.value ?: mutableListOf()

    init {
        // Starts the holiday-settings request as soon as the view model exists.
        fetchTimeOffPolicySettings()
    }

    fun loadBrands() {
        // Only turns loading on. Something outside this method must call hideLoading once the
        // brands arrive.
        showLoading()
        brandsManager.fetchBrands(true)
    }

    fun hideLoading() {
        loadingSource.value = false
    }

    /**
     * Returns true when the work span, starting at the chosen start time and lasting
     * hoursPerDayValue hours, ends after the close time of any business day of the selected brand.
     * It returns false when there is no brand or no business days. Example: a start of 32400 s
     * (9:00) with 8.5 hours ends at 32400 + 30600 = 63000 (17:30), which is past a close time of
     * 61200 (17:00), so the result is true. The local endMillis shadows the field and does not
     * change it.
     */
    fun exceedsBusinessHours(hoursPerDayValue: Double): Boolean {
        val selectedBrand = brandsManager.getSelectedBrand()
        val businessDays = selectedBrand?.businessDays
        if (businessDays.isNullOrEmpty()) return false
        return businessDays.any { day ->
            val endMillis = startMillis + (3600.0 * hoursPerDayValue).roundToLong()
            // A closing time not after the opening time belongs to the next day
            val closeTime = if (day.closeTime <= day.openTime) day.closeTime + TimeUnit.HOURS.toSeconds(24) else day.closeTime
            endMillis > closeTime
        }
    }

    /**
     * Expects setStartDate and setEndDate to have run, because it reads the request's date
     * strings. It checks them against company holidays or against blocked days, depending on the
     * flag.
     */
    fun overlapsHolidays(isCompanyHolidays: Boolean): Boolean {
        val today = java.util.Calendar.getInstance()
        today.time = com.sylelor.team.utils.DatesUtil.parseDate(
            absenceRequest.startDate,
            "yyyy-MM-dd"
        )
        // Both bounds are set to midnight so they line up with the midnight Calendars from
        // getBlockedDays.
        clearTime(today)
        val end = java.util.Calendar.getInstance()
        end.time = com.sylelor.team.utils.DatesUtil.parseDate(
            absenceRequest.endDate,
            "yyyy-MM-dd"
        )
        clearTime(end)
        val blockedDays = getBlockedDays(isCompanyHolidays)
        // The first check matches blocked days equal to the start or end Calendar. The range check
        // catches any blocked day between them, bounds included. Example: a request from the 3rd
        // to the 5th with the 4th blocked is true through the range check.
        return if (blockedDays.contains(today) || blockedDays.contains(end)) {
            true
        } else {
            blockedDays
                .map { it.time.time }
                .any { it in today.time.time..end.time.time }
        }
    }

    fun setEndDate(date: Date) {
        endDateValue = date
        // The label uses "MMM dd, yyyy" for display. The request string uses an English locale so
        // the server gets plain digits. Nothing checks that the end date is on or after the start
        // date.
        endDateSource.value =
            com.sylelor.team.utils.DatesUtil.formatDate(date, "MMM dd, yyyy")
        absenceRequest.endDate = com.sylelor.team.utils.DatesUtil.formatDateWithLocale(
            date,
            "yyyy-MM-dd",
            Locale.ENGLISH
        )
        updateSubmitEnabled()
    }

    fun setDuration(hours: Int, minutes: Int) {
        hoursPerDay = "%.2f".format(Locale.ENGLISH, hours + minutes / 60.0).toDouble()
        durationTextSource.value = formatDuration(hours, minutes)
        // Uses the current startMillis, so the duration should be set after setDayTime, which
        // clears the duration label anyway.
        computeEndMillis()
        absenceRequest.dailyHours = hoursPerDay
        updateSubmitEnabled()
    }

    fun setReason(note: String) {
        // A reason is required: updateSubmitEnabled rejects a null or empty one.
        absenceRequest.reason = note
        updateSubmitEnabled()
    }

    fun setStartDate(date: Date) {
        // A new start date clears only the end label. endDateValue and absenceRequest.endDate keep
        // the old end, but submit stays disabled until an end date is picked again.
        if (endDate.value != null) {
            endDateSource.value = null
        }
        startDateValue = date
        startDateSource.value =
            com.sylelor.team.utils.DatesUtil.formatDate(date, "MMM dd, yyyy")
        absenceRequest.startDate = com.sylelor.team.utils.DatesUtil.formatDateWithLocale(
            date,
            "yyyy-MM-dd",
            Locale.ENGLISH
        )
        updateSubmitEnabled()
    }

    fun setDayTime(dayTime: DayTime) {
        // Clearing the duration label forces the user to pick a duration again before submitting.
        // hoursPerDay itself is kept.
        if (durationText.value != null) {
            durationTextSource.value = null
        }
        this.dayTime = dayTime
        dayTimeLabelSource.value = dayTime.formattedTime()
        startMillis = dayTime.totalSeconds()
        // Recomputes the end only when a duration is already stored; otherwise endMillis would
        // equal the start.
        if (hoursPerDay != 0.0) {
            computeEndMillis()
        }
        updateSubmitEnabled()
    }

    fun uploadAbsenceAttachments() {
        // Attachments without a URL are uploaded under the type "ABSENCE". The awareness check
        // follows, either after the uploads or at once when none are pending.
        showLoading()
        uploadPendingAttachments("ABSENCE")
    }

    fun setAbsenceType(timeOffPolicy: com.sylelor.team.timeoff.model.AbsenceType?) {
        // Changing the type clears the duration label, so a duration must be chosen again. A null
        // type sets an empty name, which keeps submit disabled.
        if (durationText.value != null) {
            durationTextSource.value = null
        }
        absenceType = timeOffPolicy
        absenceTypeNameSource.value = timeOffPolicy?.title.orEmpty()
        absenceRequest.absence = timeOffPolicy
        updateSubmitEnabled()
    }

    fun emitStartPickerEvent() {
        startPickerEventSource.value = Event(Unit)
    }

    fun emitErrorEvent() {
        errorEventSource.value = Event(Unit)
    }

    fun emitAttachmentPickerEvent() {
        attachmentPickerEventSource.value = Event(Unit)
    }

    fun requestFilePicker() {
        filePickerEventSource.value = Event(Unit)
    }

    fun requestCamera() {
        cameraEventSource.value = Event(Unit)
    }

    fun requestGallery() {
        galleryEventSource.value = Event(Unit)
    }

    fun addFileAttachment(fileAttachment: AttachmentsActivity.AttachmentFile) {
        // The checks run in this order: empty path, size over MAX_ATTACHMENT_SIZE, MAX_ATTACHMENTS
        // already reached, then MIME type. The first match decides the status. Every outcome,
        // including VALID, is published to attachmentStatus.
        val status = when {
            fileAttachment.filepath.isEmpty() -> {
                AttachmentValidationStatus.MISSING_URI_OR_FILE_PATH
            }

            // File.length() returns 0 for a file that does not exist, so a missing file passes
            // this check. A 5,000,001-byte file fails it.
            File(fileAttachment.filepath).length() > MAX_ATTACHMENT_SIZE -> {
                AttachmentValidationStatus.LARGE_ATTACHMENT
            }

            // With five attachments held, a sixth that passes the path and size checks gets
            // MAX_ATTACHMENT_COUNT.
            attachments.size >= MAX_ATTACHMENTS -> {
                AttachmentValidationStatus.MAX_ATTACHMENT_COUNT
            }

            else -> {
                val mimeType = FilesUtils.getMimeType(File(fileAttachment.filepath))
                // Accepts the file when its MIME type string contains the name of any
                // AttachmentMimeTypes entry, ignoring case. A null type is rejected.
                if (AttachmentMimeTypes.entries.any { mimeType?.contains(it.name, ignoreCase = true) == true }) {
                    // The random id is the key that markAttachmentsPending and
                    // replaceAttachmentUrl later use to find this entry.
                    addAttachment(
                        Attachment(
                            attachmentName = fileAttachment.filename,
                            attachmentId = Random.nextLong(),
                            filePath = fileAttachment.filepath
                        )
                    )
                    AttachmentValidationStatus.VALID
                } else {
                    AttachmentValidationStatus.INVALID_ATTACHMENT_FORMAT
                }
            }
        }
        attachmentStatusSource.value = status
    }

    /**
     * An out-of-range position leaves the list unchanged, but the list and the count are still set
     * again.
     */
    fun removeAttachment(position: Int) {
        val currentAttachments = attachments.toMutableList()
        if (position >= 0 && position < currentAttachments.size) {
            currentAttachments.removeAt(position)
        }
        attachmentsSource.value = currentAttachments
        // The count is read through the getter after the set, so it reflects the shortened list.
        attachmentCountSource.value = attachments.size
    }

    /**
     * Shows loading and sends the request, with each attachment reduced to its id, URL, name and
     * type. The !! calls throw if either date string was never set. On success the response goes
     * to submitResponse and loading stays on. On failure the stack trace is printed and loading is
     * hidden.
     */
    fun submitNewRequest() {
        showLoading()
        val submittedAttachments = attachments.map {
            ApiAttachments(
                id = it.id,
                attachmentUrl = it.attachmentUrl,
                attachmentName = it.attachmentName,
                type = it.type
            )
        }
        // dailyHours is derived from the stored span: start 32400 with 7.5 h gives (59400 − 32400)
        // / 3600 = 7.5.
        val disposable = absenceManager.sendAbsenceRequest(
            note = absenceRequest.reason.orEmpty(),
            startDate = com.sylelor.team.utils.DatesUtil.parseDate(
                absenceRequest.startDate!!,
                "yyyy-MM-dd"
            ),
            endDate = com.sylelor.team.utils.DatesUtil.parseDate(
                absenceRequest.endDate!!,
                "yyyy-MM-dd"
            ),
            daysNum = getRequestedDays(),
            selectedAbsenceType = absenceRequest.absence,
            attachments = submittedAttachments,
            startTime = startMillis,
            endTime = endMillis,
            dailyHours = (endMillis - startMillis) / 3600.0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { submitResponseSource.value = it },
                {
                    it.printStackTrace()
                    hideLoading()
                }
            )
        addDisposable(disposable)
    }

    /**
     * Copies the current attachments into absenceRequest.attachments through
     * ApiAttachments.CREATOR.create.
     */
    fun populateRequestAttachments() {
        absenceRequest.attachments =
            attachments.map { ApiAttachments.CREATOR.create(it) }.toMutableList()
    }

    /**
     * Builds a label such as the hours part, a space, the minutes part, and then the decimal hours
     * in parentheses. Both parts are zero only when the result is "", which keeps submit disabled.
     */
    private fun formatDuration(hours: Int, minutes: Int): String {
        if (hours == 0 && minutes == 0) return ""

        val hoursPart = if (hours > 0) {
            context.resources.getQuantityString(R.plurals.plurals_hours, hours, hours)
        } else ""
        val minutesPart = if (minutes > 0) {
            (if (hours > 0) " " else "") +
                context.resources.getQuantityString(R.plurals.plurals_minutes, minutes, minutes)
        } else ""
        val durationHours = hours + minutes / 60.0
        // Whole values use one decimal, so 2 h gives "2.0". Other values use two decimals with
        // trailing zeros trimmed, so 1.5 becomes "1.50" and then "1.5", and 1 h 20 min becomes
        // "1.33". The default locale decides the decimal separator.
        val decimalHours = if (durationHours % 1 == 0.0) {
            String.format(Locale.getDefault(), "%.1f", durationHours)
        } else {
            String.format(Locale.getDefault(), "%.2f", durationHours).trimEnd('0')
        }
        // The plural form is chosen by the whole number of hours (1 for 1.5), while the shown
        // number is the decimal text.
        val decimalPart = context.resources.getQuantityString(
            R.plurals.plurals_hours,
            durationHours.toInt(),
            decimalHours
        )
        return "$hoursPart$minutesPart ($decimalPart)"
    }

    private fun updateSubmitEnabled() {
        // All six inputs must be present. The LiveData values read here were set synchronously by
        // the setters just before.
        submitEnabledSource.value =
            startDate.value != null &&
            endDate.value != null &&
            absenceTypeName.value.isNullOrEmpty().not() &&
            dayTimeLabel.value.isNullOrEmpty().not() &&
            durationText.value.isNullOrEmpty().not() &&
            absenceRequest.reason.isNullOrEmpty().not()
    }

    /**
     * Counts days inclusively. Start and end three calendar days apart (start to start + 2) give 2
     * + 1 = 3, and the same day gives 1. It returns 0.0 when either Date is missing.
     */
    private fun getRequestedDays(): Double {
        return if (startDateValue != null && endDateValue != null) {
            val daysBetween = org.joda.time.Days.daysBetween(
                org.joda.time.LocalDate(startDateValue),
                org.joda.time.LocalDate(endDateValue)
            )
            daysBetween.days + 1.0
        } else {
            0.0
        }
    }

    /**
     * Collects midnight Calendars from every day setting of the chosen type: COMPANY_HOLIDAY when
     * the flag is true, BLOCKED otherwise. Each += builds a new list.
     */
    private fun getBlockedDays(companyHolidays: Boolean): List<java.util.Calendar> {
        var blockedDays: List<java.util.Calendar> = ArrayList()
        if (companyHolidays) {
            val blockedCompanyHolidays = daySettings.filter {
                it.type == HolidayTypes.COMPANY_HOLIDAY
            }
            for (daySetting in blockedCompanyHolidays) {
                blockedDays += getBlockedDays(daySetting)
            }
        } else {
            val timeOffDaySettings = daySettings.filter {
                it.type == HolidayTypes.BLOCKED
            }
            for (daySetting in timeOffDaySettings) {
                blockedDays += getBlockedDays(daySetting)
            }
        }
        return blockedDays
    }

    /**
     * Expands each holiday entry that has both a start and an end into one Calendar per day, both
     * ends included. A three-day range has daysBetween 2, so indexes 0..2 give three entries. An
     * end before the start gives a negative count and adds nothing.
     */
    private fun getBlockedDays(daySetting: DaySetting): List<java.util.Calendar> {
        val blockedDays = mutableListOf<java.util.Calendar>()
        // These two Calendars are reused for every entry, so each blocked day is copied into a
        // fresh instance. Storing startCalendar itself would make all entries share one object.
        val startCalendar = java.util.Calendar.getInstance()
        val endCalendar = java.util.Calendar.getInstance()
        daySetting.holidayDays?.let { days ->
            for (day in days) {
                day.startTime?.let { start ->
                    startCalendar.time = com.sylelor.team.utils.DatesUtil.parseDate(
                        start,
                        "yyyy-MM-dd"
                    )
                    day.endTime?.let { end ->
                        endCalendar.time = com.sylelor.team.utils.DatesUtil.parseDate(
                            end,
                            "yyyy-MM-dd"
                        )
                        for (index in 0..Days.daysBetween(
                            LocalDate(startCalendar.time),
                            LocalDate(endCalendar.time)
                        ).days
                        ) {
                            val blockedDay = java.util.Calendar.getInstance()
                            blockedDay.time = startCalendar.time
                            blockedDay.add(java.util.Calendar.DATE, index)
                            clearTime(blockedDay)
                            blockedDays.add(blockedDay)
                        }
                    }
                }
            }
        }
        return blockedDays
    }

    /**
     * When no absence type is chosen, the request is checked as CUSTOM_PTO.
     */
    private fun fetchRequestAwareness() {
        // Shows loading and asks the server to check the request type and date range. The result
        // goes to requestAwareness, and nothing in this method hides loading.
        showLoading()
        subscribeResponse(
            absenceManager.checkAbsenceRequest(
                absenceRequest.absence?.type ?: AbsenceTypes.CUSTOM_PTO,
                com.sylelor.team.utils.DatesUtil.parseDate(
                    absenceRequest.startDate,
                    "yyyy-MM-dd"
                ),
                com.sylelor.team.utils.DatesUtil.parseDate(
                    absenceRequest.endDate,
                    "yyyy-MM-dd"
                )
            )
        ) {
            awarenessSource.value = it
        }
    }

    private fun fetchTimeOffPolicySettings() {
        // Runs once from init for CUSTOM_PTO. A failed response or missing data keeps the empty
        // list.
        subscribeResponse(
            absenceManager.requestHolidayPlanSetting(AbsenceTypes.CUSTOM_PTO)
        ) {
            if (it.isSuccess && it.data != null) {
                // The data is cast without a check, so it is assumed to be a list of DaySetting.
                daySettings = it.data as List<DaySetting>
            }
        }
    }

    private fun addAttachment(attachment: Attachment) {
        // The count is read through the getter after the new list is set, so it includes the added
        // entry.
        val currentAttachments = attachments.toMutableList()
        currentAttachments.add(attachment)
        attachmentsSource.value = currentAttachments
        attachmentCountSource.value = attachments.size
    }

    private fun uploadPendingAttachments(type: String) {
        // An empty attachmentUrl marks an attachment that has not been uploaded yet.
        val pending = attachments.filter { it.attachmentUrl.isEmpty() }
        // With nothing to upload, the flow goes straight to the awareness check.
        if (pending.isEmpty()) {
            fetchRequestAwareness()
            return
        }
        markAttachmentsPending(pending)
        uploadAttachments(type, pending)
    }

    private fun markAttachmentsPending(pendingAttachments: List<Attachment>) {
        // Marks each pending entry as deletable by matching attachmentId. postValue queues the
        // change to the main thread instead of setting it at once, so attachmentsSource.value does
        // not reflect it until that runs.
        val currentAttachments = attachmentsSource.value?.toMutableList()
        pendingAttachments.forEach { pending ->
            val index = currentAttachments?.indexOfFirst {
                it.attachmentId == pending.attachmentId
            } ?: -1
            if (index >= 0 && index < (currentAttachments?.size ?: 0)) {
                currentAttachments?.set(index, pending.copy(isDeletable = true))
            }
        }
        attachmentsSource.postValue(currentAttachments)
    }

    private fun uploadAttachments(type: String, pendingAttachments: List<Attachment>) {
        // The first upload is mapped to a one-item list response, and each later upload is zipped
        // into it. With three pending uploads the chain is ((u0 zip u1) zip u2), and the loop is
        // empty for a single upload.
        if (pendingAttachments.isEmpty()) return
        var uploadStream: Single<com.sylelor.team.di.net.model.Response<List<Attachment>>> = uploadAttachment(
            type,
            pendingAttachments[0]
        ).map { response -> response.mapNotNull { listOf(it) } }
        // Merges every upload result into a single response
        for (index in 1..(pendingAttachments.size - 1)) {
            val nextUpload = uploadAttachment(type, pendingAttachments[index])
            // The data merger appends each non-null uploaded attachment; the error merger keeps
            // the first non-null error.
            uploadStream = uploadStream.zipWith(nextUpload, { currentResponse, nextResponse ->
                com.sylelor.team.di.net.model.Response.combine(
                    currentResponse,
                    nextResponse,
                    { uploadedAttachments, uploadedAttachment ->
                        uploadedAttachments.orEmpty() + listOfNotNull(uploadedAttachment)
                    },
                    { currentError, nextError -> currentError ?: nextError }
                )
            })
        }
        val disposable = uploadStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    fetchRequestAwareness()
                } else {
                    response.error?.let { error ->
                        submitErrorSource.value = Event(
                            error to {
                                uploadAttachments(type, pendingAttachments)
                            }
                        ) }
                }
            }, {
                // A thrown error prints the stack trace and hides loading, without emitting
                // submitError.
                it.printStackTrace()
                hideLoading()
            })
        addDisposable(disposable)
    }

    /**
     * Wraps one manager upload. On success the entry's URL is replaced by the returned one, or by
     * "" when data is null, and an entry left with "" counts as pending again next time.
     */
    private fun uploadAttachment(
        type: String,
        attachment: Attachment
    ): Single<com.sylelor.team.di.net.model.Response<Attachment>> {
        // doOnSuccess runs on the main thread, as each single upload finishes.
        return absenceManager.uploadAttachment(type, attachment).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { recentAttachment ->
            replaceAttachmentUrl(attachment, recentAttachment.data?.attachmentUrl.orEmpty())
        }
    }

    /**
     * Replaces the matching entry with a copy of the given attachment that has the new URL and is
     * marked uploaded, not loading and not deletable. When no id matches, the list is set back
     * unchanged.
     */
    private fun replaceAttachmentUrl(attachment: Attachment, fileUrl: String) {
        val currentAttachments = attachmentsSource.value?.toMutableList()
        val index = currentAttachments?.indexOfFirst {
            it.attachmentId == attachment.attachmentId
        } ?: -1
        if (index >= 0 && index < (currentAttachments?.size ?: 0)) {
            currentAttachments?.set(
                index,
                attachment.copy(
                    attachmentUrl = fileUrl,
                    isDeletable = false,
                    isLoading = false,
                    isUploaded = true
                )
            )
        }
        // This runs on the main thread, so the value is set directly and the next update reads
        // it.
        attachmentsSource.value = currentAttachments
    }

    private fun computeEndMillis() {
        // Example: start 32400 with 7.75 hours gives 32400 + 27900 = 60300.
        endMillis = startMillis + (hoursPerDay * 3600).roundToLong()
    }

    private fun showLoading() {
        loadingSource.value = true
    }

    companion object {
        /**
         * The size limit is 5,000,000 bytes in decimal units, not 5,242,880. At most five
         * attachments are allowed.
         */
        private const val MAX_ATTACHMENT_SIZE = 5_000_000L
        private const val MAX_ATTACHMENTS = 5
    }
}
