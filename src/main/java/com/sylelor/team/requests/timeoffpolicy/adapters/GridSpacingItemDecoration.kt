/*
 * Adds even gaps around the cells of a grid RecyclerView and draws a thin horizontal divider under
 * each row except the last. getItemOffsets works out each cell's gaps from its column, and
 * includeEdge decides whether the outer edges get spacing as well. onDraw maps each visible child
 * to its row and draws at most one line per row. The shared Paint gets its stroke width once in
 * init and its colour again on every draw.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint()

    init {
        paint.strokeWidth = 1f
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                               state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge)
        {
            // Column 0 gets the full gap on the left, and it shrinks from column to column so that
            // neighbours always add up to spacing. With spanCount 3 and spacing 30 the (left,
            // right) gaps are (30,10), (20,20) and (10,30).
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row gets a top gap; every row gets one at the bottom.
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        }
        else
        {
            // Outer edges get no gap here. With spanCount 3 and spacing 30 the gaps are (0,20),
            // (10,10) and (20,0), so each inner gap is still 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount){
                outRect.top = spacing
            }
        }

    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val itemCount = parent.adapter?.itemCount ?: 0
        paint.color = ContextCompat.getColor(parent.context, R.color.extra_light_grey)

        // Holds the rows that already have a line, so only the first visible child met in each row
        // draws one.
        val drawnRows = mutableSetOf<Int>()

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val row = position / spanCount
            
            // Skip if we've already drawn a line for this row
            if (drawnRows.contains(row)) continue

            // With 7 items and spanCount 3, row 2 gives 9 >= 7 and counts as the last row, while
            // row 1 gives 6 < 7.
            val isLastRow = (row + 1) * spanCount >= itemCount

            if (!isLastRow) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // The line sits half the spacing below the child's bottom edge, plus a fixed 12
                // px.
                val top = child.bottom + (spacing / 2) + 12
                
                canvas.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), (top + 1).toFloat(), paint)
                drawnRows.add(row)
            }
        }
    }

}
