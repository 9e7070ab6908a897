/*
 * Base list adapter for selector rows of Selectable items. DiffUtil matches rows by id and asks
 * the constructor lambda whether their contents match; the default lambda answers false, so every
 * row that survives an update is rebound. When the all row is enabled and the list is not a search
 * result, submitList prepends a synthetic row with id -1, and getItemViewType gives position 0 its
 * own view type.
 */
package com.sylelor.team.utils.selectors

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.models.Selectable

abstract class AbstractSelectorAdapter<T, VH : RecyclerView.ViewHolder>(
    private val areContentsTheSame: (oldItem: Selectable<T>, newItem: Selectable<T>) -> Boolean = { _, _ -> false }
) : ListAdapter<Selectable<T>, VH>(
    object : DiffUtil.ItemCallback<Selectable<T>>() {
        override fun areItemsTheSame(oldItem: Selectable<T>, newItem: Selectable<T>) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Selectable<T>, newItem: Selectable<T>) =
            areContentsTheSame.invoke(oldItem, newItem)
    }
) {
    protected companion object {
        /**
         * Reserved id of the synthetic all row. Real items must not use -1, or submitList takes
         * the first of them for the all row and adds none.
         */
        protected const val ALL_SELECTED_ITEM_ID = -1L
        private const val ITEM_VIEW_TYPE_ALL = 1
        private const val ITEM_VIEW_TYPE_COMMON = 2
    }

    private var allItemEnabled = false
    open var isAllSelected = false
    private var searchResult = false

    protected open val shouldShowAllItem: Boolean
        get() = isAllItemEnabled() && !isSearchResult()

    override fun getItemViewType(position: Int): Int {
        return if (shouldShowAllItem && position == 0) ITEM_VIEW_TYPE_ALL else ITEM_VIEW_TYPE_COMMON
    }

    override fun submitList(list: MutableList<Selectable<T>>?) {
        var updated = list
        // Prepend the synthetic "all" item unless it is already there
        if (!updated.isNullOrEmpty()
            && updated[0].id != ALL_SELECTED_ITEM_ID
            && !isSearchResult()
            && isAllItemEnabled()
        ) {
            // Inserts into the caller's list in place, so callers must pass a mutable list they
            // own.
            updated.add(0, Selectable(null, ALL_SELECTED_ITEM_ID, ""))
        }
        super.submitList(updated)
    }

    protected open fun isAllItemEnabled() = allItemEnabled

    open fun isSearchResult() = searchResult

    open fun setSearchResult(searchResult: Boolean) {
        this.searchResult = searchResult
    }
}
