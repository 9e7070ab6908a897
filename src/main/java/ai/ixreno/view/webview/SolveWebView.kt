/*
 * Custom view that wraps a JavaScript-enabled WebView and a spinner, loads the widget URL with
 * identifying headers, and lets callers inject scripts. loadSolveUrl wires the JavaScript bridge,
 * the navigation client and the chrome client, then starts the load. The view stays invisible
 * until that call. evaluateScript can run JavaScript in the loaded page afterwards.
 */
package ai.ixreno.view.webview

import ai.ixreno.core.IxrenoListener
import ai.ixreno.core.NetworkStateProvider
import ai.ixreno.core.di.CustomKoinComponent
import ai.ixreno.extensions.setInvisible
import ai.ixreno.extensions.showToast
import ai.ixreno.solve.R

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import org.koin.core.component.inject

import timber.log.Timber

/**
 * Hosts the widget page in a WebView with a centred spinner; both children are added on attach and
 * removed on detach, where the WebView is also paused until the next attach.
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
public class SolveWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), CustomKoinComponent {

    /**
     * Set by loadSolveUrl; reading it before that call throws.
     */
    lateinit var listener: IxrenoListener

    private fun createProgressBar(): ProgressBar {
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        // The spinner's width and height come from a dimension resource, truncated to whole
        // pixels.
        val size = progressBar.resources.getDimension(R.dimen.a).toInt()
        progressBar.layoutParams = LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        return progressBar
    }

    private fun createWebView(): WebView {
        return WebView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
        }
    }

    /**
     * Property initializers run in declaration order before init, so both children exist before
     * the view is first attached.
     */
    private val webView: WebView = createWebView()
    private val progressBar = createProgressBar()
    /**
     * Resolved lazily from Koin on first use, which is in loadSolveUrl.
     */
    private val networkStateProvider: NetworkStateProvider by inject()

    init {
        Timber.i("Initializing SolveWebView")
        // Starts INVISIBLE rather than GONE, so it keeps its layout space until loadSolveUrl shows
        // it.
        setInvisible(false)
        elevation = 10f
    }

    fun evaluateScript(script: String) {
        // Posting onto the WebView's queue runs the script on the UI thread, which
        // evaluateJavascript requires, after any work already queued there.
        webView.post {
            runScript(this, script)
        }
    }

    fun loadSolveUrl(
        listener: IxrenoListener,
        url: String,
        wcClient: WebChromeClient,
        onExternalUrl: (String) -> Unit
    ) {
        Timber.i("Setting SolveWebView")
        this.listener = listener
        // Registered before loadUrl because a page only sees interfaces added before it loads;
        // page scripts call it as JSBridge.postMessage.
        webView.addJavascriptInterface(WebAppInterface(listener), "JSBridge")
        setInvisible(true)
        // Constructing the client makes the spinner visible again; it hides when the page
        // finishes.
        webView.webViewClient =
            SolveWebClient(progressBar, onExternalUrl, webView.context, networkStateProvider)
        if (networkStateProvider.isNetworkAvailable()) {

            val packageName = webView.context.packageName
            val additionalHttpHeaders = mapOf(
                "solve-origin" to packageName,
                "solve-os-version" to Build.VERSION.RELEASE,
                "solve-sdk-version" to "1.3.5",
                "solve-app-version" to runCatching {
                    val pkgManager = webView.context.packageManager
                    val pkgInfo = pkgManager.getPackageInfo(packageName, 0)
                    // longVersionCode exists from API 28; older releases read the int versionCode.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        pkgInfo.longVersionCode.toString()
                    else
                        pkgInfo.versionCode.toString()
                }.getOrDefault("0")
            )
            webView.loadUrl(url, additionalHttpHeaders)
        } else {
            // Nothing is loaded when offline, but the chrome client below is still set.
            webView.context.showToast()
        }
        webView.webChromeClient = wcClient
    }

    override fun onAttachedToWindow() {
        Timber.i("SolveWebView attachedToWindow")
        super.onAttachedToWindow()
        addView(webView)
        // Added after the WebView, so the spinner draws above it.
        addView(progressBar)
        // Resumes work that was paused on the last detach.
        webView.onResume()
    }

    override fun onDetachedFromWindow() {
        Timber.i("SolveWebView detachedFromWindow")
        super.onDetachedFromWindow()
        // The WebView leaves the hierarchy and is paused so it can be re-added on the next attach.
        removeView(webView)
        webView.onPause()
        removeView(progressBar)
    }

    private companion object {

        private fun runScript(webView: SolveWebView, script: String) {
            // evaluateJavascript passes the script's result to logInjectionResult as a
            // JSON-encoded string.
            webView.webView.evaluateJavascript(script, ::logInjectionResult)
        }

        private fun logInjectionResult(result: String?) {
            Timber.i("Injected JS, res is $result")
        }
    }
}
