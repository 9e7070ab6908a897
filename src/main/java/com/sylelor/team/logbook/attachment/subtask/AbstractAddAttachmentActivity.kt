/*
 * Base screen for the attachments of one subtask: it shows the list, adds files from the gallery,
 * camera or file picker, removes or deletes items, shows who created or deleted an item, and
 * uploads pending attachments. In onCreate, sheet listeners are hooked up before the superclass
 * restores fragments. Then the binding and adapter are built, and initViewModel feeds the intent
 * extras to the view model and subscribes to its LiveData. User actions flow from the adapter
 * callbacks, the menu and the option sheets into the view model. Its events flow back as
 * permission checks, messages, menu refreshes and a finish with a result intent.
 */
package com.sylelor.team.logbook.attachment.subtask

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.databinding.ActivitySubtaskAddAttachmentBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.logbook.attachment.AttachmentListAdapter
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.MediaImagePreviewOverlay
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.sheet.AttachmentInfoBottomSheet
import com.sylelor.team.logbook.attachment.sheet.LogbookDeleteAttachmentOptionsSheet
import com.sylelor.team.logbook.attachment.sheet.LogbookMoreOptionsSheet
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.uiutils.attachments.VideoPreviewActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.toCustomTabColorScheme
import com.sylelor.team.utils.gallery.GalleryUtils
import com.sylelor.team.utils.toDate
import com.sylelor.team.utils.toLocalDateTime
import com.luck.picture.lib.config.PictureMimeType
import com.stfalcon.imageviewer.StfalconImageViewer
import java.net.HttpURLConnection
import java.util.Date
import javax.inject.Inject

/**
 * Subclasses supply the view model, its setup in setValues and the add-button action. The view
 * model type must extend AbstractAddAttachmentViewModel, because every observer and action here
 * calls into it.
 */
abstract class AbstractAddAttachmentActivity<VM : AbstractAddAttachmentViewModel> : AttachmentsActivity(),
    MenuProvider,
    LogbookMoreOptionsSheet.LogbookAttachmentInfoOptionsSheetListener,
    LogbookDeleteAttachmentOptionsSheet.LogbookAttachmentDeleteOptionsSheetListener {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    @Inject
    lateinit var photosManager: PhotosManager

    /**
     * Passed into the list adapter when it is built in initListAdapter, so it must be injected
     * before onCreate builds the list.
     */
    @Inject
    lateinit var authManager: AuthManager

    /**
     * Runs while the base class is being constructed, because the viewModel delegate is created
     * there. The returned Lazy should only defer its work; it is evaluated the first time
     * viewModel is read.
     */
    protected abstract fun createViewModel(): Lazy<VM>
    /**
     * Resolved on first access. Subclasses supply the Lazy, so `setValues` and the
     * observers all work on that one instance.
     */
    protected val viewModel: VM by createViewModel()

    /**
     * Set by DataBindingUtil in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySubtaskAddAttachmentBinding
    /**
     * Built in initListAdapter; the items observer depends on it being assigned first.
     */
    private lateinit var attachmentsAdapter: AttachmentListAdapter

    /**
     * The image viewer that is open now, or null. openViewer closes the previous one so that at
     * most one is tracked.
     */
    private var imageViewer: StfalconImageViewer<String>? = null

    /**
     * Declared as a property initializer, so the launcher is registered when the activity is
     * constructed, not when the gallery opens. An empty selection is ignored. If three files are
     * picked, only the first becomes an AttachmentFile.
     */
    private val photoPickerLauncher = GalleryUtils.registerForFiles(this) { selectedMedia ->
        if (selectedMedia.isNotEmpty()) {
            // Only the first selected file is attached
            val files = selectedMedia.take(1)
                .map { file -> AttachmentFile(file.name, file.absolutePath, FilesUtils.getMimeType(file)) }
            // addFiles is open, so a subclass override also handles gallery picks.
            addFiles(files)
        }
    }

    /**
     * Always reports RESULT_OK; the caller tells outcomes apart by the two boolean extras, which
     * both default to false.
     */
    private fun finishActivity(attachmentIsAddedOrDeleted: Boolean = false, isTaskNotFound: Boolean = false) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("EXTRA_ATTACHMENTS_IS_ADDED_OR_DELETED", attachmentIsAddedOrDeleted)
                putExtra("EXTRA_ERROR_TASK_NOT_FOUND", isTaskNotFound)
            },
        )
        finish()
    }

    /**
     * Read fresh from the intent on each access. API 33 and above use the class-typed overload.
     * The value is null when the extra is absent.
     */
    private val attachmentInfoList: List<AttachmentInfo>?
        get() = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayListExtra("EXTRA_ATTACHMENTS", AttachmentInfo::class.java)
            } else {
                it.getParcelableArrayListExtra<AttachmentInfo>("EXTRA_ATTACHMENTS")
            }
        }

    /**
     * getLongExtra falls back to 0L when the extra is missing, so the exception is thrown only
     * when intent itself is null.
     */
    private val instanceId: Long
        get() = intent?.getLongExtra("EXTRA_INSTANCE_ID", 0L)
            ?: throw IllegalArgumentException("EXTRA_INSTANCE_ID must be provided")

    private val subTaskId: Long
        get() = intent?.getLongExtra("EXTRA_SUB_TASK_ID", 0L)
            ?: throw IllegalArgumentException("EXTRA_SUB_TASK_ID must be provided")

    /**
     * While the view model reports isSubmitting, a non-cancelable discard prompt appears and
     * Cancel just closes it. Either way, the finish result carries hasPendingChanges as its
     * added-or-deleted flag.
     */
    private fun showExitConfirmation() {
        if (viewModel.isSubmitting()) {
            val dialog = AlertDialog.Builder(this, R.style.AlertDialogRed)
                .setMessage(R.string.discard_prompt_title)
                .setCancelable(false)
                .setNegativeButton(R.string.dialog_cancel) { _, _ -> }
                .setPositiveButton(R.string.discard) { di, _ ->
                    di.dismiss()
                    finishActivity(attachmentIsAddedOrDeleted = viewModel.hasPendingChanges())
                }
                .show()
            AutoDismissedDialog(this, dialog).dialog
        } else {
            finishActivity(attachmentIsAddedOrDeleted = viewModel.hasPendingChanges())
        }
    }

    /**
     * This must run before `initViewModel`, because the `items` observer
     * dereferences `attachmentsAdapter`.
     */
    private fun initListAdapter() {
        attachmentsAdapter = AttachmentListAdapter(createLogbookAttachmentItemCallback(), authManager)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is wrapped with an add row whose click goes to the subclass's
        // onAddAttachmentClicked.
        binding.recyclerView.adapter = ConcatAdapter(
            attachmentsAdapter.withAddButton(R.string.add_attachment) { onAddAttachmentClicked() },
        )
    }

    private fun attachFragmentListeners() {
        // Registered from onCreate before super.onCreate, so sheets that the fragment manager
        // restores after a configuration change also get this activity as their listener.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is LogbookMoreOptionsSheet) {
                fragment.listener = this
            } else if (fragment is LogbookDeleteAttachmentOptionsSheet) {
                fragment.listener = this
            }
        }
    }

    /**
     * setValues runs before initialize, so subclass values are in place when the view model reads
     * the intent data.
     */
    private fun initViewModel() = viewModel.run {
        setValues()
        // The activity-qualified isLocked reads the EXTRA_LOCKED intent flag. Unqualified inside
        // run, it would resolve to the view model's own isLocked.
        initialize(
            instanceId,
            subTaskId,
            attachmentInfoList,
            this@AbstractAddAttachmentActivity.isLocked(),
        )
        // The gallery, camera and file-picker requests each route to the permission check
        // inherited from AttachmentsActivity.
        galleryRequested.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver {
                checkGalleryPermissions()
            },
        )

        cameraRequested.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver {
                checkCameraPermissions()
            },
        )

        fileRequested.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver {
                checkFilePickerPermissions()
            },
        )

        // Only MediaItem entries reach the adapter, which onItemClicked relies on when it casts.
        items.observe(
            this@AbstractAddAttachmentActivity,
            { list: List<LogbookAttachmentItem> ->
                // Attachments that are not deleted come first
                attachmentsAdapter.submitItems(
                    list.filterIsInstance<MediaItem>().sortedByDescending { it.info?.deleted != true },
                    canAddMore(),
                )
            },
        )

        // Invalidating the menu makes onCreateMenu recompute whether submit is enabled.
        isLoading.observe(
            this@AbstractAddAttachmentActivity,
            { invalidateOptionsMenu() },
        )

        // Shows one message per invalid attachment; a null list shows nothing.
        invalidAttachments.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver { errors ->
                errors?.forEach {
                    showMessage(getString(it.errorMessage))
                }
            },
        )

        // A 404 finishes the activity with isTaskNotFound, but finish() does not return early. The
        // message selection and finishSubmitting below still run for that event.
        error.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver { error ->
                if (error?.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    finishActivity(isTaskNotFound = true)
                }
                // Two known error codes map to local strings. Any other error shows the server
                // message if there is one and is silent otherwise.
                when (error?.code) {
                    ApiError.Code.ALLOWED_ATTACHMENTS_COUNT_IS_EXCEEDED -> showMessage(getString(R.string.limit_exceed_error))
                    ApiError.Code.ATTACHMENT_IS_NOT_FOUND -> showMessage(getString(R.string.file_not_found))
                    else -> error?.message?.let { showMessage(it) }
                }
                // Runs for every error event, including one whose payload is null.
                finishSubmitting()
            },
        )

        // A completed submit always reports that attachments changed.
        submitRequested.observe(
            this@AbstractAddAttachmentActivity,
            EventObserver {
                finishActivity(attachmentIsAddedOrDeleted = true)
            },
        )

        // Like `isLoading`, any menu state change forces `onCreateMenu` to run again.
        menuStateLive.observe(
            this@AbstractAddAttachmentActivity,
            {
                invalidateOptionsMenu()
            },
        )
    }

    /**
     * The adapter is built first. Assigning binding.viewModel then resolves the lazy view model,
     * and the lifecycle owner lets LiveData expressions in the layout update.
     */
    private fun initBinding() {
        initListAdapter()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Defaults to false when the extra or the intent is missing.
     */
    private fun isLocked(): Boolean = intent?.getBooleanExtra("EXTRA_LOCKED", false) ?: false

    private fun loadImage(imageView: ImageView, mediaUrl: String) {
        PhotosManager.getInstance(this).loadUrlWithOptions(
            mediaUrl,
            imageView,
            R.drawable.placeholder_team,
            0,
            false,
            false,
        )
    }

    private fun openImage(path: String) {
        openViewer(path)
    }

    private fun submitChanges() {
        viewModel.uploadPendingAttachments()
    }

    /**
     * The return exits playVideo itself, because let is inline. An item with null info does
     * nothing.
     */
    private fun playVideo(item: MediaItem) {
        item.info?.let { info ->
            if (!info.isActive) {
                showFileNotAvailable()
                return
            }
            VideoPreviewActivity.getVideoPreviewIntent(
                this,
                info.path,
                false,
            )
                .let { startActivity(it) }
        }
    }

    /**
     * An unknown id, or an item with null info, shows nothing. The created line needs createdTime,
     * and a missing creator name becomes a single space. Both timestamps are converted to the view
     * model's time zone.
     */
    private fun showAttachmentInfo(attachmentId: Long) {
        viewModel.findMediaItem(attachmentId)?.info?.let { info ->
            val title = info.createdTime?.let {
                val createdByTitle = getString(R.string.created_by)
                val creatorName = info.creator?.fullName ?: " "
                val date = it.toLocalDateTime(viewModel.getTimeZone().id).toDate()
                buildActivityLine(createdByTitle, creatorName, date)
            }
            val deletedByText = info.deletedBy?.fullName
            val deletedOnTime = info.deletedOnTime
            // The deleted line appears only when the item is deleted and both the deleter and the
            // deletion time are known. Otherwise the sheet gets null.
            val deletedTitle = if (
                info.deleted &&
                deletedByText != null &&
                deletedOnTime != null
            ) {
                val deletedByTitle = getString(R.string.deleted_by)
                val date = deletedOnTime.toLocalDateTime(viewModel.getTimeZone().id).toDate()
                buildActivityLine(deletedByTitle, deletedByText, date)
            } else {
                null
            }

            // With no createdTime, the sheet's first line is an empty string.
            AttachmentInfoBottomSheet.newInstance(
                getString(com.amplifyframework.core.R.string.info),
                title ?: "",
                deletedTitle,
            ).show(supportFragmentManager, AttachmentInfoBottomSheet::class.java.name)
        }
    }

    private fun openViewer(path: String) {
        // Declared before assignment so the overlay's close callback can capture and clear its own
        // reference.
        var overlayView: MediaImagePreviewOverlay? = null

        // Closing from the overlay closes the viewer and drops both references, as the dismiss
        // listener does for swipe dismissal.
        overlayView = MediaImagePreviewOverlay(this, {
            imageViewer?.close()
            imageViewer = null
            overlayView = null
        })

        // Any viewer already open is closed before a new one replaces it.
        imageViewer?.close()
        imageViewer = StfalconImageViewer.Builder<String>(
            this,
            listOf(path),
        ) { view, mediaUrl: String ->
            loadImage(view, mediaUrl)
        }
            .withStartPosition(0)
            .withHiddenStatusBar(false)
            .withImagesMargin(R.dimen.image_viewer_margin)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .withOverlayView(overlayView)
            .withDismissListener {
                imageViewer = null
                overlayView = null
            }
            .show()
    }

    private fun showFileNotAvailable() {
        Toast.makeText(this, getString(R.string.file_not_available), Toast.LENGTH_LONG).show()
    }

    /**
     * Action words such as the created, deleted and on labels get only the time text color.
     */
    private fun styleActionText(text: String): CharSequence {
        return SpanUtils.colored(
            ContextCompat.getColor(this, R.color.logbook_time_text_color),
            text,
        )
    }

    /**
     * Builds "<action> <name> <on> <date>". The date uses the pattern of abbreviated month,
     * two-digit day, four-digit year and 12-hour time with an AM/PM marker.
     */
    private fun buildActivityLine(
        actionTitle: String,
        fullName: String,
        date: Date,
    ): CharSequence {
        return SpannableStringBuilder(styleActionText(actionTitle))
            .append(" ")
            .append(styleMetaText(fullName))
            .append(" ")
            .append(styleActionText(getString(R.string.on)))
            .append(" ")
            .append(
                styleMetaText(
                    DatesUtil.formatDate(
                        date,
                        "MMM dd, yyyy hh:mm a",
                    ),
                ),
            )
    }

    private fun createLogbookAttachmentItemCallback() = object : LogbookAttachmentViewListener {
        // The cast holds because only MediaItem entries are submitted to the adapter. Clicks on
        // deleted items or items without info are ignored, and types other than video, image and
        // file do nothing.
        override fun onItemClicked(item: LogbookAttachmentItem) {
            (item as MediaItem).let {
                val info = it.info

                if (info != null && !info.deleted) {
                    when (it.type) {
                        AttachmentType.VIDEO -> playVideo(it)
                        AttachmentType.IMAGE -> openImage(info.path)
                        AttachmentType.FILE -> {
                            // The file path is opened as a URL in a Custom Tab, not handed to a
                            // local viewer.
                            this@AbstractAddAttachmentActivity.openInCustomTab(info.path, this@AbstractAddAttachmentActivity)
                        }
                        else -> Unit
                    }
                }
            }
        }

        override fun onInfoClicked(item: LogbookAttachmentItem) {
            item.itemId?.let {
                showAttachmentInfo(it)
            }
        }

        // Items without an id are ignored. The options sheet gets the view model's lock state, not
        // the intent flag.
        override fun onEditClicked(item: LogbookAttachmentItem) {
            item.itemId?.let {
                val id = it
                val name = item.itemName
                LogbookMoreOptionsSheet.newInstance(id, name, viewModel.isLocked()).show(supportFragmentManager, LogbookMoreOptionsSheet::class.java.name)
            }
        }

        // The row delete button calls removeItem, while a delete confirmed in the options sheet
        // goes through deleteAttachment.
        override fun onDeleteClicked(item: LogbookAttachmentItem) {
            viewModel.removeItem(item)
        }
    }

    /**
     * Names and dates get the same color as action words, plus a sans-serif medium typeface.
     */
    private fun styleMetaText(text: String): CharSequence {
        return SpanUtils
            .sansSerifMedium(
                SpanUtils
                    .colored(
                        ContextCompat.getColor(this, R.color.logbook_time_text_color),
                        text,
                    ),
            )
    }

    /**
     * Each add is paired with startSubmitting, as in onFileAttached and onCameraImageAttached; an
     * override should keep that pairing.
     */
    open fun addFiles(files: List<AttachmentFile>) {
        viewModel.addGalleryFiles(*files.toTypedArray())
        viewModel.startSubmitting()
    }

    /**
     * Uses the context argument, not the receiver, for resources and launching. The color scheme
     * is built from white.
     */
    fun openInCustomTab(path: String, context: Context) =
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(context.resources.toCustomTabColorScheme(R.color.white))
            .build()
            .launchUrl(context, Uri.parse(path))

    companion object {}

    abstract fun setValues()

    abstract fun onAddAttachmentClicked()

    /**
     * Returns true for every item, so unmatched items are also reported as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_submit_changes -> {
                submitChanges()
            }

            android.R.id.home -> {
                showExitConfirmation()
            }
        }
        return true
    }

    /**
     * Submit is enabled only when nothing is loading and the view model reports isSubmitting.
     * Observers on isLoading and menuStateLive keep this current.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.activity_add_attachment, menu)
        menu.findItem(R.id.menu_submit_changes)
            ?.let {
                it.isEnabled = !viewModel.getIsLoading() && viewModel.isSubmitting()
            }
    }

    override fun onFileAttached(file: AttachmentFile) {
        viewModel.addGalleryFiles(file)
        viewModel.startSubmitting()
    }

    override fun onCameraImageAttached(file: AttachmentFile) {
        viewModel.addGalleryFiles(file)
        viewModel.startSubmitting()
    }

    /**
     * Opens any openable content, narrowed by the MIME types in the supported_types resource
     * array, through the launcher inherited from AttachmentsActivity.
     */
    override fun openFilePicker() {
        val intent = Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, resources.getStringArray(R.array.supported_types))
        }
        filePickerLauncher.launch(
            Intent.createChooser(
                intent,
                getString(R.string.select_file),
            ),
        )
    }

    /**
     * The filter combines the library's JPEG, PNG, MP4 and MPEG types with document types read
     * from string resources.
     */
    override fun openGallery() {
        val filter = arrayOf(
            PictureMimeType.ofJPEG(),
            PictureMimeType.ofPNG(),
            PictureMimeType.ofMP4(),
            PictureMimeType.ofMPEG(),
            getString(R.string.word),
            getString(R.string.pdf),
            getString(R.string.excel),
            getString(R.string.powerpoint),
        )

        GalleryUtils.launchPicker(
            photoPickerLauncher,
            filter,
            false,
        )
    }

    /**
     * Back goes through the same discard prompt as the toolbar home button.
     */
    override fun onBackPressed() {
        showExitConfirmation()
    }

    /**
     * Opened from the more-options sheet; a confirmed delete in the new sheet comes back through
     * onDeleteRequested.
     */
    override fun onEditRequested(attachmentId: Long) {
        LogbookDeleteAttachmentOptionsSheet.newInstance(attachmentId)
            .show(supportFragmentManager, LogbookDeleteAttachmentOptionsSheet::class.java.name)
    }

    override fun onDeleteRequested(attachmentId: Long) {
        viewModel.deleteAttachment(attachmentId)
    }

    override fun onDetailsRequested(attachmentId: Long) {
        showAttachmentInfo(attachmentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        attachFragmentListeners()
        // Must follow attachFragmentListeners, because this call restores any fragments that were
        // showing.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subtask_add_attachment)
        setupToolbar()
        initBinding()
        // Must follow initBinding, because the items observer uses attachmentsAdapter.
        initViewModel()
        // Added last, because onCreateMenu reads the view model.
        addMenuProvider(this)
    }
}
