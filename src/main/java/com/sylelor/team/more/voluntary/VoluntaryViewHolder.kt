/*
 * Holds one list row: it shows the item's name and a dropdown listing every VslValue's label, and
 * it reports the user's pick through onBrandChanged. The dropdown options follow the order of
 * VslValue.values(), so a clicked position maps straight to a constant.
 */
package com.sylelor.team.more.voluntary

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemVoluntaryBinding
import com.sylelor.team.di.net.team.model.VslValue
import com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel.VoluntaryItem

class VoluntaryViewHolder(
    private val binding: ListItemVoluntaryBinding,
    private val onBrandChanged: (VoluntaryItem, VslValue) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set in bind and read when a dropdown entry is clicked, so the callback reports the item
     * currently shown.
     */
    private lateinit var voluntaryItem: VoluntaryItem

    init {
        binding.dropdown.setOnItemClickListener { parent, view, position, id ->
            onItemSelected(parent, view, position, id)
        }
    }

    private fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes the same values() order used to build the options, so position 0
        // maps to the first constant.
        onBrandChanged(voluntaryItem, VslValue.values()[position])
    }

    private fun bindTypeOptions() {
        // The adapter is rebuilt on every bind from the localized label of each VslValue.
        val dropdownAdapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            VslValue.values().map { binding.root.context.getString(it.type) }
        )
        binding.dropdown.setAdapter(dropdownAdapter)

        // Shows the current value's label as the text. This needs vslValue to hold a value.
        binding.dropdown.setText(
            binding.root.context.getString(voluntaryItem.vslValue.value?.type!!),
            false
        )
    }

    fun bind(item: VoluntaryItem) {
        binding.label.text = item.name
        voluntaryItem = item
        bindTypeOptions()
    }

}
