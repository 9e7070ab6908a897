/*
 * Shows the mention-list row for an item whose isAllMention flag is set. bind feeds the user and
 * name display mode to the layout binding and keeps the user for the click listener set in init.
 */
package com.sylelor.team.commshub.conversation.views.mentions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCommshubAllMentionBinding
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

internal class AllMentionViewHolder(
    private val binding: ListItemCommshubAllMentionBinding,
    private val onUserClicked: (MentionUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind, so a click on a row that was never bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mention: MentionUser

    init {
        binding.root.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        onUserClicked(mention)
    }

    fun bind(
        user: MentionUser,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    ) {
        binding.sideNameDisplayMode = employeeSideNameDisplayMode
        binding.mentionUser = user
        mention = user
    }
}
