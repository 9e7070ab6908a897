/*
 * LinearLayoutManager with the same constructor defaults, vertical and not reversed, that also
 * holds a LinearSmoothScroller whose snap preference aligns a target item's top with the list's
 * top.
 */
package com.sylelor.team.uiutils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Kept per layout manager. Its getVerticalSnapPreference override always returns SNAP_TO_START.
     */
    private val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Used for vertical scrolling in place of the default, which snaps to whichever edge
            // is nearer.
            return SNAP_TO_START
        }
    }

}
