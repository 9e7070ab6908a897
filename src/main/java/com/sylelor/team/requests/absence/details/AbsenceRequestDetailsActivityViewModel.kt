/*
 * Backs the details screen of one absence request. It holds the request and derives from it
 * whether it can still be edited, its length in days, the approved paid amount and the adoption
 * and neonatal flags, publishing each through LiveData. It also keeps the attachment list, from
 * which the count and the under-five limit follow, and it turns files chosen after a pick, camera
 * or file event into new local entries. Submitting uploads every entry that has a file path but no
 * URL, marking them as loading and swapping in each returned URL. Edit and delete go to
 * AbsenceManager on the io scheduler and deliver their Response on the main thread, and each one
 * sets the loading flag first.
 */
package com.sylelor.team.requests.absence.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.AbsencesStatus
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.requests.CountryCode
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * Hilt injects the three managers. Every Rx subscription made here is handed to
 * DisposableViewModel through addDisposable or addLazyDisposable.
 */
@HiltViewModel
class AbsenceRequestDetailsActivityViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Set only by updateStatusFlags. In one case it is left untouched, so it can stay null until a
     * refresh decides.
     */
    val editable = MutableLiveData<Boolean>()
    private val pending = MutableLiveData<Boolean>()
    /**
     * Setting a request refreshes awaitingApproval and marks each attachment deletable only while
     * the request awaits approval. It then prepends every attachment onto the current list. The
     * last attachment of value therefore ends up first, and entries already in the list stay after
     * them.
     */
    var request = Request()
        set(value) {
            field = value
            awaitingApproval = value.status == AbsencesStatus.AWAITING_APPROVAL
            for (attachment in value.attachments) {
                with(attachment) {
                    isDeletable = this@AbsenceRequestDetailsActivityViewModel.request.status == AbsencesStatus.AWAITING_APPROVAL
                }
                prependAttachment(attachment)
            }
        }

    /**
     * Inclusive day count from updateDuration, so a request that starts and ends on the same day
     * gives 1.
     */
    val durationDays = MutableLiveData<Int>()
    /**
     * Only written for approved requests, so for any other status it keeps its earlier value or
     * stays null.
     */
    val amountText = MutableLiveData<String>()

    /**
     * Read once when the view model is built. A later change of selected brand does not update it.
     */
    val isIreland = brandsManager.getSelectedBrand()?.countryCode == CountryCode.IE

    /**
     * True once the parsed start date lies before the current time. updateStatusFlags sets it
     * before reading it.
     */
    private val started = MutableLiveData<Boolean>()

    private var awaitingApproval = false
    /**
     * Mirrors the last value passed to setAdopting. Nothing else here reads it.
     */
    private var adopting = false

    private val adoptingData = MutableLiveData<Boolean>()
    val adoptingLiveData: LiveData<Boolean> = adoptingData

    private val loading = MutableLiveData<Boolean>()

    private val pick = MutableLiveData<Event<Unit>>()
    private val camera = MutableLiveData<Event<Unit>>()
    private val file = MutableLiveData<Event<Unit>>()
    val attachments = MutableLiveData<List<Attachment>>()
    private val uploadResult = MutableLiveData<Response<List<Attachment>>>()

    /**
     * Follows the attachment list size. A null list sets the count to null, not 0.
     */
    private val attachmentCount = MediatorLiveData<Int>().apply {
        value = 0
    }

    /**
     * True while the list holds fewer than 5 entries: 4 gives true, 5 gives false. A null list
     * counts as 0. addGalleryFiles does not check this value.
     */
    private val canAddAttachment = MediatorLiveData<Boolean>().apply {
        value = true
    }

    private val attachmentsValid = MediatorLiveData<Event<Unit>>()

    /**
     * Carries validation errors as one-shot Events, so a rotated screen does not show the same
     * error again.
     */
    private val validationErrorLiveData = MutableLiveData<Event<List<NewAbsenceRequestActivityViewModel.ValidationError>>>()

    private val editResult = MutableLiveData<Response<*>>()

    private val adoptionFlaglivedata = MutableLiveData<Boolean>()
    private val neonatalFlaglivedata = MutableLiveData<Boolean>()

    private val deleteLiveData = MutableLiveData<Response<*>>()
    val deleteResultLiveData: MutableLiveData<Response<*>> = deleteLiveData

    private val absenceRequestLiveData = MutableLiveData<Request>()

    val isAwaitingApproval: Boolean get() = awaitingApproval
    val loadingLiveData get() = loading
    val attachmentCountLiveData: LiveData<Int> get() = attachmentCount
    val canAddAttachmentLiveData: LiveData<Boolean> get() = canAddAttachment
    val attachmentsLiveData: LiveData<List<Attachment>> get() = attachments
    /**
     * Snapshot of the current list, which may be null.
     */
    val attachmentList get() = attachments.value
    val uploadResultLiveData: LiveData<Response<List<Attachment>>> get() = uploadResult
    val pickEventLiveData: LiveData<Event<Unit>> get() = pick
    val cameraEventLiveData: LiveData<Event<Unit>> get() = camera
    val fileEventLiveData: LiveData<Event<Unit>> get() = file

    val validationErrorsLiveData: LiveData<Event<List<NewAbsenceRequestActivityViewModel.ValidationError>>> = validationErrorLiveData
    val editResultLiveData: LiveData<Response<*>> = editResult
    val adoptionFlag: LiveData<Boolean> = adoptionFlaglivedata
    val neonatalFlag: LiveData<Boolean> = neonatalFlaglivedata

    private val reloadRequestEvent = MutableLiveData<Event<Unit>>()
    val reloadRequestAction: LiveData<Event<Unit>> = reloadRequestEvent

    private val attachmentRequired = MutableLiveData<Boolean>(false)
    val attachmentRequiredLiveData: LiveData<Boolean> = attachmentRequired

    // A request approved by its own user was made by a manager
    val isEmployee: Boolean
        get() = request.employer == null || request.employer.id != request.user.id

    /**
     * Falls back to first-name-last-name when no brand is selected or the brand sets no mode.
     */
    val employeeSideNameDisplayMode
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
                ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    /**
     * The sources are registered here, so the derived values only update while someone observes
     * them, as MediatorLiveData requires.
     */
    init {
        attachmentCount.addSource(attachments) {
            attachmentCount.value = it?.size
        }
        canAddAttachment.addSource(attachments) {
            canAddAttachment.value = (it?.size ?: 0) < 5
        }

        attachmentsValid.addSource(attachments) {
            Event(Unit)
        }
    }

    /**
     * Chains one upload per attachment with zipWith, starting from a successful Response with null
     * data. The data lambda appends each uploaded attachment, and the error lambda keeps the first
     * non-null error. With A then B, the data grows null, then [A], then [A, B]. With an empty
     * list, the starting Response is published unchanged.
     */
    private fun uploadAttachments(attachmentType: String, attachments: List<Attachment>) {
        val stock = Response.success<List<Attachment>>(null)
        var uploading = Single.just(stock)
        for (attachment in attachments) {
            val singleAttachment = uploadAttachment(attachmentType, attachment)
            uploading = uploading.zipWith(singleAttachment) { r1, r2 ->
                Response.combine(r1, r2, { uploaded, added ->
                    (uploaded ?: listOf()) + listOfNotNull(added)
                }) { error1, error2 -> error1 ?: error2 }
            }
        }

        // If the combined Response fails, progress is hidden and the entries are reset before it
        // is published. On success the loading flag stays set, and only uploadResult changes. A
        // thrown error is not published at all.
        addDisposable(
            uploading.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess.not()) {
                            hideUploadingProgress()
                            clearUploadStatus()
                        }
                        uploadResult.value = response
                    }
                ) { obj: Throwable ->
                    obj.printStackTrace()
                    hideUploadingProgress()
                    clearUploadStatus()
                }
        )
    }

    /**
     * Builds a new list rather than mutating the old one, so observers receive a new value.
     */
    private fun prependAttachment(attachment: Attachment) {
        val attachmentsValue = attachments.value ?: emptyList()
        val mutableAttachmentsValue = attachmentsValue.toMutableList().apply {
            add(0, attachment)
        }
        attachments.value = mutableAttachmentsValue
    }

    /**
     * A non-empty fileName replaces the name of every accepted file, not just the first. Each
     * entry gets a random Long id, which later calls use to find it in the list.
     */
    fun addGalleryFiles(galleryFiles: Array<AttachmentsActivity.AttachmentFile>, fileName: String = "") {
        if (galleryFiles.isEmpty()) return

        val validationErrors = mutableListOf<NewAbsenceRequestActivityViewModel.ValidationError>()
        val validAttachments = mutableListOf<AttachmentsActivity.AttachmentFile>()

        // Files over 5,000,000 bytes are left out
        for (galleryFile in galleryFiles) {
            // File.length returns 0 for a path that does not exist, so such a path passes this
            // check.
            if (getFileLength(galleryFile.filepath) <= 5000000) {
                validAttachments.add(galleryFile)
            }
        }

        // A single ATTACHMENT_MAX_SIZE_EXCEEDED error covers any number of dropped files. The
        // accepted ones are still added.
        if (validAttachments.size != galleryFiles.size) {
            validationErrors.add(NewAbsenceRequestActivityViewModel.ValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED)
            validationErrorLiveData.value = Event(validationErrors)
        }

        for (validAttachment in validAttachments) {
            val attachmentFileName =
                if (fileName.isEmpty()) validAttachment.filename else fileName

            // Prepending one by one reverses the order: for files [x, y] the list starts with y,
            // then x.
            prependAttachment(
                Attachment(
                    filePath = validAttachment.filepath,
                    attachmentName = attachmentFileName,
                    attachmentId = Random.nextLong(),
                    type = ApiAttachments.Type.DEFAULT
                )
            )
        }
    }

    /**
     * On success only deleteLiveData changes, and the loading flag stays set. On error, progress
     * is hidden and nothing is published.
     */
    fun deleteAbsenceRequest() {
        showUploadingProgress()
        absenceRequestLiveData.value = request
        addLazyDisposable {
            absenceManager.deleteAbsenceRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> deleteLiveData.value = response },
                    { e ->
                        e.printStackTrace()
                        hideUploadingProgress()
                    }
                )
        }
    }

    fun editAbsenceRequest() {
        showUploadingProgress()
        val id = request.id
        // The current attachment list, including entries not yet uploaded, is written onto the
        // request before it is sent.
        request.attachments = attachments.value

        addDisposable(
            absenceManager.updateAbsenceRequest(id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r ->
                        editResult.value = r
                        hideUploadingProgress()
                    },
                    { e ->
                        e.printStackTrace()
                        hideUploadingProgress()
                    }
                )
        )
    }

    fun formatSubmittedOn(submittedOn: String): String {
        // Expects a UTC timestamp with milliseconds and a literal Z. It is shown as the weekday,
        // month, day and year.
        val submitOnDate = DatesUtil.parseDate(submittedOn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return DatesUtil.formatDate(submitOnDate, "EEE, MMM dd, yyyy")
    }

    /**
     * The adoption flag is true only when adopting is true and the type is one of the four
     * adoption-related types. The neonatal flag needs NEONATAL as well. PATERNITY_ADOPTION with
     * adopting true gives adoption true and neonatal false.
     */
    fun setAdopting(adopting: Boolean) {
        this.adopting = adopting
        adoptingData.value = adopting
        adoptionFlaglivedata.value =
            (request.absence.absenceType == AbsenceTypes.SHARED_PARENTAL_ADOPTION ||
                    request.absence.absenceType == AbsenceTypes.PATERNITY_ADOPTION ||
                    request.absence.absenceType == AbsenceTypes.ADOPTION ||
                    request.absence.absenceType == AbsenceTypes.NEONATAL) &&
                    adopting
        neonatalFlaglivedata.value =
            (request.absence.absenceType == AbsenceTypes.NEONATAL) && adopting
    }

    fun initialize() {
        refreshDetails()
    }

    fun reloadRequest() {
        refreshDetails()
    }

    fun setAttachmentRequired(required: Boolean) {
        attachmentRequired.value = required
    }

    /**
     * Replaces the whole list with the request's attachments, or with an empty list when they are
     * null.
     */
    fun initNewFilesToUpload() {
        attachments.value = request.attachments.orEmpty()
    }

    /**
     * Each call returns a new LiveData holding the start date as it is now. It does not follow
     * later changes to request.
     */
    fun getRequestFormattedStartDate(): LiveData<String> = MutableLiveData(formatDate(request.startDate))

    /**
     * initialize and reloadRequest both end up here. The two steps read the request independently
     * of each other.
     */
    fun refreshDetails() {
        updateStatusFlags()
        updateDuration()
    }

    private fun updateDuration() {
        val startDate = DatesUtil.parseDate(request.startDate, "yyyy-MM-dd")
        val endDate = DatesUtil.parseDate(request.endDate, "yyyy-MM-dd")

        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = startDate
        cal2.time = endDate
        // Days.daysBetween excludes the end day, so 1 is added. Monday to Friday gives 4 + 1 = 5.
        val days = 1 + Days.daysBetween(LocalDate(cal1), LocalDate(cal2)).days
        durationDays.value = days

        if (request.status == AbsencesStatus.APPROVED) {
            // At least one and at most two decimals: 3 gives "3.0", 1.5 gives "1.5" and 2.346
            // gives "2.35".
            val df = DecimalFormat("0.0#")
            amountText.value = df.format(request.paidAmount.amount)
        }
    }

    private fun updateStatusFlags() {
        val cal = Calendar.getInstance()
        cal.time = DatesUtil.parseDate(request.startDate, "yyyy-MM-dd")
        started.value = cal.time.before(Date())

        // A request whose employer is its own user is never editable, whatever its status or
        // dates.
        if (request.employer != null && request.employer.id == request.user.id) {
            editable.value = false
            return
        }

        // Statuses are compared by their string form. Awaiting approval gives true, and approved
        // but not started gives true. Started with any other status gives false. A status that is
        // neither, on a request not yet started, leaves editable unchanged.
        if (request.status.toString() == AbsencesStatus.AWAITING_APPROVAL.toString() || (!started.value!! && request.status.toString() == AbsencesStatus.APPROVED.toString())) {
            editable.value = true
        } else if (started.value!!) {
            editable.value = false
        }
    }

    private fun getFileLength(filepath: String) = File(filepath).length()

    private fun replaceAttachmentUrl(attachment: Attachment, url: String) {
        AndroidSchedulers.mainThread().scheduleDirect {
            val mutableAttachments = attachments.value?.toMutableList()
            val index =
                mutableAttachments?.indexOfFirst { anAttachment -> anAttachment.attachmentId == attachment.attachmentId }
                    ?: -1
            // When no entry has the id, the list is set again without changes.
            if (mutableAttachments != null && index in 0 until mutableAttachments.size) {
                mutableAttachments[index] = attachment.copy(
                    attachmentUrl = url,
                    isDeletable = false,
                    isLoading = false,
                    isUploaded = true
                )
            }
            // This can be called off the main thread, so the read and update run on the main
            // thread, one after another. When the list was null, null is set.
            attachments.value = mutableAttachments
        }
    }

    /**
     * Uses the copy from toUpload, not the list entry, as the base. postValue applies the change
     * later on the main thread, not at once.
     */
    private fun markAttachmentsPending(toUpload: List<Attachment>) {
        val mutableAttachments = attachments.value?.toMutableList()
        for (attachment in toUpload) {
            val index =
                mutableAttachments?.indexOfFirst { anAttachment -> anAttachment.attachmentId == attachment.attachmentId }
                    ?: -1
            if (mutableAttachments != null && index in 0 until mutableAttachments.size) {
                mutableAttachments[index] = attachment.copy(isDeletable = false, isLoading = true)
            }
        }
        attachments.postValue(mutableAttachments)
    }

    private fun showUploadingProgress() {
        loading.value = true
    }

    fun hideUploadingProgress() {
        loading.value = false
    }

    /**
     * Resets every entry, uploaded ones too, to not loading. It sets deletable from the request
     * status, so for an approved request all entries become non-deletable.
     */
    fun clearUploadStatus() {
        val mutableAttachments = attachments.value?.toMutableList()
        attachmentList?.forEach { attachment ->
            val index = mutableAttachments?.indexOfFirst { anAttachment ->
                anAttachment.attachmentId == attachment.attachmentId
            } ?: -1
            if (mutableAttachments != null && index in 0 until mutableAttachments.size) {
                val isAwaitingApproval = request.status == AbsencesStatus.AWAITING_APPROVAL
                mutableAttachments[index] = attachment.copy(
                    isDeletable = isAwaitingApproval,
                    isLoading = false
                )
            }
        }
        attachments.postValue(mutableAttachments)
    }

    fun emitPickEvent() {
        pick.value = Event(Unit)
    }

    fun emitFileEvent() {
        file.value = Event(Unit)
    }

    fun emitCameraEvent() {
        camera.value = Event(Unit)
    }

    /**
     * An index outside the list is ignored, but the list is still set again. A null list becomes
     * empty.
     */
    fun removeAttachment(index: Int) {
        val attachments = attachments.value.orEmpty().toMutableList()
        if (index in 0 until attachments.size) {
            attachments.removeAt(index)
        }
        this.attachments.value = attachments
    }

    fun trackWithdrawRequest() {
        brasaRioManager.trackEventWithParams(BrasaRioXEvent.ABSENCE_WITHDRAW_REQUEST)
    }

    fun submitAttachments(attachmentType: String) {
        showUploadingProgress()
        // Only local entries with no URL are sent. In a list of three where one already has a URL,
        // two are uploaded.
        val attachments = attachmentList
            ?.filter { attachment -> attachment.attachmentUrl.isEmpty() && attachment.filePath.isNotEmpty() }
            .orEmpty()
        markAttachmentsPending(attachments)

        uploadAttachments(attachmentType, attachments)
    }

    private fun uploadAttachment(attachmentType: String, attachment: Attachment): Single<Response<Attachment>> {
        // Each resulting Response feeds the zip in uploadAttachments.
        return absenceManager.uploadAttachment(attachmentType, attachment)
            .doOnSuccess { response ->
                val attachmentURL = response?.data?.attachmentUrl
                // This runs on the upload's thread, which is why replaceAttachmentUrl moves its
                // update to the main thread. A missing URL is stored as an empty string.
                replaceAttachmentUrl(attachment, attachmentURL ?: "")
            }
    }

    fun formatDate(date: String): String {
        // Shows a yyyy-MM-dd date as abbreviated month, two-digit day and year.
        return DatesUtil.formatDateOptionalGmt(DatesUtil.parseDate(date, "yyyy-MM-dd"), "MMM dd, yyyy", false)
    }

    companion object
}
