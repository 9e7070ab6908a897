// Stand-in for Datadog session-replay-material (not served here): the Material components extension, with nothing to map here.
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

class MaterialExtensionSupport : ExtensionSupport
