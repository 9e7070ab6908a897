/*
 * Lets the user build availability or unavailability intervals for one or more week days, then
 * returns them to the caller. The intent from createIntent carries the starting intervals, a day
 * and several flags. On first creation these seed AddAvailabilityIntervalsViewModel and the day
 * selector; on recreation the view model keeps its own state. The intervals view redraws from
 * mergedIntervalsLive, and the save item's enabled state is checked again whenever the selected
 * days or canSaveLive change. New intervals and preferred times are added through
 * AddAvailabilityIntervalsBottomSheet. Saving commits any pending interval and then returns the
 * built list.
 */
package com.sylelor.team.requests.availability.request

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAddAvailabilityIntervalsBinding
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.views.ui.WeekDaysSelectorView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the intervals of one week day; saving returns the intervals built for every selected day
 * under getIntervalsExtra().
 */
@AndroidEntryPoint
class AddAvailabilityIntervalsActivity : Hilt_AddAvailabilityIntervalsActivity(), MenuProvider {

    private lateinit var binding: ActivityAddAvailabilityIntervalsBinding
    private val viewModel: AddAvailabilityIntervalsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_availability_intervals)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupToolbar()
        // This is read outside the first-creation check because the selector lock below has to be
        // applied again after every recreation.
        val isEditMode = intent.getBooleanExtra(isEditModeExtra, false)
        // Seeding happens only on first creation, since the view model outlives configuration
        // changes and seeding it again would discard the user's edits.
        if (savedInstanceState == null) {
            // A missing or wrongly typed intervals extra gives an empty list. The stored flag
            // means "unavailable", so it is inverted, and a missing flag means availability.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            viewModel.initialize(
                intervals = (intent.getSerializableExtra(intervalsExtra) as? ArrayList<IntervalItem>).orEmpty(),
                isAvailability = !intent.getBooleanExtra(isUnavailableStateExtra, false),
                isPermanentAvailability = intent.getBooleanExtra(isPermanentAvailabilityExtra, false),
                isAddPreferredTimesAllowed = intent.getBooleanExtra(isPreferredTimesAllowedExtra, false),
                isEditMode = isEditMode
            )
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(intervalDayExtra) as? WeekDay)?.let {
                val day = WeekDaysSelectorView.Day.fromWeekDay(it)
                // The selector and the view model are both given the day, so the highlighted day
                // and the day used for building intervals match from the start.
                binding.weekDaysSelector.setSelectedDays(listOf(day))
                viewModel.setSelectedDays(listOf(day))
            }
        }
        // In edit mode day selection is turned off, which keeps the edited intervals on the day
        // that was passed in.
        binding.weekDaysSelector.setDaySelectionEnabled(!isEditMode)
        // Invalidating the menu makes onPrepareMenu run again, so the save item follows the new
        // selection.
        binding.weekDaysSelector.onDaysSelected = { days ->
            viewModel.setSelectedDays(days)
            invalidateOptionsMenu()
        }
        binding.intervalsView.onAddPreferredTimeClicked = { intervalId -> showIntervalSheet(addPreferredTime = true, intervalId = intervalId) }
        binding.intervalsView.onPreferredIntervalRemoved = { itemId, preferredId -> viewModel.removePreferredInterval(itemId, preferredId) }
        binding.addButton.setOnClickListener { showIntervalSheet() }
        // A null list is drawn as no intervals.
        viewModel.mergedIntervalsLive.observe(this) { binding.intervalsView.setAvailableIntervals(it.orEmpty()) }
        viewModel.canSaveLive.observe(this) { invalidateOptionsMenu() }
        addMenuProvider(this)
    }

    /**
     * With the defaults this adds a new interval; with addPreferredTime and an intervalId it adds
     * a preferred time to that interval.
     */
    private fun showIntervalSheet(addPreferredTime: Boolean = false, intervalId: Long? = null) {
        AddAvailabilityIntervalsBottomSheet.show(
            supportFragmentManager,
            isAvailability = viewModel.isAvailability(),
            isPermanentAvailability = viewModel.isPermanentAvailability(),
            addPreferredTime = addPreferredTime,
            intervalId = intervalId
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.action_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.action_save)?.isEnabled = viewModel.canSave()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Home finishes without calling setResult, so the caller receives RESULT_CANCELED and
            // no intervals.
            android.R.id.home -> finish()
            R.id.action_save -> {
                // The pending interval is committed first so that an interval still being edited
                // is part of the result.
                viewModel.commitPendingInterval()
                // Wrapped in an ArrayList so the list goes through the Serializable putExtra
                // overload that the caller reads back.
                setResult(Activity.RESULT_OK, Intent().putExtra(intervalsExtra, ArrayList(viewModel.buildIntervalsForDays())))
                finish()
            }
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Every key is prefixed with the class name so it cannot clash with other extras.
         */
        private val intervalsExtra = AddAvailabilityIntervalsActivity::class.java.name + "_INTERVALS_EXTRA"
        private val intervalDayExtra = AddAvailabilityIntervalsActivity::class.java.name + "_INTERVAL_DAY_EXTRA"
        private val isUnavailableStateExtra = AddAvailabilityIntervalsActivity::class.java.name + "_IS_UNAVAILABLE_STATE_EXTRA"
        private val isPermanentAvailabilityExtra = AddAvailabilityIntervalsActivity::class.java.name + "_IS_PERMANENT_AVAILABILITY_EXTRA"
        private val isPreferredTimesAllowedExtra = AddAvailabilityIntervalsActivity::class.java.name + "_IS_PREFERRED_TIMES_ALLOWED_EXTRA"
        private val isEditModeExtra = AddAvailabilityIntervalsActivity::class.java.name + "_IS_EDIT_MODE_EXTRA"

        /**
         * Exposes the private key so the calling screen can read the returned intervals from the
         * result intent.
         */
        fun getIntervalsExtra() = intervalsExtra

        /**
         * The day is cast to Serializable so putExtra picks the overload that getSerializableExtra
         * reads in onCreate. The intervals are copied into an ArrayList for the same reason.
         */
        fun createIntent(
            context: Context,
            intervalDay: WeekDay,
            intervals: List<IntervalItem>,
            isUnavailableState: Boolean,
            isPermanentAvailability: Boolean,
            isPreferredTimesAllowed: Boolean,
            isEditMode: Boolean,
        ): Intent = Intent(context, AddAvailabilityIntervalsActivity::class.java)
            .putExtra(intervalsExtra, ArrayList(intervals))
            .putExtra(intervalDayExtra, intervalDay as java.io.Serializable)
            .putExtra(isUnavailableStateExtra, isUnavailableState)
            .putExtra(isPermanentAvailabilityExtra, isPermanentAvailability)
            .putExtra(isPreferredTimesAllowedExtra, isPreferredTimesAllowed)
            .putExtra(isEditModeExtra, isEditMode)
    }
}
