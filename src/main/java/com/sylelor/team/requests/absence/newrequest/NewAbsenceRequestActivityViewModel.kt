/*
 * Holds the state of a new absence request screen: absence type, start, end and incident dates,
 * reason and attachments, kept as fields, as LiveData for the view and as English "yyyy-MM-dd"
 * strings in an AbsenceRequest. Creation starts asynchronous loads of holiday plans and plan stats
 * whose responses are published as they are; parsed plans return through setHolidayPlan and
 * setUserHolidayPlan and drive submit eligibility, the earliest request date and the split of days
 * across two consecutive plans. Blocked day settings drive conflict checks. Submission runs in
 * stages, an awareness check, chained attachment uploads and the send call, each disabling submit
 * at its start.
 */
package com.sylelor.team.requests.absence.newrequest

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.DaySetting
import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.attendance.model.HolidayTypes
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Member
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.clearTime
import com.sylelor.team.utils.extensions.isSameDayOrBefore
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import kotlin.random.Random

/**
 * All screen state lives in this instance; the injected managers supply plans, brand data, the
 * current member, event tracking and the network calls for checking, uploading and sending.
 */
@HiltViewModel
class NewAbsenceRequestActivityViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandsManager: BrandsManager,
    private val teamMembersManager: TeamMembersManager,
    private val authHandler: AuthHandler
) : DisposableViewModel() {

    /**
     * The three incident dates are kept as Date here and as formatted strings in absenceRequest;
     * their setters update both, so assigning these fields directly would leave the request out of
     * step.
     */
    private var incidentDate: Date? = null
    private var secondIncidentDate: Date? = null
    private var thirdIncidentDate: Date? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var absenceType: AbsenceType? = null
    /**
     * Mirrors savingLiveData; both change only through setSavingFlag, which disableSubmit calls
     * with true and enableSubmit with false.
     */
    private var saving: Boolean = false
    private var incidentDatesEnabled: Boolean = false
    private var holidayPlan: HolidayPlan? = null
    private var userHolidayPlan: UserHolidayPlan? = null
    private var secondUserHolidayPlan: UserHolidayPlan? = null
    /**
     * Inclusive day count between start and end, written by updateDates only when both dates are
     * set; when the end date is cleared it keeps the previous range's count until a new end date
     * arrives.
     */
    private var requestedDays: Double = 0.0
    /**
     * Hire date plus the plan's employeesRequestsAfterHireDays, rebuilt by
     * updateEarliestRequestDate; null until a member with a hire date is available.
     */
    private var earliestRequestCalendar: Calendar? = null
    private var holiday: Boolean = false

    private val holidayLiveData = MutableLiveData<Boolean>()
    private val holidayLiveDataView: MutableLiveData<Boolean> = holidayLiveData
    private val submitEnabledLiveData = MutableLiveData<Boolean>()
    private val availableDaysMutable = MutableLiveData<String>()
    var hireDateText: String = ""
        private set

    /**
     * Evaluated once when the view model is built, so a later change of the selected brand does
     * not update it.
     */
    val isIrish = brandsManager.getSelectedBrand()?.countryCode == CountryCode.IE

    private val memberLiveData = MutableLiveData<Member>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val noAttachmentsLiveData = MutableLiveData<Boolean>()
    private val closeEventMutable = MutableLiveData<Event<Unit>>()
    private val closeEvent: LiveData<Event<Unit>> = closeEventMutable
    private val dismissEventMutable = MutableLiveData<Event<Unit>>()
    private val dismissEvent: LiveData<Event<Unit>> = dismissEventMutable
    private val submitEventMutable = MutableLiveData<Event<Unit>>()
    private val submitEvent: LiveData<Event<Unit>> = submitEventMutable
    private val attachmentsMutable = MutableLiveData<List<Attachment>>()
    private val attachmentsLiveData: LiveData<List<Attachment>> = attachmentsMutable
    private val uploadResponse = MutableLiveData<Response<*>>()
    /**
     * The two mediators below follow attachmentsLiveData: the attachment count and whether fewer
     * than 5 are present. The initial values 0 and true hold until the first list is set.
     */
    private val attachmentCountLiveData = MediatorLiveData<Int>().apply { value = 0 }
    private val attachmentsBelowLimitLiveData = MediatorLiveData<Boolean>().apply { value = true }
    private val canSubmitMediator = MediatorLiveData<Event<Unit>>()
    /**
     * Starts true; updateSubmitEnabled and setAbsenceType overwrite it depending on the absence
     * type and the holiday plan.
     */
    private val canSubmitLiveData = MediatorLiveData<Boolean>().apply { value = true }
    private var reason: String = ""

    // State
    private val absenceTypeMutable = MutableLiveData<AbsenceType>()
    private val absenceTypeLiveData: LiveData<AbsenceType> = absenceTypeMutable
    private val incidentDatesEnabledMutable = MutableLiveData<Boolean>()
    private val incidentDatesEnabledView: LiveData<Boolean> = incidentDatesEnabledMutable
    private val savingLiveData = MutableLiveData<Boolean>()
    private val reasonLiveData = MutableLiveData<String>()
    private val startDateMutable = MutableLiveData<Date?>()
    /**
     * Mapped only when absenceTypeMutable emits, so hasIncidentDates() is read at that moment;
     * setAbsenceType flips the incident flag before publishing the type so the value seen here
     * matches the new type.
     */
    private val hasSecondIncidentDateLiveData: LiveData<Boolean> = absenceTypeLiveData.map {
        (it.type == AbsenceTypes.SHARED_PARENTAL_ADOPTION
                || it.type == AbsenceTypes.PATERNITY_ADOPTION
                || it.type == AbsenceTypes.ADOPTION
                || it.type == AbsenceTypes.NEONATAL) && hasIncidentDates()
    }
    /**
     * Only NEONATAL shows a third incident date; unlike the second date, no incident-flag check is
     * applied.
     */
    private val hasThirdIncidentDateLiveData: LiveData<Boolean> =
        absenceTypeLiveData.map { it.type == AbsenceTypes.NEONATAL }
    private val endDateMutable = MutableLiveData<Date?>()
    private val incidentDateMutable = MutableLiveData<Date?>()
    /**
     * Formats the incident date for display; null maps to an empty string, while the third
     * incident date below maps null to null.
     */
    private val incidentDateLiveData: LiveData<String> = incidentDateMutable.map {
        it?.let { date -> DatesUtil.formatDate(date, "MMM dd, yyyy") } ?: ""
    }
    private val secondIncidentDateMutable = MutableLiveData<Date?>()
    private val secondIncidentDateLiveData: LiveData<String> = secondIncidentDateMutable.map {
        it?.let { date -> DatesUtil.formatDate(date, "MMM dd, yyyy") } ?: ""
    }
    private val thirdIncidentDateMutable = MutableLiveData<Date?>()
    private val thirdIncidentDateLiveData: LiveData<String?> = thirdIncidentDateMutable.map {
        it?.let { date -> DatesUtil.formatDate(date, "MMM dd, yyyy") }
    }
    private val awarenessMutable = MutableLiveData<Response<*>>()
    /**
     * Empty until setDaySettings is called; while empty, getBlockedDays returns nothing and
     * hasConflictingDates reports no conflict.
     */
    private var daySettings: List<DaySetting> = ArrayList()

    /**
     * The request under construction; its dates are "yyyy-MM-dd" strings in the English locale,
     * parsed back to Date by requestAwareness and submitRequest.
     */
    private var absenceRequest: AbsenceRequest = AbsenceRequest()
    private val pickedDaysLiveData = MutableLiveData<Int>(0)

    private val validationErrorsMutable = MutableLiveData<Event<List<ValidationError>>>()
    private val validationErrorsLiveData: LiveData<Event<List<ValidationError>>> = validationErrorsMutable
    private val userHolidayPlanResponse = MutableLiveData<Response<*>>()
    private val userHolidayPlanResponseView: MutableLiveData<Response<*>> = userHolidayPlanResponse
    private val holidayPlanResponse = MutableLiveData<Response<*>>()
    private val holidayPlanResponseView: MutableLiveData<Response<*>> = holidayPlanResponse
    private val responseMutable = MutableLiveData<Response<*>>()
    private val responseLiveData: LiveData<Response<*>> = responseMutable
    private val submitResponseMutable = MutableLiveData<Response<*>>()
    private val submitResponseView: MutableLiveData<Response<*>> = submitResponseMutable
    private val isAbsenceTypeHolidayOrCustom: LiveData<Boolean> = absenceTypeLiveData.map {
        it?.type == AbsenceTypes.HOLIDAY || it?.type == AbsenceTypes.CUSTOM
    }
    /**
     * True for HOLIDAY and CUSTOM, so attachments are shown only for the other types.
     */
    private val attachmentVisibleLiveData: LiveData<Boolean> = isAbsenceTypeHolidayOrCustom.map { !it }
    private val submitMediator = MediatorLiveData<Boolean>()
    private val submitMediatorView: LiveData<Boolean> = submitMediator

    /**
     * Submit starts enabled with saving off; both plan loads run on the io scheduler and deliver
     * on the main thread, and the current member is read from the team members manager once, here.
     */
    init {
        enableSubmit()
        setSaving(false)
        loadHolidayPlan()
        loadUserHolidayPlan()
        memberLiveData.value = teamMembersManager.currentMember

        // Each new list replaces the count and the limit flag; four attachments give 4 and true, a
        // fifth gives 5 and false.
        attachmentCountLiveData.addSource(attachmentsLiveData) {
            attachmentCountLiveData.value = it.size
        }

        attachmentsBelowLimitLiveData.addSource(attachmentsLiveData) {
            attachmentsBelowLimitLiveData.value = it.size < 5
        }

        // Observes attachment changes; the created event is not published
        canSubmitMediator.addSource(attachmentsLiveData) {
            Event(Unit)
        }
    }

    fun getSecondIncidentDate(): Date? {
        return secondIncidentDate
    }

    fun getSecondIncidentDateLiveData(): LiveData<String> {
        return secondIncidentDateLiveData
    }

    fun getAbsenceType(): AbsenceType? {
        return absenceType
    }

    fun getAbsenceTypeLiveData(): LiveData<AbsenceType> {
        return absenceTypeLiveData
    }

    fun getNoAttachmentsLiveData(): MutableLiveData<Boolean> {
        return noAttachmentsLiveData
    }

    fun getStartDateLiveData(): LiveData<String> {
        // Each call builds a new mapped LiveData, so an observer should keep the one it receives;
        // a null start date shows as an empty string.
        return startDateMutable.map { it?.let { date -> DatesUtil.formatDate(date, "MMM dd, yyyy") } ?: "" }
    }

    fun getSubmitResponseLiveData(): MutableLiveData<Response<*>> {
        return submitResponseView
    }

    fun getThirdIncidentDate(): Date? {
        return thirdIncidentDate
    }

    fun getThirdIncidentDateLiveData(): LiveData<String?> {
        return thirdIncidentDateLiveData
    }

    fun getHolidayPlan(): HolidayPlan? {
        return holidayPlan
    }

    /**
     * Publishes the stats response as received; userHolidayPlan and secondUserHolidayPlan are set
     * only through their setters, so the parsed plans must be passed back by the caller. Errors
     * are only printed and leave the LiveData unset.
     */
    private fun loadUserHolidayPlan() {
        addDisposable {
            absenceManager.getHolidayPlanStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userHolidayPlanResponse.value = it }) { it.printStackTrace() }
        }
    }

    fun getValidationErrorsLiveData(): LiveData<Event<List<ValidationError>>> {
        return validationErrorsLiveData
    }

    /**
     * A missing member, employment periods, first period or hire date returns early and keeps the
     * earlier value. With a plan, a hire date plus employeesRequestsAfterHireDays of 30 gives a
     * date 30 days later; without a plan the hire date itself is used.
     */
    private fun updateEarliestRequestDate() {
        val member = memberLiveData.value ?: return
        val employmentPeriods = member.employmentPeriods ?: return
        val employmentPeriod = employmentPeriods.firstOrNull() ?: return
        val hireDate = employmentPeriod.getFormattedHireDate() ?: return
        val calendar = Calendar.getInstance()
        calendar.time = hireDate
        holidayPlan?.let {
            calendar.add(Calendar.DATE, it.employeesRequestsAfterHireDays)
        }
        setEarliestRequestCalendar(calendar)
    }

    /**
     * The first plan runs from its own start to the day before the second plan's start; the second
     * range runs from that boundary day to one year later, so the boundary day belongs to both.
     * When start and end fit one range, that plan gets the whole inclusive count.
     */
    fun getRequestedDateRange(): Pair<UserHolidayPlan?, Int> {
        val holidayPlanStartDate = DatesUtil.parseDate(userHolidayPlan?.startDate, "yyyy-MM-dd")
        val nextHolidayPlanEndDateCalendar = Calendar.getInstance()
        nextHolidayPlanEndDateCalendar.time = DatesUtil.parseDate(secondUserHolidayPlan?.startDate, "yyyy-MM-dd")
        nextHolidayPlanEndDateCalendar.add(Calendar.DATE, -1)
        val holidayPlanEndDate = nextHolidayPlanEndDateCalendar.time
        nextHolidayPlanEndDateCalendar.add(Calendar.YEAR, 1)
        val nextHolidayPlanEndDate = nextHolidayPlanEndDateCalendar.time
        return when {
            (holidayPlanStartDate..holidayPlanEndDate).contains(startDate) &&
                (holidayPlanStartDate..holidayPlanEndDate).contains(endDate) -> userHolidayPlan to requestedDays.toInt()
            (holidayPlanEndDate..nextHolidayPlanEndDate).contains(startDate) &&
                (holidayPlanEndDate..nextHolidayPlanEndDate).contains(endDate) -> secondUserHolidayPlan to requestedDays.toInt()
            else -> computeHolidayPlanSplit(holidayPlanStartDate!!, holidayPlanEndDate!!, nextHolidayPlanEndDate!!)
        }
    }

    /**
     * Walks each day of the request with its time cleared and counts it for the first range, or
     * else the second, so the boundary day goes to the first. Two days before the second plan's
     * start and two from it give 2 and 2.
     */
    private fun computeHolidayPlanSplit(holidayPlanStartDate: Date, holidayPlanEndDate: Date, nextHolidayPlanEndDate: Date): Pair<UserHolidayPlan?, Int> {
        val startDateCalendar = Calendar.getInstance()
        val endDateCalendar = Calendar.getInstance()
        val months = mutableListOf<Calendar>()
        val nextMonths = mutableListOf<Calendar>()
        startDateCalendar.time = startDate
        endDateCalendar.time = endDate
        val localStartDate = LocalDate(startDateCalendar)
        val localEndDate = LocalDate(endDateCalendar)
        val numberOfDays = Days.daysBetween(localStartDate, localEndDate).days + 1
        for (i in 0 until numberOfDays) {
            val workingDay = Calendar.getInstance()
            workingDay.time = startDate
            workingDay.add(Calendar.DATE, i)
            workingDay.clearTime()
            val workingDate = workingDay.time
            when {
                workingDate in holidayPlanStartDate..holidayPlanEndDate -> months.add(workingDay)
                workingDate in holidayPlanEndDate..nextHolidayPlanEndDate -> nextMonths.add(workingDay)
            }
        }

        return when {
            // With the second plan's remaining at 1.0, a count of 2 exceeds it and the second plan
            // is returned with 2; otherwise the first plan with its own count. A null second plan
            // compares as 0.0, so any day in the second range selects it.
            nextMonths.size > secondUserHolidayPlan?.remaining ?: 0.0 -> secondUserHolidayPlan to nextMonths.size
            else -> userHolidayPlan to months.size
        }
    }

    /**
     * Disables submit and shows loading just as a submission stage does, then asks the brands
     * manager to fetch brands again.
     */
    fun cancelRequest() {
        disableSubmit()
        // Refresh the brands manager
        brandsManager.fetchBrands(true, null)
    }

    /**
     * Start on the 3rd and end on the 5th give 2 days between plus 1, so requestedDays is 3.0;
     * Joda LocalDate drops the time of day, so times on either date do not change the count.
     */
    private fun updateDates() {
        absenceRequest.startDate =
            startDate?.let { DatesUtil.formatDateWithLocale(it, "yyyy-MM-dd", Locale.ENGLISH) }
        absenceRequest.endDate =
            endDate?.let { DatesUtil.formatDateWithLocale(it, "yyyy-MM-dd", Locale.ENGLISH) }

        if (startDate != null && endDate != null) {
            val startDateCalendar = Calendar.getInstance()
            val endDateCalendar = Calendar.getInstance()
            startDateCalendar.time = startDate
            endDateCalendar.time = endDate
            val localStartDate = LocalDate(startDateCalendar)
            val localEndDate = LocalDate(endDateCalendar)
            requestedDays = (Days.daysBetween(localStartDate, localEndDate).days + 1).toDouble()
            val start = Calendar.getInstance()
            start.time = startDateCalendar.time
        }
    }

    /**
     * Without a loaded holiday plan, or when the plan disallows requests, submission is off.
     * Otherwise the start date must be set and fall on or after the earliest request calendar's
     * date.
     */
    private fun updateSubmitEnabled(startDate: Date?) {
        val plan = holidayPlan
        if (plan != null) {
            // Rebuilt here so the earliest request date reflects the plan and member present at
            // the time of the check.
            updateEarliestRequestDate()
            canSubmitLiveData.value = when {
                plan.isAllowRequests -> startDate != null &&
                    earliestRequestCalendar?.time?.isSameDayOrBefore(startDate) == true
                else -> false
            }
        } else {
            canSubmitLiveData.value = false
        }
    }

    fun getCanSubmitLiveData(): LiveData<Boolean> {
        return canSubmitLiveData
    }

    fun setSaving(save: Boolean) {
        setSavingFlag(save)
    }

    fun getHolidayLiveData(): MutableLiveData<Boolean> {
        return holidayLiveDataView
    }

    fun getRequestAwarenessLiveData(): LiveData<Response<*>> {
        return awarenessMutable
    }

    fun getAttachmentCountLiveData(): LiveData<Int> {
        return attachmentCountLiveData
    }

    fun getAttachmentVisibleLiveData(): LiveData<Boolean> {
        return attachmentVisibleLiveData
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    fun getEndDate(): Date? {
        return endDate
    }

    fun getSubmitEnabledLiveData(): MutableLiveData<Boolean> {
        return submitEnabledLiveData
    }

    fun getPickedDaysLiveData(): LiveData<Int> {
        return pickedDaysLiveData
    }

    /**
     * Both dates are compared with time cleared. Returns true when either endpoint is a blocked
     * day, or when a blocked day lies between them inclusive: with day 12 blocked, a request from
     * 10 to 14 conflicts through the loop. Once blocked days exist, both dates must be set.
     */
    fun hasConflictingDates(): Boolean {
        val start = startDate?.let { Calendar.getInstance().apply { time = it; clearTime() } }
        val end = endDate?.let { Calendar.getInstance().apply { time = it; clearTime() } }
        val blockedDays = getBlockedDays()
        if (start in blockedDays || end in blockedDays) {
            return true
        }
        val blockedDaysStamps = blockedDays.map { it.time.time }
        if (blockedDaysStamps.isEmpty()) return false
        for (fromDate in blockedDaysStamps) {
            val startDate = start?.time?.time!!
            val endDate = end?.time?.time!!
            if (fromDate <= endDate && startDate <= fromDate) {
                return true
            }
        }
        return false
    }

    fun getReasonLiveData(): LiveData<String> {
        return reasonLiveData
    }

    fun hasIncidentDates(): Boolean {
        return incidentDatesEnabled
    }

    fun getStartDate(): Date? {
        return startDate
    }

    fun getIncidentDatesEnabledLiveData(): LiveData<Boolean> {
        return incidentDatesEnabledView
    }

    fun getUploadResponseLiveData(): LiveData<Response<*>> {
        return uploadResponse
    }

    fun getAttachments(): List<Attachment>? {
        return attachmentsMutable.value
    }

    /**
     * Inserts at the front, so the latest attachment is at position 0 for removeAttachment.
     */
    private fun addAttachment(attachment: Attachment) {
        val newFiles = (attachmentsMutable.value ?: listOf()).toMutableList()
        newFiles.add(0, attachment)
        attachmentsMutable.value = newFiles
    }

    /**
     * Files over 5,000,000 bytes are dropped, and one ATTACHMENT_MAX_SIZE_EXCEEDED error is
     * published if any were; the rest are still added. Each gets a random id, a non-empty fileName
     * replaces the name of every file in the batch, and because each is prepended the batch lands
     * in reverse order.
     */
    fun addAttachments(galleryFiles: Array<AttachmentsActivity.AttachmentFile>, fileName: String = "") {
        if (galleryFiles.isEmpty()) return
        val errors = mutableListOf<ValidationError>()
        val validFiles = ArrayList<AttachmentsActivity.AttachmentFile>()
        for (file in galleryFiles) {
            if (getFileSize(file.filepath) <= 5000000L) {
                validFiles.add(file)
            }
        }
        if (validFiles.size != galleryFiles.size) {
            errors.add(ValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED)
            validationErrorsMutable.value = Event(errors)
        }
        for (file in validFiles) {
            addAttachment(
                Attachment(
                    id = Random.nextLong(),
                    attachmentName = if (fileName.isEmpty()) file.filename else fileName,
                    type = ApiAttachments.Type.DEFAULT,
                    filePath = file.filepath
                )
            )
        }
    }

    /**
     * Matches on attachmentId rather than the random id, storing the URL and marking the entry
     * done but still deletable; when no entry matches, the unchanged list is still republished.
     */
    private fun setAttachmentUrl(attachment: Attachment, url: String) {
        val files = attachmentsMutable.value?.toMutableList()?.also {
            val index = it.indexOfFirst { fileMeta -> fileMeta.attachmentId == attachment.attachmentId }
            if (index >= 0 && index < it.size) {
                it[index] = attachment.copy(
                    attachmentUrl = url,
                    isLoading = false,
                    isUploaded = false,
                    isDeletable = true
                )
            }
        }
        // The upload result is observed on the main thread, so the value is set directly.
        attachmentsMutable.value = files
    }

    /**
     * Every attachment in the list is marked finished and not deletable, whether or not its upload
     * succeeded. postValue delivers later on the main thread, so reading attachmentsMutable right
     * after still gives the old list.
     */
    private fun markAttachmentsUploaded() {
        val files = attachmentsMutable.value?.toMutableList()?.also {
            getAttachments()?.forEach { attachment ->
                val index = it.indexOfFirst { fileMeta -> fileMeta.attachmentId == attachment.attachmentId }
                if (index >= 0 && index < it.size) {
                    it[index] = attachment.copy(isLoading = false, isUploaded = true, isDeletable = false)
                }
            }
        }
        attachmentsMutable.postValue(files)
    }

    /**
     * The copies are made from the passed attachments, not from the list entries; with postValue
     * the loading flags appear after the current main-thread work.
     */
    private fun markAttachmentsUploading(attachmentsToUpload: List<Attachment>) {
        val files = attachmentsMutable.value?.toMutableList()?.also {
            attachmentsToUpload.forEach { attachment ->
                val index = it.indexOfFirst { fileMeta -> fileMeta.attachmentId == attachment.attachmentId }
                if (index >= 0 && index < it.size) {
                    it[index] = attachment.copy(isLoading = true, isUploaded = false)
                }
            }
        }
        attachmentsMutable.postValue(files)
    }

    /**
     * The selected brand's current date, or the device time when no brand or date is present.
     */
    private fun getCurrentDate(): Date {
        return brandsManager.getSelectedBrand()?.currentDate ?: Date()
    }

    /**
     * File.length returns 0 for a path that does not exist, so such a file passes the size check.
     */
    private fun getFileSize(filepath: String): Long {
        return File(filepath).length()
    }

    /**
     * Like loadUserHolidayPlan, only the response is published; holidayPlan itself is set through
     * setHolidayPlan.
     */
    private fun loadHolidayPlan() {
        addDisposable {
            absenceManager.getHolidayPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ holidayPlanResponse.value = it }) { it.printStackTrace() }
        }
    }

    private fun setEarliestRequestCalendar(earliestRequestCalendar: Calendar?) {
        this.earliestRequestCalendar = earliestRequestCalendar
        // hireDateText holds the earliest request date in "MMM dd, yyyy" form, despite its name.
        hireDateText = DatesUtil.formatDate(earliestRequestCalendar?.time, "MMM dd, yyyy")
    }

    private fun getCurrentLocationPeriod() = brandsManager.getSelectedBrand()?.currentLocationPeriod

    /**
     * disableSubmit and enableSubmit change loading, submit-enabled and saving together; each
     * submission stage starts with the first, and failures end with the second.
     */
    private fun disableSubmit() {
        loadingLiveData.value = true
        submitEnabledLiveData.value = false
        setSavingFlag(true)
    }

    fun enableSubmit() {
        loadingLiveData.value = false
        submitEnabledLiveData.value = true
        setSavingFlag(false)
    }

    /**
     * Turning the flag off clears the first and second incident dates in both the fields and the
     * request; the third incident date is left as it is.
     */
    fun setIncidentDatesEnabled(value: Boolean) {
        incidentDatesEnabled = value
        if (!value) {
            setIncidentDate(null)
            setSecondIncidentDate(null)
        }
        incidentDatesEnabledMutable.value = value
    }

    /**
     * A null type clears the field and the request's absence but is not published, so observers
     * keep the previous type.
     */
    fun setAbsenceTypeValue(value: AbsenceType?) {
        absenceType = value
        absenceRequest.absence = value
        if (value != null) {
            absenceTypeMutable.value = value
        }
    }

    /**
     * Eight types enable incident dates. The flag is set before the type is published so
     * hasSecondIncidentDateLiveData reads the new flag. For HOLIDAY with a start date eligibility
     * is recomputed; for HOLIDAY without one canSubmitLiveData keeps its value; every other type,
     * null included, allows submission.
     */
    fun setAbsenceType(absenceType: AbsenceType?) {
        setIncidentDatesEnabled(absenceType?.type == AbsenceTypes.ADOPTION
                || absenceType?.type == AbsenceTypes.BEREAVEMENT
                || absenceType?.type == AbsenceTypes.MATERNITY
                || absenceType?.type == AbsenceTypes.SHARED_PARENTAL
                || absenceType?.type == AbsenceTypes.PATERNITY
                || absenceType?.type == AbsenceTypes.SHARED_PARENTAL_ADOPTION
                || absenceType?.type == AbsenceTypes.PATERNITY_ADOPTION
                || absenceType?.type == AbsenceTypes.NEONATAL
        )
        setAbsenceTypeValue(absenceType)
        setHoliday(absenceType?.type == AbsenceTypes.HOLIDAY)

        when {
            holiday -> startDate?.let {
                updateSubmitEnabled(it)
            }
            else -> canSubmitLiveData.value = true
        }
    }

    /**
     * Formats with at most two decimals and a space on each side: 12.5 becomes " 12.5 ", 10
     * becomes " 10 ", and a missing plan shows " 0 ".
     */
    fun updateAvailableDays() {
        val availableDays = userHolidayPlan?.availableDays ?: 0

        availableDaysMutable.value =
            String.format(
                Locale.ENGLISH,
                " %s ",
                DecimalFormat("0.##").format(availableDays)
            )
    }

    fun setSavingFlag(value: Boolean) {
        this.saving = value
        savingLiveData.value = value
    }

    fun getSavingLiveData(): LiveData<Boolean> {
        return savingLiveData
    }

    fun setDaySettings(daySettings: List<DaySetting>) {
        this.daySettings = daySettings
    }

    fun getHasSecondIncidentDateLiveData(): LiveData<Boolean> {
        return hasSecondIncidentDateLiveData
    }

    fun getHasThirdIncidentDateLiveData(): LiveData<Boolean> {
        return hasThirdIncidentDateLiveData
    }

    fun getAttachmentsLiveData(): LiveData<List<Attachment>> {
        return attachmentsLiveData
    }

    fun setHoliday(value: Boolean) {
        holiday = value
        holidayLiveData.value = value
    }

    fun getUserHolidayPlanResponse(): MutableLiveData<Response<*>> {
        return userHolidayPlanResponseView
    }

    fun getHolidayPlanResponse(): MutableLiveData<Response<*>> {
        return holidayPlanResponseView
    }

    fun setIncidentDate(value: Date?) {
        incidentDate = value
        absenceRequest.incidentDate = value?.let {
            DatesUtil.formatDateWithLocale(
                it,
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
        }
        if (value != null) {
            incidentDateMutable.value = value
        }
    }

    fun getIncidentDate(): Date? {
        return incidentDate
    }

    fun setSecondUserHolidayPlan(value: UserHolidayPlan?) {
        secondUserHolidayPlan = value
    }

    fun getIncidentDateLiveData(): LiveData<String> {
        return incidentDateLiveData
    }

    fun setUserHolidayPlan(value: UserHolidayPlan?) {
        userHolidayPlan = value
    }

    fun setSecondIncidentDate(value: Date?) {
        secondIncidentDate = value
        absenceRequest.secondIncidentDate = value?.let {
            DatesUtil.formatDateWithLocale(
                it,
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
        }
        secondIncidentDateMutable.value = value
    }

    fun setThirdIncidentDate(value: Date?) {
        thirdIncidentDate = value
        absenceRequest.thirdIncidentDate = value?.let {
            DatesUtil.formatDateWithLocale(
                it,
                "yyyy-MM-dd",
                Locale.ENGLISH
            )
        }
        thirdIncidentDateMutable.value = value
    }

    /**
     * The next plan's start plus one year minus one day gives the end of the plan after the
     * current one. The location period's end date is used when earlier; without one, endDate keeps
     * the current time from Calendar.getInstance and is compared as such.
     */
    fun getAbsenceWindowCalendar(): Calendar {
        val nextUserLeavePlanStartDate = DatesUtil.parseDate(secondUserHolidayPlan?.startDate, "yyyy-MM-dd")
        val nextNextHolidayPlanEndDate = Calendar.getInstance()
        nextNextHolidayPlanEndDate.time = nextUserLeavePlanStartDate
        nextNextHolidayPlanEndDate.add(Calendar.YEAR, 1)
        nextNextHolidayPlanEndDate.add(Calendar.DATE, -1)
        val endDate = Calendar.getInstance()
        getCurrentLocationPeriod()?.parsedEndDate?.let { endDate.time = it }
        return when {
            endDate.before(nextNextHolidayPlanEndDate) -> endDate
            else -> nextNextHolidayPlanEndDate
        }
    }

    /**
     * With an effective location period the start is the brand's current date; otherwise the
     * period's start, falling back to the current date. For HOLIDAY, notice days are added by
     * setting the day of month past its range, which a lenient Calendar rolls over: day 30 plus 5
     * in a 31-day month becomes the 4th of the next. Only the hour is zeroed.
     */
    fun getStartCalendar(): Calendar {
        val currentLocationPeriodStartDate = when {
            brandsManager.getSelectedBrand()?.hasEffectiveLocationPeriod() == true -> getCurrentDate()
            else -> getCurrentLocationPeriod()?.let {
                it.parsedStartDate ?: getCurrentDate()
            } ?: getCurrentDate()
        }
        return Calendar.getInstance().apply {
            time = currentLocationPeriodStartDate
            if (absenceType?.type == AbsenceTypes.HOLIDAY) {
                val start = get(Calendar.DATE)
                set(Calendar.DATE, start + (holidayPlan?.noticeDays ?: 0))
                set(Calendar.HOUR_OF_DAY, 0)
            }
        }
    }

    /**
     * Only BLOCKED settings count. Each holiday day disables its inclusive span when the business
     * day's close time is after its open time, otherwise the last day is left out: start 10 and
     * end 12 block 10, 11 and 12, or just 10 and 11. Days with a missing date or no business day
     * for the brand are skipped.
     */
    fun getBlockedDays(): MutableList<Calendar> {
        val blockedDays = mutableListOf<Calendar>()
        val blocked = daySettings.filter { it.type == HolidayTypes.BLOCKED }
        blocked.forEach { setting ->
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            setting.holidayDays.forEach { day ->
                val startDateValue = day.startTime?.let { DatesUtil.parseDate(it, "yyyy-MM-dd") } ?: return@forEach
                startDate.time = startDateValue
                val endDateValue = day.endTime?.let { DatesUtil.parseDate(it, "yyyy-MM-dd") } ?: return@forEach
                endDate.time = endDateValue
                val startLD = LocalDate(startDate)
                val endLD = LocalDate(endDate)
                val days = Days.daysBetween(startLD, endLD).days
                val daysToDisable = days + 1
                val startDateOfWork = brandsManager.getSelectedBrand()?.getBrandBusinessDay(startDateValue) ?: return@forEach
                val close = startDateOfWork.closeTime
                val open = startDateOfWork.openTime

                val actualDaysToDisable = when {
                    close > open -> daysToDisable
                    else -> days
                }

                for (dayOffset in 0 until actualDaysToDisable) {
                    var day = Calendar.getInstance()
                    day.time = startDateValue
                    day.add(Calendar.DATE, dayOffset)
                    day.clearTime()
                    blockedDays.add(day)
                }
            }
        }
        return blockedDays
    }

    fun emitClose() {
        closeEventMutable.value = Event(Unit)
    }

    fun emitSubmitEvent() {
        submitEventMutable.value = Event(Unit)
    }

    fun getAttachmentsBelowLimitLiveData(): LiveData<Boolean> {
        return attachmentsBelowLimitLiveData
    }

    fun getAvailableDaysMutable(): MutableLiveData<String> {
        return availableDaysMutable
    }

    fun emitDismiss() {
        dismissEventMutable.value = Event(Unit)
    }

    /**
     * A position outside the list leaves it unchanged, but the list is still republished.
     */
    fun removeAttachment(position: Int) {
        val newFiles = (attachmentsMutable.value ?: listOf()).toMutableList()
        if (position >= 0 && position < newFiles.size) {
            newFiles.removeAt(position)
        }
        attachmentsMutable.value = newFiles
    }

    fun isSaving(): Boolean {
        return saving
    }

    /**
     * Recomputes the request's dates and day count before publishing; a null end clears the
     * request's end date.
     */
    fun setEndDate(value: Date?) {
        endDate = value
        updateDates()
        endDateMutable.value = value
    }

    fun setPickedDays(size: Int) {
        pickedDaysLiveData.value = size
    }

    /**
     * Builds a new LiveData on each call; a null end date maps to null rather than an empty
     * string.
     */
    fun getEndDateLiveData(): LiveData<String?> {
        return endDateMutable.map { it?.let { date ->
            DatesUtil.formatDate(
                date,
                "MMM dd, yyyy"
            )
        } }
    }

    fun setReason(value: String) {
        reason = value
        absenceRequest.reason = value
        reasonLiveData.value = value
    }

    fun getResponseLiveData(): LiveData<Response<*>> {
        return responseLiveData
    }

    /**
     * Clears the end date first, so the start must be set before the end and the end picked again
     * after each start change. Eligibility is rechecked only while holiday is set, and a null
     * start is not published, so the displayed start stays.
     */
    fun setStartDate(value: Date?) {
        startDate = value
        setEndDate(null)
        updateDates()
        if (holiday) {
            updateSubmitEnabled(value)
        }
        value?.let {
            startDateMutable.value = it
        }
    }

    fun getCloseEvent(): LiveData<Event<Unit>> {
        return closeEvent
    }

    fun getSubmitEvent(): LiveData<Event<Unit>> {
        return submitEvent
    }

    fun getDismissEvent(): LiveData<Event<Unit>> {
        return dismissEvent
    }

    fun getAbsenceRequest(): AbsenceRequest {
        return absenceRequest
    }

    fun getUserHolidayPlan(): UserHolidayPlan? {
        return userHolidayPlan
    }

    fun setHolidayPlan(value: HolidayPlan?) {
        holidayPlan = value
    }

    fun trackAbsenceRequestSent() {
        brasaRioManager.trackEvent(BrasaRioXEvent.ABSENCE_SEND_REQUEST)
    }

    /**
     * Submit stays disabled until the response callback publishes the check result and enables it
     * again.
     */
    fun requestAwareness() {
        disableSubmit()

        // When no absence type is set, the request is checked as HOLIDAY.
        val absenceType = absenceRequest.absence?.type ?: AbsenceTypes.HOLIDAY
        val startDate = DatesUtil.parseDate(absenceRequest.startDate, "yyyy-MM-dd")
        val endDate = DatesUtil.parseDate(absenceRequest.endDate, "yyyy-MM-dd")

        subscribeResponse(absenceManager.checkAbsenceRequest(absenceType, startDate, endDate)) { response ->
            awarenessMutable.value = response
            enableSubmit()
        }
    }

    /**
     * When attachments exist but none need uploading, because each already has a URL or has no
     * file path, the no-attachments flag is raised and uploadAttachments returns at once on the
     * empty list. With no attachments only the flag is raised; submit stays disabled in both
     * cases.
     */
    fun uploadPendingAttachments(type: String) {
        disableSubmit()

        val attachments = getAttachments()
        if (attachments != null && attachments.isNotEmpty()) {
            val attachmentsToUpload = attachments.filter { it.attachmentUrl.isEmpty() && it.filePath.isNotEmpty() }
            if (attachmentsToUpload.isEmpty()) {
                noAttachmentsLiveData.value = true
            }
            markAttachmentsUploading(attachmentsToUpload)
            uploadAttachments(type, attachmentsToUpload)
        } else {
            noAttachmentsLiveData.value = true
        }
    }

    /**
     * The uploads are chained with zipWith into one result that comes after all of them: three
     * attachments give ((a with b) with c). On success submit stays disabled and only
     * uploadResponse changes; a failed result or a thrown error re-enables submit and marks every
     * attachment finished.
     */
    private fun uploadAttachments(type: String, attachmentsToUpload: List<Attachment>) {
        if (attachmentsToUpload.isEmpty()) return
        var zip = uploadAttachment(type, attachmentsToUpload[0])
            .map { response -> response.mapNotNull { listOf(it) } }
        for (position in 1 until attachmentsToUpload.size) {
            val second = uploadAttachment(type, attachmentsToUpload[position])
            // Each step appends the newest returned attachment to the list and keeps the first
            // non-null error.
            zip = zip.zipWith(second) { r1, r2 ->
                Response.combine(r1, r2, { attachments, newAttachment ->
                    (attachments ?: listOf()) + listOfNotNull(newAttachment)
                }, { e1, e2 ->
                    e1 ?: e2
                })
            }
        }

        val disposable: Disposable =
            zip
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    if (!value.isSuccess) {
                        enableSubmit()
                        markAttachmentsUploaded()
                    }
                    uploadResponse.value = value
                }) { obj: Throwable ->
                    obj.printStackTrace()
                    enableSubmit()
                    markAttachmentsUploaded()
                }

        addDisposable(disposable)
    }

    /**
     * Each upload writes its URL into the list on the main thread as soon as it succeeds, before
     * the combined result; a missing URL is stored as an empty string.
     */
    private fun uploadAttachment(type: String, attachment: Attachment) =
        absenceManager.uploadAttachment(type, attachment)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
            setAttachmentUrl(attachment, response?.data?.attachmentUrl ?: "")
        }

    /**
     * Start and end dates, absence type and reason must already be in absenceRequest. Dates are
     * parsed back from their strings, days is requestedDays, and measuredBy comes from the holiday
     * plan or is empty. Only an error re-enables submit; a response is published while submit
     * stays disabled.
     */
    fun submitRequest(hours: String, absenceTimeOff: String, holiday: String) {
        disableSubmit()

        val startDate = DatesUtil.parseDate(absenceRequest.startDate!!, "yyyy-MM-dd")
        val endDate = DatesUtil.parseDate(absenceRequest.endDate!!, "yyyy-MM-dd")
        val incidentDate = absenceRequest.incidentDate?.let {
            DatesUtil.parseDate(
                it,
                "yyyy-MM-dd"
            )
        }
        val secondIncidentDate = absenceRequest.secondIncidentDate?.let {
            DatesUtil.parseDate(
                it,
                "yyyy-MM-dd"
            )
        }
        val thirdIncidentDate = absenceRequest.thirdIncidentDate?.let {
            DatesUtil.parseDate(
                it,
                "yyyy-MM-dd"
            )
        }
        val reason = absenceRequest.reason
        val days = requestedDays
        val absence = absenceRequest.absence
        val employmentRef = holidayPlan?.measuredBy ?: ""

        val attachments = (getAttachments() ?: listOf()).toMutableList()
        val request = com.sylelor.team.requests.absence.model.AbsenceRequest(
            startDate = startDate!!,
            endDate = endDate!!,
            incidentDate = incidentDate,
            secondIncidentDate = secondIncidentDate,
            thirdIncidentDate = thirdIncidentDate,
            absenceRequestType = absence!!,
            note = reason!!,
            daysNum = days,
            hours = hours,
            holiday = holiday,
            absenceTimeOff = absenceTimeOff,
            measuredBy = employmentRef,
            attachments = attachments
        )

        addDisposable {
            absenceManager.sendAbsenceRequest(
                measuredBy = request.measuredBy,
                startDate = request.startDate,
                endDate = request.endDate,
                incidentDate = request.incidentDate,
                secondIncidentDate = request.secondIncidentDate,
                thirdIncidentDate = request.thirdIncidentDate,
                daysNum = request.daysNum,
                note = request.note,
                selectedAbsenceType = request.absenceRequestType,
                hours = request.hours,
                holiday = request.holiday,
                absenceTimeOff = request.absenceTimeOff,
                attachments = getAttachments()?.map {
                    // Sends the local random id, URL, name and type; the file path and upload
                    // flags stay local.
                    ApiAttachments(
                        id = it.id,
                        attachmentUrl = it.attachmentUrl,
                        attachmentName = it.attachmentName,
                        type = it.type
                    )
                }?.toMutableList()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ submitResponseMutable.value = it }) {
                    it.printStackTrace()
                    enableSubmit()
                }
        }
    }

    companion object {}

    enum class RequestValidationStatus {
        VALID,
        INVALID
    }

    /**
     * Each error carries the string resource for its message; ATTACHMENT_MAX_SIZE_EXCEEDED is
     * published by addAttachments when a file exceeds 5,000,000 bytes.
     */
    enum class ValidationError(@StringRes val errorMessage: Int) {
        ATTACHMENT_MAX_SIZE_EXCEEDED(R.string.selected_document_cannot_be_attached),
    }
}
