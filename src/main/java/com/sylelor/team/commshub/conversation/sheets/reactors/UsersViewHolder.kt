package com.sylelor.team.commshub.conversation.sheets.reactors

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemCommshubReactorsBinding
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class UsersViewHolder(private val binding: ListItemCommshubReactorsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: CommsHubUser,employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        // Both binding variables are set on every bind so recycled rows never show stale names.
        binding.user = user
        binding.displayMode = employeeSideNameDisplayMode
        // Without an href the image is set to an empty link, so a recycled view does not keep the
        // previous user's avatar.
        binding.avatarImage.imageUrl = user.profileImage?.href ?: ""
    }
}
