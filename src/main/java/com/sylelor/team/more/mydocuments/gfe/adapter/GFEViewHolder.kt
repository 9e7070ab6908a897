/*
 * Binds one GFEDetailsItem into a list row. bindItem stores the item, gives it to the data
 * binding, and fills the status icon and title from its state. The click listener set at
 * construction passes the item bound most recently to onGfeClicked.
 */
package com.sylelor.team.more.mydocuments.gfe.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemGfeBinding
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem

class GFEViewHolder(
  private val binding: ListItemGfeBinding,
  private val onGfeClicked: (GFEDetailsItem) -> Unit,
  private val gfeStatus: Status,
  private val isRegularSchedule: Boolean
) : RecyclerView.ViewHolder(binding.root) {

  private var context: Context = binding.root.context
  /**
   * Set only by bindItem, so bindItem must run before a click reaches onItemClicked.
   */
  private lateinit var gfeDocument: GFEDetailsItem

  init {
    binding.root.setOnClickListener(::onItemClicked)
  }

  private fun onItemClicked(view: View) {
    onGfeClicked.invoke(gfeDocument)
  }

  fun bindItem(documentItem: GFEDetailsItem) {
    gfeDocument = documentItem
    binding.gfeDetails = gfeDocument
    binding.collapsed = gfeStatus == Status.HISTORY
    val state = gfeDocument.state
    state.drawableRes?.let {
      binding.statusIcon.setImageDrawable(
        ContextCompat.getDrawable(
          binding.root.context,
          it
        )
      )
    }
    binding.titleView.text = context.getString(state.stringRes)
  }
}
