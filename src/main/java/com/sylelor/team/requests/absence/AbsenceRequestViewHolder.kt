/*
 * Binds one absence Request to a list row. It swaps some raw absence titles for localized strings,
 * shows formatted start and end dates, and shows an inclusive day count. Clicks on the row and on
 * its action button both pass the currently bound request to the listener's openRequestDetails.
 */
package com.sylelor.team.requests.absence

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ListItemAbsenceBinding
import com.sylelor.team.utils.DatesUtil
import java.util.Calendar
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate

class AbsenceRequestViewHolder(private val binding: ListItemAbsenceBinding,
                               private val absenceItemCallback: RequestActionListener,
                               private val isIECountryCode: Boolean) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var absenceRequest: Request

    init {
        binding.root.setOnClickListener { onItemClick(this, it) }
        binding.actionButton.setOnClickListener { onActionClick(this, it) }
    }

    private fun onItemClick(absenceHolder: AbsenceRequestViewHolder, view: View) {
        absenceItemCallback.openRequestDetails(absenceHolder.absenceRequest)
    }

    private fun onActionClick(absenceHolder: AbsenceRequestViewHolder, view: View) {
        absenceItemCallback.openRequestDetails(absenceHolder.absenceRequest)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showDuration() {
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // Dates arrive as yyyy-MM-dd strings. Going through Calendar lets Joda LocalDate keep only
        // the calendar day.
        startCalendar.time = parseDate(absenceRequest.startDate)
        endCalendar.time = parseDate(absenceRequest.endDate)
        val startDay = LocalDate(startCalendar)
        val endDay = LocalDate(endCalendar)
        // Inclusive day count: start and end day both count
        val days = 1 + Days.daysBetween(startDay, endDay).days
        // Example: a start on day 2 and an end on day 4 give daysBetween 2, so days is 3. That
        // count also picks the plural form.
        val daysText = itemView.context.resources.getQuantityString(R.plurals.number_of_days, days, days)
        binding.dateView.text = daysText
    }

    private fun parseDate(date: String): Date {
        return DatesUtil.parseDate(date, "yyyy-MM-dd")
    }

    private fun formatDate(date: String): String {
        return DatesUtil.formatDate(parseDate(date), "MMM dd, yyyy")
    }

    fun bind(item: Request) {
        this.absenceRequest = item
        binding.request = item
        // Overwrites the model's title in place. A later bind of the same object sees the
        // localized text, so neither branch matches again.
        if (absenceRequest.absence.title == "ABSENCE") {
            absenceRequest.absence.title = itemView.context.getString(R.string.other_string)
        } else if (absenceRequest.absence.title == "HOLIDAY") {
            absenceRequest.absence.title = itemView.context.getString(R.string.holiday_entitlement)
        }

        // For HOLIDAY types when isIECountryCode is true, the annual-leave string replaces even
        // the rewritten title.
        val title = if (absenceRequest.absence.absenceType == AbsenceTypes.HOLIDAY && isIECountryCode) {
            itemView.context.getString(R.string.annual_leave_title_ie)
        } else {
            absenceRequest.absence.title
        }
        binding.titleView.text = title
        // reasonView and durationView show the start and end dates as MMM dd, yyyy. The day count
        // goes to dateView.
        binding.reasonView.text = formatDate(absenceRequest.startDate)
        binding.durationView.text = formatDate(absenceRequest.endDate)
        showDuration()
    }
}
