/*
 * Holds one inflated document row. bind stores the item, passes it to the layout's data binding
 * and sets the trailing icon from the item's type.
 */
package com.sylelor.team.more.mydocuments.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMyDocumentBinding

class MyDocumentViewHolder(
        private val binding: ListItemMyDocumentBinding,
        private val onMyDocumentClicked: (MyDocumentItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var myDocumentItem: MyDocumentItem

    init {
        // The listener is set once and reads whatever item was bound last, so a click before the
        // first bind would hit the uninitialized lateinit field.
        binding.root.setOnClickListener { onMyDocumentClicked(myDocumentItem) }
    }

    fun bind(item: MyDocumentItem) {
        myDocumentItem = item
        binding.document = item
        binding.trailingImage.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, item.documentType.icon)
        )
    }
}
