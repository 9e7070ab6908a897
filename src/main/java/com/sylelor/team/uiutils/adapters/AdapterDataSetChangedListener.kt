/*
 * Adapter observer that reacts to every kind of data change, whether the whole set or a range, by
 * invoking its stored callback and then dropping it. Each override calls super first and then
 * runAndClear, so whichever change arrives first triggers the callback.
 */
package com.sylelor.team.uiutils.adapters

import androidx.recyclerview.widget.RecyclerView

class AdapterDataSetChangedListener : RecyclerView.AdapterDataObserver() {

    private var callback: (() -> Unit)? = null

    /**
     * Reached on notifyDataSetChanged, where no range is known.
     */
    override fun onChanged() {
        super.onChanged()
        runAndClear()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        runAndClear()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        runAndClear()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        runAndClear()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        runAndClear()
    }

    // The callback runs at most once, on the first data change after it was set.
    private fun runAndClear() {
        callback?.invoke()
        callback = null
    }
}
