/*
 * Fills one review header row from a ReviewDetails. bind first hands the item to the layout
 * binding. It then writes the completion date, the rating attribute, the reviewer, the comment
 * typefaces and the position chips into the included sub-views. Label and value pairs become
 * SpannableStrings, where buildStyledText colours and bolds one character range. The init block
 * sets the wage adjustment view flags once per holder, so binds never repeat them.
 */
package com.sylelor.team.pms.reviews.details.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemHeaderInfoBinding
import com.sylelor.team.di.net.pms.model.RatingRuleAttribute
import com.sylelor.team.di.net.pms.model.ReviewDetails
import com.sylelor.team.di.net.pms.model.Reviewer
import com.sylelor.team.di.net.pms.model.WageAdjustment
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class HeaderInfoViewHolder(private val binding: ListItemHeaderInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.wageAdjustmentView.showEffectiveDate = true
        binding.wageAdjustmentView.displayWithBackground = true
    }

    /**
     * Styles the range from spanStart (inclusive) to spanEnd (exclusive) with the main colour and
     * bold. EXCLUSIVE_INCLUSIVE makes text appended at the end inherit the style. For example, an
     * 8-character label, three spaces and a 5-character value give 16 characters, and passing
     * 8..16 styles the spaces and the value.
     */
    private fun buildStyledText(text: String, spanStart: Int, spanEnd: Int): SpannableString {
        val str = SpannableString(text)
        str.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.pms_main_color
                )
            ), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        str.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return str
    }

    private fun showCompletionDate(completionDate: String) {
        val cd = binding.root.context.getString(R.string.completition_date)
        // The span starts at cd.length, so the label stays plain and only the three spaces and the
        // date are highlighted.
        val text = "$cd   $completionDate"
        binding.dateItem.dateText.text =
            buildStyledText(
                text,
                cd.length,
                text.length
            )
    }

    private fun showWageAdjustments(wageAdjustments: List<WageAdjustment>) {
        // Only the first adjustment's positions are shown. An empty list skips the chips update
        // entirely.
        if (wageAdjustments.isNotEmpty()) binding.positionsItem.positionsChips.items = (wageAdjustments[0].positions.map { it.positionName })
    }

    private fun showRatingAttribute(
        ratingAttribute: RatingRuleAttribute,
        ratingAttributesSize: Int
    ) {
        // The formatted suffix carries the attribute's number and the total. The styled range 0
        // until ratingAttribute.text.length covers only the leading attribute text, so a
        // 4-character text styles characters 0..4.
        val attribute = binding.root.context.getString(
            R.string.rating_attribute,
            ratingAttribute.number,
            ratingAttributesSize
        )
        val text = "${ratingAttribute.text} $attribute"
        binding.rateItem.headerTitle.text = buildStyledText(text, 0, ratingAttribute.text.length)
    }

    private fun showReviewer(reviewer: Reviewer, displayMode: EmployeeSideNameDisplayMode) {
        val name = reviewer.getFullName(displayMode)
        val rv = binding.root.context.getString(R.string.reviewer)
        val txt = "$rv   $name"
        binding.reviewerItem.headerSubtitle.text = buildStyledText(txt, rv.length, txt.length)
    }

    /**
     * Sets reviewDetails first so layout expressions read the new item, then overwrites specific
     * texts with the styled versions.
     */
    fun bind(item: ReviewDetails, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) = with(binding) {
        reviewDetails = item
        showCompletionDate(item.getFormattedCompletionDateString())
        if(item.hasOverallRating) {
            // The non-null assertion relies on hasOverallRating being true only when
            // ratingRuleAttribute is set; otherwise it throws.
            val ratingAttribute = item.ratingRuleAttribute!!
            // With no rating rule or no attributes, the total falls back to 0.
            val ratingAttributesSize = item.reviewCycle.ratingRule?.ratingAttributes?.size ?: 0
            showRatingAttribute(ratingAttribute, ratingAttributesSize)
        }
        // Without a reviewer the subtitle text is left as it was.
        item.reviewer?.let {
            showReviewer(it, employeeSideNameDisplayMode)
        }
        // Typefaces are set to italic when a comment is missing and back to normal otherwise, so a
        // recycled holder does not keep italic from an earlier item.
        if(!item.hasOverallComment) headerSubtitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
        else headerSubtitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        if(!item.hasEmployeeComment) headerTitle.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC)
        else headerTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
        showWageAdjustments(item.wageAdjustments)
    }
}
