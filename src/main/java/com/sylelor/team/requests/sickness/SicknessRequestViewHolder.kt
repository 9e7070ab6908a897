/*
 * Binds one sickness request to a list row and passes taps on that row to a RequestActionListener.
 * bind stores the item in a lateinit field that the click handler reads later, so a tap before the
 * first bind would throw UninitializedPropertyAccessException. The row shows the end date as its
 * title, the start date as its subtitle and a day count. Active statuses also show the current
 * status name, while the seen flag and the active state set the binding's two flags.
 */
package com.sylelor.team.requests.sickness

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemSicknessRequestsBinding
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.requests.sickness.model.SicknessRequest
import com.sylelor.team.utils.DatesUtil
import java.util.Locale

class SicknessRequestViewHolder(
    private val binding: ListItemSicknessRequestsBinding,
    private val listener: RequestActionListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var sicknessRequest: SicknessRequest

    init {
        binding.root.setOnClickListener {
            onItemClicked(holder = this, view = it)
        }
        // Starts every row as primary; bind then overrides this flag for each item.
        binding.primaryFlag = true
    }

    private fun onItemClicked(holder: SicknessRequestViewHolder, view: View) {
        holder.listener.onRequestAction(holder.sicknessRequest)
    }

    fun bind(item: SicknessRequest) {
        sicknessRequest = item

        val startDate = DatesUtil.parseDate(item.startDate, "yyyy-MM-dd")
        val endDate = DatesUtil.parseDate(item.endDate, "yyyy-MM-dd")

        // The singular or plural form depends only on how many days are listed, so an empty list
        // takes the plural form.
        val dayText = if (item.days.size == 1) {
            context.getString(R.string.attendance_requests_days_request_singular_text)
        } else {
            context.getString(R.string.attendance_requests_days_request_plural_text)
        }

        binding.secondaryFlag = item.seen

        // Finished or missing statuses stay non-primary and show an empty detailText.
        if (item.status == null || item.status === SicknessStatus.WITHDRAWN || item.status === SicknessStatus.CLOSED || item.status === SicknessStatus.DELETED) {
            binding.primaryFlag = false
            binding.detailText.text = ""
        } else {
            binding.primaryFlag = true
            binding.detailText.text = context.getString(item.currentStatus.fullNameResId)
        }

        binding.subtitleText.text = DatesUtil.formatDate(startDate, "MMM dd, yyyy")
        binding.titleText.text = DatesUtil.formatDate(endDate, "MMM dd, yyyy")
        // Locale.ENGLISH keeps the number in Western digits whatever the device locale, so three
        // days gives "3" followed by the plural text.
        binding.statusText.text = String.format(
            Locale.ENGLISH,
            "%d %s",
            item.days.size,
            dayText
        )
    }
}
