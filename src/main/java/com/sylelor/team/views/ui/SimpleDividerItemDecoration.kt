/*
 * Paints a divider drawable under every visible RecyclerView child, spanning the list's width
 * inside its padding.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R

class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_1dp_grey)

    /**
     * Runs before the children draw, so item views paint over any overlap.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. With no drawable the height is 0 and nothing is drawn.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
