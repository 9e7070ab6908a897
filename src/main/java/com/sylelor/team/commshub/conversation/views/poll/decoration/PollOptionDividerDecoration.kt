/*
 * Paints a divider drawable under each laid-out child of a RecyclerView. It stretches between the
 * parent's start and end padding, sits just below the child's bottom margin, and is as tall as the
 * drawable's intrinsic height. If the drawable fails to load, nothing is drawn.
 */
package com.sylelor.team.commshub.conversation.views.poll.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.sylelor.team.R

class PollOptionDividerDecoration(context: Context) : ItemDecoration() {

    private val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.poll_vote_option_divider)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The start and end padding values are used directly as left and right insets.
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd

        val childCount = parent.childCount
        // Every attached child gets a divider, including the last visible one.
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top: Int = child.bottom + params.bottomMargin
            // Example: a child bottom of 200 with an 8 px margin and a 2 px drawable gives bounds
            // from 208 to 210.
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
