/*
 * Shows the mention-list row for an individual user. bind hands the user and display mode to the
 * layout binding and keeps the user so that the root click listener can pass it to onUserClicked.
 */
package com.sylelor.team.commshub.conversation.views.mentions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCommshubMentionBinding
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

internal class UserMentionViewHolder(
    private val binding: ListItemCommshubMentionBinding,
    private val onUserClicked: (MentionUser) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bind. A click before the first bind reads an uninitialized lateinit and throws.
     */
    private lateinit var user: MentionUser

    init {
        binding.root.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        onUserClicked(user)
    }

    fun bind(
        user: MentionUser,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    ) {
        binding.sideNameDisplayMode = employeeSideNameDisplayMode
        binding.mentionUser = user
        this.user = user
    }
}
