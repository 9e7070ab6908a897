/*
 * Shows a URL in an in-app WebView and can set the screen title. Callers build the launching
 * intent with createIntent, and onCreate reads both extras back.
 */
package com.sylelor.team.about

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityWebViewBinding

/** Shows the page at the URL extra inside the app. */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val URL_EXTRA = "URL_EXTRA"

        private const val TITLE_EXTRA = "TITLE_EXTRA"

        /**
         * A null title is still stored as an extra. onCreate then reads null and keeps the
         * activity's default title.
         */
        fun createIntent(context: Context, url: String, title: String? = null) =
            Intent(context, WebViewActivity::class.java).putExtra(URL_EXTRA, url).putExtra(TITLE_EXTRA, title)
    }

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // The progress bar is shown when each page load inside the view starts and hidden when it
        // finishes, so it also follows links the user taps within the page.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.isVisible = false
            }
        }
        intent.getStringExtra(TITLE_EXTRA)?.let { title = it }
        // Without a URL extra nothing is loaded, and the view stays empty.
        intent.getStringExtra(URL_EXTRA)?.let(binding.webView::loadUrl)
    }
}
