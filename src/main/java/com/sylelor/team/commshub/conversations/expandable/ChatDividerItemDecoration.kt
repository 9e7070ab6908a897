/*
 * Paints divider lines above each section header except the first and between consecutive
 * conversation rows. It walks the laid-out children in screen order and picks the case from each
 * child's view holder type. Only onDraw is overridden, so the lines are drawn beneath the items
 * and no offsets are reserved for them.
 */
package com.sylelor.team.commshub.conversations.expandable

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversations.ConversationViewHolder
import com.sylelor.team.commshub.conversations.expandable.header.SectionHeaderViewHolder
import com.sylelor.team.utils.dpToPx

class ChatDividerItemDecoration(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_line)
    private val indent = 74f.dpToPx(context)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            when (val holder = parent.getChildViewHolder(child)) {
                is SectionHeaderViewHolder -> {
                    // The header at adapter position 0 gets no line, so the list does not open
                    // with one; the line sits just above the header's top margin.
                    if (holder.bindingAdapterPosition != 0) {
                        val top = child.top - params.topMargin - (divider?.intrinsicHeight
                            ?: 0)
                        val bottom = top + (divider?.intrinsicHeight ?: 0)
                        divider?.setBounds(left, top, right, bottom)
                        divider?.draw(canvas)
                    }
                }
                is ConversationViewHolder -> {
                    // A conversation gets a line only when the next visible child is also a
                    // conversation, so none appears before a header or after the last visible row.
                    if (i < childCount - 1 && parent.getChildViewHolder(parent.getChildAt(i + 1)) is ConversationViewHolder) {
                        val top = child.bottom + params.bottomMargin
                        val bottom = top + (divider?.intrinsicHeight ?: 0)
                        // Indented 74 dp on the left, while the right end still stops at the
                        // padding edge.
                        divider?.setBounds(left + indent.toInt(), top, right, bottom)
                        divider?.draw(canvas)
                    }
                }
            }
        }
    }
}
