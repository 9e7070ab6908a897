// Stand-in for Datadog session-replay (not served here): the recording settings the app builds.
package com.datadog.android.sessionreplay

class SessionReplayConfiguration private constructor(
    val sampleRate: Float,
    val textAndInputPrivacy: TextAndInputPrivacy,
    val imagePrivacy: ImagePrivacy,
    val touchPrivacy: TouchPrivacy,
    val extensionSupports: List<ExtensionSupport>
) {
    /** [sampleRate] is the percentage (0 to 100) of sessions recorded. */
    class Builder(sampleRate: Number) {
        private val sampleRate = sampleRate.toFloat()
        /**
         * Datadog's own builder starts from stricter defaults, masking all text, inputs and images
         * and hiding touches; this stub starts by showing images and touches and masking only
         * sensitive inputs.
         */
        private var textAndInputPrivacy = TextAndInputPrivacy.MASK_SENSITIVE_INPUTS
        private var imagePrivacy = ImagePrivacy.MASK_NONE
        private var touchPrivacy = TouchPrivacy.SHOW
        private val extensionSupports = mutableListOf<ExtensionSupport>()

        fun setTextAndInputPrivacy(privacy: TextAndInputPrivacy) = apply { textAndInputPrivacy = privacy }

        fun setImagePrivacy(privacy: ImagePrivacy) = apply { imagePrivacy = privacy }

        fun setTouchPrivacy(privacy: TouchPrivacy) = apply { touchPrivacy = privacy }

        fun addExtensionSupport(extensionSupport: ExtensionSupport) = apply { extensionSupports += extensionSupport }

        fun build() = SessionReplayConfiguration(
            sampleRate, textAndInputPrivacy, imagePrivacy, touchPrivacy, extensionSupports.toList()
        )
    }
}
