/*
 * Hosts the shift-trade filter screen. Tapping its three fields opens a location selector or a
 * date picker, and each pick is written into ShiftTradeFilterViewModel rather than into the views.
 * The view model's LiveData then sets each field's text, so the fields only mirror view-model
 * state. Location choices come back through an activity result and are normalised before being
 * stored. The apply button makes the view model save the filters and emit an event, on which this
 * activity returns RESULT_OK and finishes.
 */
package com.sylelor.team.requests.shifttrade.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityShiftTradeFilterBinding
import com.sylelor.team.requests.shifttrade.filter.locations.LocationItem
import com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorActivity
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showDatePickerDialog
import com.sylelor.team.utils.extensions.toLocalDate
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate
import java.util.Date

@AndroidEntryPoint
class ShiftTradeFilterActivity : Hilt_ShiftTradeFilterActivity(), MenuProvider {

    companion object {
        fun createIntent(context: Context) = Intent(context, ShiftTradeFilterActivity::class.java)
    }

    private val viewModel by viewModels<ShiftTradeFilterViewModel>()

    private lateinit var binding: ActivityShiftTradeFilterBinding
    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires. Every result goes to handleLocationsResult,
     * whatever its code.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            handleLocationsResult(activityResult)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shift_trade_filter)
        setupToolbar()
        initViews()
        // Both calls only attach listeners and observers. Once the activity starts, the observers
        // fire with the values the view model loaded in its init, so the fields show the saved
        // filters.
        initViewModel()

        addMenuProvider(this)
    }

    private fun initViewModel() {
        with(viewModel) {
            locationsLiveData.observe(this@ShiftTradeFilterActivity) { locations ->
                val locationsText = when {
                    locations.isNullOrEmpty() -> getString(R.string.all_locations)
                    locations.size == 1 -> locations.first().name
                    else -> {
                        val locationsCount = locations.size
                        binding.root.context.getString(
                            R.string.multiple_locations,
                            locationsCount
                        )
                    }
                }
                binding.maxEditText.setText(locationsText)
            }

            startDateLiveData.observe(this@ShiftTradeFilterActivity) { date ->
                binding.minEditText.setText(
                    if (date == null) "" else formatDate(date))
            }

            endDateLiveData.observe(this@ShiftTradeFilterActivity) { date ->
                binding.searchInput.setText(
                    if (date == null) "" else formatDate(date))
            }

            // Fires only after applyFilters, which has already written the filters to
            // ShiftTradeFilters, so the result intent only signals success to the caller.
            events.observe(this@ShiftTradeFilterActivity) {
                val intent = Intent()
                    .putExtra("REQUEST_CODE", 100)

                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initViews() {
        with(binding) {
            maxEditText.setOnClickListener {
                // Passes the current selection to the selector. When nothing is selected, it
                // passes every known brand and workspace-brand ID instead.
                activityResultLauncher.launch(
                    LocationsSelectorActivity.createIntent(
                        context = this@ShiftTradeFilterActivity,
                        selectedLocationsIds = viewModel.getSelectedBrandIds(),
                        isMultiSelectionAllowed = true
                    )
                )
            }
            minEditText.setOnClickListener {
                // The lambda assigns through the view model's startDate setter, which also updates
                // the LiveData and may clear the end date.
                showDatePicker(viewModel.startDate, onDateSelected = {
                    viewModel.startDate = it.toDate()
                })
            }
            searchInput.setOnClickListener {
                // The start date is passed as the minimum so the end-date picker is bounded below
                // by it.
                showDatePicker(
                    viewModel.endDate,
                    minDatePicker = viewModel.startDate,
                    onDateSelected = {
                        viewModel.endDate = it.toDate()
                    })
            }
            applyButton.setOnClickListener {
                viewModel.applyFilters()
            }
        }
    }

    private fun handleLocationsResult(activityResult: ActivityResult) {
        val data: Intent? = activityResult.data

        // A cancelled result, or one without data, leaves the current selection unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            val selectedLocationsResult: List<LocationItem>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableArrayListExtra(
                        "SELECTED_ITEMS_EXTRA",
                        LocationItem::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableArrayListExtra(
                        "SELECTED_ITEMS_EXTRA"
                    )
                }
            // A missing list becomes empty. applySelectedLocations then stores an empty list on
            // both of its branches, which means no location filter.
            applySelectedLocations(selectedLocationsResult ?: emptyList())
        }
    }

    private fun applySelectedLocations(selectedLocations: List<LocationItem>) {
        // Selecting every location is stored as an empty list, the same as no filter. It then
        // counts as no active filter and the field shows the all-locations text. For example, 3
        // brands plus 2 workspace brands with 5 selected items stores an empty list.
        if (viewModel.areAllLocationsSelected(selectedLocations))
            viewModel.setSelectedLocations(emptyList())
        else
            viewModel.setSelectedLocations(selectedLocations)
    }

    /**
     * Clear only resets view-model state. The stored filters change only when apply is pressed, so
     * leaving via home keeps the previously applied filters.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        android.R.id.home -> run {
            finish()
            true
        }
        R.id.action_clear -> run {
            viewModel.resetFilters()
            true
        }
        else -> true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_shift_trade_filter, menu)
    }

    /**
     * Converts the java.util.Date values to Joda LocalDate for the dialog. A null selected or
     * minimum date is passed on as null.
     */
    private fun showDatePicker(
        selectedDate: Date?,
        minDatePicker: Date? = null,
        onDateSelected: (LocalDate) -> Unit,
    ) = supportFragmentManager.showDatePickerDialog(
        selectedDate = selectedDate?.toLocalDate(),
        minDate = minDatePicker?.toLocalDate(),
        onDateSelected = onDateSelected
    )
}
