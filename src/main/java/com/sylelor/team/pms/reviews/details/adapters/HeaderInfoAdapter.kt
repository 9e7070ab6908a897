/*
 * Shows ReviewDetails items as header rows in a RecyclerView. The diff callback compares the id to
 * decide whether two entries are the same row, and uses full equality to decide whether that row
 * must be rebound. The display mode is fixed when the adapter is built, and every bind passes it
 * on to the holder.
 */
package com.sylelor.team.pms.reviews.details.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemHeaderInfoBinding
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class HeaderInfoAdapter(private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) : ListAdapter<ReviewDetails, HeaderInfoViewHolder>(
        object : DiffUtil.ItemCallback<ReviewDetails>() {
            override fun areItemsTheSame(oldItem: ReviewDetails, newItem: ReviewDetails): Boolean = newItem.id == oldItem.id

            /**
             * This relies on ReviewDetails equality, so any differing field counts as a content
             * change and triggers a rebind.
             */
            override fun areContentsTheSame(oldItem: ReviewDetails, newItem: ReviewDetails): Boolean = newItem == oldItem
        }
) {

    override fun onBindViewHolder(holder: HeaderInfoViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderInfoViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; inflating with
        // true would add the view to the parent twice.
        val binding = DataBindingUtil.inflate<ListItemHeaderInfoBinding>(LayoutInflater.from(parent.context),
                R.layout.list_item_header_info, parent, false)
        return HeaderInfoViewHolder(binding)
    }
}
