/*
 * Feeds GFEDetailsItem rows into a RecyclerView. ListAdapter diffs each submitted list with the
 * callback below, onCreateViewHolder inflates a data-bound row and hands it the constructor's
 * status, schedule flag and click callback, and onBindViewHolder passes the item at a position to
 * GFEViewHolder.bindItem.
 */
package com.sylelor.team.more.mydocuments.gfe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemGfeBinding
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem

class GFEListAdapter(
  private val gfeStatus: Status,
  private val isRegularSchedule: Boolean,
  private val onGfeClicked: (GFEDetailsItem) -> Unit
) : ListAdapter<GFEDetailsItem, GFEViewHolder>(
  object : DiffUtil.ItemCallback<GFEDetailsItem>() {

    override fun areItemsTheSame(
      oldDocumentItem: GFEDetailsItem,
      newDocumentItem: GFEDetailsItem
    ) = oldDocumentItem == newDocumentItem


    override fun areContentsTheSame(
      oldDocumentItem: GFEDetailsItem,
      newDocumentItem: GFEDetailsItem
    ) = oldDocumentItem.documentId == newDocumentItem.documentId
  }
) {

  // Every holder gets the same gfeStatus, isRegularSchedule and onGfeClicked, so all rows of one
  // adapter share them; attachToParent is false because RecyclerView attaches the row itself.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GFEViewHolder {
    val binding = DataBindingUtil.inflate<ListItemGfeBinding>(
      LayoutInflater.from(parent.context),
      R.layout.list_item_gfe,
      parent,
      false
    )
    return GFEViewHolder(binding, onGfeClicked, gfeStatus, isRegularSchedule)
  }

  override fun onBindViewHolder(holder: GFEViewHolder, position: Int) {
    holder.bindItem(getItem(position))
  }
}
