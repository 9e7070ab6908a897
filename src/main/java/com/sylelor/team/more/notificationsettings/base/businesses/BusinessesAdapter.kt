/*
 * Shows brands in a RecyclerView and passes the tapped Brand to the callback given at
 * construction. DiffUtil treats two brands with the same id as one row and redraws it only when
 * the name changes.
 */
package com.sylelor.team.more.notificationsettings.base.businesses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.models.Brand

class BusinessesAdapter(onItemSelected: (Brand) -> Unit) :
    ListAdapter<Brand, BusinessViewHolder>(object : DiffUtil.ItemCallback<Brand>() {
        /**
         * Only the name is compared, so a brand whose media alone changes is not rebound and keeps
         * its old image.
         */
        override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
            return oldItem.id == newItem.id
        }
    }) {

    private var onItemSelected: (Brand) -> Unit = onItemSelected

    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_businesses, parent, false)
        val holder = BusinessViewHolder(view)
        // The listener is attached once for each holder. It reads the position at tap time, so a
        // recycled holder reports the item it shows now.
        holder.itemView.setOnClickListener { dispatchItemClick(holder.bindingAdapterPosition) }
        return holder
    }


    private fun dispatchItemClick(position: Int) {
        // NO_POSITION means the row has been removed or is waiting for a layout update, so the tap
        // is dropped.
        if (position == RecyclerView.NO_POSITION) return
        val brand = getItem(position)
        onItemSelected(brand)
    }
}
