/*
 * Caps its content at 250 dp while collapsed and shows a child with id show_more only when the
 * content is taller than that cap. onMeasure measures at full size, records whether the content
 * overflows, clips the height unless the view is expanded, and updates the button. collapse,
 * expand and the button's click each change the state and request a fresh layout.
 */
package com.sylelor.team.commshub.conversation.views.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.sylelor.team.R
import com.sylelor.team.utils.dpToPx

class SizeLimitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    private val maxHeight = dpToPx(250f, context).toInt()

    private var expanded: Boolean = false
    private var overflowing: Boolean = false

    private var toggleButton: View? = null

    fun collapse() {
        expanded = false
        requestLayout()
    }

    fun expand() {
        expanded = true
        requestLayout()
    }

    private fun onToggleClick(view: View) {
        expanded = !expanded
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toggleButton = findViewById(R.id.show_more)
        toggleButton?.visibility = if (!expanded && overflowing) VISIBLE else INVISIBLE
        toggleButton?.setOnClickListener(::onToggleClick)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: content measuring 400 dp gives a height of 250 dp when collapsed and 400 dp
        // when expanded, with overflowing true in both cases.
        val newHeight = if (!expanded) measuredHeight.coerceAtMost(maxHeight) else measuredHeight
        overflowing = measuredHeight > maxHeight
        // The width is kept as resolved by super.onMeasure.
        setMeasuredDimension(measuredWidthAndState, newHeight)
        toggleButton?.visibility = if (!expanded && overflowing) VISIBLE else INVISIBLE
    }
}
