/*
 * Turns Selectable items into rows from one layout. Regular rows send taps to
 * onItemClickedListener, and the select-all row sends them to onAllItemsClicked. getItem, the view
 * types and isAllSelected come from AbstractSelectorAdapter, and isAllItemEnabled tells it whether
 * the select-all row is allowed.
 */
package com.sylelor.team.utils.selectors

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDefaultSelectableBinding
import com.sylelor.team.models.Selectable

class DefaultSelectorAdapter<T : Parcelable>(
        private val onItemClickedListener: (Selectable<T>) -> Unit,
        private var allowsSelectAll: Boolean = false,
        private val onAllItemsClicked: (() -> Unit)? = null,
        private var selectAllTitle: Int = R.string.all_facility,
) : AbstractSelectorAdapter<T, DefaultSelectorViewHolder<T>>() {
    override fun isAllItemEnabled() = allowsSelectAll

    override fun onBindViewHolder(holder: DefaultSelectorViewHolder<T>, position: Int) {
        val item = getItem(position)
        // The item with id -1 is the select-all row; each bind overwrites its check state from
        // isAllSelected and its label from selectAllTitle.
        if (item.id == -1L) {
            item.isSelected = isAllSelected
            item.name = holder.itemView.context.getString(selectAllTitle)
        }
        holder.bind(item = item)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultSelectorViewHolder<T> {
        return when (viewType) {
            // regular selectable row
            2 -> DefaultSelectorViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_default_selectable, parent, false),
                    onItemClickedListener
            )
            // "select all" row
            1 -> DefaultSelectorViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_default_selectable, parent, false)
            ) {
                // The missing-callback error is raised when the row is tapped, not when it is
                // created.
                onAllItemsClicked?.invoke() ?: throw IllegalStateException("you must provide the callback 'onAllItemsClicked'")
            }
            else -> throw IllegalStateException("Can't create view holder with viewType: $viewType")
        }
    }
}
