/*
 * Draws one sentiment option as an icon and a label. bind stores the item and sets the label text,
 * then updateState swaps the icon, the label background and the text colour between the item's
 * selected and unselected resources.
 */
package com.sylelor.team.sentimentgate.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewSentimentOptionBinding

class SentimentOptionView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewSentimentOptionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sentiment_option,
            this,
            true
        )

    /**
     * Only bind sets this, so calling updateState before bind throws because the lateinit is still
     * unassigned.
     */
    lateinit var item: SentimentOptionItem

    private fun applyStyle(
        backgroundResId: Int,
        textColorResId: Int,
        showText: Boolean
    ) {
        // The showText flag goes to the layout's selected variable, while the background and text
        // colour follow the selection state.
        binding.selected = showText
        binding.label.background = ContextCompat.getDrawable(context, backgroundResId)
        binding.label.setTextColor(ContextCompat.getColor(context, textColorResId))
    }

    fun bind(
        item: SentimentOptionItem,
        isSelected: Boolean = false
    ): SentimentOptionView = apply {
        this.item = item

        binding.label.text = context.getString(item.textResId)
        // bind forwards item.showText, while callers of updateState that leave it out get false; a
        // newly bound option starts unselected unless isSelected is true.
        updateState(isSelected = isSelected, showText = item.showText)
    }

    fun updateState(
        isSelected: Boolean,
        showText: Boolean = false
    ) {
        if (isSelected) {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(context, item.selectedIconResId)
            )
            applyStyle(
                item.selectedBackgroundResId,
                item.selectedTextColorResId,
                showText
            )
        } else {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(context, item.unselectedIconResId)
            )
            applyStyle(
                item.unselectedBackgroundResId,
                item.unselectedTextColorResId,
                showText
            )
        }
    }
}
