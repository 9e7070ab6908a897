/*
 * Binds one Review into a list row: bind stores the review, hands it to the data-binding layout,
 * then fills the rating summary, completion date and position chips. Both buttons report the
 * currently bound review through one callback. The date and rating lines share one helper that
 * colours and bolds a character range.
 */
package com.sylelor.team.pms.reviews

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPmsReviewBinding
import com.sylelor.team.di.net.pms.model.RatingRuleAttribute
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.net.pms.model.WageAdjustment

class ReviewsViewHolder(
    private val binding: ListItemPmsReviewBinding,
    onReviewClicked: (Review) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set only in bind, so a button click before the first bind throws because the lateinit has no
     * value yet.
     */
    private lateinit var reviewItem: Review

    init {
        // Submit and cancel forward the same review to the same callback, so the callback cannot
        // tell which button was pressed.
        binding.submitButton.setOnClickListener {
            onReviewClicked(reviewItem)
        }
        binding.cancelButton.setOnClickListener {
            onReviewClicked(reviewItem)
        }
    }

    /**
     * Colours with colorPrimary and bolds characters from spanStart up to, but not including,
     * spanEnd. The exclusive-inclusive flag lets text appended at the end join the span.
     */
    private fun buildStyledText(text: String, spanStart: Int, spanEnd: Int): Spannable =
        SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(itemView.context, R.color.colorPrimary)
                ),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                spanStart,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

    private fun showCompletionDate(completionDate: String) {
        val completed = binding.root.context.getString(R.string.completed)
        with(binding.dateLayout.dateText) {
            // With a 9-character label the span runs from 9 to the end, so only the spaces and the
            // date are styled.
            val completionDateString = "$completed   $completionDate"
            this.text = buildStyledText(completionDateString, completed.length, completionDateString.length)
        }
    }

    private fun showPositions(wageAdjustments: List<WageAdjustment>) {
        if (wageAdjustments.isNotEmpty()) {
            // Only the first wage adjustment's positions become chips, and an empty list leaves
            // the chip group as it was.
            binding.positionsLayout.chipGroup.items = (wageAdjustments[0].positions.map {
                it.positionName
            })
        }
    }

    private fun showRatingSummary(ratingAttribute: RatingRuleAttribute, ratingsSize: Int) {
        val ratingString = itemView.context.getString(R.string.rating_summary_text,
            ratingAttribute.text,
            ratingAttribute.number,
            ratingsSize)
        with(binding.rateLayout.text) {
            // Styles as many leading characters as the attribute text has, for example 4 for
            // "Good".
            text = buildStyledText(ratingString, 0, ratingAttribute.text.length)
        }
    }

    fun bind(review: Review) {
        reviewItem = review
        binding.review = review

        with(binding.dateLayout.dateText) {
            if (review.isOverallRatingEnabled) {
                // The !! throws when overall rating is enabled but no attribute is set, and a
                // missing rule or attribute list counts as 0 ratings.
                showRatingSummary(review.ratingRuleAttribute!!,
                    review.reviewCycle.ratingRule?.ratingAttributes?.size ?: 0)
            }
            showCompletionDate(review.formattedCompletionDateString)
        }
        showPositions(review.wageAdjustments)
    }
}
