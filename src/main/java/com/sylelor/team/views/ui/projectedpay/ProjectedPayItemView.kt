/*
 * A LinearLayout row that shows one projected pay label and value through data binding, inflating
 * its layout into itself on first use of binding. Setting type restyles both texts with that
 * type's text appearance and font. A click anywhere on the root layout is forwarded to
 * onInfoIconClicked.
 */
package com.sylelor.team.views.ui.projectedpay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewProjectedPayItemBinding
import com.sylelor.team.timesheet.models.ProjectedPayItemType

class ProjectedPayItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
  context,
  attrs
) {
  private val bindingLazy = lazy {
    DataBindingUtil.inflate<ViewProjectedPayItemBinding>(
      LayoutInflater.from(context),
      R.layout.view_projected_pay_item,
      this,
      true
    )
  }
  /**
   * The first access is in init below, so the children exist before any setter can run.
   */
  private val binding: ViewProjectedPayItemBinding by bindingLazy

  var label: String? = null
    set(value) {
      field = value
      binding.title = value
    }

  var value: String? = null
    set(value) {
      field = value
      binding.subtitle = value
    }

  var showInfoIcon = false
    set(value) {
      field = value
      binding.highlighted = value
    }

  /**
   * The MAIN default goes straight to the field, so its style and font are only applied once type
   * is assigned.
   */
  var type = ProjectedPayItemType.MAIN
    set(value) {
      field = value
      setTextAppearance(value)
      setFont(value)
    }

  var onInfoIconClicked: (() -> Unit)? = null

  init {
    // The callback is read at click time, so one assigned after construction still fires, and with
    // none set a click does nothing.
    binding.rootLayout.setOnClickListener {
      onInfoIconClicked?.invoke()
    }
  }

  private fun setFont(type: ProjectedPayItemType) {
    val font = ResourcesCompat.getFont(context, type.fontRes)
    binding.nameText.typeface = font
    binding.subtitleText.typeface = font
  }

  private fun setTextAppearance(type: ProjectedPayItemType) {
    binding.nameText.setTextAppearance(type.textAppearanceRes)
    binding.subtitleText.setTextAppearance(type.textAppearanceRes)
  }

}
