/*
 * Binds one reviewed check-in to a list row: it keeps the item for the row's click listener, hands
 * it to the data-binding layout, and writes the completion date and reviewer name after localized
 * prefixes, with each value part colored and bolded. bindCheckIn must run before the row can be
 * clicked.
 */
package com.sylelor.team.pms.checkins

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPmsCheckinBinding
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CheckInsViewHolder(
    private val binding: ListItemPmsCheckinBinding,
    onCheckinsClicked: (CheckInReview) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bindCheckIn; the click listener reads it, so a click before the first bind
     * throws because it is not yet initialized.
     */
    private lateinit var checkInReview: CheckInReview

    init {
        binding.root.setOnClickListener { notifyCheckinClicked(onCheckinsClicked, checkInReview) }
    }

    private fun notifyCheckinClicked(onCheckinsClicked: (CheckInReview) -> Unit, checkInReview: CheckInReview) {
        onCheckinsClicked.invoke(checkInReview)
    }

    /**
     * Colors the range from startIndex to endIndex with pale_sky and makes it bold; both spans use
     * the same bounds, so the color and bold parts match exactly.
     */
    private fun buildHighlightedText(text: String, startIndex: Int, endIndex: Int): SpannableString {
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.pale_sky)),
            startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun bindReviewerName(managerName: String) {
        val prefix = binding.root.context.getString(R.string.acknowledged_by_text)
        val fullText = "$prefix   $managerName"
        // The highlight starts right after the prefix, so it covers the three spaces and the
        // value; for example, a 9-character prefix and a 10-character date give 22 characters,
        // with the span on 9..22.
        val startIndex = prefix.length
        val endIndex = fullText.length

        binding.itemsLayout.positionLayout.positionText.text = buildHighlightedText(fullText, startIndex, endIndex)
    }

    private fun bindSubmittedDate(signedAtDate: String) {
        val prefix = binding.root.context.getString(R.string.completed_text)
        val fullText = "$prefix   $signedAtDate"
        val startIndex = prefix.length
        val endIndex = fullText.length

        binding.itemsLayout.dateLayout.dateText.text = buildHighlightedText(fullText, startIndex, endIndex)
    }

    fun bindCheckIn(checkInReview: CheckInReview, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        this.checkInReview = checkInReview
        binding.checkIn = checkInReview

        bindSubmittedDate(checkInReview.formattedSubmittedAtDateString)
        bindReviewerName(checkInReview.reviewer.getFullName(employeeSideNameDisplayMode))
    }
}
