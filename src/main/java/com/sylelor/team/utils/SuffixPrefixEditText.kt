/*
 * A FrameLayout that inflates a data-bound layout with an input field and text views before and
 * after it. Construction inflates the binding and then styles both side views. setPrefixAndSuffix
 * stores the hint, so setEnabledState can blank it while disabled and restore it when enabled
 * again. setUpError drives the error display of the surrounding input layout, and editText exposes
 * the inner field for reading and listening.
 */
package com.sylelor.team.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewPrefixSuffixEditTextBinding

class SuffixPrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above the init block: property initializers and init blocks run in source order,
     * so setupViews needs binding already inflated.
     */
    private val binding =
        ViewPrefixSuffixEditTextBinding
            .inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    private var hint: String = ""

    init {
        setupViews()
    }

    private fun configurePrefix() {
        binding.inputLayout.prefixTextView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Only the prefix gets an 8 dp end margin to separate it from the input.
                marginEnd = 8f.dpToPx(binding.root.context).toInt()
            }
            styleTextView(this)
        }
    }

    private fun styleTextView(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(
            binding.root.context,
            R.font.lato_regular
        )
        // The textSize property is in sp, so this is 15sp.
        textView.textSize = 15f
        textView.gravity = Gravity.CENTER
        textView.isSingleLine = true
    }

    private fun configureSuffix() {
        binding.inputLayout.suffixTextView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            styleTextView(this)
        }
    }

    private fun setupViews() {
        configurePrefix()
        configureSuffix()
    }

    fun setPrefixAndSuffix(prefixText: String?, suffixText: String?, hint: String) {
        // Non-null texts get two spaces on each side, so "kg" becomes "  kg  "; a null text leaves
        // the bound value null.
        binding.suffix = suffixText?.let { "  $it  " }
        binding.prefix = prefixText?.let { "  $it  " }
        this.hint = hint
        binding.hint = hint
        // Without a prefix the input gets an 8 dp left padding, and with one it gets none; the
        // other sides are always 0.
        binding.editText.setPadding(
            if (prefixText == null) {
                8f.dpToPx(context).toInt()
            } else 0,
            0,
            0,
            0
        )
    }

    fun setEnabledState(isEnabled: Boolean) {
        binding.editable = isEnabled
        binding.inputLayout.prefixTextView.background = ContextCompat.getDrawable(
            binding.root.context,
            if (isEnabled) {
                R.drawable.prefix_item_bg
            } else {
                R.drawable.prefix_item_disabled_bg
            }
        )

        binding.inputLayout.suffixTextView.background = ContextCompat.getDrawable(
            binding.root.context,
            if (isEnabled) {
                R.drawable.suffix_item_bg
            } else {
                R.drawable.suffix_item_disabled_bg
            }
        )

        // Disabled fields show no hint. Enabling restores the stored hint, so calling this before
        // setPrefixAndSuffix restores an empty one.
        binding.hint = if (isEnabled) {
            hint
        } else {
            ""
        }
    }

    val editText: TextInputEditText get() = binding.editText

    fun setUpError(validationError: String?) {
        binding.inputLayout.run {
            // A null error turns error display off and clears the text; a non-null one turns it on
            // before setting the text.
            isErrorEnabled = validationError != null
            error = validationError
        }
    }
}
