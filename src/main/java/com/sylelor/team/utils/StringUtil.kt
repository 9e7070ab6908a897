/*
 * Converts an HTML string to styled text for views. Compact mode and the separator flags split
 * divs, headings, lists, list items and paragraphs with single line breaks instead of blank lines.
 */
package com.sylelor.team.utils

import android.text.Html
import android.text.Spanned

object StringUtil {

    @JvmStatic
    fun fromHtml(htmlString: String): Spanned {
        return Html.fromHtml(
            htmlString,
            Html.FROM_HTML_MODE_COMPACT or
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )
    }
}
