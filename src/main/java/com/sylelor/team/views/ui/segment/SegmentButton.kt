/*
 * A MaterialButton that sizes itself as one equal-weight segment of a row and switches its
 * background, text color and font between a checked and an unchecked look. Construction sets the
 * layout and insets, bindItem fills the button from a SegmentButtonItem in the unchecked look, and
 * styleSegmentButton is called again with the same item whenever the checked state changes.
 */
package com.sylelor.team.views.ui.segment

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton

open class SegmentButton(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {

    init {
        applyWeightLayout()
        clearInsets()
    }

    /**
     * Zero width with weight 1 makes a LinearLayout parent split the free width evenly, so three
     * segments each get a third.
     */
    private fun applyWeightLayout() {
        val lp = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { weight = 1f }
        layoutParams = lp
    }

    /**
     * Clearing MaterialButton's default top and bottom insets lets the background fill the
     * button's full height.
     */
    private fun clearInsets() {
        insetTop = 0
        insetBottom = 0
    }

    /**
     * Binds a SegmentButtonItem to the button: sets id, text, corner radius,
     * the unchecked styles and the text appearance.
     */
    fun bindItem(item: SegmentButtonItem) {
        id = item.id
        text = context.getString(item.label)
        cornerRadius = item.cornerRadiusInPx
        applyFontType(false, item)
        applyBackground(false, item)
        applyTextColor(false, item)
        setTextAppearance(item.textAppearance)
    }

    /**
     * Applies styles based on whether the button is checked or not.
     */
    fun styleSegmentButton(isChecked: Boolean = false, item: SegmentButtonItem) {
        applyFontType(isChecked, item)
        applyTextColor(isChecked, item)
        applyBackground(isChecked, item)
    }

    private fun applyBackground(isChecked: Boolean, item: SegmentButtonItem) {
        val color = if (isChecked) item.checkedBackground else item.unCheckedBackground
        setBackgroundColor(ContextCompat.getColor(context, color))
    }

    private fun applyFontType(isChecked: Boolean, item: SegmentButtonItem) {
        val fontType = if (isChecked) item.checkedFontType else item.unCheckedFontType
        typeface = ResourcesCompat.getFont(context, fontType)
    }

    private fun applyTextColor(isChecked: Boolean, item: SegmentButtonItem) {
        val color = if (isChecked) item.checkedTextColor else item.unCheckedTextColor
        setTextColor(ContextCompat.getColor(context, color))
    }
}
