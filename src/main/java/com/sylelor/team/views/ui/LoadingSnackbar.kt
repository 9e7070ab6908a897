/*
 * A LinearLayout that inflates the loading snackbar layout into itself, centres its content and
 * takes its message, text colour and background colour from XML attributes, falling back to
 * resource defaults. show and hide play a slide animation and change visibility only when that
 * animation ends, so the view stays on screen while it slides.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.LayoutLoadingSnackbarBinding
import kotlin.annotation.AnnotationRetention

class LoadingSnackbar
constructor(
    ctx: Context,
    attrs: AttributeSet?,
) : LinearLayout(ctx, attrs, 0) {

    // Inflated with attachToRoot true, so the layout's views become children of this LinearLayout.
    // Property initializers and init blocks run in declaration order, so binding is ready before
    // init runs.
    private val binding: LayoutLoadingSnackbarBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_loading_snackbar,
            this,
            true,
        )

    init {
        gravity = Gravity.CENTER
        // applyAttributes ends in setMessage, which reads binding, so this call depends on
        // binding's initializer above.
        applyAttributes(context, attrs)
    }

    fun hide() {
        // The GONE visibility is applied in onAnimationEnd, after the slide-down has played.
        showAnimation(Gone) { visibility = View.GONE }
    }

    fun show() {
        showAnimation(Visible) { visibility = View.VISIBLE }
    }

    fun setMessage(message: String) {
        binding.messageView.text = message
    }

    fun setTextColor(@ColorInt messageColor: Int) {
        binding.messageView.setTextColor(messageColor)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Resource defaults, each replaced only when the typed array holds a value for that
        // attribute.
        var message = context.getString(R.string.loading_snackbar_text)
        var textColor = ContextCompat.getColor(context, R.color.snackbar_text_color)
        var backgroundColor = ContextCompat.getColor(context, R.color.snackbar_background_color)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.justifyAttributeIds)

        // indexCount and getIndex visit only the attributes that were given, so any attribute left
        // out keeps its default.
        for (i in 0 until ta.indexCount) {
            when (val attr = ta.getIndex(i)) {
                R.styleable.LoadingSnackbar_message -> {
                    // A null string leaves the default message in place.
                    ta.getString(attr)?.let { message = it }
                }
                R.styleable.LoadingSnackbar_message_color -> {
                    textColor = ta.getColor(attr, textColor)
                }
                R.styleable.LoadingSnackbar_background_color -> {
                    backgroundColor = ta.getColor(attr, backgroundColor)
                }
            }
        }

        setMessage(message)
        setTextColor(textColor)
        setBackgroundColor(backgroundColor)
        // Recycled only after every value has been read and applied; the TypedArray must not be
        // used after this.
        ta.recycle()
    }

    private fun showAnimation(@AnimationType animationType: Int, onEnd: () -> Unit) {
        // Any value other than Visible, including Gone, picks slide_down.
        val resId = if (animationType == Visible) R.anim.slide_up else R.anim.slide_down
        val animation = AnimationUtils.loadAnimation(context, resId)
        animation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    onEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            },
        )
        startAnimation(animation)
    }

    companion object {
        /**
         * The only two values AnimationType accepts for showAnimation.
         */
        const val Visible = 1
        const val Gone = 2
    }

    // SOURCE retention: the annotation exists only for lint checks of showAnimation arguments and
    // is absent at runtime.
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(Visible, Gone)
    private annotation class AnimationType
}
