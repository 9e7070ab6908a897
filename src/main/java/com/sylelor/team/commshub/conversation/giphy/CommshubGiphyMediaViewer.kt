/*
 * Wraps one Glide gif request in an image view. setMediaId builds the Giphy media link from the
 * id, loads it as a gif into this view, and passes success or failure to a callback.
 * CommshubGiphyView uses that callback to switch between its loading and broken states, and
 * matches each result against the id it asked for.
 */
package com.sylelor.team.commshub.conversation.giphy

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Plays the Giphy gif with the given id (loaded by Glide from the Giphy media link) and reports
 * whether it loaded.
 */
class CommshubGiphyMediaViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Calling again with another id starts a new Glide request into this view, and Glide clears
     * the earlier request for the same target.
     */
    fun setMediaId(gifId: String, onResult: (Boolean) -> Unit) {
        Glide.with(this)
            .asGif()
            .load("https://media.giphy.com/media/$gifId/giphy.gif")
            .listener(object : RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide go on and apply its own failure handling to the
                    // target; the callback only reports the failure.
                    onResult(false)
                    return false
                }

                override fun onResourceReady(resource: com.bumptech.glide.load.resource.gif.GifDrawable?, model: Any?, target: Target<com.bumptech.glide.load.resource.gif.GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Returning false lets Glide set the gif on this view itself.
                    onResult(true)
                    return false
                }
            })
            .into(this)
    }
}
