/*
 * Bottom sheet that shows projected pay for one timesheet week. show() packs the timesheet data,
 * week label, currency and a total flag into the fragment arguments. The fragment reads each value
 * lazily the first time it is used. Once the view exists, initViews binds the values, sends taps
 * on pay rows to a description sheet and lists the tronc sources through an adapter.
 */
package com.sylelor.team.timesheet.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetProjectedPayDetailsBinding
import com.sylelor.team.timesheet.models.TimesheetData

class ProjectedPayDetailsBottomSheet: RoundedBottomSheetDialogFragment() {


    companion object {

        /**
         * Each key is prefixed with the class name so it cannot clash with other extras in the
         * same Bundle.
         */
        private val timesheetDataExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_TIMESHEET_DATA_EXTRA"
        private val timesheetWeekDateExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_TIMESHEET_WEEK_DATE_EXTRA"
        private val brandCurrencyExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_BRAND_CURRENCY_EXTRA"
        private val showTotalProjectedPayExtra = ProjectedPayDetailsBottomSheet::class.java.name + "_SHOW_TOTAL_PROJECTED_PAY_EXTRA"

        fun show(
                fragmentManager: FragmentManager,
                data: TimesheetData?,
                timesheetWeekDate: String,
                brandCurrency: String,
                showTotalProjectedPay: Boolean
        ) {
            ProjectedPayDetailsBottomSheet().apply {
                // Values go into arguments, not fields, because the Bundle is restored when the
                // system recreates the fragment.
                arguments = Bundle().apply {
                    // A null data is stored as it is and only fails later, when timesheetData is
                    // first read.
                    putParcelable(timesheetDataExtra, data)
                    putString(timesheetWeekDateExtra, timesheetWeekDate)
                    putString(brandCurrencyExtra, brandCurrency)
                    putBoolean(showTotalProjectedPayExtra, showTotalProjectedPay)
                }
            }.show(
                    fragmentManager,
                    ProjectedPayDetailsBottomSheet::class.java.name
            )
        }
    }

    private val troncSourcesAdapter by lazy {
        TimesheetTroncSourcesAdapter()
    }

    /**
     * This is first read in initViews, after onCreateView. Missing data throws
     * IllegalArgumentException at that point, not when the sheet is opened.
     */
    private val timesheetData: TimesheetData by lazy {
        arguments?.getParcelable(timesheetDataExtra) ?: throw IllegalArgumentException("Timesheet data must be provided")
    }
    private val timesheetWeekDate by lazy {
        arguments?.getString(timesheetWeekDateExtra) ?: ""
    }
    private val brandCurrency by lazy {
        arguments?.getString(brandCurrencyExtra) ?: ""
    }
    private val showTotalProjectedPay by lazy {
        // A missing key or null arguments both give false.
        arguments?.getBoolean(showTotalProjectedPayExtra) ?: false
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SheetProjectedPayDetailsBinding

    private fun initViews() {
        binding.timesheet = timesheetData
        binding.label = timesheetWeekDate
        binding.showTotal = showTotalProjectedPay
        // Both handlers open the description sheet on parentFragmentManager, so it opens from the
        // host rather than as a child of this sheet.
        binding.projectedPayLayout.onTotalProjectedPayLayoutClicked = { title, desc ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, desc)
        }
        binding.projectedPayLayout.onProjectedDifferentialPayClicked = { title, desc ->
            TimesheetPayDescriptionBottomSheet.show(parentFragmentManager, title, desc)
        }
        binding.itemList.apply {
            adapter = troncSourcesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        troncSourcesAdapter.submitList(timesheetData.troncSourceItems)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetProjectedPayDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has assigned binding, which initViews depends on.
        initViews()
    }
}
