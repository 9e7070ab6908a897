/*
 * Card-shaped text tag whose title, colours, corner radius and padding apply themselves when set,
 * either from code or from XML attributes read once at construction. The binding is initialized
 * before the init block, so the setters called from applyAttributes can use it.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewTextTagBinding

class TextTagView @JvmOverloads constructor(context: Context, private val attributes: AttributeSet? = null) :
        MaterialCardView(context, attributes) {
    private val binding: ViewTextTagBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.view_text_tag,
                    this,
                    true)

    @StringRes
    var tagTitle: Int? = null
        set(@StringRes value) {
            field = value
            // Null leaves the shown text unchanged. A resource id is bound and flushed at once
            // with executePendingBindings.
            field?.let {
                binding.textRes = it
                binding.executePendingBindings()
            }
        }

    @ColorRes
    var tagBackgroundColor: Int = R.color.white
        set(@ColorRes value) {
            field = value
            setCardBackgroundColor(ContextCompat.getColor(context, value))
        }

    @ColorRes
    var tagTextColor: Int = R.color.white
        set(@ColorRes value) {
            field = value
            binding.textView.setTextColor(ContextCompat.getColor(context, value))
        }

    var tagCornerRadius: Int = 0
        set(value) {
            field = value
            // The value is in pixels, as read by getDimensionPixelSize, and is used for the card
            // radius.
            radius = field.toFloat()
        }

    var tagContentPadding: Int = 0
        set(value) {
            field = value
            setContentPadding(field, field, field, field)
        }

    init {
        applyAttributes()
    }

    private fun applyAttributes() {
        // When the view is created from code without attributes, none of these setters run and the
        // card keeps its own defaults.
        if (attributes == null) return

        val typedArray =
                context.theme.obtainStyledAttributes(
                        attributes,
                        R.styleable.progressAttributeIds,
                        0, 0)

        try {
            // Indices into the styleable attribute array
            tagTitle = typedArray.getResourceId(
                    4,
                    R.string.app_name)

            tagBackgroundColor =
                    typedArray.getResourceId(0, R.color.transparent)

            tagTextColor =
                    typedArray.getResourceId(3, R.color.transparent)

            tagCornerRadius = typedArray.getDimensionPixelSize(2, 0)

            tagContentPadding =
                typedArray.getDimensionPixelSize(1, 0)
        } finally {
            // Recycled in finally so the typed array is returned even if a read throws.
            typedArray.recycle()
        }
    }
}
