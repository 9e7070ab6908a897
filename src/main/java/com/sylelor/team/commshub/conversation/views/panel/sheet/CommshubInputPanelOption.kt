/*
 * Shows one clickable option row with an icon and a label inside a FrameLayout. bind fills in the
 * icon, the text and the tap action after construction.
 */
package com.sylelor.team.commshub.conversation.views.panel.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sylelor.team.databinding.CommshubInputPanelOptionBinding

class CommshubInputPanelOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true for attach adds the inflated layout as a child of this frame as soon as the
     * view is constructed.
     */
    private val binding: CommshubInputPanelOptionBinding =
        CommshubInputPanelOptionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
        isFocusable = true
    }


    fun bind(
        @DrawableRes iconResId: Int,
        @StringRes labelResId: Int,
        onClickListener: () -> Unit
    ) {
        binding.icon.setImageResource(iconResId)

        // The label is resolved from its resource id using the view's context.
        binding.label.text = context.getString(labelResId)

        // Each call to bind replaces the earlier click handler on the row.
        binding.root.setOnClickListener {
            onClickListener()
        }
    }

}
