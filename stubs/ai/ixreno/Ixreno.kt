// Stand-in for the Ixreno SDK entry class, which the tree's copy of ai/ixreno lacks: keeps the context, API key and user attributes it is given; show() opens the stand-in's IxrenoActivity (no chat here).
package ai.ixreno

import android.content.Context
import android.content.Intent

class Ixreno private constructor() {
    private var context: Context? = null
    private var apiKey: String? = null
    var userAttributes: Map<String, String> = emptyMap()
        private set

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
        context?.let { it.startActivity(Intent(it, IxrenoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    companion object {
        @JvmStatic
        val instance = Ixreno()
    }
}
