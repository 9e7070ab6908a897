// Stand-in for Datadog session-replay (not served here): the privacy levels the app sets.
package com.datadog.android.sessionreplay

enum class TextAndInputPrivacy { MASK_SENSITIVE_INPUTS }

enum class ImagePrivacy { MASK_NONE }

enum class TouchPrivacy { SHOW }
