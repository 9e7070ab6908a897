/*
 * Overlay view that inflates the simple image preview layout into itself and pads itself around
 * the status bar and keyboard. setHandler wires the image button to the handler's close.
 */
package com.sylelor.team.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewSimpleImagePreviewOverlayBinding
import com.sylelor.team.utils.ToolbarUtils

class SimpleImagePreviewOverlay @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewSimpleImagePreviewOverlayBinding = ViewSimpleImagePreviewOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setPadding(0, ToolbarUtils.getStatusBarHeight(context), 0, ToolbarUtils.getKeyboardHeight(context))
    }

    fun setHandler(handler: SimpleImagePreviewBindingHandler) {
        with(binding) {
            // Each call replaces the previous click listener, so only the latest handler is
            // notified.
            imageButton.setOnClickListener { handler.close() }
        }
    }

}
