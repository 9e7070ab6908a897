/*
 * Custom FrameLayout that inflates a data-bound field layout and pushes its hint, text, selection,
 * editability and end icon into the binding through property setters. Text typed into the inner
 * input flows back into value. Container clicks reach the click listener only while the field is
 * clickable, and focus changes toggle the cursor and report focus loss. The binding must exist
 * before any setter or applyAttributes runs.
 */
package com.sylelor.team.uiutils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.use
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ShiftFieldBinding

class ShiftField @JvmOverloads constructor(
    context: Context,
    private val attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    private var clickable = true
    private var binding: ShiftFieldBinding
    private var fieldClickListener: ((ShiftField) -> Unit)? = null
    private var fieldFocusChangedListener: (() -> Unit)? = null

    var hint: String? = null
        set(value) {
            field = value
            binding.hint = value
        }
    var shouldShowInitials: Boolean = false
        set(value) {
            field = value
            binding.selected = value
        }

    var value: String? = null
        set(value) {
            field = value
            // Null is shown as an empty string, while the field itself keeps null.
            binding.text = value ?: ""
        }
    var editable: Boolean = false
        set(value) {
            field = value
            binding.editable = editable
        }
    var endDrawable: Drawable? = null
        set(value) {
            field = value
            binding.clearIcon.setImageDrawable(field)
        }

    init {
        // Attached to this view at once, and it must come first because applyAttributes and the
        // setters below all dereference binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.shift_field, this, true)
        applyAttributes()
        // Goes through the setter, so the empty drawable is put into clearIcon straight away.
        endDrawable = ContextCompat.getDrawable(context, R.drawable.ic_empty)
        binding.container.setOnClickListener { onFieldClick(it) }
        // Each edit is copied into value, whose setter writes the text back to the binding.
        binding.input.afterTextChanged { text ->
            value = text
        }
        binding.input.setOnFocusChangeListener { view, b ->
            onFieldFocusChange(view, b)
        }
        // The initializers of shouldShowInitials and editable set their fields without calling the
        // setters, so the binding gets its starting values here.
        binding.selected = shouldShowInitials
        editable = false
        setFieldClickable(true)
    }

    private fun onFieldClick(view: View) {
        // The listener receives this view rather than the clicked child, and it is skipped after
        // setFieldClickable(false).
        if (clickable) fieldClickListener?.invoke(this)
    }

    private fun onFieldFocusChange(view: View, hasFocus: Boolean) {
        when {
            hasFocus -> binding.cursorVisible = true
            else -> {
                // Only focus loss is reported, while gaining focus just shows the cursor.
                fieldFocusChangedListener?.invoke()
                binding.cursorVisible = false
            }
        }
    }

    private fun applyAttributes() {
        attributes?.let {
            context.obtainStyledAttributes(it, R.styleable.pressAttributeIds)
                .use { attributesArray ->

                    for (i in 0 until attributesArray.indexCount) {
                        val attrIndex = attributesArray.getIndex(i)
                        // The hint goes straight to binding.input, so the hint property keeps
                        // null.
                        when (attrIndex) {
                            // index 0 of the styleable holds the hint
                            0 -> binding.input.hint = attributesArray.getString(attrIndex)
                        }
                    }

                }
        }
    }

    fun setFieldClickListeners(fieldClickListener: ((ShiftField) -> Unit)?) {
        this.fieldClickListener = fieldClickListener
    }

    fun setFieldClickable(value: Boolean) {
        clickable = value
        binding.iconVisible = value
    }

    fun setFieldFocusChangedListener(fieldFocusChanged: (() -> Unit)?) {
        fieldFocusChangedListener = fieldFocusChanged
    }

    fun setFieldTextChanged(fieldTextChanged: (String) -> Unit) {
        // Adds another watcher beside the one from init, so value still updates; each call adds
        // one more and none is ever removed.
        binding.input.afterTextChanged(fieldTextChanged)
    }
}

// Passes the text after each change to the action, an empty string when there is none.
private inline fun TextView.afterTextChanged(crossinline action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            action(editable?.toString() ?: "")
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
