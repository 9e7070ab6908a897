/*
 * Holds the attachment list for one checklist subtask, checks newly picked gallery files and
 * uploads them, while subclasses supply the network calls for loading, deleting, uploading single
 * files and sending the final path list. initialize stores the ids and the baseline attachments
 * and starts a load. Picked files become local items at the top of the list.
 * uploadPendingAttachments then uploads them, sends all paths, and either emits a submit event or
 * restores the items and posts an error. The UI observes one-shot Event LiveData for picker
 * requests, errors and submit, and Boolean LiveData for loading, refreshing and submitting.
 */
package com.sylelor.team.logbook.attachment.subtask

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.R
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentPath
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.Event
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTimeZone
import java.io.File
import java.util.Random
import java.util.TimeZone

abstract class AbstractAddAttachmentViewModel(private val brandsManager: BrandsManager) : DisposableViewModel() {

    companion object {

        /**
         * Per-file limit in bytes, compared against File.length() of each picked path.
         */
        private const val DEFAULT_ATTACHMENT_MAX_SIZE_BYTES = 100_000_000L

        private const val DEFAULT_ATTACHMENT_MAX_COUNT = 10
    }

    /**
     * Set only by initialize. When true, canAddMore returns false.
     */
    private var locked = false

    private val requestGallery = MutableLiveData<Event<Unit>>()

    val galleryRequested: LiveData<Event<Unit>>
        get() = requestGallery

    private val requestCamera = MutableLiveData<Event<Unit>>()

    val cameraRequested: LiveData<Event<Unit>>
        get() = requestCamera

    private val requestFile = MutableLiveData<Event<Unit>>()

    val fileRequested: LiveData<Event<Unit>>
        get() = requestFile

    private val requestLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = requestLoading

    private val requestRefreshing = MutableLiveData<Boolean>()

    val isRefreshing: LiveData<Boolean>
        get() = requestRefreshing

    private val requestError = MutableLiveData<Event<ApiError?>>()

    val error: LiveData<Event<ApiError?>>
        get() = requestError

    /**
     * Starts as an empty list rather than null, so reads before the first load see no items.
     */
    private val requestItems = MutableLiveData<List<LogbookAttachmentItem>>(emptyList())

    val items: LiveData<List<LogbookAttachmentItem>>
        get() = requestItems

    private val requestInvalidAttachments = MutableLiveData<Event<List<AttachmentValidationError>>>()

    val invalidAttachments: LiveData<Event<List<AttachmentValidationError>>>
        get() = requestInvalidAttachments

    private val requestSubmit = MutableLiveData<Event<Unit>>()

    val submitRequested: LiveData<Event<Unit>>
        get() = requestSubmit

    /**
     * Seeded with false, so isSubmitting is false before any submit starts.
     */
    private val requestSubmitProcessing = MutableLiveData(false)

    val menuStateLive: LiveData<Boolean>
        get() = requestSubmitProcessing

    protected var checkListId: Long? = null
        private set

    protected var subTaskId: Long? = null
        private set

    protected var attachments: List<MediaItem>? = null
        private set

    /**
     * Uses setValue, so it must run on the main thread. Index 0 puts the newest pick first.
     */
    private fun prependItem(attachment: LogbookAttachmentItem) {
        val newItems = items.value.orEmpty().toMutableList()
        newItems.add(0, attachment)
        requestItems.value = newItems
    }

    private fun fileSize(filepath: String): Long = File(filepath).length()

    /**
     * Matches on itemId, unlike the other helpers, which match on id. If no entry matches, the
     * same list is posted back unchanged. postValue applies the list later on the main thread, so
     * an immediate read of items.value still returns the old list.
     */
    private fun replaceItem(attachment: MediaItem) {
        val newItems = items.value?.toMutableList()
        val index = newItems?.indexOfFirst { it.itemId == attachment.itemId } ?: -1
        if (newItems != null && index in newItems.indices)
            newItems.set(index, attachment)
        requestItems.postValue(newItems)
    }

    /**
     * Only MediaItem entries with a matching id are changed. Ids not in the list are skipped. The
     * result is posted as one new list.
     */
    private fun markUploading(attachmentsToUpload: List<MediaItem>) {
        val newItems = items.value?.toMutableList()
        attachmentsToUpload.forEach { item ->
            val index = newItems?.indexOfFirst { it is MediaItem && it.id == item.id } ?: -1
            if (newItems != null && index in newItems.indices)
                newItems.set(index, (newItems[index] as MediaItem).copy(isDeletable = false, isLoading = true, isUploaded = false))
        }
        requestItems.postValue(newItems)
    }

    /**
     * Leaves isUploaded as it was, so items that already have a URL keep that flag.
     */
    private fun clearUploading(attachmentsToUpload: List<MediaItem>) {
        val newItems = items.value?.toMutableList()
        attachmentsToUpload.forEach { item ->
            val index = newItems?.indexOfFirst { it is MediaItem && it.id == item.id } ?: -1
            if (newItems != null && index in newItems.indices)
                newItems.set(index, (newItems[index] as MediaItem).copy(isDeletable = true, isLoading = false))
        }
        requestItems.postValue(newItems)
    }

    // Zips all uploads into one response that collects the uploaded paths and keeps the first error
    private fun uploadAll(attachmentsToUpload: List<MediaItem>): Single<Response<List<AttachmentPath>>> {
        // The seed is a success with null data. orEmpty in the merge lambda turns that into an
        // empty list. For two uploads returning p1 and p2, the list grows [] to [p1] to [p1, p2].
        // With no pending items, the seed itself is returned.
        var lastResponse: Single<Response<List<AttachmentPath>>> = Single.just(Response.success(null))
        attachmentsToUpload.forEach { lastResponse = lastResponse.zipWith(uploadAttachment(it)) { r1, r2 -> Response.combine(r1, r2, { l, p -> l.orEmpty() + listOfNotNull(p) }, { ea, eb -> ea ?: eb}) }  }
        return lastResponse
    }

    /**
     * Only non-deleted media items count. With 9 active items and the limit of 10, one more may be
     * added.
     */
    fun canAddMore(): Boolean {
        val activeItems = getActiveMediaItems().orEmpty()
        return activeItems.size < DEFAULT_ATTACHMENT_MAX_COUNT && !locked
    }

    /**
     * Nothing happens for an empty call. Checks run count first, then size, and each failure posts
     * a single error and adds no file.
     */
    fun addGalleryFiles(vararg galleryFiles: AttachmentsActivity.AttachmentFile) {
        if (galleryFiles.isEmpty())
            return
        val validationErrors = mutableListOf<AttachmentValidationError>()
        val activeItems = getActiveMediaItems().orEmpty()
        // A batch that would go past the limit is rejected as a whole, so the count never ends up
        // above the maximum.
        if (activeItems.size + galleryFiles.size > DEFAULT_ATTACHMENT_MAX_COUNT) {
            validationErrors.add(AttachmentValidationError.ATTACHMENT_MAX_COUNT_EXCEEDED)
            requestInvalidAttachments.value = Event(validationErrors)
            return
        }

        // Any one oversized file rejects the whole batch. With three files where one is
        // 150,000,000 bytes, the difference set has one entry and nothing is added.
        val acceptedBySize = galleryFiles.filter { fileSize(it.filepath) <= DEFAULT_ATTACHMENT_MAX_SIZE_BYTES }
        if ((galleryFiles.toList() - acceptedBySize.toSet()).isNotEmpty()) {
            validationErrors.add(AttachmentValidationError.ATTACHMENT_MAX_SIZE_EXCEEDED)
            requestInvalidAttachments.value = Event(validationErrors)
            return
        }

        galleryFiles.forEach {
            // The random long is drawn per file, so picking the same path twice still gives two
            // different ids. The Int hash is widened to Long before the addition.
            val id = it.filepath.hashCode() + Random().nextLong()
            val title = it.filename
            val filepath = it.filepath
            val mimeType = it.mimeType ?: ""
            val type = AttachmentType.getByMimeType(mimeType)
            val newItem = LogbookAttachmentItem.createMediaItem(id, title, type, filePath = filepath)
            prependItem(newItem)
        }
    }

    /**
     * The delete runs on the io scheduler and its result is handled on the main thread. A success
     * without data is treated like a failure and posts its error. A thrown error is only printed.
     */
    fun deleteAttachment(attachmentId: Long) {
        addLazyDisposable {
            deleteRemoteAttachment(attachmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.isSuccess && it.data != null)
                        // The subclass's success data must be a MediaItem for this cast to work.
                        replaceItem(it.data as MediaItem)
                    else
                        postError(it.error)
                }, { it.printStackTrace() })
        }
    }

    fun findMediaItem(attachmentId: Long): MediaItem? {
        val allItems = items.value ?: return null
        return allItems.filterIsInstance<MediaItem>().find { it.id == attachmentId }
    }

    /**
     * Uses the selected brand's zone name through Joda-Time. If the lookup throws, the JVM default
     * zone is used.
     */
    fun getTimeZone(): TimeZone =
        runCatching { DateTimeZone.forID(brandsManager.getSelectedBrand()?.timezoneName) }.getOrNull()?.toTimeZone() ?: TimeZone.getDefault()

    /**
     * Only counts are compared. With 3 active items against 2 non-deleted baseline attachments,
     * this returns true. A swap that keeps the count equal returns false. If attachments was never
     * set while items exists, null differs from the count and the result is true.
     */
    fun hasPendingChanges(): Boolean {
        val added = getActiveMediaItems()?.count()
        val removed = attachments?.count { it.info?.deleted != true }
        return added != removed
    }

    fun isSubmitting(): Boolean = menuStateLive.value == true

    abstract fun deleteRemoteAttachment(attachmentId: Long): Single<out Response<*>>

    abstract fun uploadAttachment(attachment: MediaItem): Single<Response<AttachmentPath>>

    abstract fun uploadPaths(attachmentPaths: List<AttachmentPath>): Single<out Response<*>>

    abstract fun loadAttachments(forceRefresh: Boolean)

    /**
     * Items whose info is null, meaning local or newly uploaded ones, count as active.
     */
    fun getActiveMediaItems(): List<LogbookAttachmentItem>? =
        items.value?.filter { it is MediaItem && it.info?.deleted != true }

    /**
     * The mapped AttachmentInfo list becomes the baseline that hasPendingChanges compares against.
     * The first load is non-forced, so it shows the loading state rather than the refresh state.
     */
    fun initialize(checkListId: Long, subTaskId: Long, attachment: List<AttachmentInfo>?, isLocked: Boolean) {
        this.checkListId = checkListId
        this.subTaskId = subTaskId
        locked = isLocked
        attachments = attachment?.map { LogbookAttachmentItem.mediaItemFromAttachment(it) }
        loadAttachments(forceRefresh = false)
    }

    fun getIsLoading(): Boolean =
        isLoading.value == true

    fun isLocked(): Boolean =
        locked

    protected fun stopLoading() {
        requestLoading.value = false
        requestRefreshing.value = false
    }

    protected fun updateItemUrl(attachment: MediaItem, url: String) {
        val newItems = items.value?.toMutableList()
        val index = newItems?.indexOfFirst { it is MediaItem && it.id == attachment.id } ?: -1
        if (newItems != null && index in newItems.indices) {
            val existing = newItems.get(index)  as MediaItem
            newItems.set(index, existing.copy(attachmentUrl = url, isDeletable = false, isLoading = false, isUploaded = true))
        }
        requestItems.postValue(newItems)
    }

    protected fun setItems(mutableList: List<LogbookAttachmentItem>) {
        requestItems.value = mutableList
    }

    protected fun postError(error: ApiError?) {
        requestError.value = Event(error)
    }

    /**
     * Exactly one indicator is on. true shows pull-to-refresh, false shows the loading state.
     */
    protected fun updateRefreshState(forceRefresh: Boolean) {
        requestLoading.value = !forceRefresh
        requestRefreshing.value = forceRefresh
    }

    fun startSubmitting() {
        requestSubmitProcessing.value = true
    }

    fun requestGallery() {
        requestGallery.value = Event(Unit)
    }

    fun requestFiles() {
        requestFile.value = Event(Unit)
    }

    fun requestCamera() {
        requestCamera.value = Event(Unit)
    }

    /**
     * The forced reload replaces local items with the server state after a submit.
     */
    fun finishSubmitting() {
        requestSubmitProcessing.value = false
        loadAttachments(forceRefresh = true)
    }

    /**
     * Removal uses equality. The submitting flag stays true only while some item still has a file
     * path but no URL. If the last pending file is removed during a submit, the flag turns false.
     */
    fun removeItem(attachment: LogbookAttachmentItem) {
        val items = items.value.orEmpty().toMutableList()
        items.remove(attachment)
        val stillRemaining = items.filterIsInstance<MediaItem>().any { it.attachmentUrl.isEmpty() && it.filePath.isNotEmpty() }
        requestSubmitProcessing.value = requestSubmitProcessing.value == true && stillRemaining
        this.requestItems.value = items
    }

    /**
     * Pending items have a file path but no URL. Items with a URL but no info were uploaded
     * earlier but not yet attached, so their paths are sent again together with the new ones.
     */
    fun uploadPendingAttachments() {
        val allItems = items.value ?: return
        val mediaItems = allItems.filterIsInstance<MediaItem>()
        updateRefreshState(false)
        val pendingUpload = mediaItems.filter { it.attachmentUrl.isEmpty() && it.filePath.isNotEmpty() }
        val uploaded = mediaItems.filter { it.attachmentUrl.isNotEmpty() && it.info == null }
        val uploadedPaths = uploaded.map { AttachmentPath(it.id, it.attachmentUrl, it.type) }
        // Pending items are made loading and not deletable before the upload starts. clearUploading
        // on failure makes them deletable again.
        markUploading(pendingUpload)
        uploadAll(pendingUpload)
            .flatMap { response ->
                if (response.status == Status.SUCCESS) {
                    val existingAttachments = response.data.orEmpty()
                    // New paths come first, then the earlier uploaded ones, in a single
                    // uploadPaths call.
                    uploadPaths(existingAttachments.toList() + uploadedPaths)
                } else {
                    // A failed batch skips uploadPaths and carries the first upload error forward.
                    // The type parameter only makes both branches fit the flatMap.
                    Single.just(Response.error<Any>(response.error))
                }
            }
            .subscribeResponseCallback {
                stopLoading()
                if (!it.isSuccess) {
                    // A failed submit takes in every local item, not just the pending ones. Items
                    // that have a URL but no info yet are also made deletable and not loading, so
                    // the user can remove any unconfirmed attachment.
                    val localItems = items.value.orEmpty().filter { ai -> ai is MediaItem && ai.info == null }.filterIsInstance<MediaItem>()
                    clearUploading(localItems)
                    postError(it.error)
                } else {
                    // Success emits a one-shot event. The items are not reset here, and
                    // finishSubmitting reloads them.
                    requestSubmit.value =
                        Event(Unit)
                }
            }
    }

    /**
     * Each value carries the string resource shown to the user for that rejection.
     */
    enum class AttachmentValidationError(@StringRes val errorMessage: Int) {
        ATTACHMENT_MAX_SIZE_EXCEEDED(R.string.attachment_validation_error_max_size),
        ATTACHMENT_WRONG_TYPE(R.string.attachment_validation_error_wrong_file_type),
        ATTACHMENT_MAX_COUNT_EXCEEDED(R.string.attachment_validation_error_max_count)
    }
}
