/*
 * Shows one previous review row: bind stores the review, passes it to the layout binding and sets
 * the completion date text.
 */
package com.sylelor.team.pms.reviews

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemPreviousPmsReviewBinding
import com.sylelor.team.di.net.pms.model.Review

class PreviousReviewsViewHolder(
    private val binding: ListItemPreviousPmsReviewBinding,
    onReviewClicked: (Review) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var reviewItem: Review

    /**
     * The listener is set once and reads reviewItem when clicked, so bind must run before any
     * click, because reviewItem is only assigned there.
     */
    init {
        binding.root.setOnClickListener { onReviewClicked(reviewItem) }
    }

    fun bind(review: Review) {
        reviewItem = review
        binding.bindReview(review)
        binding.pmsDateItem.dateText.text = review.formattedCompletionDateString
    }
}
