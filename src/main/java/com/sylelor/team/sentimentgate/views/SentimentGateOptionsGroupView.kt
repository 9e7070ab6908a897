/*
 * Lays out a row of tappable sentiment options and keeps one of them highlighted. Assigning items
 * rebuilds one SentimentOptionView per entry inside the inflated options container. A tap restyles
 * every option so only the tapped one shows its selected look, then passes that item's optionId to
 * onSentimentOptionSelected. Subclasses fill items with their own option lists.
 */
package com.sylelor.team.sentimentgate.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewSentimentGateOptionsBinding

open class SentimentGateOptionsGroupView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: ViewSentimentGateOptionsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sentiment_gate_options,
            this,
            true
        )

    /**
     * Receives the tapped item's optionId after the selection has been restyled; while it is null,
     * taps only change the look.
     */
    var onSentimentOptionSelected: ((Int) -> Unit)? = null

    var items: List<SentimentOptionItem> = emptyList()
        set(value) {
            field = value
            addOptionViews(value)
        }

    private fun addOptionViews(items: List<SentimentOptionItem>) {
        if (items.isEmpty()) return

        // Old views are cleared so that assigning items again replaces the options rather than
        // appending to them.
        binding.optionsContainer.removeAllViews()

        items.forEachIndexed { index, item ->
            val optionId = item.optionId
            val optionView = SentimentOptionView(context).apply {
                bind(item)
                id = optionId
                isClickable = true
                isFocusable = true

                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                if (index > 0) {
                    // Only options after the first get a 16-pixel start margin, which puts gaps
                    // between options but none before the row; the value is in pixels, not dp.
                    params.marginStart = 16
                }

                layoutParams = params

                setOnClickListener {
                    onOptionClicked(this, optionId)
                }
            }
            binding.optionsContainer.addView(optionView)
        }
    }

    private fun onOptionClicked(view: SentimentOptionView, id: Int) {
        updateSelection(view)
        onSentimentOptionSelected?.invoke(id)
    }

    private fun updateSelection(selectedView: SentimentOptionView) {
        val container = binding.optionsContainer

        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is SentimentOptionView) {
                child.updateState(child == selectedView)
            }
        }
    }
}
