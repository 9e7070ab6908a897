/*
 * Image view that loads from a URL or a file through an injected PhotosManager, configured by XML
 * attributes read once during construction. Assigning imageUrl or imageFile stores the value and
 * starts a load straight away, using the placeholder and pixel size taken from the attributes.
 */
package com.sylelor.team.commshub.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.sylelor.team.R
import com.sylelor.team.di.photos.PhotosManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MultiSourceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MultiSourceImageView(context, attrs, defStyleAttr) {

    /**
     * The setters use this, so they must not run before injection or the lateinit access throws.
     */
    @Inject lateinit var photosManager: PhotosManager

    /**
     * Assigning null still loads, passing an empty URL, so the placeholder is shown.
     */
    var imageUrl: String? = null
        set(value) {
            field = value
            loadUrl(value)
        }
    var imageFile: File? = null
        set(value) {
            field = value
            loadFile(value)
        }
    private var roundedCorners = false
    private var circleCrop = false
    private var sizePixels = 0
    private var errorRes: Int? = null
    @DrawableRes
    private var placeholderRes: Int = R.drawable.ic_recipient_generic


    init {
        readAttributes(context, attrs)
        // In the layout editor only the placeholder is drawn and no load is started.
        if (isInEditMode) {
            setImageResource(placeholderRes)
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.keyAttributeIds)
        // indexCount covers only the attributes actually set in XML, so unset ones keep their
        // field defaults.
        for (i in 0 until typedArray.indexCount) {
            // Positions of the attributes within R.styleable.keyAttributeIds
            when (val keyAttributeId = typedArray.getIndex(i)) {
                0 -> circleCrop = typedArray.getBoolean(keyAttributeId, circleCrop)
                1 -> roundedCorners = typedArray.getBoolean(keyAttributeId, roundedCorners)
                2 -> sizePixels = typedArray.getDimensionPixelSize(keyAttributeId, sizePixels)
                3 -> {
                    placeholderRes = typedArray.getResourceId(keyAttributeId, placeholderRes)
                }
                4 -> {
                    // -1 marks an unset or non-resource value and becomes null.
                    errorRes = typedArray.getResourceId(keyAttributeId, -1).takeIf { it != -1 }
                }
            }
        }
        // The TypedArray must be recycled once all values are read.
        typedArray.recycle()
    }

    private fun loadUrl(url: String?) {
        // sizePixels stays 0 when the size attribute is not set.
        photosManager.loadUrlResized(url ?: "", this, placeholderRes, sizePixels)
    }

    private fun loadFile(file: File?) {
        photosManager.loadFile(file, this, placeholderRes, sizePixels)
    }

}
