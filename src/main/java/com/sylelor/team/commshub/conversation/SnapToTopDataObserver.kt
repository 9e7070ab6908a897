package com.sylelor.team.commshub.conversation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the list to its newest item (position 0) when items arrive at the top while it is shown,
 * and runs validated scroll requests to other positions.
 */
open class SnapToTopDataObserver(
    private val recyclerView: RecyclerView,
    private val scrollRequestValidator: ScrollRequestValidator,
    private val onSnapToTop: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    interface ScrollRequestValidator {
        fun isPositionLoaded(position: Int): Boolean
        fun isValidPosition(position: Int): Boolean
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (positionStart == 0 && layoutManager.findFirstVisibleItemPosition() <= 0) onSnapToTop()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        onItemRangeInserted(toPosition, itemCount)
    }

    fun snapToPosition(position: Int) {
        if (position == 0) onSnapToTop() else scrollToPosition(position).finish()
    }

    fun scrollToPosition(position: Int) = ScrollRequest(position)

    inner class ScrollRequest(private val position: Int) {
        private var callback: ((LinearLayoutManager, Int) -> Unit)? = null
        private var then: (() -> Unit)? = null

        fun setCallback(callback: (LinearLayoutManager, Int) -> Unit) = apply { this.callback = callback }

        fun andThen(action: () -> Unit) = apply { then = action }

        /** Does nothing for a position that is out of range or not loaded yet. */
        fun finish() {
            if (!scrollRequestValidator.isValidPosition(position) ||
                !scrollRequestValidator.isPositionLoaded(position)) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            callback?.invoke(layoutManager, position) ?: layoutManager.scrollToPosition(position)
            recyclerView.post { then?.invoke() }
        }
    }
}
