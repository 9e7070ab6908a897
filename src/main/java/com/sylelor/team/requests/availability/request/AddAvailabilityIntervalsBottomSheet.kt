/*
 * A bottom sheet for picking the start and end time of one availability or unavailability
 * interval, and for adding, editing or removing preferred sub-intervals inside it. Every edit goes
 * through a view model scoped to the hosting activity, keyed by intervalId. Time pickers write
 * values back through update calls, and LiveData observers then refresh the bound time layouts.
 * The companion show sets the mode flags on a new instance before it is shown. onViewCreated runs
 * setupBinding and then initViewModel, and the save and cancel buttons both reset the view model
 * before dismissing.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetAddAvailabilityIntervalBinding
import com.sylelor.team.databinding.LayoutAvailabilityStartEndTimeBinding
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.model.IntervalTime
import com.sylelor.team.requests.availability.model.PreferredInterval
import com.sylelor.team.utils.businessday.BusinessDayTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * The mode flags below are set directly on the instance by show; nothing in this class reads them
 * from fragment arguments or saved state.
 */
@AndroidEntryPoint
class AddAvailabilityIntervalsBottomSheet : Hilt_AddAvailabilityIntervalsBottomSheet() {

    companion object {
        /**
         * Passing an intervalId switches the sheet into edit mode for that id. Without one, the
         * sheet keeps the clock-based default id for a new interval. The class name serves as the
         * fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            isAvailability: Boolean,
            isPermanentAvailability: Boolean,
            addPreferredTime: Boolean = false,
            isAllDay: Boolean = false,
            intervalId: Long? = null
        ) {
            AddAvailabilityIntervalsBottomSheet().apply {
                this.isAvailability = isAvailability
                this.isPermanentAvailability = isPermanentAvailability
                this.addPreferredTime = addPreferredTime
                this.isAllDay = isAllDay
                if (intervalId != null) {
                    this.intervalId = intervalId
                    isEditing = true
                }
            }.also {
                it.show(fragmentManager, AddAvailabilityIntervalsBottomSheet::class.java.name)
            }
        }
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * interval state.
     */
    private val viewModel by activityViewModels<AddAvailabilityIntervalsViewModel>()

    private lateinit var binding: BottomSheetAddAvailabilityIntervalBinding

    private var isAvailability: Boolean = false

    private var isPermanentAvailability: Boolean = false

    private var isEditing: Boolean = false

    private var addPreferredTime: Boolean = false

    private var isAllDay: Boolean = false

    /**
     * Used as the id of a newly created interval, for example 1700000000000 when opened at that
     * millisecond. In edit mode show overwrites it.
     */
    private var intervalId: Long = System.currentTimeMillis()

    /**
     * Maps each preferred-row id to its row binding, so observers and the remove icon can reach
     * the row for a given id.
     */
    private val preferredBindings = mutableMapOf<Long, LayoutAvailabilityStartEndTimeBinding>()

    /**
     * Opens the end-time picker. Its lower bound is the later of the parent start and the
     * preferred row's start. For example, a parent at 09:00 (32400 s) and a row starting at 10:30
     * (37800 s) give 37800. For preferred rows the upper bound is the parent's end.
     */
    private fun onEndTimeClicked(
        isPreferredInterval: Boolean,
        preferredIntervalId: Long? = null
    ) {
        val interval: IntervalItem? = if (isAvailability) {
            viewModel.findIntervalById(intervalId)
        } else {
            viewModel.findUnavailableIntervalById(intervalId)
        }
        // With no preferred id, the lookup uses 0L.
        val preferredInterval = viewModel.findPreferredIntervalById(preferredIntervalId ?: 0L)

        // Calculate min from start time (interval start OR preferred interval start, whichever is later)
        val minFromSeconds = maxOf(
            interval?.startTime?.totalSeconds ?: 0L,
            preferredInterval?.startTimeValue?.totalSeconds ?: 0L
        ).takeIf { it > 0 }

        // Preferred intervals may not end after the interval end
        val maxToSeconds = if (isPreferredInterval && interval != null) {
            interval.endTime?.totalSeconds
        } else {
            null
        }

        // If both starts are missing, maxOf yields 0 and takeIf turns it into null, so the picker
        // gets no lower bound. The callback goes to the preferred update for preferred rows or in
        // addPreferredTime mode, and otherwise to the available or unavailable update chosen by
        // isAvailability.
        BusinessDayTimePickerDialog.show(
            parentFragmentManager,
            1, // end time picker
            minStartTime = minFromSeconds,
            maxStartTime = maxToSeconds,
            stepSize = 15,
            onTimeSetListener = {
                if (isPreferredInterval || addPreferredTime) {
                    // Preferred updates are keyed by both the parent interval id and the row's own
                    // id.
                    viewModel.updatePreferredInterval(
                        itemId = intervalId,
                        preferredIntervalId = preferredIntervalId!!,
                        endTime = it
                    )
                } else {
                    if (isAvailability) {
                        viewModel.updateAvailableInterval(
                            intervalId = intervalId,
                            endTime = it
                        )
                    } else {
                        viewModel.updateUnavailableInterval(
                            intervalId = intervalId,
                            endTime = it
                        )
                    }
                }
            },
        )
    }

    /**
     * Opens the start-time picker. Preferred rows get the parent start as a lower bound, and every
     * row gets the parent end as an upper bound. For a 09:00–17:00 parent, a preferred row can
     * pick between 32400 and 61200 seconds.
     */
    private fun onStartTimeClicked(
        isPreferredInterval: Boolean,
        preferredIntervalId: Long? = null,
    ) {
        val interval: IntervalItem? = if (isAvailability) {
            viewModel.findIntervalById(intervalId)
        } else {
            viewModel.findUnavailableIntervalById(intervalId)
        }

        // Preferred intervals may not start before the interval start
        val minFromSeconds = if (isPreferredInterval && interval != null) {
            interval.startTime?.totalSeconds
        } else {
            null
        }

        // Start time may not be after the interval end
        val maxToSeconds = interval?.endTime?.totalSeconds

        BusinessDayTimePickerDialog.show(
            parentFragmentManager,
            0, // start time picker
            minStartTime = minFromSeconds,
            maxStartTime = maxToSeconds,
            stepSize = 15,
            onTimeSetListener = {
                if (isPreferredInterval || addPreferredTime) {
                    viewModel.updatePreferredInterval(
                        itemId = intervalId,
                        preferredIntervalId = preferredIntervalId!!,
                        startTime = it
                    )
                } else {
                    if (isAvailability) {
                        viewModel.updateAvailableInterval(
                            intervalId = intervalId,
                            startTime = it
                        )
                    } else {
                        viewModel.updateUnavailableInterval(
                            intervalId = intervalId,
                            startTime = it
                        )
                    }
                }
            },
        )
    }

    /**
     * Because (isAllDay && isAvailability) || isAvailability reduces to isAvailability, this
     * returns true only for permanent availability where the view model allows preferred times and
     * either isAvailability or addPreferredTime is set.
     */
    private fun canShowAllDay(): Boolean {
        return isPermanentAvailability &&
                viewModel.isAddPreferredTimesAllowed() &&
                ((isAllDay && isAvailability) || isAvailability || addPreferredTime)
    }

    /**
     * In all-day mode, shows the business day's open and close times and leaves the fields
     * unchanged if businessDay is null. Otherwise it copies the interval's times, and a null
     * interval clears both fields.
     */
    private fun bindIntervalTimes(
        interval: IntervalItem? = null,
        isAllDay: Boolean = false
    ) {
        if (isAllDay) {
            viewModel.businessDay?.let { businessDay ->
                val openTime = IntervalTime(
                    businessDay.openHour,
                    businessDay.openMinutes,
                )
                val closeTime = IntervalTime(
                    businessDay.closeHour,
                    businessDay.closeMinutes,
                )
                binding.startEndTimeLayout.startTime = openTime
                binding.startEndTimeLayout.endTime = closeTime
            }
        } else {
            binding.startEndTimeLayout.startTime = interval?.startTime
            binding.startEndTimeLayout.endTime = interval?.endTime
        }
    }

    /**
     * Clears the container first, so repeated renders do not stack duplicate rows. Map entries for
     * the same ids are overwritten when the rows are recreated.
     */
    private fun renderPreferredIntervals(preferredIntervals: List<PreferredInterval>) {
        binding.intervalsContainer.removeAllViews()
        preferredIntervals.forEach { preferredInterval ->
            binding.intervalsContainer.addView(createPreferredIntervalView(preferredInterval.idValue))
        }
    }

    /**
     * Rows added by the confirm button have no id. They get a clock-based id and blank times, and
     * their click and remove handlers capture that id.
     */
    private fun createPreferredIntervalView(preferredIntervalId: Long? = null): View {
        val inflater = LayoutInflater.from(requireContext())
        val preferredBinding = LayoutAvailabilityStartEndTimeBinding.inflate(inflater, binding.intervalsContainer, false)
        preferredBinding.isEnabled = true

        if (preferredIntervalId != null) {
            val preferredInterval = viewModel.findPreferredIntervalById(preferredIntervalId)
            preferredBinding.startTime = preferredInterval?.startTimeValue
            preferredBinding.endTime = preferredInterval?.endTimeValue
        }
        // This local intervalId shadows the field. In the remove handler, this.intervalId names
        // the parent and intervalId names the row.
        val intervalId = preferredIntervalId ?: System.currentTimeMillis()
        preferredBinding.startTimeInput.setOnClickListener {
            onStartTimeClicked(true, intervalId)
        }
        preferredBinding.endTimeInput.setOnClickListener {
            onEndTimeClicked(true, intervalId)
        }
        // The remove icon deletes the row from the view model, the container and the map.
        preferredBinding.endTimeLayout.setEndIconOnClickListener {
            viewModel.removePreferredInterval(this.intervalId, intervalId)
            binding.intervalsContainer.removeView(preferredBinding.root)
            preferredBindings.remove(intervalId)
        }
        preferredBindings[intervalId] = preferredBinding
        return preferredBinding.root
    }

    /**
     * Passes the edit flag and addPreferredTime to the view model before registering observers
     * bound to the view lifecycle.
     */
    private fun initViewModel(): Unit = with(viewModel) {
        setAllAvailable(isEditing)
        setRecurring(addPreferredTime)
        // Preferred rows are re-rendered here only when the view model reports isAllAvailable and
        // the interval has preferred intervals.
        selectedIntervalIdLive.observe(viewLifecycleOwner) {
            val interval = viewModel.findIntervalById(intervalId)
            interval?.let {
                bindIntervalTimes(it, false)
                if (viewModel.isAllAvailable() && it.hasPreferredIntervals) {
                    renderPreferredIntervals(it.preferredIntervals)
                }
            }
        }
        // Refreshes just the changed row. executePendingBindings applies the new times at once
        // instead of on the next frame.
        this.selectedPreferredIdLive.observe(viewLifecycleOwner) {
            it?.let { preferredId ->
                val interval = viewModel.findPreferredIntervalById(preferredId)
                preferredBindings[preferredId]?.startTime = interval?.startTimeValue
                preferredBindings[preferredId]?.endTime = interval?.endTimeValue
                preferredBindings[preferredId]?.executePendingBindings()
            }
        }
        this.selectedUnavailableIdLive.observe(viewLifecycleOwner) {
            viewModel.findUnavailableIntervalById(intervalId)?.let {
                bindIntervalTimes(it, false)
            }
        }
        // The pair's second element holds removed preferred ids. Their views leave the container,
        // but their map entries remain.
        this.preferredIntervalsLive.observe(viewLifecycleOwner) {
            val removedIds = it.second
            removedIds.forEach { id ->
                val preferredBinding = preferredBindings[id]
                preferredBinding?.let { binding.intervalsContainer.removeView(preferredBinding.root) }
            }
        }
    }

    /**
     * Pushes the mode flags into layout variables and wires the buttons. warningsVisible mirrors
     * canShowAllDay.
     */
    private fun setupBinding(): Unit = with(binding) {
        val vm = this@AddAvailabilityIntervalsBottomSheet.viewModel
        this.lifecycleOwner = viewLifecycleOwner
        this.viewModel = vm
        this.fullDay = isAvailability
        this.saveEnabled = isPermanentAvailability
        this.creating = addPreferredTime
        this@AddAvailabilityIntervalsBottomSheet.isAllDay = isAllDay
        this.warningsVisible = canShowAllDay()

        // Disables further additions in the view model, then appends a blank preferred row.
        confirmButton.setOnClickListener {
            vm.disableAddPreferred()
            intervalsContainer.addView(createPreferredIntervalView())
        }
        startEndTimeLayout.startTimeInput.setOnClickListener {
            onStartTimeClicked(false)
        }
        startEndTimeLayout.endTimeInput.setOnClickListener {
            onEndTimeClicked(false)
        }
        // For unavailability, the main times are editable unless creating. For availability, they
        // are also locked when all-day. For example, all-day availability with addPreferredTime
        // false is disabled.
        startEndTimeLayout.setEnabledState(
            if (binding.fullDay.not()) binding.creating.not() else binding.creating.not() && !isAllDay
        )
        // Marks the change as not canceled before saving, then resets the shared view model so the
        // next sheet starts clean.
        addIntervalButton.setOnClickListener {
            vm.setCanceled(false)
            if (addPreferredTime) {
                vm.savePreferredIntervals()
            } else {
                vm.saveInterval(isAvailability)
            }
            vm.reset()
            dismiss()
        }
        cancelButton.setOnClickListener {
            // A newly created interval is dropped when the sheet is cancelled
            if (!isEditing) {
                vm.removeIntervalById(intervalId)
            }
            // The canceled flag is set before changes are discarded and the view model is reset.
            vm.setCanceled(true)
            vm.discardChanges()
            vm.reset()
            dismiss()
        }
        // In edit mode, the interval must already exist in the view model under the id given to
        // show, or !! throws NullPointerException.
        if (isEditing) {
            val interval = if (isAvailability) {
                vm.findIntervalById(intervalId)
            } else {
                vm.findUnavailableIntervalById(intervalId)
            }!!
            if (interval.hasPreferredIntervals) {
                renderPreferredIntervals(interval.preferredIntervals)
            }
            bindIntervalTimes(interval, false)
        }

        // All-day availability replaces any times bound above with the business day's opening
        // hours.
        if (isAllDay && isAvailability) {
            bindIntervalTimes(null, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetAddAvailabilityIntervalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupBinding must run before initViewModel, because observers may render into the container
     * it wires. With isCancelable false, back presses and outside taps do not close the sheet, so
     * only the save or cancel button dismisses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBinding()
        initViewModel()
        isCancelable = false
    }
}
