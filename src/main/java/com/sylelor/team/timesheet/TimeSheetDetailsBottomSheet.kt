/*
 * Shows the details of one timesheet item in a bottom sheet. The companion's show() stores the
 * item as a Parcelable in the fragment arguments, under a key built from the class name, and shows
 * the fragment. onCreateView inflates the binding. onViewCreated then calls initViews, which reads
 * the item back and fills the colour, status, break and missed-shift views. onCreateDialog adds a
 * show listener that opens the sheet fully expanded. The binding is lateinit, so initViews only
 * works after onCreateView has run.
 */
package com.sylelor.team.timesheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetTimesheetDetailsBinding

class TimeSheetDetailsBottomSheet : RoundedBottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SheetTimesheetDetailsBinding

    private fun initViews() {
        // Throws IllegalArgumentException when the arguments or the item are missing, so the
        // fragment must be created through show().
        val item = getTimeSheetItem()

        binding.item = item
        binding.backgroundColorView.setBackgroundColor(
            ContextCompat.getColor(requireContext(), item.getShiftColor()),
        )
        binding.imgBar.setColorFilter(ContextCompat.getColor(requireContext(), item.getShiftColor()))
        binding.imgStatus.setImageResource(item.getIconResId())
        binding.txtStatus.text = getString(item.getStatusCode())

        showBreaksDetails(item)
        showMissedShiftReason(item)

        // Both pay callbacks pass their title and description to
        // TimesheetPayDescriptionBottomSheet, shown on the parent fragment manager.
        binding.totalProjectedPayLayout.setOnTotalProjectedPayLayoutClicked { title, description ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }

        binding.totalProjectedPayLayout.setOnProjectedDifferentialPayClicked { title, description ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }
    }

    private fun showBreaksDetails(timeSheetItem: TimeSheetItem) {
        // The breaks are split twice, once with the flag true and once with false, and each result
        // feeds its own group of views below.
        val paidBreaksDetails = TimeSheetBreaksUtils.getBreaksDetails(timeSheetItem.getBreaks(), true)
        val unPaidBreaksDetails = TimeSheetBreaksUtils.getBreaksDetails(timeSheetItem.getBreaks(), false)

        // Each break becomes one "start - end" line, and the lines are joined with newlines. With
        // no breaks the text is empty, which hides the matching details view further down.
        val paidBreaksTimesText =
            paidBreaksDetails.breaks.joinToString("\n") { breakItem ->
                String.format("%s - %s", breakItem.startTimeText, breakItem.endTimeText)
            }

        val unPaidBreaksTimesText =
            unPaidBreaksDetails.breaks.joinToString("\n") { breakItem ->
                String.format("%s - %s", breakItem.startTimeText, breakItem.endTimeText)
            }

        binding.paidBreaksDetailsView.setBreaks(paidBreaksTimesText)
        binding.paidBreaksTimeView.setTotalTime(
            formatBreakTime(paidBreaksDetails.totalPaidTime, paidBreaksDetails.formattedPaidTime),
        )
        binding.unpaidBreaksTimeView.setTotalTime(
            formatBreakTime(
                paidBreaksDetails.totalUnPaidTime,
                paidBreaksDetails.formattedUnPaidTime,
            ),
        )

        binding.unPaidBreaksDetailsView.setBreaks(unPaidBreaksTimesText)
        binding.unPaidBreaksTimeView.setTotalTime(
            formatBreakTime(unPaidBreaksDetails.totalUnPaidTime, unPaidBreaksDetails.formattedUnPaidTime),
        )
        binding.shiftPaidBreaksTimeView.setTotalTime(
            formatBreakTime(unPaidBreaksDetails.totalPaidTime, unPaidBreaksDetails.formattedPaidTime),
        )

        // Detail views show only for non-empty text, and total views only for totals above zero,
        // taken from the same result objects that supplied their values.
        binding.paidBreaksDetailsView.isVisible = paidBreaksTimesText.isNotEmpty()
        binding.unPaidBreaksDetailsView.isVisible = unPaidBreaksTimesText.isNotEmpty()
        binding.unpaidBreaksTimeView.isVisible = paidBreaksDetails.totalUnPaidTime > 0
        binding.shiftPaidBreaksTimeView.isVisible = unPaidBreaksDetails.totalPaidTime > 0
    }

    private fun showMissedShiftReason(timeSheetItem: TimeSheetItem) {
        // The reason view is visible only when the item has an error or absence and is in the
        // missed-shift category, but its text is set whenever the first check passes. The reason
        // name falls back to errorsLookupName when errorReason2 is null.
        if (timeSheetItem.hasErrorOrAbsence()) {
            binding.missedShiftReasonView.isVisible = timeSheetItem.isMissedShiftCategory()
            binding.missedShiftReasonView.txtOrder.text =
                MissedShiftUtils.buildMissedShiftReason(timeSheetItem.errorReason2?.name ?: timeSheetItem.errorsLookupName)
        } else {
            binding.missedShiftReasonView.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = SheetTimesheetDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the superclass returns any other Dialog type.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener runs on each show, once the sheet container view exists.
        dialog.setOnShowListener { expandBottomSheet(it) }

        return dialog
    }

    private fun formatBreakTime(
        totalBreakTime: Long,
        formattedBreakTime: String,
    ): String {
        // Any total of zero or below shows "00:00" whatever the formatted text is; a total of 1800
        // returns the formatted text unchanged.
        return if (totalBreakTime <= 0) "00:00" else formattedBreakTime
    }

    private fun getTimeSheetItem(): TimeSheetItem {
        return arguments?.getParcelable<TimeSheetItem>(TIMESHEET_ITEM_KEY) ?: throw IllegalArgumentException("TimeSheet item must be provided")
    }

    companion object {
        /**
         * Derived from the class name, giving
         * "com.sylelor.team.timesheet.TimeSheetDetailsBottomSheet_TIMESHEET_ITEM_EXTRA".
         */
        private val TIMESHEET_ITEM_KEY = TimeSheetDetailsBottomSheet::class.java.name + "_TIMESHEET_ITEM_EXTRA"

        /**
         * JvmStatic lets Java callers reach the same key as a static getter.
         */
        @JvmStatic
        val timeSheetItemKey: String
            get() = TIMESHEET_ITEM_KEY

        fun show(
            fragmentManager: FragmentManager,
            timeSheetItem: TimeSheetItem,
        ) {
            val bottomSheet = TimeSheetDetailsBottomSheet()

            val args = Bundle()
            args.putParcelable(timeSheetItemKey, timeSheetItem)

            bottomSheet.arguments = args

            // The class name is the fragment tag.
            bottomSheet.show(fragmentManager, TimeSheetDetailsBottomSheet::class.java.name)
        }

        // Sizes the sheet to the screen height and opens it fully expanded.
        private fun expandBottomSheet(di: DialogInterface) {
            val dialog = di as? BottomSheetDialog
            // If the dialog is not a BottomSheetDialog or the container is not found, the sheet is
            // left as it is.
            val sheetView = dialog?.findViewById<FrameLayout>(com.amplifyframework.core.R.id.design_bottom_sheet)

            sheetView?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The peek height equals the full display height in pixels, for example 2400 on a
                // 2400 px screen, so even the collapsed state covers the whole screen.
                behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
