/*
 * Shows a bottom sheet that lists the server's warnings about an availability request, then lets
 * the user submit anyway or go back. show() sets the warnings, dates, flag and callbacks directly
 * on a new instance instead of storing them in fragment arguments. After a recreation those fields
 * are back at their defaults, so onViewCreated closes the sheet. Each warning becomes one TextView
 * built from the request's period or from the overlapping request's dates, and a flag adds a line
 * about extra minutes. Save runs onSubmitConfirmed and cancel runs onResetDates; each button then
 * dismisses the sheet.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomSheetAvailabilityWarningsBinding
import com.sylelor.team.di.net.attendance.model.AvailabilityWarning
import com.sylelor.team.di.net.attendance.model.WarningType
import com.sylelor.team.utils.DatesUtil
import java.util.Date

class AvailabilityWarningsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAvailabilityWarningsBinding
    private var warnings: List<AvailabilityWarning> = emptyList()
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var moreMinutesThanAvailable = false
    private var onSubmitConfirmed: (() -> Unit)? = null
    private var onResetDates: (() -> Unit)? = null
    private var onOverlapDisplayed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAvailabilityWarningsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callbacks exist only when show() filled the fields. A sheet restored by the system
        // has none of them, so it closes rather than showing an empty list whose buttons would do
        // nothing.
        if (onSubmitConfirmed == null) {
            dismiss()
            return
        }
        binding.acknowledged = true
        // With an end date the period reads "start - end", each part in DATE_FORMAT. Without an
        // end date only the start is shown.
        val period = DatesUtil.formatDate(startDate, DATE_FORMAT) + (endDate?.let { " - " + DatesUtil.formatDate(it, DATE_FORMAT) } ?: "")
        // The when has no else branch, so each WarningType value needs its own text here for the
        // code to compile.
        warnings.forEach { warning ->
            val text = when (warning.type) {
                WarningType.OVERLAPPING_REQUEST -> {
                    // Only the first overlapping request's dates are quoted, and a missing request
                    // or date prints as an empty string.
                    val request = warning.requests?.firstOrNull()
                    getString(R.string.validations_overlapping_request, request?.startDate ?: "", request?.endDate ?: "")
                }
                WarningType.SAME_DATE_REQUEST -> getString(R.string.availability_warning_same_date, period)
                WarningType.PUBLISHED_SCHEDULE -> getString(R.string.warnings_can_appear_no_overlap, period)
            }
            binding.warningsContainer.addView(TextView(requireContext()).apply { setText(text) })
        }
        if (moreMinutesThanAvailable) {
            binding.warningsContainer.addView(TextView(requireContext()).apply { setText(R.string.availability_warning_more_minutes) })
        }
        // This is reported once per view creation, and only when at least one overlap line was
        // added.
        if (warnings.any { it.type == WarningType.OVERLAPPING_REQUEST }) onOverlapDisplayed?.invoke()
        // The callback runs before dismiss, while the sheet's callbacks are still set.
        binding.saveButton.setOnClickListener {
            onSubmitConfirmed?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            onResetDates?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * This is a display format for the sheet's text, separate from the yyyy-MM-dd format the
         * view model sends to the server.
         */
        private const val DATE_FORMAT = "dd MMM, yyyy"

        /**
         * This is the only place that fills the sheet's fields, so the sheet has to be opened
         * through it. The flag is passed in under the name moretMinutesThanAvailable.
         */
        fun show(
            fragmentManager: FragmentManager,
            warnings: List<AvailabilityWarning>,
            startDate: Date,
            endDate: Date?,
            moretMinutesThanAvailable: Boolean,
            onSubmitConfirmed: () -> Unit,
            onResetDates: () -> Unit,
            onOverlapDisplayed: () -> Unit
        ) {
            val bottomSheet = AvailabilityWarningsBottomSheet()
            bottomSheet.warnings = warnings
            bottomSheet.startDate = startDate
            bottomSheet.endDate = endDate
            bottomSheet.moreMinutesThanAvailable = moretMinutesThanAvailable
            bottomSheet.onSubmitConfirmed = onSubmitConfirmed
            bottomSheet.onResetDates = onResetDates
            bottomSheet.onOverlapDisplayed = onOverlapDisplayed
            bottomSheet.show(fragmentManager, AvailabilityWarningsBottomSheet::class.java.name)
        }
    }
}
