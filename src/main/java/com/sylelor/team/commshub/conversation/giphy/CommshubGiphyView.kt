/*
 * Tracks the bound gif id in gifId and asks CommshubGiphyMediaViewer to load it. showState maps
 * the load result to the visibility of the progress bar, the viewer and the broken layout. While
 * loading, the viewer stays visible under the progress bar.
 */
package com.sylelor.team.commshub.conversation.giphy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.sylelor.team.commshub.models.LightMediaAttachment
import com.sylelor.team.databinding.CommshubGiphyViewBinding

/**
 * A message's gif: progress while it loads, the gif once loaded, the broken layout when it fails
 * or has no gif id.
 */
class CommshubGiphyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommshubGiphyViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var gifId: String? = null

    fun bindGif(gif: LightMediaAttachment) {
        val id = gif.gifId
        // Rebinding the same non-null id returns here, so a recycled row keeps its gif. A failed
        // id is not retried this way.
        if (id != null && id == gifId) return
        gifId = id
        if (id == null) {
            showState(loading = false, broken = true)
            return
        }
        showState(loading = true, broken = false)
        // A stale result is dropped. For example, bind a, then b before a finishes: when a's
        // result arrives, gifId is b, so nothing changes.
        binding.giphyViewer.setMediaId(id) { loaded ->
            if (gifId == id) showState(loading = false, broken = !loaded)
        }
    }

    private fun showState(loading: Boolean, broken: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding.layoutGiphyBroken.root.visibility = if (broken) View.VISIBLE else View.GONE
        binding.giphyViewer.visibility = if (broken) View.GONE else View.VISIBLE
    }
}
