/*
 * Shows each String item of the chip group as a chip inflated from the position chip layout, with
 * the item as its text.
 */
package com.sylelor.team.views.ui.pms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.sylelor.team.databinding.ChipItemPositionBinding
import com.sylelor.team.views.ui.AbstractChipGroup

class PositionsChipGroup @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractChipGroup<String>(context, attrs, defStyle) {

  override fun buildChipView(item: String?, isCountChip: Boolean): View {
    // The chip is inflated against this group for layout params but not attached, and isCountChip
    // is not read, so count chips look like ordinary ones.
    val itemBinding = ChipItemPositionBinding.inflate(
      LayoutInflater.from(context),
      this,
      false
    )

    itemBinding.chipText.text = item

    return itemBinding.root
  }

}
