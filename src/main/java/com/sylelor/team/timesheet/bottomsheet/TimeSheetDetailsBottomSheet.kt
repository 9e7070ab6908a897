/*
 * Shows one timesheet entry in a bottom sheet, reading the parcelable TimeSheetItem that show
 * stores in the fragment arguments. onCreateView inflates the data binding, and then onViewCreated
 * calls bindItem. bindItem fills the status colours and icon, the break rows, the missed-shift
 * reason, the pay tap handlers and the tronc sources list. The binding field is set only in
 * onCreateView, so every bind helper must run after it. Tapping either projected pay area opens
 * TimesheetPayDescriptionBottomSheet through the parent fragment manager.
 */
package com.sylelor.team.timesheet.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetTimesheetDetailsBinding
import com.sylelor.team.timesheet.models.TimeSheetItem
import com.sylelor.team.timesheet.models.TroncSourcePlacement
import com.sylelor.team.timesheet.utils.MissedShiftUtils
import com.sylelor.team.timesheet.utils.TimeSheetBreaksUtils

class TimeSheetDetailsBottomSheet : RoundedBottomSheetDialogFragment() {
    /**
     * Lateinit, so reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SheetTimesheetDetailsBinding

    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter.
     */
    private val troncSourcesAdapter by lazy { TimesheetTroncSourcesAdapter() }

    /**
     * Throws when the arguments are missing or lack the key, so the sheet must be opened through
     * show, which sets it.
     */
    private fun requireTimeSheetItem(): TimeSheetItem =
        arguments?.getParcelable(timeSheetItemExtraKey) ?: throw IllegalArgumentException("TimeSheet item must be provided")

    private fun bindItem() {
        val timeSheetItem = requireTimeSheetItem()
        binding.setTimesheetItem(timeSheetItem)

        bindStatusColors(timeSheetItem)

        binding.statusIcon.setImageResource(timeSheetItem.statusIconRes)
        // statusCode is used as a string resource id and resolved with getString.
        binding.statusText.setText(getString(timeSheetItem.statusCode))

        bindBreaksDetails(timeSheetItem)
        bindMissedShiftReason(timeSheetItem)

        bindProjectedPayListeners()

        binding.entriesRecycler.apply {
            adapter = troncSourcesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Sources are requested for DAY placement, but the adapter still picks each row's layout
        // from that item's own placement.
        troncSourcesAdapter.submitList(timeSheetItem.getTroncSourcesItems(TroncSourcePlacement.DAY))
    }

    private fun bindProjectedPayListeners() {
        // Both handlers open the same description sheet with whatever title and description the
        // projected pay view passes back.
        binding.projectedPayView.onTotalProjectedPayLayoutClicked = { title, description ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }
        binding.projectedPayView.onProjectedDifferentialPayClicked = { title, description ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }
    }

    private fun bindBreaksDetails(timeSheetItem: TimeSheetItem) {
        // Break details are fetched twice, once with the flag true and once with false, and each
        // result fills its own group of rows below.
        val timeSheetBreaksDetails = TimeSheetBreaksUtils.getBreaksDetails(timeSheetItem.breaks, true)
        val timeSheetBreaksDetails2 = TimeSheetBreaksUtils.getBreaksDetails(timeSheetItem.breaks, false)

        // One "start - end" range per line, so two breaks give two lines and no breaks give an
        // empty string.
        val paidBreaks = timeSheetBreaksDetails.breaks.joinToString("\n") { breakItem ->
            "%s - %s".format(breakItem.formattedStartTime, breakItem.formattedEndTime)
        }
        val unpaidBreaks = timeSheetBreaksDetails2.breaks.joinToString("\n") { breakItem ->
            "%s - %s".format(breakItem.formattedStartTime, breakItem.formattedEndTime)
        }

        binding.entryLayout.setStartTime(paidBreaks)
        binding.extraLayout.setStartTime(formatBreakDuration(timeSheetBreaksDetails.totalPaidTime, timeSheetBreaksDetails.formattedPaidTime))
        binding.regularLayout.setStartTime(formatBreakDuration(timeSheetBreaksDetails.totalUnPaidTime, timeSheetBreaksDetails.formattedUnPaidTime))

        binding.breakLayout.setStartTime(unpaidBreaks)
        binding.overtimeLayout.setStartTime(formatBreakDuration(timeSheetBreaksDetails2.totalUnPaidTime, timeSheetBreaksDetails2.formattedUnPaidTime))
        binding.nightLayout.setStartTime(formatBreakDuration(timeSheetBreaksDetails2.totalPaidTime, timeSheetBreaksDetails2.formattedPaidTime))

        // A row is marked approved only when its list is non-empty or its total is above zero.
        binding.entryLayout.setApproved(paidBreaks.isNotEmpty())
        binding.breakLayout.setApproved(unpaidBreaks.isNotEmpty())
        binding.regularLayout.setApproved(timeSheetBreaksDetails.totalUnPaidTime > 0)
        binding.nightLayout.setApproved(timeSheetBreaksDetails2.totalPaidTime > 0)
    }

    /**
     * Any total of zero or below shows "00:00" whatever the formatted text says, so 0 gives
     * "00:00" and 900 gives formattedTime.
     */
    private fun formatBreakDuration(totalTime: Long, formattedTime: String): String =
        if (totalTime <= 0) "00:00" else formattedTime

    private fun bindMissedShiftReason(timeSheetItem: TimeSheetItem) {
        if (timeSheetItem.hasErrorOrAbsence) {
            binding.missedShiftLayout.setMissedShift(timeSheetItem.isMissedShift)
            // Uses errorReason's name, falling back to errorsLookupName when errorReason is null.
            binding.missedShiftLayout.subtitle.setText(MissedShiftUtils.formatMissedShiftReason(timeSheetItem.errorReason?.name ?: timeSheetItem.errorsLookupName))
        } else {
            // Set explicitly so the layout's missed-shift state is false whenever there is no
            // error or absence.
            binding.missedShiftLayout.setMissedShift(false)
        }
    }

    private fun bindStatusColors(timeSheetItem: TimeSheetItem) {
        // shiftColor is a color resource id, resolved through the context, and requireContext
        // throws if the fragment is detached.
        binding.shiftColorView.setBackgroundColor(ContextCompat.getColor(requireContext(), timeSheetItem.shiftColor))
        binding.shiftColorIcon.setColorFilter(ContextCompat.getColor(requireContext(), timeSheetItem.shiftColor))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetTimesheetDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindItem()
    }

    companion object {
        /**
         * Prefixed with the class name so the key stays distinct from other entries in the bundle.
         */
        private val timeSheetItemExtraKey = TimeSheetDetailsBottomSheet::class.java.name + "_TIMESHEET_ITEM_EXTRA"

        fun show(fragmentManager: FragmentManager, timeSheetItem: TimeSheetItem) {
            // A fresh instance carries the item in its arguments, which the fragment framework
            // restores after recreation, and the class name serves as the transaction tag.
            val sheet = TimeSheetDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(timeSheetItemExtraKey, timeSheetItem)
                }
            }
            sheet.show(fragmentManager, TimeSheetDetailsBottomSheet::class.java.name)
        }
    }
}
