/*
 * Hosts the news feed layout with a toolbar and returns RESULT_OK when the toolbar's up button is
 * pressed. The companion keys are static fields for Java callers, prefixed with the class name to
 * keep them distinct from other extras.
 */
package com.sylelor.team.feed

import android.os.Bundle
import android.view.MenuItem
import com.sylelor.team.R
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFeedActivity : Hilt_NewsFeedActivity() {

    companion object {
        @JvmField
        val messageMediaKey = NewsFeedActivity::class.java.name + "MESSAGE_MEDIA"
        @JvmField
        val totalImagesSizeKey = NewsFeedActivity::class.java.name + "TOTAL_IMAGES_SIZE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_feed)

        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The result must be set before finish so the calling screen receives it.
                setResult(RESULT_OK)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
