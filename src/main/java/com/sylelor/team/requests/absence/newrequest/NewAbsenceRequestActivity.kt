/*
 * Screen for filling in and sending an absence request. Choices flow into
 * NewAbsenceRequestActivityViewModel, and the done item is enabled only while canSubmit holds, so
 * most observers just call invalidateOptionsMenu. Submitting runs in steps driven by LiveData:
 * requestAwareness, then on an empty result the saving flag and attachment upload, then
 * sendRequest from either the upload response or the no-attachments signal. A failing step shows
 * the API error with a retry that restarts at the matching step. The two holiday plans arrive as
 * JSON extras built by createIntent.
 */
package com.sylelor.team.requests.absence.newrequest

import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.model.ValidationErrorItem
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNewAbsenceRequestBinding
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan
import com.sylelor.team.requests.absence.attachments.AttachmentActionsBottomSheet
import com.sylelor.team.requests.absence.newrequest.reason.AbsenceReasonActivity
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import com.google.gson.Gson
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

/**
 * New absence request: type, dates, reason and attachments. Submitting uploads the pending
 * attachments first, then sends the request; the screen closes with RESULT_OK once it is sent.
 */
@AndroidEntryPoint
class NewAbsenceRequestActivity : Hilt_NewAbsenceRequestActivity(), MenuProvider {

    private lateinit var binding: ActivityNewAbsenceRequestBinding
    private val viewModel: NewAbsenceRequestActivityViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val reasonLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra passes null to setAbsenceType.
            @Suppress("DEPRECATION")
            viewModel.setAbsenceType(result.data?.getParcelableExtra<AbsenceType>("SELECTED_ITEMS_EXTRA"))
            // The type is one of canSubmit's conditions, so the done item is re-evaluated.
            invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_absence_request)
        // Needed for the layout's LiveData bindings to update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupToolbar()
        // Plans are read only on first creation; after a configuration change the view model
        // already holds them.
        if (savedInstanceState == null) {
            // The plans travel as JSON, since UserHolidayPlan is a plain Gson model.
            viewModel.setUserHolidayPlan(readPlan(currentPlanExtra))
            viewModel.setSecondUserHolidayPlan(readPlan(selectedPlanExtra))
        }
        setupViews()
        observeViewModel()
        addMenuProvider(this)
    }

    /**
     * Returns null when the extra is absent, which is what createIntent stores for a null plan.
     */
    private fun readPlan(key: String): UserHolidayPlan? =
        intent.getStringExtra(key)?.let { Gson().fromJson(it, UserHolidayPlan::class.java) }

    private fun setupViews() {
        binding.typeContainer.setOnClickListener {
            // Passes the current type id, or null, and whether the first holiday plan is present.
            reasonLauncher.launch(
                AbsenceReasonActivity.createIntent(this, viewModel.getAbsenceType()?.id, viewModel.getUserHolidayPlan() != null)
            )
        }
        binding.startDateText.setOnClickListener {
            // Opens on the current start date, or today when none; the earliest date comes from
            // the view model's start calendar.
            showDatePicker(viewModel.getStartDate(), viewModel.getStartCalendar()) { viewModel.setStartDate(it) }
        }
        binding.endDateText.setOnClickListener {
            // Without a start date the end picker does not open; the message is shown and the
            // listener returns.
            val start = viewModel.getStartDate() ?: return@setOnClickListener showMessage(getString(R.string.no_start_date))
            // Opens on the end date or, failing that, the start date, and days before the start
            // are not selectable; with a start on day 10 and no end, it opens on day 10.
            showDatePicker(viewModel.getEndDate() ?: start, Calendar.getInstance().apply { time = start }) { viewModel.setEndDate(it) }
        }
        binding.reasonEditText.doAfterTextChanged {
            // Each edit stores the text and re-evaluates the done item.
            viewModel.setReason(it?.toString().orEmpty())
            invalidateOptionsMenu()
        }
        binding.attachmentLayout.root.setOnClickListener {
            AttachmentActionsBottomSheet().show(supportFragmentManager, AttachmentActionsBottomSheet::class.java.name)
        }
        binding.submitContainer.setOnClickListener { submit() }
    }

    private fun observeViewModel() {
        // The attachment sheet reuses the view model's events: submit opens files, close the
        // camera and dismiss the gallery.
        viewModel.getSubmitEvent().observe(this, EventObserver { checkFilePickerPermissions() })
        viewModel.getCloseEvent().observe(this, EventObserver { checkCameraPermissions() })
        viewModel.getDismissEvent().observe(this, EventObserver { checkGalleryPermissions() })
        viewModel.getValidationErrorsLiveData().observe(this, EventObserver { errors ->
            errors?.firstOrNull()?.let { showMessage(getString(it.errorMessage)) }
        })
        // A null count is shown as 0.
        viewModel.getAttachmentCountLiveData().observe(this) { binding.attachmentLayout.setCount(it ?: 0) }
        viewModel.getCanSubmitLiveData().observe(this) { invalidateOptionsMenu() }
        viewModel.getSubmitEnabledLiveData().observe(this) { invalidateOptionsMenu() }
        // The response's data is taken as a HolidayPlan; null data sets null.
        viewModel.getHolidayPlanResponse().observe(this) { viewModel.setHolidayPlan(it?.data as HolidayPlan?) }
        // The server's check of the dates comes first; the attachments and the request follow
        // only when it finds no conflict.
        viewModel.getRequestAwarenessLiveData().observe(this, object : ApisObserver<List<ValidationErrorItem>?, ApiError?>() {
            // An empty or null list means no conflict, so the submit chain moves on.
            override fun onSuccess(data: List<ValidationErrorItem>?) {
                if (data.isNullOrEmpty()) {
                    // Set before uploading; the upload then ends in either the no-attachments
                    // signal or an upload response, and both lead to sendRequest.
                    viewModel.setSavingFlag(true)
                    viewModel.uploadPendingAttachments("ABSENCE")
                } else {
                    // All messages are joined with the default ", " separator into one message.
                    showMessage(data.joinToString { it.validationErrorMessage })
                }
            }

            // Retry goes back through submit, so canSubmit is checked again and the server's check
            // reruns.
            override fun onError(error: ApiError?) = showApiError(error) { submit() }
        })
        // Nothing to upload, so the request is sent straight away.
        viewModel.getNoAttachmentsLiveData().observe(this) { if (it == true) sendRequest() }
        // A failed upload retries from submit, repeating the server's check before uploading
        // again.
        viewModel.getUploadResponseLiveData().observe(this) { response ->
            if (response?.isSuccess == true) sendRequest() else showApiError(response?.error) { submit() }
        }
        viewModel.getSubmitResponseLiveData().observe(this) { response ->
            if (response?.isSuccess == true) {
                // Records the event, reports RESULT_OK to the caller and closes.
                viewModel.trackAbsenceRequestSent()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // Submit is re-enabled so the done item works again; the retry resends only,
                // without the check or the upload.
                viewModel.enableSubmit()
                showApiError(response?.error) { sendRequest() }
            }
        }
    }

    private fun showDatePicker(selected: Date?, min: Calendar, onDateSet: (Date) -> Unit) {
        // Starts on the selected date, or today when null.
        val calendar = Calendar.getInstance().apply { selected?.let { time = it } }
        // The callback builds midnight of the picked day in the default zone, with the picker's
        // zero-based month passed straight to Calendar; milliseconds keep the current instant's
        // value, since this set() leaves MILLISECOND alone.
        DatePickerDialog.newInstance(
            { _, year, month, dayOfMonth ->
                onDateSet(Calendar.getInstance().apply { set(year, month, dayOfMonth, 0, 0, 0) }.time)
                invalidateOptionsMenu()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            // Days before min cannot be chosen.
            setMinDate(min)
            // Blocked days from the view model are shown as unselectable.
            setDisabledDays(viewModel.getBlockedDays().toTypedArray())
            show(supportFragmentManager, DatePickerDialog::class.java.name)
        }
    }

    /**
     * Shared by submit and the done item. Only an explicit false in either LiveData blocks; a null
     * value counts as allowed.
     */
    private fun canSubmit() = viewModel.getAbsenceType() != null && viewModel.getStartDate() != null &&
        viewModel.getEndDate() != null && viewModel.getCanSubmitLiveData().value != false &&
        viewModel.getSubmitEnabledLiveData().value != false

    private fun submit() {
        if (!canSubmit()) return
        // Starts the chain with the server's check; the observers in observeViewModel carry it on.
        viewModel.requestAwareness()
    }

    private fun sendRequest() {
        // Hours and time off are sent empty; holiday is the holiday LiveData's value as text, or
        // empty when null.
        viewModel.submitRequest(hours = "", absenceTimeOff = "", holiday = viewModel.getHolidayLiveData().value?.toString().orEmpty())
    }

    /**
     * Camera images are added without a filename, unlike picked files below.
     */
    override fun onCameraImageAttached(file: AttachmentsActivity.AttachmentFile) = viewModel.addAttachments(arrayOf(file))

    /**
     * Files from the picker pass their filename along with the file.
     */
    override fun onFileAttached(file: AttachmentsActivity.AttachmentFile) = viewModel.addAttachments(arrayOf(file), file.filename)

    override fun openFilePicker() {
        // Chooser over ACTION_GET_CONTENT for any openable type, with no title.
        filePickerLauncher.launch(
            Intent.createChooser(
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                null
            )
        )
    }

    override fun openGallery() {
        // Same launcher, limited to images and without a chooser.
        filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_done_only, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // Runs after each invalidateOptionsMenu, keeping the done item in step with canSubmit.
        menu.findItem(R.id.done)?.isEnabled = canSubmit()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Up navigation cancels in the view model and closes without setting a result, so
                // the caller sees RESULT_CANCELED.
                viewModel.cancelRequest()
                finish()
            }
            R.id.done -> submit()
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they do not clash with other extras.
         */
        private val currentPlanExtra = NewAbsenceRequestActivity::class.java.name + "_CURRENT_PLAN_EXTRA"
        private val selectedPlanExtra = NewAbsenceRequestActivity::class.java.name + "_SELECTED_PLAN_EXTRA"

        /**
         * A null plan is stored as a null string, which readPlan turns back into null.
         */
        fun createIntent(context: Context, currentPlan: UserHolidayPlan?, selectedPlan: UserHolidayPlan?): Intent =
            Intent(context, NewAbsenceRequestActivity::class.java)
                .putExtra(currentPlanExtra, currentPlan?.let { Gson().toJson(it) })
                .putExtra(selectedPlanExtra, selectedPlan?.let { Gson().toJson(it) })
    }
}
