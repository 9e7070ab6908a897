/*
 * A swap-offer segment bar with one segment per SwapSegmentType entry, using the entry's ordinal
 * as the button id. onSegmentButtonClicked therefore receives ordinals, the first entry starts
 * selected, and dividers are removed.
 */
package com.sylelor.team.views.ui.segment

import android.content.Context
import android.util.AttributeSet
import com.sylelor.team.requests.shifttrade.details.swap.SwapSegmentType

class SwapOfferSegmentsButtonsView(context: Context, attrs: AttributeSet?) :
    SegmentsButtonsView(context, attrs) {

    init {
       populateSegmentButtons()
        setDividerPadding(0)
        dividerDrawable = null
    }

    private fun populateSegmentButtons() {
        val mutableList = SwapSegmentType.entries.map {
            SegmentButtonItem(
                id = it.ordinal,
                label = it.nameRes
            )
        }
        submitItems(mutableList)
    }


}
