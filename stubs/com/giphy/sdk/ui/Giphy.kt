// Stand-in for the Giphy UI SDK (not served here): configure keeps the API key; nothing calls the Giphy service.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
