/*
 * Image view that takes its placeholder drawable from XML attributes and, each time imageUri is
 * assigned, hands that URI, itself and the placeholder to the Hilt-injected PhotosManager.
 * Attributes are read once in init, before any assignment can happen, so every later load uses
 * them.
 */
package com.sylelor.team.uiutils.imageviewes

import android.content.Context
import android.util.AttributeSet
import com.sylelor.team.R
import com.sylelor.team.di.photos.PhotosManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FileImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : Hilt_FileImageView(context, attributeSet, defStyle) {

    @Inject
    lateinit var photosManager: PhotosManager

    private var placeholderResId: Int = R.drawable.ic_gallery
    private var errorResId: Int? = null

    var imageUri: String? = null
        set(value) {
            field = value
            // Every assignment reloads, even when the value is unchanged, and null is passed on as
            // an empty string.
            loadImage(value)
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.listAttributeIds).apply {
            // Only attributes present in the XML are visited, so absent ones keep their defaults.
            repeat(indexCount) { position ->
                when (getIndex(position)) {
                    0 -> {
                        placeholderResId = getResourceId(
                            0, placeholderResId
                        )
                    }
                    1 -> {
                        // A missing resource yields -1, which takeIf turns into null.
                        errorResId = getResourceId(1, -1).takeIf { it != -1 }
                    }
                }
            }
            recycle()
        }
        // Show the placeholder in the layout editor preview
        if (isInEditMode) {
            setImageResource(placeholderResId)
        }
    }

    private fun loadImage(uri: String?) {
        photosManager.loadUrl(uri ?: "", this@FileImageView, placeholderResId)
    }
}
