/*
 * Shows a bottom sheet with the projected pay details for one timesheet week. The companion `show`
 * puts the timesheet data, week date, currency and a total-pay flag into the fragment arguments.
 * Lazy properties read them back on first use, which is in initViews after onCreateView has
 * inflated the binding. Tapping either pay row in the layout opens a
 * TimesheetPayDescriptionBottomSheet with that row's title and description. The dialog's show
 * listener forces the sheet to open fully expanded.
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

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetProjectedPayDetailsBinding

class ProjectedPayDetailsBottomSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetProjectedPayDetailsBinding

    private val timesheetData: TimesheetData by lazy {
        // `show` accepts null data and stores it, so this throws on first access in initViews
        // rather than when the sheet is created.
        arguments?.getParcelable<TimesheetData>(timesheetDataExtra) ?: throw IllegalArgumentException("Timesheet data must be provided")
    }

    private val timesheetWeekDate: String by lazy {
        // A missing argument becomes an empty string instead of null.
        arguments?.getString(timesheetWeekDateExtra).orEmpty()
    }

    private val brandCurrency: String by lazy {
        arguments?.getString(brandCurrencyExtra).orEmpty()
    }

    private val showTotalProjectedPay: Boolean by lazy {
        arguments?.getBoolean(showTotalProjectedPayExtra) ?: false
    }

    companion object {

        /**
         * Each key is prefixed with the class name so the four entries stay distinct in the
         * Bundle.
         */
        private val timesheetDataExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_TIMESHEET_DATA_EXTRA"
        private val timesheetWeekDateExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_TIMESHEET_WEEK_DATE_EXTRA"
        private val brandCurrencyExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_BRAND_CURRENCY_EXTRA"
        private val showTotalProjectedPayExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_SHOW_TOTAL_PROJECTED_PAY_EXTRA"

        fun show(
            fragmentManager: FragmentManager,
            timesheetData: TimesheetData?,
            timesheetWeekDate: String,
            brandCurrency: String,
            showTotalProjectedPay: Boolean,
        ) {
            ProjectedPayDetailsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(timesheetDataExtra, timesheetData)
                    putString(timesheetWeekDateExtra, timesheetWeekDate)
                    putString(brandCurrencyExtra, brandCurrency)
                    putBoolean(showTotalProjectedPayExtra, showTotalProjectedPay)
                }
            }.show(fragmentManager, ProjectedPayDetailsBottomSheet::class.java.name)
        }

        private fun expandBottomSheet(dialogInterface: DialogInterface) {
            // Does nothing if the dialog is not a BottomSheetDialog or the sheet view cannot be
            // found.
            val bottomSheet = (dialogInterface as? BottomSheetDialog)?.findViewById<FrameLayout>(com.amplifyframework.core.R.id.design_bottom_sheet) ?: return
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height of the full display height means the sheet has no partially open
            // resting state; it is then expanded.
            val windowHeight = Resources.getSystem().displayMetrics.heightPixels
            bottomSheetBehavior.setPeekHeight(windowHeight)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun initViews() {
        binding.payday = timesheetData
        binding.timesheetWeekStart = timesheetWeekDate
        binding.brandCurrency = brandCurrency
        binding.showTotalProjectedPay = showTotalProjectedPay
        // Both rows open the description sheet on parentFragmentManager, so it stacks over this
        // sheet in the same manager.
        binding.payLayout.setOnTotalProjectedPayLayoutClicked { title: String, description: String ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }
        binding.payLayout.setOnProjectedDifferentialPayClicked { title: String, description: String ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, description)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run before onViewCreated, because initViews reads the lateinit binding and would
        // throw if it were unset.
        binding = SheetProjectedPayDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws ClassCastException if the parent class ever returns a different dialog type.
        val result = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits until the dialog is shown, when its design_bottom_sheet view can be
        // looked up.
        result.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
        return result
    }
}
