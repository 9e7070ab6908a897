// Stand-in for Datadog session-replay (not served here): enable keeps the configuration and records nothing.
package com.datadog.android.sessionreplay

object SessionReplay {
    @Volatile
    var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration) {
        configuration = sessionReplayConfiguration
    }
}
