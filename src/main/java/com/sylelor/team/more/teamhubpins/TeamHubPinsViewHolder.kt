/*
 * Binds one BrandPinItem to its row by handing it to the layout's item variable, whose expressions
 * fill the views.
 */
package com.sylelor.team.more.teamhubpins

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTeamhubPinBinding

class TeamHubPinsViewHolder(private val binding: ListItemTeamhubPinBinding) :RecyclerView.ViewHolder(binding.root)  {

    fun bind(item: BrandPinItem) {
        binding.apply {
            setItem(item)
        }
    }
}
