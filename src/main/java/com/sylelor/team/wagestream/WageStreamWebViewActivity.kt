/*
 * Hosts a WebView that shows the wage stream link its view model fetches. onCreate binds the
 * layout to the view model, enables JavaScript, keeps navigation inside the WebView, and then
 * loads every URL the view model emits.
 */
package com.sylelor.team.wagestream

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityWageStreamWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/** Opens the brand's external wage stream page inside the app. */
@AndroidEntryPoint
class WageStreamWebViewActivity : Hilt_WageStreamWebViewActivity() {

    companion object {
        /**
         * The intent carries no extras, because the view model fetches the link itself when it is
         * created.
         */
        fun createIntent(context: Context) = Intent(context, WageStreamWebViewActivity::class.java)
    }

    private val viewModel by viewModels<WageStreamWebViewViewModel>()

    private lateinit var binding: ActivityWageStreamWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wage_stream_web_view)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()

        // Each new URL value loads a page. With no link, nothing loads and the layout shows its
        // error state instead.
        viewModel.url.observe(this) { binding.webView.loadUrl(it) }
    }

}
