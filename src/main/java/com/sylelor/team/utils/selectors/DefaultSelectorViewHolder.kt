/*
 * Binds one Selectable to a row and forwards taps on that row to onClicked with the most recently
 * bound item.
 */
package com.sylelor.team.utils.selectors

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDefaultSelectableBinding
import com.sylelor.team.models.Selectable

open class DefaultSelectorViewHolder<T : Parcelable>(
        private val binding: ListItemDefaultSelectableBinding,
        onClicked: (Selectable<T>) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until bind runs, so taps before then do nothing.
     */
    private var selectable: Selectable<T>? = null

    init {
        binding.root.setOnClickListener { selectable?.let { onClicked(it) } }
    }

    fun bind(item: Selectable<T>) {
        selectable = item
        binding.selectable = item
    }
}
