/*
 * Binds one time-off request row: the reason, the start and end dates, and a heading that gives
 * the length in days and hours. bind stores the request, and both click listeners and the duration
 * helpers read that stored value. A tap on either the row or the action button reports the request
 * through onItemClick.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.absence.model.Request
import com.sylelor.team.databinding.ListItemTimeOffPolicyRequestBinding
import com.sylelor.team.utils.DatesUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDate

class TimeOffPolicyRequestViewHolder(
    private val binding: ListItemTimeOffPolicyRequestBinding,
    private val onItemClick: (request: Request) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set only in bind; a click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var request: Request

    init {
        // Listeners are attached once per holder and read the request field at click time, so a
        // recycled holder reports the item it showed last.
        binding.root.setOnClickListener { view -> onRowClick(view) }
        binding.actionButton.setOnClickListener { view -> onButtonClick(view) }
    }

    private fun onRowClick(view: View) {
        onItemClick(request)
    }

    private fun onButtonClick(view: View) {
        onItemClick(request)
    }

    /**
     * A null dailyHours counts as 0, so the hours shown come out as 0.
     */
    private fun getTotalHours(daysNum: Int): Double {
        return daysNum * (request.dailyHours?.toDouble() ?: 0.0)
    }

    private fun formatDuration(daysNum: Int, totalHours: Double): String {
        val durationDays = itemView.context.resources.getQuantityString(
            R.plurals.Request_Day_Numbered_Duration_Format,
            daysNum,
            daysNum
        )

        // Hours print whole when possible, so 24.0 gives "24" and 7.5 gives "7.50".
        val durationHours = if (totalHours % 1 == 0.0) {
            String.format(Locale.getDefault(), "%.0f", totalHours)
        } else {
            String.format(Locale.getDefault(), "%.2f", totalHours)
        }

        // The plural form uses the truncated hours, so 7.5 selects the form for 7.
        val durationHoursFormatted = itemView.context.resources.getQuantityString(
            R.plurals.timeofftype_budget_quantity_hour,
            totalHours.toInt(),
            durationHours
        )
        return "${durationDays.lowercase()} ($durationHoursFormatted)"
    }

    private fun bindDuration() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        
        startDate.time = parseDate(request.startDate)
        endDate.time = parseDate(request.endDate)
        
        // The count includes both ends. A start on the 3rd and an end on the 5th give 2 + 1 = 3
        // days, which is 24 hours at 8 daily hours.
        val durationDaysNum = Days.daysBetween(
            LocalDate(startDate), 
            LocalDate(endDate)
        ).days + 1
        
        val totalHours = getTotalHours(durationDaysNum)
        val durationText = formatDuration(durationDaysNum, totalHours)
        binding.titleText.text = durationText
    }

    private fun parseDate(date: String): Date? {
        return DatesUtil.parseDate(date, "yyyy-MM-dd")
    }

    private fun formatDate(date: String): String {
        return DatesUtil.formatDate(parseDate(date), "MMM dd, yyyy")
    }

    /**
     * The request must be stored before bindDuration runs, because the helpers read the field.
     * typeText gets the start date and dateText gets the end date.
     */
    fun bind(item: Request) {
        request = item
        binding.request = request
        binding.reasonText.text = request.absence.title
        binding.typeText.text = formatDate(request.startDate)
        binding.dateText.text = formatDate(request.endDate)
        bindDuration()
    }
}
