// Stand-in for Datadog session-replay (not served here): a set of extra view mappers added to the recorder.
package com.datadog.android.sessionreplay

interface ExtensionSupport
