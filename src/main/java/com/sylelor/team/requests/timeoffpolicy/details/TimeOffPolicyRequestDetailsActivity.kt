/*
 * Shows one time off policy request, passed in as a Parcelable extra, and lets the user withdraw
 * it or add and upload attachments to it. onCreate stores the request in the view model before
 * initViews reads it into the text views, and initViewModel then subscribes to the view model's
 * LiveData for delete, edit, upload and attachment events. The activity is its own MenuProvider:
 * each change to the attachment list calls invalidateOptionsMenu so that onPrepareMenu
 * re-evaluates the upload action. Outcomes reach the caller through setResult, using the extra
 * keys defined in the companion object.
 */
package com.sylelor.team.requests.timeoffpolicy.details

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsencesStatus
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ActivityTimeOffPolicyRequestDetailsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.AttachmentValidationStatus
import com.sylelor.team.requests.timeoffpolicy.newRequest.attachment.TimeOffPolicyAttachmentsAdapter
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.extensions.formatSecondsAsTime
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.toDoubleOrZero
import com.sylelor.team.utils.gallery.GalleryUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TimeOffPolicyRequestDetailsActivity : Hilt_TimeOffPolicyRequestDetailsActivity(), MenuProvider {

    /**
     * Assigned in onCreate before initViews and initViewModel run; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTimeOffPolicyRequestDetailsBinding

    private val viewModel: TimeOffPolicyRequestDetailsViewModel by viewModels()

    // Only the first picked image is attached
    private val photoPickerLauncher = GalleryUtils.registerForFiles(this) { selectedMedia ->
        if (selectedMedia.isNotEmpty()) addAttachments(selectedMedia.take(1).map { file -> AttachmentsActivity.AttachmentFile(file.name, file.absolutePath, FilesUtils.getMimeType(file)) })
    }

    /**
     * Returns an empty string for null or 0.0. Otherwise it builds whole hours, then minutes, then
     * the decimal hours in parentheses. For example, 7.5 gives hours 7 and minutes 30, and "%.2f"
     * gives "7.50", trimmed to "7.5", so the result is the hour plural for 7, a space, the minute
     * plural for 30, then the hour plural with "7.5". For 8.0, minutes are 0 and "%.1f" gives
     * "8.0".
     */
    private fun formatDailyHours(dailyHours: Double?) : String{
        var result = ""
        val dailyHoursAmount = dailyHours.toDoubleOrZero()
        if (dailyHoursAmount == 0.0) {
            return result
        }

        val hours = dailyHoursAmount.toInt()
        // The fractional part is truncated to whole minutes, not rounded.
        val minutes = ((dailyHoursAmount - hours) * 60).toInt()

        val stringRes = if(hours > 0) {
            resources.getQuantityString(R.plurals.timeofftype_budget_quantity_hour, hours, hours)
        } else {
            ""
        }

        if (minutes > 0) {
            // The separating space is added only when an hours part precedes it, so 0.5 yields
            // just the minute text.
            if (hours > 0) result += " "
            result += resources.getQuantityString(
                R.plurals.timeofftype_budget_quantity_minute,
                minutes,
                minutes
            )
        }

        val decimalDailyHours = if(dailyHoursAmount % 1.0 == 0.0) {
            String.format(Locale.getDefault(),"%.1f", dailyHoursAmount)
        } else {
            String.format(Locale.getDefault(),"%.2f", dailyHoursAmount).trimEnd('0')
        }

        // The plural form is chosen by the integer hours, while the decimal string is the value
        // formatted into it.
        val stringRes2 = resources.getQuantityString(
            R.plurals.timeofftype_budget_quantity_hour,
            hours,
            decimalDailyHours
        )

        return "$stringRes$result ($stringRes2)"
    }


    /**
     * A null time gives an empty string instead of a formatted value.
     */
    private fun formatFromTime(fromTime: Long?): String {
        return fromTime?.formatSecondsAsTime() ?: ""
    }

    /**
     * Positions are looked up in the current LiveData list with getOrNull, so a stale position
     * does nothing. Only attachments that already have a URL are opened. Deleting invalidates the
     * menu because the upload action depends on the attachment count.
     */
    private val attachmentsAdapter =
        TimeOffPolicyAttachmentsAdapter(
            onAttachmentClicked = { position ->
                viewModel.getAttachmentsLive().value?.getOrNull(position)?.let { attachment ->
                    if (attachment.attachmentUrl.isNotEmpty()) {
                        openUrl(attachment.attachmentUrl)
                    }
                }
            },
            onAttachmentDeletedClicked = { position ->
                viewModel.removeAttachment(position)
                invalidateOptionsMenu()
            }
        )

    private fun setupRecyclerView() {
        binding.attachmentBinding.attachmentsList.apply {
            layoutManager = LinearLayoutManager(context)
            // The list does not run its own nested scrolling.
            isNestedScrollingEnabled = false
            adapter = attachmentsAdapter
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle.
     */
    private fun initViewModel() {
        viewModel.let { vm ->
            vm.deleteResultLive.observe(this, object : ApisObserver<String, ApiError>() {
                override fun onSuccess(response: String?) {
                    // Tracking runs before the result is set and the screen closes.
                    vm.trackWithdrawRequest()
                    setResult(RESULT_OK, Intent().apply {
                        // Tells the caller the request was withdrawn.
                        putExtra(REQUEST_WITHDRAWN_EXTRA_KEY, true)
                    })
                    finish()
                }

                override fun onError(error: ApiError?) {
                    showError(error)
                }
            })

            // Each event is routed to a permission check: an add-attachment event goes to the
            // camera check, an open-picker event to the gallery check, and a close event to the
            // file picker check.
            vm.addAttachmentEventLive.observe(this, EventObserver {
                checkCameraPermissions()
            })
            vm.openPickerEventLive.observe(this, EventObserver {
                checkGalleryPermissions()
            })
            vm.closeEventLive.observe(this, EventObserver {
                checkFilePickerPermissions()
            })

            vm.attachmentValidation.observe(this) { status ->
                if (status != AttachmentValidationStatus.VALID) {
                    // Any status other than VALID carries its own message resource, which is shown
                    // as a message.
                    val message = getString(status.validationMessage)
                    showMessage(message)
                }
            }

            vm.uploadErrorEventLive.observe(this, EventObserver {
                // The event holds a pair: the first value is the error for the dialog, and the
                // second is a retry action run from the dialog's callback, after which the menu is
                // refreshed.
                showErrorDialog(it?.first) {
                    it?.second?.invoke()
                    invalidateOptionsMenu()
                }
            })

            vm.getAttachmentsLive().observe(this) { attachments ->
                attachmentsAdapter.submitList(attachments)
                // The upload action's enabled state depends on this list, so the menu is rebuilt
                // on each change.
                invalidateOptionsMenu()
            }

            vm.editResultLive.observe(this, object : ApisObserver<Void, ApiError>() {
                override fun onSuccess(response: Void?) {
                    setResult(RESULT_OK, Intent().apply {
                        // On success, the caller receives the request owner's full name, formatted
                        // with the view model's display mode.
                        putExtra(REQUEST_UPDATED_EXTRA_KEY, vm.getRequest().user.getFullName(vm.getEmployeeNameDisplayMode()))
                    })
                    finish()
                }

                override fun onError(error: ApiError?) {
                    // The error dialog's callback retries the same edit call.
                    showErrorDialog(error) { vm.editTimeOffPolicyRequest() }
                }
            })
        }
    }

    private fun initViews() {
        setupToolbar()
        // The view model and lifecycle owner must be set so that layout expressions can observe
        // LiveData.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.apply {
            // Inside binding.apply, the name viewModel would resolve to the binding's property, so
            // the activity's view model is captured explicitly.
            val viewModel = this@TimeOffPolicyRequestDetailsActivity.viewModel
            // Uses the first day's start time, or an empty string when the request has no days.
            typeText.text = formatFromTime(viewModel.getRequest().days.firstOrNull()?.fromTime)
            titleText.text = formatDailyHours(viewModel.getRequest().dailyHours)
            balanceText.text = when (viewModel.getRequest().status) {
                // Approved and rejected requests append " by " and the employer's name, formatted
                // with Locale.ENGLISH. Any other status shows only its status string.
                AbsencesStatus.APPROVED -> String.format(Locale.ENGLISH, "%s by %s ", getString(R.string.timeoff_absencerequest_status_approved), viewModel.getRequest().employer.getFullName(viewModel.getEmployeeNameDisplayMode()))
                AbsencesStatus.REJECTED -> String.format(Locale.ENGLISH, "%s by %s ", getString(R.string.timeoff_absencerequestlog_status_declined), viewModel.getRequest().employer.getFullName(viewModel.getEmployeeNameDisplayMode()))
                else -> getString(viewModel.getRequest().status.statusStringResource)
            }
            balanceText.setBackgroundResource(viewModel.getRequest().status.statusDrawableResource)

            // The withdraw flow is confirmed in a dialog first.
            actionButton.setOnClickListener { showCancelDialog() }
        }

        setupRecyclerView()

        binding.attachmentBinding.addAttachmentButton.setOnClickListener {
            AttachmentActionsBottomSheet().show(
                supportFragmentManager,
                AttachmentActionsBottomSheet::class.java.name
            )
        }
    }

    /**
     * Choosing the positive button starts the delete. Its result comes back through the
     * deleteResultLive observer, which either finishes the activity or calls showError.
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.timeoff_policy_basic_withdraw_dialog_title, viewModel.getRequest().absence.title))
            setMessage(getString(R.string.timeoff_policy_basic_withdraw_dialog_text_singleday, viewModel.getRequest().absence.title.lowercase(), viewModel.formatDate(viewModel.getRequest().startDate), viewModel.formatDate(viewModel.getRequest().endDate)))
            setNegativeButton(getString(R.string.action_no)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setPositiveButton(getString(R.string.timeoff_policy_basic_withdraw_dialog_action)) { _, _ ->
                viewModel.deleteTimeOffPolicyRequest()
            }
        }.create().show()
    }

    private fun openUrl(url: String) {
        startActivity(Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
        })
    }


    /**
     * A null error shows the generic unexpected-error text. REQUEST_DELETED_BY_EMPLOYER has its
     * own message, and every other code shows the withdraw failure message.
     */
    private fun showError(apiError: ApiError?) {
        val errorMessage = apiError?.let {
            when (it.code) {
                ApiError.Code.REQUEST_DELETED_BY_EMPLOYER -> getString(R.string.timeoff_policy_basic_withdraw_request_error_deleted)
                else -> getString(R.string.timeoff_policy_basic_withdraw_request_error_message)
            }
        } ?: getString(R.string.error_message_unexpected_error)

        showMessage(errorMessage)
    }

    /**
     * Returns true for every item, including ids it does not handle.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.uploadAction -> {
                // The string is passed to the upload call as its progress text.
                viewModel.uploadPendingAttachments(getString(R.string.admin_auth_scene_password_progress))
            }
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {

        val uploadAction = menu.findItem(R.id.uploadAction)
        // The action is enabled when any attachment lacks a URL, meaning it is not yet uploaded,
        // or when the count differs from the saved request's. For example, if the saved request
        // has 2 attachments and one is deleted, 1 != 2 enables the action even though every
        // remaining item has a URL.
        val hasAttachmentsWithoutUrl =
            viewModel.currentAttachments.isNotEmpty() && viewModel.currentAttachments.any { it.attachmentUrl.isEmpty() }
        val hasAttachmentsChanged = viewModel.getRequest().attachments.size != viewModel.currentAttachments.size
        val hasAttachmentsToUpload = hasAttachmentsWithoutUrl || hasAttachmentsChanged
        uploadAction.isEnabled = hasAttachmentsToUpload
        // The action is shown only while the request is awaiting approval, whether or not it is
        // enabled.
        uploadAction.isVisible = (viewModel.getRequest().status == AbsencesStatus.AWAITING_APPROVAL)

    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_timeoffsample_request_approvals_details, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_time_off_policy_request_details
            )
        // The request must be set before initViews, which reads it. A missing extra throws instead
        // of showing an empty screen.
        viewModel.setRequest(
            intent.extras?.getParcelable(REQUEST_EXTRA_KEY)
                ?: throw RuntimeException("can't get time off policy request"))
        initViews()
        initViewModel()
        // The menu provider is registered last, after the view model has its request, because
        // onPrepareMenu reads it.
        addMenuProvider(this)
    }

    /**
     * Files and camera images both go through the same validation. Its outcome is reported through
     * the attachmentValidation observer.
     */
    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.validateAndAddAttachment(file)
    }

    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) {
        viewModel.validateAndAddAttachment(file)
    }

    /**
     * Each file is validated on its own, so one invalid file does not block the others.
     */
    fun addAttachments(files: List<AttachmentsActivity.AttachmentFile>) {
        files.forEach(viewModel::validateAndAddAttachment)
    }

    override fun openFilePicker() {
        // containing all file types you want your app to show
        val mimeTypes = resources.getStringArray(R.array.file_upload_mime_types)
        val intent =
            Intent().apply {
                action = Intent.ACTION_GET_CONTENT
                addCategory(Intent.CATEGORY_OPENABLE)
                // The type string is a wildcard. EXTRA_MIME_TYPES is what restricts the
                // selectable files.
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        // The chooser wraps the intent so the user picks which app supplies the file.
        filePickerLauncher.launch(
            Intent.createChooser(
                intent,
                getString(R.string.select_file_upload_attach)
            )
        )
    }

    override fun openGallery() {
        // Only images are offered, and the result arrives in photoPickerLauncher's callback.
        GalleryUtils.launchPicker(photoPickerLauncher, arrayOf("image/*"), false)
    }

    companion object {
        /**
         * The keys embed Class.toString(), so each one starts with "class " followed by the fully
         * qualified name.
         */
        private val REQUEST_EXTRA_KEY = "${TimeOffPolicyRequestDetailsActivity::class.java}_REQUEST_EXTRA"
        val REQUEST_UPDATED_EXTRA_KEY =
            "${TimeOffPolicyRequestDetailsActivity::class.java}_REQUEST_UPDATED_EXTRA"

        private val REQUEST_WITHDRAWN_EXTRA_KEY =
            "${TimeOffPolicyRequestDetailsActivity::class.java}_REQUEST_WITHDRAWN_EXTRA"

        fun getRequestExtraKey() = REQUEST_EXTRA_KEY

        fun getRequestUpdatedExtraKey() = REQUEST_UPDATED_EXTRA_KEY

        fun getRequestWithdrawnExtraKey() = REQUEST_WITHDRAWN_EXTRA_KEY

        /**
         * Stores the request under REQUEST_EXTRA_KEY, the same key onCreate reads back, so this is
         * the way to start the activity.
         */
        fun createIntent(context: Context, absenceRequest: Request): Intent {
            val intent = Intent(context, TimeOffPolicyRequestDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(REQUEST_EXTRA_KEY, absenceRequest)
            intent.putExtras(bundle)
            return intent
        }
    }
}
