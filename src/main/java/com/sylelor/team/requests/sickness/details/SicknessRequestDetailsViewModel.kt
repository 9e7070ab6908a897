/*
 * Holds the state of a sickness request details screen: it loads, creates, updates or cancels a
 * request through SicknessManager and exposes the form state as LiveData for the view. setRequest
 * seeds the dates, reason, status and attachment list from a loaded request. The setters then
 * write each edit back into that same request object, which updateRequest later turns into an
 * ApiSicknessRequest. Attachments live in one list LiveData, and the count, the below-limit flag
 * and the change event are derived from it. Saving goes through uploadAttachments, which either
 * submits straight away or first uploads pending local files and rewrites their entries with the
 * returned URLs; network work runs on the io scheduler and results are published on the main
 * thread.
 */
package com.sylelor.team.requests.sickness.details

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.ValidationErrorType
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.models.LocationPeriod
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.sickness.RequestValidator
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.isAfterDate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random

/**
 * Injected by Hilt; the permission behind editAllowed is read once at construction, so a change to
 * it only takes effect in a new instance.
 */
@HiltViewModel
class SicknessRequestDetailsViewModel @Inject constructor(
        private val sicknessManager: SicknessManager,
        private val brasaRioManager: BrasaRioManager,
        private val brandsManager: BrandsManager,
        applicationPreferences: ApplicationPreferences
) : DisposableViewModel() {

    /**
     * Mirrors of the last values pushed into attachmentsEditableLive and actionsEnabledLive, kept
     * by setAttachmentsEditable and setActionsEnabled.
     */
    private var currentEditable = false
    private var actionsEnabledFlag = false
    /**
     * Set only by onConfirmClicked and never cleared in this class; once true,
     * handleValidationErrors stops publishing PDS errors.
     */
    private var pdsWarningAcknowledged: Boolean = false

    /**
     * requestCopy is taken in setRequest before any setter writes into request, so it keeps the
     * values as loaded.
     */
    private var requestCopy: SicknessRequest? = null
    private var selectedReason: Reasons? = null
    private var reasonText: String? = null
    /**
     * request is edited in place: setStartDate, setEndDate, setReason and setReasonText write
     * their values into it, and updateRequest reads them back.
     */
    private var request: SicknessRequest? = null

    /**
     * Parsed Date forms of the request dates; request holds the same values as DATE_FORMAT
     * strings.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    /**
     * Filled by setRequest with the loaded request's attachments; each call appends to whatever is
     * already there.
     */
    private val originalAttachments: MutableList<Attachment> = ArrayList()

    /**
     * Starts as NEW so that setActionsEnabled in init takes the short branch of
     * isStartDateEditable and never dereferences a null startDate.
     */
    val statusLive = MutableLiveData<SicknessStatus?>().apply { value = SicknessStatus.NEW }
    val status: MutableLiveData<SicknessStatus?> get() = statusLive

    val requestIdLive = MutableLiveData<Long?>()
    val requestId: MutableLiveData<Long?> get() = requestIdLive

    val reasonNameLive = MutableLiveData<String?>()
    val reasonName: LiveData<String?> get() = reasonNameLive

    private val attachmentEventLive = MediatorLiveData<Event<Unit>>()
    val attachmentEvent: LiveData<Event<Unit>> get() = attachmentEventLive

    /**
     * setReasonText derives this length from the text, while setReasonLength lets the view push a
     * length directly.
     */
    private val reasonLengthLive = MutableLiveData<Int>().apply { value = 0 }
    val reasonLength: LiveData<Int> get() = reasonLengthLive

    private val loadingLive = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingLive

    private val attachmentCountLive = MediatorLiveData<Int>().apply { value = 0 }
    val attachmentCountChanged: LiveData<Int> get() = attachmentCountLive

    /**
     * True while fewer than MAX_ATTACHMENTS are attached: 4 attachments give true, 5 give false.
     */
    private val attachmentsBelowLimitLive = MediatorLiveData<Boolean>().apply { value = true }
    val attachmentsBelowLimit: LiveData<Boolean> get() = attachmentsBelowLimitLive

    val requestValidationLive = MutableLiveData<RequestValidationStatus>()
    val requestValidationStatus: LiveData<RequestValidationStatus> get() = requestValidationLive

    /**
     * Fed both by the setters and by requestLive through init; MediatorLiveData sources only
     * deliver while the mediator has active observers.
     */
    val startDateLive = MediatorLiveData<Date>()
    val selectedStartDate: LiveData<Date> get() = startDateLive

    val endDateLive = MediatorLiveData<Date>()
    val selectedEndDate: LiveData<Date> get() = endDateLive

    val reasonTextLive = MutableLiveData<String>()
    val enteredReasonText: LiveData<String> get() = reasonTextLive

    private val attachmentsEditableLive = MediatorLiveData<Boolean>()
    val attachmentsEditable: LiveData<Boolean> get() = attachmentsEditableLive

    private val withdrawVisibleLive = MediatorLiveData<Boolean>()
    val withdrawVisible: LiveData<Boolean> get() = withdrawVisibleLive

    private val editVisibleLive = MediatorLiveData<Boolean>()
    val editVisible: LiveData<Boolean> get() = editVisibleLive

    private val actionsEnabledLive = MediatorLiveData<Boolean>()
    val actionsEnabled: LiveData<Boolean> get() = actionsEnabledLive

    /**
     * Validation items from checkAbsenceRequest, published before PDS handling runs on them.
     */
    val detailsLive = MutableLiveData<List<ValidationErrorItem>>()
    fun getRequestAwarenessLive(): LiveData<List<ValidationErrorItem>> = detailsLive

    /**
     * Holds the pay-sheet period of the first PDS_CLOSED error; nothing here clears it, so once
     * set it stays set.
     */
    private val pdsErrorLive = MutableLiveData<Pair<Date, Date>>()
    fun getPdsErrorLive(): LiveData<Pair<Date, Date>> = pdsErrorLive

    val confirmEvent = MutableLiveData<Event<Unit>>()
    val onConfirmEvent: LiveData<Event<Unit>> get() = confirmEvent

    private val requestLive = MutableLiveData<SicknessRequest?>()

    val savingLive = MutableLiveData<Boolean>()
    /**
     * Each write also updates savingLive so the view sees the new value.
     */
    var saving = false
        set(value) {
            field = value
            savingLive.value = value
        }
    val savingEnabled: LiveData<Boolean> get() = savingLive

    /**
     * map only runs while observed, formatting each new start date for display.
     */
    val formattedStartDateLive: LiveData<String> =
            startDateLive.map {
                DatesUtil.formatDate(it, DISPLAY_DATE_FORMAT)
            }

    val formattedEndDateLive: LiveData<String> =
            endDateLive.map {
                DatesUtil.formatDate(it, DISPLAY_DATE_FORMAT)
            }

    val deleteResultLive = MutableLiveData<Response<Any>?>()
    val deleteResult: MutableLiveData<Response<Any>?> get() = deleteResultLive
    val detailsResultLive = MutableLiveData<Response<Any>?>()
    val detailsResult: MutableLiveData<Response<Any>?> get() = detailsResultLive
    val updateResultLive = MutableLiveData<Response<Any>?>()
    val updateResult: MutableLiveData<Response<Any>?> get() = updateResultLive
    val sendResultLive = MutableLiveData<Response<Any>?>()
    val sendResult: MutableLiveData<Response<Any>?> get() = sendResultLive

    /**
     * Used by isCancellable and canEditRequest to gate editing and cancelling.
     */
    private val editAllowed: Boolean = applicationPreferences.isSicknessRequestPermission()

    /**
     * Single source of the attachment list; changes replace the whole list so the derived count,
     * limit flag and event fire.
     */
    private val attachmentsLive = MutableLiveData<List<Attachment>>(listOf())
    private val attachments: LiveData<List<Attachment>> = attachmentsLive

    val uploadResultLive = MutableLiveData<Response<List<Attachment>>?>()
    val uploadResult: LiveData<Response<List<Attachment>>?> get() = uploadResultLive

    val submitEventLive = MutableLiveData<Event<Unit>>()
    val submitEvent: LiveData<Event<Unit>> get() = submitEventLive

    val cancelEventLive = MutableLiveData<Event<Unit>>()
    val cancelEvent: LiveData<Event<Unit>> get() = cancelEventLive

    val withdrawEventLive = MutableLiveData<Event<Unit>>()
    val withdrawEvent: LiveData<Event<Unit>> get() = withdrawEventLive

    val attachmentErrorEventLive = MutableLiveData<Event<List<ValidationError>>>()
    val attachmentErrorEvent: LiveData<Event<List<ValidationError>>> get() = attachmentErrorEventLive

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so statusLive and
     * editAllowed are ready before setActionsEnabled runs here.
     */
    init {
        setActionsEnabled(true)
        // When a request is published, its stored date strings are parsed and fed back through the
        // setters, which also rewrite request's date strings.
        startDateLive.addSource(requestLive) { sr ->
            sr?.let { setStartDate(DatesUtil.parseDate(it.startDate, DATE_FORMAT)) }
        }
        endDateLive.addSource(requestLive) { sr ->
            sr?.let { setEndDate(DatesUtil.parseDate(it.endDate, DATE_FORMAT)) }
        }
        attachmentsEditableLive.addSource(requestLive) { }
        actionsEnabledLive.addSource(requestLive) { }
        attachmentCountLive.addSource(attachments) {
            attachmentCountLive.value = it.size
        }
        attachmentsBelowLimitLive.addSource(attachments) {
            attachmentsBelowLimitLive.value = it.size < MAX_ATTACHMENTS
        }
        // A new event is set on attachmentEventLive whenever the attachment list changes.
        attachmentEventLive.addSource(attachments) {
            attachmentEventLive.value = Event(Unit)
        }
    }

    fun getStartDate() = startDate

    fun getEndDate() = endDate

    fun getRequest() = request

    fun getRequestCopy() = requestCopy

    fun getReason() = selectedReason

    fun getReasonText() = reasonText

    fun isAcknowledged() = pdsWarningAcknowledged

    /**
     * True only for a request without an employer whose start date lies in the future and which
     * isCancellable allows; when employer is null, startDate must be set or the !! throws.
     * Example: start tomorrow, status OPEN, permission granted gives true.
     */
    private fun canSubmitRevision() = (request?.employer == null) && startDate?.after(Date())!! && isCancellable()

    /**
     * False for a missing status, WITHDRAWN, CLOSED or DELETED, or when the sickness request
     * permission is absent; true for every other case.
     */
    private fun isCancellable(): Boolean {
        val requestStatus = request?.status

        if (requestStatus == null ||
                requestStatus == SicknessStatus.WITHDRAWN ||
                requestStatus == SicknessStatus.CLOSED ||
                requestStatus == SicknessStatus.DELETED ||
                !editAllowed) return false

        return true
    }

    /**
     * Fetches brands and ignores the result; getBrandDate and getCurrentLocationPeriod read the
     * selected brand afterwards.
     */
    private fun loadBrands() {
        subscribeResponse(brandsManager.fetchBrands(true)) { }
    }

    /**
     * Does nothing once the warning was acknowledged; otherwise only the first PDS_CLOSED item
     * counts, and an item without a pay-sheet period leaves pdsErrorLive unchanged.
     */
    private fun handleValidationErrors(errorItems: List<ValidationErrorItem>) {
        if (pdsWarningAcknowledged) return
        val pdsError = errorItems.firstOrNull { it.errorType == ValidationErrorType.PDS_CLOSED }
        pdsError?.paySheetPeriod?.let { pdsErrorLive.value = it }
    }

    /**
     * The flag is set before the awareness check, so the rerun's result cannot raise the PDS
     * warning again. If a PDS period was already published, the confirm event fires instead of a
     * new check.
     */
    fun onConfirmClicked() {
        pdsWarningAcknowledged = true
        if (pdsErrorLive.value != null) {
            confirmEvent.value = Event(Unit)
        } else {
            getRequestAwareness()
        }
    }

    /**
     * java.io.File.length returns 0 for a path that does not exist, so such a file passes the size
     * check.
     */
    private fun getFileSize(filepath: String) = File(filepath).length()

    /**
     * Files above MAX_FILE_SIZE bytes are dropped, and one error event is raised for the whole
     * batch. Example: three files where one is 6,000,000 bytes give one
     * ATTACHMENT_MAX_SIZE_EXCEEDED event and two new attachments. A non-empty fileName replaces
     * the name of every file added in this call.
     */
    fun addGalleryFiles(galleryFiles: Array<AttachmentsActivity.AttachmentFile>, fileName: String = "") {
        if (galleryFiles.isEmpty()) {
            return
        }
        val errors: MutableList<ValidationError> = ArrayList()
        val filterSizedGalleryFiles: MutableList<AttachmentsActivity.AttachmentFile> = ArrayList()
        for (file in galleryFiles) {
            if (getFileSize(file.filepath) <= MAX_FILE_SIZE) {
                filterSizedGalleryFiles.add(file)
            }
        }
        if (filterSizedGalleryFiles.size != galleryFiles.size) {
            errors.add(ValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED)
            attachmentErrorEventLive.value = Event(errors)
        }
        for (file in filterSizedGalleryFiles) {
            // Each attachment gets a random id, which later code uses to find it in the list;
            // addAttachment inserts at the front, so the last file of the batch ends up first.
            addAttachment(
                Attachment(
                    attachmentId = Random.nextLong(),
                    attachmentName = fileName.ifEmpty { file.filename },
                    filePath = file.filepath,
                    type = ApiAttachments.Type.DEFAULT
                )
            )
        }
    }

    /**
     * Copies the list before changing it, so LiveData receives a new list object.
     */
    private fun addAttachment(newAttachment: Attachment) {
        val currentList = attachmentsLive.value.orEmpty().toMutableList()
        currentList.add(0, newAttachment)
        attachmentsLive.value = currentList
    }

    /**
     * An index outside the list is ignored, but the list is still reassigned, so the count and
     * change-event observers fire anyway.
     */
    fun removeAttachment(index: Int) {
        val currentList = attachmentsLive.value.orEmpty().toMutableList()
        if (index in currentList.indices) currentList.removeAt(index)
        attachmentsLive.value = currentList
    }

    /**
     * True for any status except RETURNED_TO_WORK, including a null status.
     */
    private fun isEditableStatus(): Boolean = statusLive.value == SicknessStatus.NEW || statusLive.value != SicknessStatus.RETURNED_TO_WORK

    /**
     * NEW is always start-editable; OPEN only while startDate lies in the future, and in that case
     * startDate must be set.
     */
    private fun isStartDateEditable(): Boolean = statusLive.value == SicknessStatus.NEW || (statusLive.value == SicknessStatus.OPEN && startDate?.after(Date())!!)

    private fun hasDates() = endDate != null && startDate != null

    enum class ValidationError(@StringRes val errorMessage: Int) {
        ATTACHMENT_MAX_SIZE_EXCEEDED(R.string.sickness_attachment_max_size)
    }

    /**
     * Order matters: status is published first because the deletable flags below read statusLive,
     * and the copy is taken before the setters write into request.
     */
    fun setRequest(value: SicknessRequest?) {
        request = value
        requestCopy = value?.copy()

        statusLive.value = value?.status

        value?.startDate?.let { setStartDate(DatesUtil.parseDate(it, DATE_FORMAT)) }
        value?.endDate?.let { setEndDate(DatesUtil.parseDate(it, DATE_FORMAT)) }
        setReason(value?.reasonOption)
        // Sets isDeletable on the attachment objects themselves; the same instances then go into
        // originalAttachments and attachmentsLive.
        request?.attachments.orEmpty().filterNotNull().forEach {
            it.isDeletable = !(statusLive.value == SicknessStatus.CLOSED
                    || statusLive.value == SicknessStatus.DELETED
                    || statusLive.value == SicknessStatus.WITHDRAWN)
        }
        originalAttachments.addAll(request?.attachments.orEmpty().filterNotNull())
        attachmentsLive.value = request?.attachments.orEmpty().filterNotNull()
        requestLive.value = value

        // Runs after requestLive is set and the dates are parsed, since canSubmitRevision and
        // isCancellable read startDate and request.
        setAttachmentsEditable(canSubmitRevision())
        setActionsEnabled(isCancellable())
    }

    /**
     * Falls back to the device's current time when no brand is selected or the brand has no
     * current date.
     */
    private fun getBrandDate(): Date = brandsManager.getSelectedBrand()?.currentDate ?: Date()

    fun getCurrentLocationPeriod(): LocationPeriod? = brandsManager.getSelectedBrand()?.currentLocationPeriod

    // Effective location period: brand's current date; otherwise the current period's start, falling back to the brand date.
    fun getPeriodStartCalendar(): Calendar {
        val calendar: Calendar = Calendar.getInstance()
        val brand = brandsManager.getSelectedBrand()
        calendar.time = if (brand?.hasEffectiveLocationPeriod() == true) {
            getBrandDate()
        } else {
            getCurrentLocationPeriod()?.parsedStartDate ?: getBrandDate()
        }

        return calendar
    }

    private fun setAttachmentsEditable(editable: Boolean) {
        currentEditable = editable
        attachmentsEditableLive.value = editable
    }

    /**
     * Withdraw is shown only when actions are enabled and the start date is still editable; edit
     * is shown only when actions are enabled and the status is not RETURNED_TO_WORK.
     */
    private fun setActionsEnabled(value: Boolean) {
        actionsEnabledFlag = value
        actionsEnabledLive.value = value
        withdrawVisibleLive.value = value && isStartDateEditable()
        editVisibleLive.value = value && isEditableStatus()
    }

    /**
     * Writes the formatted date into request too. A null value clears both fields but leaves
     * startDateLive at its last value. When the new start falls after the end parsed from
     * request.endDate, the end moves to the start, so a start two days past the end leaves both on
     * the same day.
     */
    fun setStartDate(value: Date?) {
        startDate = value
        request?.startDate = DatesUtil.formatDate(startDate, DATE_FORMAT)
        value?.let { startDateLive.value = it }
        if (endDate != null && value != null && isAfterDate(value, DatesUtil.parseDate(request?.endDate, DATE_FORMAT))) {
            setEndDate(value)
        }

    }

    /**
     * A null value clears endDate and request.endDate but not endDateLive.
     */
    fun setEndDate(value: Date?) {
        endDate = value
        request?.endDate = DatesUtil.formatDate(endDate, DATE_FORMAT)
        value?.let { endDateLive.value = it }
    }

    /**
     * Stores -1 as the request's reason id when no reason is given.
     */
    fun setReason(value: Reasons?) {
        selectedReason = value
        request?.reasonId = value?.id ?: -1L
        reasonNameLive.value = selectedReason?.name
    }

    /**
     * A null text keeps reasonTextLive's last value but resets the length to 0.
     */
    fun setReasonText(value: String?) {
        reasonText = value
        request?.reason = value
        value?.let { reasonTextLive.value = it }
        reasonLengthLive.value = reasonText?.length ?: 0
    }

    fun setReasonLength(value: Int) {
        reasonLengthLive.value = value
    }

    fun showLoading() {
        loadingLive.value = true
    }

    fun hideLoading() {
        loadingLive.value = false
    }

    fun getAttachments(): List<Attachment>? = attachmentsLive.value
    fun getAttachmentsLive(): LiveData<List<Attachment>> = attachments
    fun getOriginalAttachments(): MutableList<Attachment> = originalAttachments

    /**
     * Rebuilds each attachment with the loading and uploaded flags cleared and its deletability
     * taken from the current status, matching by attachmentId within the same list. postValue
     * delivers on the main thread later, so attachmentsLive.value still holds the old list right
     * after this returns; a null list is posted as null.
     */
    fun updateAttachmentsDeletable() {
        val attachmentList = attachmentsLive.value?.toMutableList()

        attachmentList?.let { list ->
            getAttachments()?.forEach {
                val index = list.indexOfFirst { item -> it.attachmentId == item.attachmentId }
                if (index in list.indices) {
                    list[index] = it.copy(
                        isDeletable =
                        statusLive.value != SicknessStatus.DELETED &&
                                statusLive.value != SicknessStatus.CLOSED &&
                                statusLive.value != SicknessStatus.WITHDRAWN,
                        isLoading = false,
                        isUploaded = false
                    )
                }
            }
        }
        attachmentsLive.postValue(attachmentList)
    }

    /**
     * Reads currentStatus, a different field from the status that setRequest publishes to
     * statusLive.
     */
    fun getRequestStatus(): SicknessStatus? = request?.currentStatus

    /**
     * NEW and OPEN are always editable; RETURNED_TO_WORK only with the sickness request
     * permission.
     */
    fun canEditRequest(): Boolean = statusLive.value == SicknessStatus.NEW ||
            statusLive.value == SicknessStatus.OPEN ||
            (statusLive.value == SicknessStatus.RETURNED_TO_WORK && editAllowed)

    /**
     * Disables saving and shows loading; nothing in this method hides the loading again.
     */
    fun refreshAll() {
        setSavingEnabled(false)
        showLoading()
        loadBrands()
    }

    fun setSavingEnabled(enabled: Boolean) {
        saving = enabled
    }

    fun postSubmitEvent() {
        submitEventLive.value = Event(Unit)
    }

    fun postWithdrawEvent() {
        withdrawEventLive.value = Event(Unit)
    }

    fun postCancelEvent() {
        cancelEventLive.value = Event(Unit)
    }

    /**
     * INVALID when either date is missing, RequestValidator does not rate the text VALID, or no
     * reason is selected; VALID only when all three checks pass.
     */
    fun validateReason(requestReason: String) {
        requestValidationLive.value =
            if (!hasDates() || RequestValidator.validate(requestReason) != RequestValidator.RequestValidationStatus.VALID || getReason() == null)
                RequestValidationStatus.INVALID
            else
                RequestValidationStatus.VALID
    }

    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode =
        brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    /**
     * Needs a loaded request with an id, or the !! throws. Only the error path hides loading; on
     * success, loading stays shown after deleteResultLive is set.
     */
    fun deleteSicknessRequest() {
        showLoading()
        addLazyDisposable {
            sicknessManager.cancelSicknessRequest(getRequest()?.id!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    deleteResultLive.value = it
                }, {
                    it.printStackTrace()
                    hideLoading()
                })

        }
    }

    /**
     * The id is stored first, and uploadAttachments later uses its presence to choose
     * updateRequest over submitNewRequest.
     */
    fun loadSicknessDetails(requestId: Long) {
        requestIdLive.value = requestId

        showLoading()
        addLazyDisposable {
            sicknessManager.getSicknessRequest(requestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    detailsResultLive.value = it
                }, {
                    it.printStackTrace()
                    hideLoading()
                })
        }
    }

    /**
     * Both dates must be set or the !! throws; validateReason reports INVALID while either is
     * missing. The request carries the current attachment list, so URLs set by
     * replaceAttachmentUrl are included, and a missing reason is sent as id 0.
     */
    fun submitNewRequest() {
        showLoading()
        val startDateString = DatesUtil.formatDate(startDate!!, DATE_FORMAT)
        val endDateString = DatesUtil.formatDate(endDate!!, DATE_FORMAT)
        val attachments: MutableList<Attachment> = getAttachments().orEmpty().toMutableList()
        val sickness = SicknessRequest(
            startDate = startDateString,
            endDate = endDateString,
            absence = AbsenceType(AbsenceTypes.SICKNESS),
            reason = reasonText,
            reasonId = selectedReason?.id ?: 0,
            seen = true,
            attachments = attachments
        )
        addLazyDisposable {
            sicknessManager.createSicknessRequest(sickness)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    sendResultLive.value = it
                }, {
                    it.printStackTrace()
                    hideLoading()
                })
        }
    }

    /**
     * Missing dates are replaced by the current time. Unlike the other network calls here, both
     * outcomes hide loading.
     */
    fun getRequestAwareness() {
        showLoading()
        addDisposable(
            sicknessManager.checkAbsenceRequest(startDate ?: Date(), endDate ?: Date())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    detailsLive.value = it
                    handleValidationErrors(it)
                    hideLoading()
                }, {
                    hideLoading()
                })
        )
    }

    /**
     * With no attachments, or none that still have a local path and no URL, uploading is skipped
     * and the request is saved directly: a new request when no requestId is stored, otherwise an
     * update.
     */
    fun uploadAttachments(type: String) {
        showLoading()
        val currentAttachments = getAttachments()
        if (currentAttachments.isNullOrEmpty()) {
            if (requestIdLive.value == null) submitNewRequest() else updateRequest()
            return
        }
        val attachmentsToUpload: List<Attachment> = currentAttachments.filter {
            it.attachmentUrl.isEmpty() && it.filePath.isNotEmpty()
        }
        if (attachmentsToUpload.isEmpty()) {
            if (requestIdLive.value == null) submitNewRequest() else updateRequest()
            return
        }

        // Marks the pending entries as loading and not deletable before the uploads start.
        markAttachmentsUploading(attachmentsToUpload)

        // Starts from a success with no data and zips in one upload per pending attachment.
        // Example: with A and B pending, the list grows from empty to [A] and then to [A, B],
        // while the error merger keeps the first error met. If any upload Single itself fails, the
        // whole zip fails and only the error handler runs.
        var attachmentsObservable: Single<Response<List<Attachment>>> = Single.just(Response.success(null))
        attachmentsToUpload.forEach {
            attachmentsObservable = attachmentsObservable.zipWith(
                uploadAttachment(type, it),
                { response1, response2 -> Response.combine(response1,response2,{l1: List<Attachment>?, l2: Attachment? -> l1.orEmpty() + listOfNotNull(l2)},{err1,err2-> err1 ?: err2})}
                    )
        }

        // This path only publishes uploadResultLive and leaves loading shown; it does not call
        // submitNewRequest or updateRequest itself.
        addDisposable(
            attachmentsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    uploadResultLive.value = it
                }, {
                    it.printStackTrace()
                    hideLoading()
                })
        )
    }

    /**
     * Entries are matched by attachmentId, and ids not found in the list are skipped. The result
     * is posted, so it lands on the main thread after this call returns.
     */
    private fun markAttachmentsUploading(uploadingAttachments: List<Attachment>) {
        val attachmentList = attachmentsLive.value?.toMutableList()
        attachmentList?.let { list ->
            uploadingAttachments.forEach { uploadingAttachment ->
                val index = list.indexOfFirst { item -> uploadingAttachment.attachmentId == item.attachmentId }
                if (index in list.indices) {
                    list[index] = uploadingAttachment.copy(
                        isLoading = true,
                        isDeletable = false,
                    )
                }
            }
        }
        attachmentsLive.postValue(attachmentList)
    }

    /**
     * Builds from the passed attachment, not the list entry, so the flags set by
     * markAttachmentsUploading are replaced: the entry ends uploaded, not loading and not
     * deletable.
     */
    private fun replaceAttachmentUrl(attachment: Attachment, url: String) {
        val attachmentList = attachmentsLive.value?.toMutableList()

        attachmentList?.let { list ->
            val index = list.indexOfFirst { item -> attachment.attachmentId == item.attachmentId }
            if (index in list.indices) {
                list[index] = attachment.copy(
                    attachmentUrl = url,
                    isLoading = false,
                    isDeletable = false,
                    isUploaded = true
                )
            }
        }
        // The value is set directly because uploadAttachment's doOnSuccess runs on the main
        // thread, so each replacement sees the previous one.
        attachmentsLive.value = attachmentList
    }

    /**
     * Returns the upload with the list rewrite attached, so each success updates its entry as it
     * arrives, before the zip merges its response.
     */
    private fun uploadAttachment(type: String, it: Attachment): Single<Response<Attachment>> {
        // This runs in doOnSuccess, after observeOn, so it is on the main thread. A response with
        // no URL stores an empty string as the attachment's URL.
        return sicknessManager.uploadAttachment(type, it).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { response ->
            val url: String = response.data?.attachmentUrl ?: ""
            replaceAttachmentUrl(it, url)
        }
    }

    /**
     * Needs a loaded request with non-null id, startDate, endDate, attachmentsCount and reasonId,
     * or the matching !! throws. Dates, reason and reason id come from request, which the setters
     * keep current; attachmentsCount is taken from request, not from the current list.
     */
    fun updateRequest() {
        showLoading()
        val currentRequest = request
        val updatedRequest = ApiSicknessRequest(
            id = currentRequest?.id!!,
            startDate = currentRequest?.startDate!!,
            endDate = currentRequest?.endDate!!,
            status = currentRequest?.status,
            attachmentsCount = currentRequest?.attachmentsCount!!,
            submittedOn = currentRequest?.submittedOn,
            employer = currentRequest?.employer,
            employee = currentRequest?.employee,
            reason = currentRequest?.reason,
            reasonId = currentRequest?.reasonId!!,
            reasonOption = currentRequest?.reasonOption,
            absence = AbsenceType(AbsenceTypes.SICKNESS),
            seen = currentRequest?.seen,
            days = currentRequest?.days?.filterNotNull(),
            attachments = getAttachments()?.map {
                // Built from the current list, so uploaded entries carry the URL set by
                // replaceAttachmentUrl.
                ApiAttachments(
                    id = it.id,
                    attachmentUrl = it.attachmentUrl,
                    attachmentName = it.attachmentName,
                    type = it.type
                )
            }?.toMutableList()
        )

        addLazyDisposable {

            sicknessManager.updateSicknessRequest(updatedRequest.id, updatedRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        updateResultLive.value = it
                    }, {
                        it.printStackTrace()
                        hideLoading()
                    })

        }
    }

    enum class RequestValidationStatus { VALID, INVALID }

    companion object {
        /**
         * DATE_FORMAT is the string form stored on requests and sent with them;
         * DISPLAY_DATE_FORMAT is used only by the formatted date LiveData.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val DISPLAY_DATE_FORMAT = "MMM dd, yyyy"
        private const val MAX_ATTACHMENTS = 5
        /**
         * Per-file byte limit checked in addGalleryFiles: a file of 5,000,000 bytes passes and one
         * of 5,000,001 is dropped.
         */
        private const val MAX_FILE_SIZE = 5000000L
    }

}
