/*
 * Holds one viewer row's binding and fills it for each Recipient: the avatar view takes the whole
 * recipient, and the text view takes the name as formatted for the given display mode.
 */
package com.sylelor.team.commshub.conversation.sheets.viewers

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCommshubMessageViewerBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CommsHubMessageViewersViewHolder(private val binding: ListItemCommshubMessageViewerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Recipient, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        binding.avatarImage.setRecipient(item)
        binding.messageText.text = item.displayNameFor(employeeSideNameDisplayMode)
    }
}
