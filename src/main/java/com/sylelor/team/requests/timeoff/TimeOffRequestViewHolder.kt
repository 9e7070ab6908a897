/*
 * Binds one time-off request to a list row: start and end dates as styled month-and-day text, a
 * submitted-by or approved-by line, and the submission date. All three dates are parsed as
 * yyyy-MM-dd. The row's action button reports its current adapter position through the callback
 * passed by the adapter.
 */
package com.sylelor.team.requests.timeoff

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTimeOffBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.requests.timeoff.model.TimeOffItem
import com.sylelor.team.utils.DatesUtil
import java.util.Date

class TimeOffRequestViewHolder constructor(
    private val binding: ListItemTimeOffBinding,
    private val isExternalMode: Boolean,
    private val onCancelRequestClicked: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once per holder, not per bind, so it reads the position when tapped
     * rather than capturing an item.
     */
    init {
        binding.actionButtonBinding.actionButton.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelClick(view: View) {
        // bindingAdapterPosition is read at click time, so it follows the row if items have moved
        // since binding.
        onCancelRequestClicked(bindingAdapterPosition)
    }

    /**
     * Example: with day 05, dayStart is the text length minus 2, so only those two characters get
     * the spans, whatever the separator's length.
     */
    private fun buildDateSpan(dateMonth: String, dateDay: String): SpannableStringBuilder {
        return SpannableStringBuilder(dateMonth + itemView.context.getString(R.string.date_separator) + dateDay)
            .apply {
                // Styling starts where the day begins, after the month and separator; the day is
                // then bold and 1.5 times larger.
                val dayStart = length - dateDay.length
                setSpan(StyleSpan(Typeface.BOLD), dayStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.5f), dayStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
    }

    private fun buildSubmittedByText(
        timeOffItem: TimeOffItem,
        nameDisplayMode: EmployeeSideNameDisplayMode
    ): SpannableString {
        // Admin-submitted items use the submitted-by wording; every other item uses the
        // approved-by wording.
        val submittedTextRes: Int =
            if (timeOffItem.isSubmittedByAdmin) R.string.submitted_by_name_colon else R.string.approved_by_name_colon
        val submitterName = when {
            // A missing submitter in external mode is shown as the application string; in other
            // modes the name stays null and bind hides the line.
            timeOffItem.submittedBy == null && isExternalMode -> itemView.context.getString(R.string.application)
            else -> timeOffItem.submittedBy?.getFullName(nameDisplayMode)
        }
        val spannableString =
            SpannableString(itemView.context.getString(submittedTextRes, submitterName))
        // The bold span starts at the length of the colon-only label matching the chosen format,
        // so everything after that many characters is bold; this relies on the full format
        // starting with that label.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), when {
                timeOffItem.isSubmittedByAdmin -> itemView.context.getString(R.string.submitted_by_colon)
                else -> itemView.context.getString(R.string.approved_by_colon)
            }.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    fun bind(timeOffItem: TimeOffItem, nameDisplayMode: EmployeeSideNameDisplayMode) {
        // Start and end each yield a two-digit day and an abbreviated month name for
        // buildDateSpan.
        val startDate: Date = DatesUtil.parseDate(timeOffItem.timeOffStartDate, "yyyy-MM-dd")
        val startDay = DatesUtil.formatDate(startDate, "dd")
        val startMonth = DatesUtil.formatDate(startDate, "MMM")

        val endDate: Date = DatesUtil.parseDate(timeOffItem.timeOffEndDate, "yyyy-MM-dd")
        val endDay = DatesUtil.formatDate(endDate, "dd")
        val endMonth = DatesUtil.formatDate(endDate, "MMM")

        val submittedOn: Date = DatesUtil.parseDate(timeOffItem.submittedOn, "yyyy-MM-dd")
        binding.item = timeOffItem
        // dayCountView shows the start date and typeView the end date, each with the day
        // emphasised.
        binding.dayCountView.text = buildDateSpan(startMonth!!, startDay)
        binding.typeView.text = buildDateSpan(endMonth!!, endDay)
        binding.submittedBy.text = buildSubmittedByText(timeOffItem, nameDisplayMode)
        // Visible when a submitter exists, or in external mode where a missing submitter is shown
        // as the application.
        binding.submittedBy.visibility = if (timeOffItem.submittedBy != null || isExternalMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The submission date is parsed and formatted with the same pattern, so it is shown in
        // yyyy-MM-dd form.
        binding.labelView.text = itemView.context.getString(
            R.string.submitted_on_date, DatesUtil.formatDate(
                submittedOn, "yyyy-MM-dd"
            )
        )
    }
}
