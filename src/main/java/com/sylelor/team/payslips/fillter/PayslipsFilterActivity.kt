/*
 * Screen where the user picks a start and end date for filtering payslips, with the dates kept in
 * PayslipsFilterViewModel. Row taps open date pickers, and each picker writes its choice straight
 * back to the view model. The start picker cannot go past the chosen end date, and the end picker
 * cannot go before the chosen start date. When the view model signals that filters were applied,
 * the screen returns RESULT_OK and closes. Error events show a generic message.
 */
package com.sylelor.team.payslips.fillter

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil

import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityPayslipsFilterBinding
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showMessage
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class PayslipsFilterActivity : Hilt_PayslipsFilterActivity(), MenuProvider {
    private lateinit var binding: ActivityPayslipsFilterBinding

    private val viewModel: PayslipsFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding must be set up before setupViews, because setupViews reads views from the
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payslips_filter)
        setupViews()
        observeViewModel()

        // Registers this activity as its own MenuProvider, so onCreateMenu and onMenuItemSelected
        // are called for the toolbar menu.
        addMenuProvider(this)
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * The Unit argument only matches the LiveData observer signature so it can be passed as a
     * method reference. The value is not used.
     */
    private fun finishWithResult(unit: Unit) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun observeViewModel() = with(viewModel) {
        filtersAppliedLiveData.observe(this@PayslipsFilterActivity, ::finishWithResult)
        errorEventLiveData.observe(this@PayslipsFilterActivity) {
            showError(it)
        }
    }

    /**
     * The event's contents are not read. Every error shows the same string resource.
     */
    private fun showError(event: Event<*>) {
        val errorMessageText = getString(R.string.something_went_wrong)
        showMessage(errorMessageText)
    }

    private fun setupViews() {
        setupToolbar()
        // The lifecycle owner lets LiveData fields that the layout reads from the view model
        // refresh the views while the activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // noinspection ImplicitSamInstance
        binding.resetButton.setOnClickListener { viewModel.applyFilters() }
        // noinspection ImplicitSamInstance
        binding.startDateRow.root.setOnClickListener { showStartDatePicker() }
        // noinspection ImplicitSamInstance
        binding.endDateRow.root.setOnClickListener { showEndDatePicker() }
    }

    private fun showStartDatePicker() {
        // With no start date chosen yet, the picker opens on today.
        val selectedDate = viewModel.startDate
        val startDatePicker = createDatePicker(selectedDate ?: Date()) { viewModel.startDate = it }

        // The current end date, if one is set, becomes the latest day the start picker allows, so
        // the start date cannot be later than the end date.
        viewModel.endDate?.let { date ->
            Calendar.getInstance().also { it.time = date }.let { startDatePicker.setMaxDate(it) }
        }

        // Both pickers share the same fragment tag, the class name string of DatePickerDialog.
        startDatePicker.show(
            supportFragmentManager,
            DatePickerDialog::class.java.toString()
        )
    }

    private fun showEndDatePicker() {
        val selectedDate = viewModel.endDate
        val endDatePicker = createDatePicker(selectedDate ?: Date()) { viewModel.endDate = it }

        // The end picker is bounded by the start date when one is set.
        val startDateAsCalendar = viewModel.startDate?.let { date ->
            Calendar.getInstance().also { it.time = date }
        }

        startDateAsCalendar?.let { endDatePicker.setMinDate(it) }

        endDatePicker.show(
            supportFragmentManager,
            DatePickerDialog::class.java.toString()
        )
    }

    /**
     * Every item is reported as handled. The home arrow closes the screen without setting a
     * result, while the clear item resets the dates in the view model.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.menu_item_clear_dates -> viewModel.clearDates()
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_payslip_filters, menu)
    }

    private fun createDatePicker(
        selectedDate: Date,
        onDateSet: (date: Date) -> Unit
    ): DatePickerDialog {
        // The picker is seeded from the year, month and day of the given date.
        val selectedDateAsCalendar = Calendar.getInstance().also { it.time = selectedDate }

        // The callback builds a Calendar from the current moment and overwrites only year, month
        // and day. The resulting Date keeps the time of day at which the user confirmed. Month
        // values pass between Calendar and the picker with no offset.
        val startDatePicker = DatePickerDialog.newInstance(
            { _, yearOfYear, monthOfYear, dayOfMonth ->
                Calendar.getInstance()
                    .also {
                        it[Calendar.YEAR] = yearOfYear
                        it[Calendar.MONTH] = monthOfYear
                        it[Calendar.DAY_OF_MONTH] = dayOfMonth
                    }
                    .let { onDateSet(it.time) }
            },
            selectedDateAsCalendar[Calendar.YEAR],
            selectedDateAsCalendar[Calendar.MONTH],
            selectedDateAsCalendar[Calendar.DAY_OF_MONTH]
        )
        setTitle("")
        // The dialog closes when the activity pauses instead of staying open across the pause.
        startDatePicker.dismissOnPause(true)
        startDatePicker.vibrate(false)

        startDatePicker.setAccentColor(ContextCompat.getColor(this, R.color.logo_blue))

        return startDatePicker
    }
}
