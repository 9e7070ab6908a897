/*
 * Feeds document rows to a RecyclerView through ListAdapter, which diffs each submitted list
 * against the old one and rebinds only the rows that changed. Each new holder gets the shared
 * click callback, and binding passes the item at that position to the holder.
 */
package com.sylelor.team.more.mydocuments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemMyDocumentBinding

class MyDocumentsAdapter(
    private val onMyDocumentClicked: (MyDocumentItem) -> Unit
) :
        ListAdapter<MyDocumentItem, MyDocumentViewHolder>(object :
                DiffUtil.ItemCallback<MyDocumentItem>() {

            /**
             * Rows match by the type's numeric id, so a type keeps its row when a new list is
             * submitted.
             */
            override fun areItemsTheSame(oldItem: MyDocumentItem, newItem: MyDocumentItem): Boolean {
                return oldItem.documentType.id == newItem.documentType.id
            }

            /**
             * Contents also compare count, so a new count for the same type redraws that row in
             * place; equals alone would miss this because it ignores count.
             */
            override fun areContentsTheSame(oldItem: MyDocumentItem, newItem: MyDocumentItem): Boolean {
                return oldItem.isSameContent(newItem)
            }
        }) {

    override fun onBindViewHolder(holder: MyDocumentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDocumentViewHolder {
        val binding = DataBindingUtil.inflate<ListItemMyDocumentBinding>(
                LayoutInflater.from(parent.context), R.layout.list_item_my_document, parent, false
        )
        return MyDocumentViewHolder(binding, onMyDocumentClicked)
    }
}
