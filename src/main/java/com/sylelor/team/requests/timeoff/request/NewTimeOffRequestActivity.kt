/*
 * Runs the screen for filing a new time-off request: the user picks start and end dates and times,
 * sets the all-day flag, types a reason and taps done. Pressing done validates the form in the
 * view model, and a valid form first triggers a request-awareness check. Only an empty awareness
 * result goes on to addNewTimeOffRequest, and success returns RESULT_OK with the user's name and
 * closes the screen. The blocked-days response fills the view model's day settings and block
 * threshold, and the date pickers disable the calendars that blockedCalendars returns. Each change
 * to loading rebuilds the menu so that done is disabled while a call is running.
 */
package com.sylelor.team.requests.timeoff.request

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNewTimeOffRequestBinding
import com.sylelor.team.di.analytics.firebase.FirebaseEvent
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.attendance.model.DaySettings
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.attendance.model.ValidationErrorType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.timeoff.request.NewTimeOffRequestViewModel.TimeOffRequestValidationStatus
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.SnackBarUtil
import com.sylelor.team.utils.businessday.BusinessDayTimePickerDialog
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.showSnackBar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The activity responsible for creating a new time off request.
 */

@AndroidEntryPoint
class NewTimeOffRequestActivity : Hilt_NewTimeOffRequestActivity(), MenuProvider {

    /**
     * Set in onCreate before initViews runs, so touching it earlier throws.
     */
    lateinit var binding: ActivityNewTimeOffRequestBinding
    private val viewModel: NewTimeOffRequestViewModel by viewModels()

    private fun initViewModels() {
        viewModel.blockedDays.observe(this, object : ApisObserver<TimeOffSettings?, ApiError>() {
            override fun onSuccess(settings: TimeOffSettings?) {
                // Both the day settings and the first absence's block threshold are read from the
                // response when they are present.
                (settings?.daySettings as? List<DaySettings>)?.let { viewModel.daySettings = it }
                // Only the first absence entry is read, and its threshold is converted to Int.
                settings?.absences?.firstOrNull()?.let { viewModel.setBlockThresholdDays(it.blockThresholdDays.toInt()) }
            }

            override fun onError(error: ApiError?) {
                // handleApiError gets a retry that runs the blocked-days fetch again.
                handleApiError(error) { viewModel.fetchTimeOffBlockedDays() }
            }
        })

        viewModel.timeOffRequestResult.observe(this, object : ApisObserver<Void?, ApiError?>() {
            override fun onSuccess(data: Void?) {
                // The name extra joins first and last name with no separator, so "Ana" and "Lee"
                // give "AnaLee".
                setResult(
                    RESULT_OK,
                    Intent().putExtra(nameExtraKey, "${authManager.getCurrentUser()?.firstName}${authManager.getCurrentUser()?.lastName}")
                )
                brasaRioManager.trackEvent(BrasaRioXEvent.TIME_OFF_NEW_REQUEST)
                finish()
            }

            override fun onError(error: ApiError?) {
                // Clears the flag that onPrepareMenu reads, so done can be enabled again.
                viewModel.isLoading = false
                // A known error message is mapped to a user message. Errors with no message, an
                // unlisted message, or a null error go to handleApiError with a retry of
                // postRequest.
                error?.let { err ->
                    err.message?.let { message ->
                        when {
                            // The error message is compared with enum constant names, not with
                            // user-facing text.
                            message == ApiError.Code.EXCEEDING_REQUESTS_LIMIT.name -> {
                                showError(getString(R.string.time_off_limit_exceeded_error))
                            }
                            message == ApiError.Code.EMPLOYEES_REQUESTS_NOT_ALLOWED.name
                                || message == ApiError.Code.EMPLOYEES_NOT_ALLOWED_TO_REQUEST.name -> {
                                    // The blocked-requests string takes the lowercased time-off
                                    // label as its placeholder.
                                    showError(getString(R.string.time_off_requests_blocked_error,
                                        getString(R.string.time_off).lowercase()))
                            }
                            message == ApiError.Code.RESTRICTED_ACTION_ON_USER_EMPLOYMENT.name -> {
                                // This case resets the form and shows no message of its own here.
                                viewModel.resetForm()
                            }
                            else -> handleApiError(err) { viewModel.addNewTimeOffRequest() }
                        }
                    } ?: handleApiError(err) { viewModel.addNewTimeOffRequest() }
                } ?: handleApiError(error) { viewModel.addNewTimeOffRequest() }
            }
        })

        // Each loading change invalidates the menu so that onPrepareMenu reevaluates the done
        // item.
        viewModel.loading.observe(
            this
        ) { invalidateOptionsMenu() }

        // This check sits between validation and submission. Only a null or empty list lets the
        // request be posted.
        viewModel.requestAwareness.observe(this, object : ApisObserver<List<ValidationErrorItem>?, ApiError?>() {
            override fun onSuccess(data: List<ValidationErrorItem>?) {
                if (!data.isNullOrEmpty()) {
                    // An overlapping-shift error takes priority: its single message replaces all
                    // the others.
                    if (data.any { it.errorType == ValidationErrorType.OVERLAPPING_SCHEDULE_SHIFTS }) {
                        showSnackBar(getString(R.string.duties_overlap_error))
                    } else {
                        // Messages are joined with joinToString's default ", ", so "A" and "B"
                        // give "A, B".
                        showSubmissionError(data.joinToString { it.validationErrorMessage })
                    }
                } else {
                    viewModel.addNewTimeOffRequest()
                }
            }

            override fun onError(error: ApiError?) {
                // The retry repeats the awareness check, not the submission.
                handleApiError(error) { viewModel.fetchRequestAwareness() }
            }
        })
    }

    private fun initViews() {
        setupToolbar()
        // All-day defaults to true before binding, so the bound views start from that value.
        viewModel.isAllDay = true
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this
        // Row names do not match their roles: the third row sets the start date, the first the end
        // date, the fourth the start time and the second the end time.
        binding.thirdRawLayout.root.setOnClickListener { showFirstDatePicker() }
        binding.firstRawLayout.root.setOnClickListener { showSecondDatePicker() }
        binding.fourthRawLayout.root.setOnClickListener { showStartTimePicker() }
        binding.secondRawLayout.root.setOnClickListener { showEndTimePicker() }
        // A manual toggle can later be overwritten by updateDateRangeFlag when a date is picked.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> viewModel.isAllDay = isChecked }
    }

    private fun updateDateRangeFlag() {
        if (viewModel.startDate != null && viewModel.endDate != null) {
            val firstDate = viewModel.startDate!!
            val secondDate = viewModel.endDate!!
            // Both dates on the same calendar day make it false, and dates on different days make
            // it true.
            viewModel.isAllDay = !DatesUtil.isSameDayBoolean(firstDate, secondDate)
        }
    }

    private fun showSecondDatePicker() {
        // The calendar starts at now and only year, month and day are replaced, so the current
        // time of day is kept.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.also {
                viewModel.endDate = it.time
                updateDateRangeFlag()
            }
        }
        // The dialog opens on the start date, else the end date, else resolveStartDate.
        val defaultDate = viewModel.startDate ?: viewModel.endDate ?: viewModel.resolveStartDate()
        // This calendar is passed as the picker's minimum. It is the start date when one is set,
        // or the present moment when none is.
        val defaultMaxDate = Calendar.getInstance().apply {
            time = viewModel.startDate ?: time
        }
        // With the start date as the minimum, the end date cannot be picked before it.
        showDatePicker(dateSetListener, defaultDate, defaultMaxDate)
    }

    private fun showEndTimePicker() {
        // The current end time is preselected, and the picked value is stored without further
        // checks.
        BusinessDayTimePickerDialog.show(supportFragmentManager, 1, selectedTime = viewModel.endTime,
            onTimeSetListener = {
                viewModel.endTime = it
            }
        )
    }

    private fun submitRequest() {
        // The reason is copied from the text field before validate runs, so validation sees the
        // latest text.
        viewModel.reason = binding.editText.text.toString()
        val validationStatus = viewModel.validate()
        if (validationStatus == TimeOffRequestValidationStatus.VALID) {
            // A valid form is not posted here. The requestAwareness observer decides whether
            // addNewTimeOffRequest runs.
            viewModel.fetchRequestAwareness()
        } else if (validationStatus == TimeOffRequestValidationStatus.DATES_RANGE_INCLUDES_DAYS_WITH_BLOCKED_DAYS) {
            // the string of the validation takes the time off label as its placeholder.
            val message = getString(validationStatus.validationMessage, getString(R.string.time_off))
            showSnackBar(message)
        } else {
            // the string of the validation is a static string
            val message = getString(
                validationStatus.validationMessage
            )
            showSnackBar(message)
        }
    }

    private fun showFirstDatePicker() {
        // Picking the start date stores it and then tightens this same picker's minimum.
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.also { calendar ->
                viewModel.startDate = calendar.time
                // When selectedCalendar is null, no minimum is set and a Firebase event is logged
                // instead.
                viewModel.selectedCalendar?.let { minCalendar ->
                    datePicker.setMinDate(minCalendar)
                } ?: firebaseTracker.trackEvent(FirebaseEvent.NULL_CALENDAR_MIN_DATE)
                updateDateRangeFlag()
            }
        }
        // The dialog opens on the end date if one is set, else on resolveStartDate.
        val defaultDate = viewModel.endDate ?: viewModel.resolveStartDate()
        // The minimum comes from selectedCalendar, falling back to now.
        val defaultMinDate = viewModel.selectedCalendar ?: Calendar.getInstance()
        showDatePicker(dateSetListener, defaultDate, defaultMinDate)
    }

    private fun showStartTimePicker() {
        BusinessDayTimePickerDialog.show(supportFragmentManager, 0, selectedTime = viewModel.startTime,
            onTimeSetListener = {
                viewModel.startTime = it
            }
        )
    }

    private fun showDatePicker(onDateChangedListener: DatePickerDialog.OnDateSetListener,
                               selectedDate: Date?, min: Calendar) {
        // Only the year, month and day of selectedDate reach the dialog.
        Calendar.getInstance().apply {
            time = selectedDate
        }.also { calendar ->
            DatePickerDialog.newInstance(
                onDateChangedListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]).apply {
                    // The dialog closes when the activity pauses.
                    dismissOnPause(true)
                    setAccentColor(ContextCompat.getColor(this@NewTimeOffRequestActivity, R.color.dustyGray))
                    vibrate(false)
                    setMinDate(min)
                    // Days listed by blockedCalendars cannot be selected in either picker.
                    setDisabledDays(viewModel.blockedCalendars().toTypedArray())
                    // The maximum is the location period's parsed end date. Null is passed when
                    // the period or its end is absent.
                    setMaxDate(viewModel.getLocationPeriod()?.parsedEndDate?.let { endDate ->
                        Calendar.getInstance().apply { time = endDate }
                    })
                    // The fragment tag is the class's toString value.
                    this.show(supportFragmentManager, DatePickerDialog::class.java.toString())
            }
        }
    }

    /**
     * The bar stays for the long duration and can be dismissed.
     */
    private fun showSubmissionError(errorMessage: String) {
        SnackBarUtil.show(this) {
            setMessage(errorMessage)
            setDuration(BaseTransientBottomBar.LENGTH_LONG)
            setDismissible(true)
            show()
        }
    }

    /**
     * Every item returns true, including items not matched below.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Up asks before leaving; the dialog is not cancelable, so the user must pick a
                // button.
                AlertDialog.Builder(this, R.style.DialogDefault)
                    .apply {
                        setMessage(R.string.date_slots_exit_alert)
                        setCancelable(false)
                        // Continue has an empty handler, which only closes the dialog and keeps
                        // the form.
                        setNegativeButton(R.string.continue_title) { _, _ -> }
                        setPositiveButton(R.string.exit) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Exit dismisses and finishes without setting a result.
                            finish()
                        }
                    }
                    .show()
                    .also { dialog ->
                        AutoDismissedDialog(this, dialog).dialog
                    }
            }
            // Done starts validation and, if it passes, the submission chain.
            R.id.done -> submitRequest()
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // The menu holds only the done item that onPrepareMenu enables or disables.
        menuInflater.inflate(R.menu.menu_done_only, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initViews needs binding, the observers follow, and the menu provider
        // comes last.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_time_off_request)
        initViews()
        initViewModels()
        addMenuProvider(this@NewTimeOffRequestActivity)
    }

    @Inject
    lateinit var authManager: AuthManager

    /**
     * Resolved on first use from BrasaRioManager.manager.
     */
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    @Inject
    lateinit var firebaseTracker: FirebaseTracker

    override fun onPrepareMenu(menu: Menu) {
        // findItem is null-safe, so a menu without done is left unchanged.
        menu.findItem(R.id.done)?.isEnabled = !viewModel.isLoading
    }

    companion object {
        /**
         * Starts this screen; a caller can receive the name extra when RESULT_OK comes back.
         */
        fun createIntent(context: Context) = Intent(context, NewTimeOffRequestActivity::class.java)

        /**
         * Class toString prefixes "class ", so the key reads "class
         * com.sylelor.team.requests.timeoff.request.NewTimeOffRequestActivity_NAME_EXTRA".
         */
        private val nameExtraKey = "${NewTimeOffRequestActivity::class.java}_NAME_EXTRA"
    }
}
