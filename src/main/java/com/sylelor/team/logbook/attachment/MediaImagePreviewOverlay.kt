package com.sylelor.team.logbook.attachment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewMediaImagePreviewOverlayBinding
import com.sylelor.team.utils.ToolbarUtils

/**
 * An overlay view to preview images, with a close button.
 *
 * Its content is padded by the status bar height at the top and the keyboard height at the bottom.
 *
 * @constructor Creates a [MediaImagePreviewOverlay] with the given [context] and optional
 * attributes, styles, and close button click listener.
 *
 * @param context The context used for view creation and inflation.
 * @param onCloseClicked A callback invoked when the user clicks the close button on the overlay.
 * @param attrs Optional custom attributes.
 * @param defStyleAttr Optional default style attributes.
 */
class MediaImagePreviewOverlay(
    context: Context,
    onCloseClicked: () -> Unit = {},
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // attachToRoot is true, so the inflated views become children of this FrameLayout.
    private val binding =
        ViewMediaImagePreviewOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both heights are read once at construction, so later status bar or keyboard changes do
        // not update the padding.
        setPadding(
            0,
            ToolbarUtils.getStatusBarHeight(context),
            0,
            ToolbarUtils.getKeyboardHeight(context)
        )
        // The default callback is a no-op, so the button does nothing unless a callback is
        // supplied.
        binding.closeButton.setOnClickListener {
            onCloseClicked()
        }
    }
}
