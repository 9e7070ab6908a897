/*
 * Holds one attachment row. Its button is drawn underlined and reports the row's adapter position
 * to a callback, and bind sets the data-binding label to the attachment name.
 */
package com.sylelor.team.more.hractions.adapters

import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemAttachmentBinding
import com.sylelor.team.di.net.model.hractions.HRActionAttachment

class AttachmentsListViewHolder(
    val binding: ListItemAttachmentBinding,
    private val onActionClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.attachButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                // The position is read when the click happens, not when the holder is made,
                // because a recycled holder can sit at another position.
                onActionClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(attachment: HRActionAttachment) {
        binding.label = attachment.name
    }
}
