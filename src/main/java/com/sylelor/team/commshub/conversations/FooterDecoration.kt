/*
 * Works out on every draw pass whether the footer should show, and reports the answer through
 * showFooter. The footer shows only when no attached ConversationViewHolder reports hidesFooter,
 * footerExists returns true, and at least one child is attached.
 */
package com.sylelor.team.commshub.conversations

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

class FooterDecoration(
    private val footerExists: () -> Boolean,
    private val showFooter: (Boolean) -> Unit
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, recyclerView, state)
        // The footer stays hidden while any attached conversation holder asks for it to be hidden
        var hasFooterHidingHolder = false
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i) ?: break
            val holder = recyclerView.getChildViewHolder(child)
            if (holder is ConversationViewHolder && holder.hidesFooter()) {
                hasFooterHidingHolder = true
                break
            }
        }
        // Because && short-circuits, footerExists is not called once a hiding holder has been
        // found.
        val isVisibleFooter = !hasFooterHidingHolder && footerExists() && recyclerView.childCount > 0
        showFooter(isVisibleFooter)
    }
}
