/*
 * Turns HTML strings into styled Spanned text or into plain strings, and also holds small JSON and
 * list-joining helpers. fromHtmlSafe catches parse failures. fromHtmlWithTagHandler builds a new
 * ListAndMentionTagHandler for each parse, so its state never carries over from one string to the
 * next. During a parse that handler keeps three stacks. An opening tag pushes onto them, and the
 * matching closing tag pops and attaches a span from the saved offset to the current end of the
 * output.
 */
package com.sylelor.team.utils.extensions

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.sylelor.team.utils.TextLeadingMarginSpan
import org.xml.sax.XMLReader

// List tags written by CommsHubHtmlUtils.toHtml; ITEM is one entry of the enclosing list.
enum class HtmlTags { BULLET, ORDERED, BLOCKTAG, ITEM }

// Falls back to the raw text when the HTML can't be parsed.
fun String.fromHtmlSafe(): Spanned =
    runCatching { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY) }.getOrElse { SpannedString(this) }

/**
 * A distinct JVM name is needed because String.fromHtmlSafe() compiles to a static method with the
 * same parameters, which Kotlin reports as a platform declaration clash.
 */
@JvmName("fromHtmlSafeText")
fun fromHtmlSafe(html: String): String = html.fromHtmlSafe().toString()

/**
 * Unlike fromHtmlSafe, this does not catch parse failures. A mention passes its parsed id to
 * onMentionClicked, or null when the id isn't a number.
 */
fun String.fromHtmlWithTagHandler(onMentionClicked: ((Long?) -> Unit)? = null): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListAndMentionTagHandler(onMentionClicked))

@JvmName("fromHtmlWithTagHandlerOf")
fun fromHtmlWithTagHandler(html: String, onMentionClicked: ((Long?) -> Unit)? = null): Spanned =
    html.fromHtmlWithTagHandler(onMentionClicked)

/**
 * Draws BULLET/ORDERED/BLOCKTAG lists with TextLeadingMarginSpan, one span per ITEM, and makes
 * "<idN>" mentions clickable with the user id N.
 */
private class ListAndMentionTagHandler(private val onMentionClicked: ((Long?) -> Unit)?) : Html.TagHandler {
    // Open list types, innermost last. Its size minus one is the nesting level given to each item
    // span.
    private val lists = ArrayList<HtmlTags>()
    // Kept the same length as lists. Each ITEM opening increments the last entry, so the third
    // item of the innermost list gets number 3.
    private val counters = ArrayList<Int>()
    // Holds the start offsets of both items and mentions. A closing tag pops whatever was pushed
    // last, so this relies on items and mentions being properly nested.
    private val starts = ArrayList<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // The match ignores case, so "item" and "ITEM" are the same tag. Any name that isn't one
        // of the four gives null and falls through to the id check.
        val listTag = HtmlTags.values().firstOrNull { it.name.equals(tag, ignoreCase = true) }
        when {
            // ITEM is tested before the general listTag branch because ITEM is also a HtmlTags
            // value and would otherwise be pushed as a list.
            listTag == HtmlTags.ITEM -> if (opening) {
                // Starting each item on a fresh line makes its margin span begin at a line start.
                newLine(output)
                starts.add(output.length)
                // An item outside any list leaves nothing to count.
                if (counters.isNotEmpty()) counters[counters.size - 1]++
            } else if (starts.isNotEmpty()) {
                val start = starts.removeAt(starts.size - 1)
                // An item with no open list is drawn as a bullet at level 0 with number 1.
                val type = lists.lastOrNull() ?: HtmlTags.BULLET
                // In a top-level list lists.size is 1, so the level is 0; a list nested one deep
                // gives level 1. The last argument is false only for BLOCKTAG lists.
                val span = TextLeadingMarginSpan(MARGIN_WIDTH, (lists.size - 1).coerceAtLeast(0), type,
                    counters.lastOrNull() ?: 1, type != HtmlTags.BLOCKTAG)
                // The newline is appended before setSpan, so the span's range includes the item's
                // closing line break.
                newLine(output)
                output.setSpan(span, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Closing a list with no open list is ignored. Because lists and counters are pushed
            // and popped together, their lengths stay equal.
            listTag != null -> if (opening) {
                lists.add(listTag)
                counters.add(0)
            } else if (lists.isNotEmpty()) {
                lists.removeAt(lists.size - 1)
                counters.removeAt(counters.size - 1)
            }
            // Any tag beginning with "id" counts as a mention; for example "<id42>…</id42>" marks
            // the enclosed text for user 42.
            tag.startsWith("id", ignoreCase = true) -> if (opening) {
                starts.add(output.length)
            } else if (starts.isNotEmpty()) {
                val start = starts.removeAt(starts.size - 1)
                // "id42" gives 42. A bare "id" or "idx" gives null, which is what the callback
                // then receives.
                val id = tag.substring(2).toLongOrNull()
                output.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // When no callback was given, tapping the span does nothing.
                        onMentionClicked?.invoke(id)
                    }
                }, start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // The newline is appended only when the text is non-empty and doesn't already end in '\n'.
    // This keeps consecutive items from leaving blank lines and keeps the output from starting
    // with one.
    private fun newLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }

    companion object {
        private const val MARGIN_WIDTH = 45
    }
}

/**
 * A new Gson is built on every call, and malformed JSON makes Gson throw.
 */
fun <T> String.fromJson(type: Class<T>): T = Gson().fromJson(this, type)

// Joins with ", "; past MAX_JOINED entries the rest is replaced by maxShown when given.
fun List<String>.joinWithTruncation(maxShown: String? = null, emptyText: String = ""): String = when {
    isEmpty() -> emptyText
    // With ["a","b","c"] and maxShown "+1" the result is "a, b +1". With three names but no
    // maxShown, all of them are joined; with exactly two, both are joined.
    maxShown != null && size > MAX_JOINED -> take(MAX_JOINED).joinToString(", ") + " " + maxShown
    else -> joinToString(", ")
}

/**
 * The number of entries kept before the maxShown suffix.
 */
private const val MAX_JOINED = 2
