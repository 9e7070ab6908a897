/*
 * Wraps a LandingItem with its parent id, which is null for a top-level row, and an expanded flag
 * that the adapter reads to decide whether sub-item rows follow it.
 */
package com.sylelor.team.more.expandable

import com.sylelor.team.more.LandingItem

data class ExpandableItem(
    private val item: LandingItem,
    private val parentId: Int?,
    private val subItems: List<LandingItem> = emptyList(),
    private var isExpanded: Boolean = false
) {
    companion object {
        /**
         * Each sub-item id is resolved through LandingItem.findById, and the !! throws if any id
         * finds nothing.
         */
        fun create(item: LandingItem, parentId: Int? = null) =
            ExpandableItem(item, parentId, subItems = item.subItemsIds.map { LandingItem.findById(it)!! })
    }


    // Getters and useful functions
    fun getItemId() = item.id
    fun getItem() = item
    fun getParentId() = parentId
    fun getSubItems() = subItems
    fun isExpanded() = isExpanded
    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }
}
