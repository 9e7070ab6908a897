/*
 * Shows reviews in a RecyclerView with two row layouts, running review cycles versus previous
 * ones, and a sticky header over the previous group. ListAdapter diffs each submitted list with
 * the callback below. getItemViewType picks the layout that onCreateViewHolder inflates, and
 * getHeaderId tells the sticky-header decoration which rows share a header. Both row holders
 * forward clicks to onReviewClicked.
 */
package com.sylelor.team.pms

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPmsReviewBinding
import com.sylelor.team.databinding.ListItemPreviousPmsReviewBinding
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.pms.reviews.PreviousReviewsStickyHeaderViewHolder
import com.sylelor.team.pms.reviews.PreviousReviewsViewHolder
import com.sylelor.team.pms.reviews.ReviewsViewHolder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

class ReviewsListAdapter(
    private val onReviewClicked: (Review) -> Unit,
    private val headerLabel: String
) : ListAdapter<Review, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only the acknowledgement and signature fields are compared, so a change to any other field
     * is not treated as a content change and that row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem.acknowledged == newItem.acknowledged &&
                oldItem.signed == newItem.signed &&
                oldItem.signedAt == newItem.signedAt
    }
}
), StickyRecyclerHeadersAdapter<PreviousReviewsStickyHeaderViewHolder> {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).isRunningReviewCycle) 0 else 1

    // Running rows get -1, which the sticky-header library treats as having no header; all
    // previous rows share id 1, so one header labelled headerLabel sits over them.
    override fun getHeaderId(position: Int): Long =
        if (getItem(position).isRunningReviewCycle) -1 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val review = getItem(position)

        // Each holder type matches the layout chosen for its view type; a holder of any other type
        // is left unbound.
        when (holder) {
            is ReviewsViewHolder -> holder.bind(review)
            is PreviousReviewsViewHolder -> holder.bind(review)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ReviewsViewHolder(
                ListItemPmsReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onReviewClicked
            )
        } else {
            PreviousReviewsViewHolder(
                ListItemPreviousPmsReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onReviewClicked
            )
        }
    }

    override fun onBindHeaderViewHolder(holder: PreviousReviewsStickyHeaderViewHolder, position: Int) =
        holder.setHeaderLabel(headerLabel)

    override fun onCreateHeaderViewHolder(parent: ViewGroup): PreviousReviewsStickyHeaderViewHolder =
        PreviousReviewsStickyHeaderViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.sticky_header,
                parent,
                false
            )
        )

    companion object
}
