/*
 * Builds the overlay view shown on top of the full-screen image viewer. It inflates its layout
 * into itself, pads itself for the status bar and keyboard, and forwards button taps to whichever
 * handler is currently set.
 */
package com.sylelor.team.commshub.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylelor.team.databinding.CommshubImagePreviewOverlayBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.utils.ToolbarUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

@AndroidEntryPoint
class CommsHubImagePreviewOverlay @JvmOverloads constructor(
    @ApplicationContext context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CommsHubImagePreviewOverlay(context, attrs, defStyleAttr) {

    /**
     * The owner sets this after construction and may clear it later; taps do nothing while it is
     * null.
     */
    var handler: CommsHubImagePreviewHandler? = null

    private val binding: CommshubImagePreviewOverlayBinding = CommshubImagePreviewOverlayBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        with(ToolbarUtils) {
            // The top and bottom padding keep the buttons clear of the status bar and the
            // keyboard.
            setPadding(0, getStatusBarHeight(context), 0, getKeyboardHeight(context))
        }
        with(binding) {
            first.setOnClickListener { handler?.close() }
            second.setOnClickListener {
                // The download tap is tracked before the handler check, so it is counted even when
                // no handler is attached.
                BrasaRioManager.manager.trackEvent(BrasaRioXEvent.COMMS_HUB_FILES_CLICK_DOWNLOAD)
                handler?.onDownload()
            }
        }
    }

}
