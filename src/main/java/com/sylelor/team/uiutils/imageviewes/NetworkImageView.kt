/*
 * Image view for remote images that reads circle, rounded and corner-radius options plus
 * placeholder and error drawables from XML attributes, then loads through the injected
 * PhotosManager whenever imageUrl is set. The options are fixed in init before any assignment, so
 * each load sees them. The rounded flag decides which of two PhotosManager calls is made.
 */
package com.sylelor.team.uiutils.imageviewes

import android.content.Context
import android.util.AttributeSet
import com.sylelor.team.R
import com.sylelor.team.di.photos.PhotosManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NetworkImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : Hilt_NetworkImageView(context, attributeSet, defStyle) {

    @Inject
    lateinit var photosManager: PhotosManager

    private var placeholderResId: Int = R.drawable.ic_image_placeholder
    private var errorResId: Int? = null
    private var rounded: Boolean = false
    private var isCircle: Boolean = false
    private var cornerRadius: Int = 0

    var imageUrl: String? = null
        set(value) {
            field = value
            loadImage(value)
        }

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.listAttributeIds).apply {
            repeat(indexCount) { position ->
                when (getIndex(position)) {
                    0 -> {
                        isCircle = getBoolean(0, isCircle)
                    }
                    1 -> {
                        rounded = getBoolean(1, rounded)
                    }
                    2 -> {
                        // Read as a dimension converted to whole pixels, and stays 0 when the
                        // attribute is absent.
                        cornerRadius = getDimensionPixelSize(2, cornerRadius)
                    }
                    3 -> {
                        placeholderResId = getResourceId(
                            3, placeholderResId
                        )
                    }
                    4 -> {
                        // -1 marks a missing resource and becomes null.
                        errorResId = getResourceId(4, -1).takeIf { it != -1 }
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

    private fun loadImage(url: String?) {
        // With rounded set, only the URL, the view and the placeholder are passed; otherwise the
        // corner radius and both shape flags go along too, with rounded then false.
        if (rounded) {
            photosManager.loadUrlPlaceholder(url ?: "", this@NetworkImageView, placeholderResId)
        } else {
            photosManager.loadUrlWithOptions(url ?: "", this@NetworkImageView, placeholderResId, cornerRadius, rounded, isCircle)
        }
    }

}
