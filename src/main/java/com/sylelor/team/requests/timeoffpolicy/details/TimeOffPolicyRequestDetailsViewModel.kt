/*
 * Backs the screen for one time-off request: it decides whether the request can be edited, keeps
 * its attachment list, and deletes or saves the request. setRequest seeds the shared `request`
 * field and the `attachments` LiveData, and the count and can-add mediators follow that list. New
 * files enter through validateAndAddAttachment. uploadPendingAttachments marks pending items as
 * loading and uploads them as one zipped Single, and only a combined success calls
 * editTimeOffPolicyRequest, which sends the request with the current list. Results reach the
 * screen as LiveData, and one-time actions reach it as Event values.
 */
package com.sylelor.team.requests.timeoffpolicy.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.sylelor.team.absence.model.AbsencesStatus
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentMimeTypes
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentValidationStatus
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.FilesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.random.Random

@HiltViewModel
class TimeOffPolicyRequestDetailsViewModel @Inject constructor(
    private val absenceManager: AbsenceManager,
    private val brasaRioManager: BrasaRioManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Holds an empty Request until setRequest runs; delete and edit send whatever this field
     * holds.
     */
    private var request: Request = Request()

    fun setRequest(value: Request) {
        request = value
        // Clears the list first, so calling setRequest again does not duplicate entries.
        attachments.value = listOf()
        request.attachments.forEach {
            // Changes the Attachment objects of the passed request in place; they are deletable
            // only while the request awaits approval.
            it.isDeletable = value.status == AbsencesStatus.AWAITING_APPROVAL
            // Inserting at index 0 reverses the order, so request attachments [A, B, C] appear as
            // [C, B, A].
            addAttachmentFirst(it)
        }
        // Must run after `request` is assigned, because it reads the new start date and status.
        updateEditable()
    }

    fun getRequest() = request

    private val _editable = MutableLiveData<Boolean>()

    val editable: LiveData<Boolean> = _editable

    private fun updateEditable() {
        val startDate = DatesUtil.parseDate(request.startDate, "yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // `done` is true once the parsed start date is earlier than the current moment.
        val done = calendar.time.before(Date())
        // Branches are checked in order. A request whose employer id equals its user id is never
        // editable. A request awaiting approval is editable, and an approved one is editable only
        // while its start is still ahead. A request that has already started is not editable. If
        // no branch matches, such as a rejected request starting later, `_editable` keeps its
        // previous value, or null if it was never set.
        when {
            request.employer != null && request.employer!!.id == request.user.id -> {
                _editable.value = false
            }
            request.status.toString() == AbsencesStatus.AWAITING_APPROVAL.toString() ||
                (!done && request.status.toString() == AbsencesStatus.APPROVED.toString()) -> {
                _editable.value = true
            }
            done -> {
                _editable.value = false
            }
        }
    }

    private val _deleteResult = MutableLiveData<Response<*>>()
    val deleteResultLive: LiveData<Response<*>> = _deleteResult
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _editResult = MutableLiveData<Response<*>>()
    val editResultLive: LiveData<Response<*>> = _editResult

    private val attachments = MutableLiveData<List<Attachment>?>()
    private val attachmentsLive: LiveData<List<Attachment>?> = attachments
    /**
     * Mirrors the list size and emits null when the list itself is null.
     */
    private val attachmentCountMediator =
        MediatorLiveData<Int?>().also { it.addSource(attachmentsLive) { a -> it.value = a?.size } }

    /**
     * Starts as true and turns false once the list holds five or more items; a null list counts as
     * zero.
     */
    private val canAddAttachments =
        MediatorLiveData<Boolean>().also { it.value = true }.also { cas ->
            cas.addSource(attachments) {
                cas.value = (it?.size ?: 0) < 5
            }
        }

    /**
     * Builds a new list and assigns it, so observers get a fresh instance; the new attachment is
     * appended at the end.
     */
    private fun addAttachment(attachment: Attachment) = attachments.value.orEmpty()
        .toMutableList()
        .also { it.add(attachment) }
        .let { attachments.value = it }

    private fun addAttachmentFirst(attachment: Attachment) = attachments.value.orEmpty()
        .toMutableList()
        .also { it.add(0, attachment) }
        .let { attachments.value = it }

    /**
     * An out-of-range position leaves the contents unchanged, but the list is still reassigned and
     * observers are notified.
     */
    fun removeAttachment(position: Int) = currentAttachments
        .toMutableList()
        .also { if (position >= 0 && position < it.size) it.removeAt(position) }
        .let { attachments.value = it }

    private fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * The loading flag stays on until the delete call returns a result or fails.
     */
    fun deleteTimeOffPolicyRequest() {
        showLoading()
        addLazyDisposable {
            absenceManager.deleteAbsenceRequest(
                getRequest()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _deleteResult.value = it
                    // On error, loading is cleared and no result is emitted.
                    hideLoading()
                }, { e ->
                    e.printStackTrace()
                    hideLoading()
                })
        }
    }

    fun editTimeOffPolicyRequest() {
        showLoading()
        // `apply` writes the current attachment list into the stored request before sending. The
        // in-memory request therefore carries the edited list even when the update fails.
        addDisposable(
            absenceManager.updateAbsenceRequest(
                request.id,
                request.apply { this.attachments = attachmentsLive.value }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _editResult.value = it
                    hideLoading()
                }, { e ->
                    e.printStackTrace()
                    hideLoading()
                })
        )
    }

    /**
     * Reads an ISO-style timestamp with a literal 'Z' and renders it as weekday, month, day and
     * year.
     */
    fun formatSubmittedOn(submittedOn: String): String = DatesUtil.formatDate(
        DatesUtil.parseDate(submittedOn, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        "EEE, MMM dd, yyyy"
    )

    private val _attachmentValidation = MutableLiveData<AttachmentValidationStatus>()
    val attachmentValidation: LiveData<AttachmentValidationStatus>
        get() = _attachmentValidation

    val currentAttachments: List<Attachment>
        get() = attachments.value.orEmpty()

    val attachmentCount: LiveData<Int?>
        get() = attachmentCountMediator

    fun getAttachmentsLive(): LiveData<List<Attachment>?> = attachmentsLive
    fun getCanAddAttachments(): LiveData<Boolean> = canAddAttachments

    fun getEmployeeNameDisplayMode(): EmployeeSideNameDisplayMode {
        // Throws if no brand is selected or if the brand has no display mode.
        return brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode!!
    }

    /**
     * Each event carries the API error and a lambda that retries the same upload.
     */
    private val uploadErrorEvent = MutableLiveData<Event<Pair<ApiError, () -> Unit>>>()
    val uploadErrorEventLive: LiveData<Event<Pair<ApiError, () -> Unit>>> = uploadErrorEvent

    private val addAttachmentEvent = MutableLiveData<Event<Unit>>()
    val addAttachmentEventLive: LiveData<Event<Unit>> = addAttachmentEvent

    private val openPickerEvent = MutableLiveData<Event<Unit>>()
    val openPickerEventLive: LiveData<Event<Unit>> = openPickerEvent

    private val closeEvent = MutableLiveData<Event<Unit>>()
    val closeEventLive: LiveData<Event<Unit>> = closeEvent


    /**
     * Turns a plain yyyy-MM-dd date into month, day and year text.
     */
    fun formatDate(date: String): String {
        return DatesUtil.formatDateOptionalGmt(
            DatesUtil.parseDate(date, "yyyy-MM-dd"),
            "MMM dd, yyyy",
            false
        )
    }


    /**
     * Stores the uploaded URL and marks the attachment as uploaded and no longer deletable.
     */
    private fun setAttachmentUrl(item: Attachment, url: String) {
        // Sets the value from a copy of the current list. It is called on the main thread, so each
        // update starts from the latest list. Matching is by attachmentId rather than by position, so a reordered
        // or shortened list still hits the right entry, and an id that is no longer present is
        // skipped.
        this.attachments.value = attachments.value?.toMutableList()?.also { attachments ->
            attachments.indexOfFirst { it.attachmentId == item.attachmentId }.takeIf { i ->
                i >= 0 && i < attachments.size
            }?.let { index ->
                attachments[index] = item.copy(
                    attachmentUrl = url,
                    isLoading = false,
                    isDeletable = false,
                    isUploaded = true
                )
            }
        }
    }

    /**
     * Despite its name, this only sets isLoading on the matching entries, and ids not found are
     * skipped. postValue delivers the new list later on the main thread, and a null list is posted
     * as null.
     */
    private fun markAttachmentsUploaded(attachmentsToUpload: List<Attachment>) {
        this.attachments.postValue(attachments.value?.toMutableList()?.also { attachments ->
            attachmentsToUpload.forEach { t ->
                attachments.indexOfFirst { it.attachmentId == t.attachmentId }
                    .takeIf { i -> i >= 0 && i < attachments.size }?.let { index ->
                        attachments[index] = t.copy(isLoading = true)
                    }
            }
        })
    }

    /**
     * If the response has no data, the stored URL is an empty string.
     */
    private fun uploadAttachment(projectName: String, attachment: Attachment) =
        absenceManager.uploadAttachment(projectName, attachment).observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
            // Runs on the main thread inside the upload chain, which is why setAttachmentUrl sets
            // the value directly.
            setAttachmentUrl(attachment, it?.data?.attachmentUrl ?: "")
        }

    /**
     * Each zipWith waits for both the earlier chain and the next upload. With three pending files,
     * the mapper grows the data list to three entries, and errorMapper keeps the first error seen.
     * With nothing pending, the chain is only the seed response. If any upload throws, the whole
     * zip fails and the error branch runs.
     */
    private fun uploadAttachments(projectName: String, attachmentsToUpload: List<Attachment>) {
        // Chain the uploads and combine their responses into one
        var promise: Single<Response<List<Attachment>>> = Single.just(Response.success(null))
        attachmentsToUpload.forEach { attachment ->
            promise = promise.zipWith(uploadAttachment(projectName, attachment)) { first, attachmentResponse ->
                Response.combine(
                    r1 = first,
                    r2 = attachmentResponse,
                    mapper = { first, second ->
                        val list = first ?: listOf()
                        list + listOfNotNull(second)
                    },
                    errorMapper = { err1, err2 -> err1 ?: err2 }
                )
            }
        }
        promise
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading stays on here, because editTimeOffPolicyRequest turns it on again and
                // clears it when the save ends.
                if (it.isSuccess) {
                    editTimeOffPolicyRequest()
                } else {
                    hideLoading()
                    // Restores the per-item flags; errors that are not ApiError hide the spinner
                    // without emitting an event.
                    refreshAttachmentFlags()
                    (it.error as? ApiError)?.also { error ->
                        uploadErrorEvent.value = Event(
                            error to {
                                // The retry re-uploads the same list captured for this attempt,
                                // including items that already received a URL.
                                uploadAttachments(projectName, attachmentsToUpload)
                            }
                        )
                    }
                }
            }, {
                it.printStackTrace()
                hideLoading()
                refreshAttachmentFlags()
            })
            .also(::addDisposable)
    }

    /**
     * Clears the loading flag of every attachment and lets it be deleted again
     * while the request is awaiting approval.
     */
    fun refreshAttachmentFlags() {
        // Uses postValue, so it can be called from a background thread; ids no longer in the list
        // are skipped.
        this.attachments.postValue(attachments.value?.toMutableList()?.also { attachments ->
            currentAttachments.forEach { t ->
                attachments.indexOfFirst {
                    it.attachmentId == t.attachmentId
                }.takeIf { i -> i >= 0 && i < attachments.size }?.also { i ->
                    attachments[i] = t.copy(
                        isLoading = false,
                        isDeletable = request.status == AbsencesStatus.AWAITING_APPROVAL
                    )
                }
            }
        })
    }

    /**
     * Each call stores a new Event, so repeated taps still notify observers.
     */
    fun requestAddAttachment() {
        addAttachmentEvent.value = Event(Unit)
    }

    fun requestOpenPicker() {
        openPickerEvent.value = Event(Unit)
    }

    fun requestClose() {
        closeEvent.value = Event(Unit)
    }

    /**
     * Uploads the attachments that have no URL yet; the request is saved once all uploads succeed.
     */
    fun uploadPendingAttachments(type: String) {
        showLoading()
        // An attachment counts as pending while its URL is empty; `type` is passed on as the
        // upload's project name.
        val attachmentsToUpload = currentAttachments.filter { it.attachmentUrl.isEmpty() }
        markAttachmentsUploaded(attachmentsToUpload)
        uploadAttachments(type, attachmentsToUpload)
    }

    /**
     * Checks run in order: empty path, size, count, then MIME type. For example, a 6,000,000-byte
     * file is reported as LARGE_ATTACHMENT even when five attachments already exist.
     */
    fun validateAndAddAttachment(fileAttachment: AttachmentsActivity.AttachmentFile) {

        if (fileAttachment.filepath.isEmpty()) {
            _attachmentValidation.value = AttachmentValidationStatus.MISSING_URI_OR_FILE_PATH
            return
        }

        val file = File(fileAttachment.filepath)

        // File.length() returns 0 for a missing file, so a nonexistent path passes this check.
        if (file.length() > 5000000) {
            _attachmentValidation.value = AttachmentValidationStatus.LARGE_ATTACHMENT
            return
        }

        if (currentAttachments.size >= 5) {
            _attachmentValidation.value = AttachmentValidationStatus.MAX_ATTACHMENT_COUNT
            return
        }

        // A file is accepted when its MIME type string contains any entry name, ignoring case; the
        // first match adds the file and stops the loop.
        AttachmentMimeTypes.entries.forEach {
            if (FilesUtils.getMimeType(file)?.contains(it.name, ignoreCase = true) == true) {
                addAttachment(
                    Attachment(
                        attachmentId = Random.nextLong(),
                        attachmentName = fileAttachment.filename,
                        filePath = fileAttachment.filepath
                    )
                )
                _attachmentValidation.value = AttachmentValidationStatus.VALID
                return
            }
        }

        _attachmentValidation.value = AttachmentValidationStatus.INVALID_ATTACHMENT_FORMAT
    }

    fun trackWithdrawRequest() {
        // Records a withdraw-request analytics event.
        brasaRioManager.trackEvent(BrasaRioXEvent.PTO_WITHDRAW_REQUEST)
    }

    companion object

}
