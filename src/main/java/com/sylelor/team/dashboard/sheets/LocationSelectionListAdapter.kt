/*
 * A ListAdapter for brands that tracks one selected id and gives radio-style selection. A row tap
 * updates selectedId, notifies onChecked and rebinds every row, so only one radio button stays
 * checked. updateSelection sets the id from outside without calling onChecked.
 */
package com.sylelor.team.dashboard.sheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ItemLocationSelectionBinding
import com.sylelor.team.models.Brand

class LocationSelectionListAdapter(private val onChecked: (id: Long) -> Unit) :
    ListAdapter<Brand, LocationSelectionViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by brand id and redrawn when the old and new brands differ by equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Brand>() {
            override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean =
                newItem == oldItem
        }
    }

    // region State

    private var selectedId: Long? = null

    // endregion

    // region Adapter Overrides

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationSelectionViewHolder =
        LocationSelectionViewHolder(
            ItemLocationSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: LocationSelectionViewHolder, position: Int) {
        val location = getItem(position)!!
        holder.bind(location, selectedId) { id ->
            if (selectedId != id) {
                selectedId = id
                onChecked.invoke(id)
                notifyDataSetChanged()
            }
        }
    }

    // endregion

    // region Public API

    fun updateSelection(brandId: Long?) {
        // The caller must keep its own copy of the selection, because onChecked is not called
        // here.
        selectedId = brandId
        notifyDataSetChanged()
    }

    // endregion
}
