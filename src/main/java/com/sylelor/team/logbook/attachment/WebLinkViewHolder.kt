/*
 * Holds one web link row and reports its taps to the listener along with the most recently bound
 * item. bind must run before any tap, since every handler reads the lateinit item. The open button
 * is throttled and forwards to onInfoClicked; the row and delete taps are not throttled.
 */
package com.sylelor.team.logbook.attachment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTaskChecklistLinkBinding
import com.sylelor.team.logbook.attachment.model.WebLinkItem
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class WebLinkViewHolder(
    private val binding: ListItemTaskChecklistLinkBinding,
    private val logbookAttachmentViewListener: LogbookAttachmentViewListener,
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var item: WebLinkItem

    init {
        binding.root.setOnClickListener(::onRootClick)
        // Only the first tap in each 1000 ms window passes, so taps at 0, 400 and 1200 ms fire
        // twice.
        RxView.clicks(binding.openButton).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                logbookAttachmentViewListener.onInfoClicked(item)
            }
        binding.deleteButton.setOnClickListener(::onMoreClick)
    }

    private fun onRootClick(view: View) {
        logbookAttachmentViewListener.onItemClicked(item)
    }

    private fun onMoreClick(view: View) {
        logbookAttachmentViewListener.onDeleteClicked(item)
    }

    private fun bindTitle(item: WebLinkItem) {
        binding.titleText.text = item.itemName
    }

    fun bind(item: WebLinkItem, viewMode: Boolean) {
        this.item = item
        // The view mode drives the layout's isSelected flag.
        binding.isSelected = viewMode
        bindTitle(item)
    }
}
