/*
 * Text view that shortens long text and switches between the short and full versions on each tap.
 * setText builds both versions once and caches them along with the buffer type. A click only flips
 * the expanded flag and shows the other cached version. The full version gets a colored view_less
 * label only when the text breaks the length or line limit. The short version is cut from that
 * labelled text and ends in a colored view_more label.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.sylelor.team.R

internal open class ExpandableTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs), View.OnClickListener {

    private var fullText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: BufferType? = null
    private var expanded: Boolean = true
    private var trimmed: Boolean = false
    private var maxLength: Int
    private var maxLines: Int

    companion object {}

    init {
        val aAttr = context.obtainStyledAttributes(attrs, R.styleable.pairedAttributeIds)
        maxLength = aAttr.getInt(R.styleable.pairedAttributeIds_ViewMaxLength, 200)
        maxLines = aAttr.getInt(R.styleable.pairedAttributeIds_ViewMaxLines, 5)
        aAttr.recycle()

        setOnClickListener(this)
        isLongClickable = false
    }


    fun setTrimmed(trimmed: Boolean) {this.trimmed = trimmed}


    /**
     * When expanded is true, which is its starting value, the trimmed text is shown, and a tap
     * switches to the full text.
     */
    private val displayableText: CharSequence?
        get() = if (expanded) trimmedText else fullText

    private fun getTrimmedText(): CharSequence? {
        val originalText = fullText
        val shouldTrim =
            originalText?.let { it.length.compareTo(maxLength) > 0 || it.lines().size > maxLines }
                ?: false

        if (!shouldTrim) return originalText

        val moreText =" ${context.getString(R.string.view_more)}"

        // Over-length text is cut after the last space within its first maxLength characters, and
        // the space is kept. For example, with maxLength 200 and the last space at index 187, 188
        // characters are kept. Text that only breaks the line limit keeps its first maxLines
        // lines.
        val lastIndex = originalText!!.length.compareTo(maxLength).let {
            if (it > 0) {
                truncate(originalText.toString(), maxLength, maxLines).let { truncated ->
                    truncated.lastIndexOf(" ", truncated.length, true) + 1
                }
            } else {
                truncate(originalText.toString(), maxLength, maxLines).length
            }
        }.let { if (it == 0) {
            originalText.length.compareTo(maxLength).let {compare ->
                if (compare > 0) maxLength else truncate(originalText.toString(), maxLength, maxLines).length
            }
        } else {
            it
        } }

        return SpannableStringBuilder(
            originalText, 0, lastIndex
        ).also {
            it.append(moreText)
            it.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
                lastIndex, lastIndex + moreText.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    private fun appendMoreLabel(
        text: CharSequence
    ): CharSequence {
        // The "view less" label is added only when the text breaks a limit; lines use <= here, so a
        // text of exactly maxLines lines gets no label.
        return text.takeIf {
            it.length <= maxLength && it.lines().size <= maxLines
        } ?: with(context.getString(R.string.view_less)) {
            SpannableStringBuilder(
                text, 0, text.length
            ).also {
                it.append(this)
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary)),
                    text.length, text.length + this.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

    private fun updateText() {
        super.setText(displayableText, bufferType)
    }

    /**
     * The character cut comes first. If that result still has too many lines, the first maxLines
     * lines of the whole text are used instead. For example, ten 30-character lines with limits
     * 200 and 5 give 154 characters.
     */
    private fun truncate(text: String, maxLength: Int, maxLines: Int): String {
        var adjustedText = text.takeIf { it.length > maxLength }?.take(maxLength) ?: text
        if (adjustedText.lines().size > maxLines) {
            adjustedText = text.lines().take(maxLines).joinToString("\n")
        }
        return adjustedText
    }

    override fun onClick(view: View) {
        expanded = expanded.not()
        updateText()
    }

    override fun setText(text: CharSequence, type: BufferType) {
        trimmed = text.lines().size > maxLines
        // fullText has to be set before getTrimmedText runs, because the short version is cut from
        // the labelled full text.
        fullText = appendMoreLabel(text)
        trimmedText = getTrimmedText()
        bufferType = type
        updateText()
    }
}
