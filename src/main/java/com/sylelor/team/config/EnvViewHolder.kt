/*
 * Renders one flavor row and reports taps on it; bind stores the flavor, passes it to the row
 * layout and sets highlight and font.
 */
package com.sylelor.team.config

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemEnvBinding
import com.sylelor.team.harriconfig.FlavorConfig

class EnvViewHolder(
    private val binding: ListItemEnvBinding,
    onEnvSelected: (FlavorConfig) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Reads the property at click time, so a tap reports the flavor from the latest bind, not
        // the first.
        binding.root.setOnClickListener {
            onEnvSelected(flavorConfig)
        }
    }

    lateinit var flavorConfig: FlavorConfig

    /**
     * Captured before any bind changes it, so a recycled row can return to its original font.
     */
    private val defaultTypeface = binding.displayNameView.typeface

    fun bind(item: FlavorConfig, isSelected: Boolean) {
        flavorConfig = item
        with(binding) {
            flavorConfig = this@EnvViewHolder.flavorConfig
            setHighlighted(isSelected)
            // Only the selected row gets the bold font; an unselected rebind restores the
            // default typeface.
            if (isSelected) {
                displayNameView.typeface = ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.archivo_bold
                )
            } else {
                displayNameView.typeface = defaultTypeface
            }
        }
    }
}
