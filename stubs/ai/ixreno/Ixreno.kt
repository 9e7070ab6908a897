// Stand-in for the Ixreno SDK entry class, which the tree's copy of ai/ixreno lacks: keeps the context, API key and user attributes it is given; show() has no chat screen to open here.
package ai.ixreno

import android.content.Context

class Ixreno private constructor() {
    private var context: Context? = null
    private var apiKey: String? = null
    private var userAttributes: Map<String, String> = emptyMap()

    fun initialize(context: Context) {
        this.context = context
    }

    fun setApiKey(apiKey: String) {
        this.apiKey = apiKey
    }

    fun setUserAttributes(attributes: Map<String, String>) {
        userAttributes = attributes
    }

    fun show() {
    }

    companion object {
        @JvmStatic
        val instance = Ixreno()
    }
}
