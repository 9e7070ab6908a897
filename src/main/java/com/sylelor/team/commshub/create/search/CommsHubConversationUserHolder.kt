/*
 * Shows one chosen recipient as a row with its avatar and display name, and hands that recipient
 * to onDeleteItemClicked when the row's remove button is tapped.
 */
package com.sylelor.team.commshub.create.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAddConversationUserBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class CommsHubConversationUserHolder(
    private val binding: ListItemAddConversationUserBinding,
    private val onDeleteItemClicked: (recipient: Recipient) -> Unit
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Set on each bind and read by the remove click, so a click before the first bindRecipient
     * call would throw because the property is still uninitialized.
     */
    private lateinit var recipient: Recipient

    init {
        with(binding) {
            removeButton.setOnClickListener(::handleDeleteClick)
        }
    }

    private fun handleDeleteClick(view: View) {
        onDeleteItemClicked(recipient)
    }

    fun bindRecipient(
        recipient: Recipient,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    ) {
        this.recipient = recipient
        with(binding) {
            avatarView.setRecipient(recipient)
            nameView.text = recipient.displayNameFor(employeeSideNameDisplayMode)
        }
    }
}
