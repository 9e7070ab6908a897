/*
 * Supplies the two answers to the app review question, yes and no, to the shared options group.
 * populateOptions must run before any choice can be made, because assigning items is what builds
 * the option views.
 */
package com.sylelor.team.sentimentgate.views

import android.content.Context
import android.util.AttributeSet
import com.sylelor.team.R

class AppReviewSentimentGroupView(
    context: Context,
    attrs: AttributeSet?
) : SentimentGateOptionsGroupView(context, attrs) {

    fun populateOptions() {
        // Each optionId is the enum ordinal, so a tap reports 0 for YES and 1 for NO to
        // onSentimentOptionSelected, and showText false is passed on to each option view's bound
        // selected flag.
        val items = listOf(
            SentimentOptionItem(
                optionId = SentimentGateOption.YES.ordinal,
                textResId = R.string.enjoying_app_yes,
                selectedIconResId = R.drawable.ic_happy_filled,
                unselectedIconResId = R.drawable.ic_happy_outline,
                selectedBackgroundResId = R.drawable.bg_sentiment_yes_selected,
                unselectedBackgroundResId = R.drawable.bg_sentiment_unselected,
                showText = false
            ),
            SentimentOptionItem(
                optionId = SentimentGateOption.NO.ordinal,
                textResId = R.string.enjoying_app_no,
                selectedIconResId = R.drawable.ic_dislike_filled,
                unselectedIconResId = R.drawable.ic_dislike_outline,
                selectedBackgroundResId = R.drawable.bg_sentiment_no_selected,
                unselectedBackgroundResId = R.drawable.bg_sentiment_unselected,
                showText = false
            )
        )

        this.items = items
    }
}
