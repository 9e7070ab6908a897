/*
 * WebView client that shows the spinner from its construction until a page finishes loading, and
 * routes navigation. When the network is up, https links to the widget host load in place and
 * every other URL goes to onExternalUrl. When the network is down, a toast is shown.
 */
package ai.ixreno.view.webview

import ai.ixreno.core.NetworkStateProvider
import ai.ixreno.extensions.setVisible
import ai.ixreno.extensions.showToast

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

@SuppressLint("SetJavaScriptEnabled")
internal class SolveWebClient(
    private val progressBar: ProgressBar,
    private val onExternalUrl: (String) -> Unit,
    private val context: Context,
    private val networkStateProvider: NetworkStateProvider
) :
    WebViewClient() {
    init {
        progressBar.setVisible(isVisible = true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.setVisible(false)
    }

    // Links outside the widget host are handed to onExternalUrl instead of loading in the WebView.
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (networkStateProvider.isNetworkAvailable()) {

            return if (!isWidgetHostUrl(url)) {
                onExternalUrl(url)
                true
            } else false
        } else {
            // The method still returns false below when offline, so the WebView goes on to attempt
            // the load after the toast.
            context.showToast()
        }
        return false
    }

    private fun isWidgetHostUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("chat.acme.example", ignoreCase = true)
    }
}
