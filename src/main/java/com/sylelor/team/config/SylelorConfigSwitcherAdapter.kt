/*
 * Lists flavors for the switcher sheet, creating one row holder per visible item and marking the
 * row whose ordinal matches the flavor given at construction.
 */
package com.sylelor.team.config

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemEnvBinding
import com.sylelor.team.harriconfig.FlavorConfig

class SylelorConfigSwitcherAdapter(
    private val onEnvSelected: (FlavorConfig) -> Unit,
    private val selectedFlavor: FlavorConfig
) : ListAdapter<FlavorConfig, EnvViewHolder>(object : DiffUtil.ItemCallback<FlavorConfig>() {

    override fun areItemsTheSame(oldItem: FlavorConfig, newItem: FlavorConfig) =
        oldItem == newItem

    /**
     * Ordinals compare equal whenever items are equal, so diffing never reports a content change.
     */
    override fun areContentsTheSame(oldItem: FlavorConfig, newItem: FlavorConfig) =
        oldItem.ordinal == newItem.ordinal
}) {

    override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
        val item = getItem(position)
        // The selected flavor is fixed per adapter, so the highlight only moves if a new adapter
        // is built.
        val isSelected = selectedFlavor.ordinal == getItem(position).ordinal
        holder.bind(item, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {
        val binding = ListItemEnvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EnvViewHolder(binding, onEnvSelected)
    }
}
