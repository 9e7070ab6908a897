/*
 * Bottom sheet of five option buttons, configured by three flags that newInstance packs into the
 * fragment arguments. onCreate copies the team-shifts flag into a field, while the calendar-sync
 * and unscheduled-shifts flags are read lazily. onCreateView then uses all three flags to show or
 * hide the fourth button and to set the two checked states on the binding. onViewCreated wires
 * every button so that a click dismisses the sheet and then calls the matching callback method.
 */
package com.sylelor.team.schedule.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.SheetScheduleDisplayOptionsBinding

/**
 * Bottom sheet offering display options; each choice dismisses the sheet and is
 * reported through [ScheduleDisplayOptionsCallback].
 */
class ScheduleDisplayOptionsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SheetScheduleDisplayOptionsBinding

    /**
     * Set by the caller after creation and not restored when the sheet is re-created, so with a
     * null callback a click only dismisses.
     */
    private var callback: ScheduleDisplayOptionsCallback? = null

    fun setCallback(callback: ScheduleDisplayOptionsCallback?) {
        this.callback = callback
    }

    interface ScheduleDisplayOptionsCallback {
        fun onFifthOption()
        fun onSecondOption()
        fun onFirstOption()
        fun onFourthOption()
        fun onThirdOption()
    }

    /**
     * If arguments or the key are missing, showTeamShifts stays false. onCreate runs before
     * onCreateView, so the value is ready for the visibility check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showTeamShifts = it.getBoolean(EXTRA_SHOW_TEAM_SHIFTS, false)
        }
    }

    /**
     * Evaluated on the first read, which happens in onCreateView. Both a missing key and null
     * arguments fall back to false.
     */
    private val showCalendarSync by lazy { arguments?.getBoolean(EXTRA_SHOW_CALENDAR_SYNC, false) ?: false }

    private val showUnscheduledShifts by lazy { arguments?.getBoolean(EXTRA_UNSCHEDULED_SHIFTS, false) ?: false }

    private var showTeamShifts: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SheetScheduleDisplayOptionsBinding.inflate(inflater, container, false)

        binding.fourthOptionButton.isVisible = showTeamShifts

        // Calendar sync drives firstChecked and unscheduled shifts drives secondChecked. For
        // example, newInstance(true, false, true) shows the fourth button with firstChecked false
        // and secondChecked true.
        binding.firstChecked = showCalendarSync
        binding.secondChecked = showUnscheduledShifts

        return binding.root
    }

    companion object {
        private const val EXTRA_SHOW_TEAM_SHIFTS = "EXTRA_SHOW_TEAM_SHIFTS"
        private const val EXTRA_SHOW_CALENDAR_SYNC = "EXTRA_SHOW_CALENDAR_SYNC"
        private const val EXTRA_UNSCHEDULED_SHIFTS = "EXTRA_UNSCHEDULED_SHIFTS"

        fun newInstance(
            showTeamShifts: Boolean,
            showCalendarSync: Boolean,
            showUnscheduledShifts: Boolean
        ): ScheduleDisplayOptionsBottomSheet {

            return ScheduleDisplayOptionsBottomSheet().apply {
                arguments = bundleOf(
                    EXTRA_SHOW_TEAM_SHIFTS to showTeamShifts,
                    EXTRA_SHOW_CALENDAR_SYNC to showCalendarSync,
                    EXTRA_UNSCHEDULED_SHIFTS to showUnscheduledShifts
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.secondOptionButton.setOnClickListener {
            dismiss()
            callback?.onSecondOption()
        }

        binding.thirdOptionButton.setOnClickListener {
            dismiss()
            callback?.onThirdOption()
        }

        binding.fourthOptionButton.setOnClickListener {
            dismiss()
            callback?.onFourthOption()
        }

        binding.firstOptionButton.setOnClickListener {
            dismiss()
            callback?.onFirstOption()
        }

        binding.fifthOptionButton.setOnClickListener {
            dismiss()
            callback?.onFifthOption()
        }
    }
}
