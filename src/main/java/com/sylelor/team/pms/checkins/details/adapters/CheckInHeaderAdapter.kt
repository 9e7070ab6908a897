/*
 * Renders check-in details as the header row of a RecyclerView through ListAdapter, which diffs
 * submitted lists by id and then by equality. Each row shows the template name, the overall
 * comment, and two label-and-value lines for reviewer and completion date, where only the value
 * part is coloured and bold. The reviewer's name is built with the display mode passed to the
 * constructor, which is the same for every row.
 */
package com.sylelor.team.pms.checkins.details.adapters

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemCheckinHeaderBinding
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

/**
 * The single header row of a check-in: reviewer, submission date and overall comment.
 */
class CheckInHeaderAdapter(private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) :
    ListAdapter<CheckInDetails, CheckInHeaderAdapter.ViewHolder>(object : DiffUtil.ItemCallback<CheckInDetails>() {
        override fun areItemsTheSame(oldItem: CheckInDetails, newItem: CheckInDetails): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CheckInDetails, newItem: CheckInDetails): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_checkin_header, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the adapter's display mode along, since the holder class does not reach adapter
        // state.
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    class ViewHolder(private val binding: ListItemCheckinHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        // Label plain, the three spaces and the value coloured and bold, as in the check-ins list.
        private fun highlighted(label: String, value: String): SpannableString {
            // The spans start at label.length, so they cover the three spaces and the value; a
            // label of 8 characters and a value of 3 give an 14-character string styled from 8 to
            // 14.
            val text = "$label   $value"
            return SpannableString(text).apply {
                // SPAN_EXCLUSIVE_INCLUSIVE styles text later inserted at the span's end but not at
                // its start.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.pale_sky)),
                    label.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), label.length, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }

        fun bind(item: CheckInDetails, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
            val context = binding.root.context
            // Feeds layout expressions; the views below are also set directly.
            binding.checkInDetails = item
            // orEmpty clears text left by a recycled row when the name or comment is null.
            binding.templateNameView.text = item.template.name.orEmpty()
            binding.overallCommentView.text = item.overallComment.orEmpty()
            // Reviewer's name uses the display mode handed to the adapter.
            binding.checkinItemsLayout.positionLayout.positionText.text =
                highlighted(context.getString(R.string.reviewer), item.reviewer.getFullName(employeeSideNameDisplayMode))
            binding.checkinItemsLayout.dateLayout.dateText.text =
                highlighted(context.getString(R.string.completed_text), item.formattedSubmissionDate)
            // Applies the bindings now so the row is complete before layout.
            binding.executePendingBindings()
        }
    }
}
