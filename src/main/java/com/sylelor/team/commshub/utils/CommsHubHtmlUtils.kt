/*
 * Turns message content elements into an HTML-like string and can cut such a string down to its
 * first block. toHtml wraps the output of elementsToHtml, which walks the elements recursively, so
 * sections nested in lists or quotes go through the same code, and list children get ITEM
 * wrappers. closeHtml expects toHtml's output: it reads the tag just after the opening wrapper and
 * truncates after the first item or the first line break.
 */
package com.sylelor.team.commshub.utils

import android.text.TextUtils
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContentElement

object CommsHubHtmlUtils {

    fun closeHtml(messageBody: String): String {
        var finalMessage =  messageBody
        // Index 12 is the length of "<html><body>", so characters 12 to 21 hold the first tag of
        // the body; the message must be at least 22 characters long for this subSequence.
        val tagSubstring = finalMessage.subSequence(12,22)

        // A list or quote keeps everything through the first </ITEM> and then closes its tag and
        // the wrapper, so
        // "<html><body><BULLET><ITEM>a</ITEM><ITEM>b</ITEM></BULLET></html></body>" becomes
        // "<html><body><BULLET><ITEM>a</ITEM></BULLET></html></body>".
        if (tagSubstring.contains("<BULLET>")){
            val closeTag = "</BULLET>"
            val closeItem = "</ITEM>"
            finalMessage = (finalMessage.subSequence(0, finalMessage.indexOf(closeItem) + closeItem.length)).toString() + closeTag + "</html></body>"

        }else if (tagSubstring.contains("<ORDERED>")){
            val closeTag = "</ORDERED>"
            val closeItem = "</ITEM>"
            finalMessage = (finalMessage.subSequence(0, finalMessage.indexOf(closeItem) + closeItem.length)).toString() + closeTag + "</html></body>"

        }else if (tagSubstring.contains("<BLOCKTAG>")){
            val closeTag = "</BLOCKTAG>"
            val closeItem = "</ITEM>"
            finalMessage = (finalMessage.subSequence(0, finalMessage.indexOf(closeItem) + closeItem.length)).toString() + closeTag + "</html></body>"

        }else{
            // Plain text keeps only what comes before the first <br>; with no <br>, the message is
            // returned unchanged.
            val startTag = "<br>"
            val newLineIndex = finalMessage.indexOf(startTag)
            if (newLineIndex != -1){
                finalMessage = finalMessage.subSequence(0, newLineIndex).toString() + "</html></body>"
            }
        }


        return finalMessage
    }

    fun toHtml(components: List<CommsHubMessageContentElement>): String {
        return  "<html><body>" + elementsToHtml(components) + "</html></body>"
    }

    /**
     * Joins each element's fragment in order. isList is true only for the children of a list,
     * which wraps rich text sections in ITEM tags; sections and quotes call back in with isList
     * false.
     */
    private fun elementsToHtml(components: List<CommsHubMessageContentElement>, isList: Boolean = false): String {
        var html = ""

        for (section in components) {

            val text = when {
                section.type == ElementsType.TEXT.value -> {
                    // Text is HTML-escaped before links are found, so the regex sees escaped
                    // entities, and a URL runs until the next whitespace.
                    var rawHtml = TextUtils.htmlEncode("${section.text}")
                    // find links in message
                    rawHtml = rawHtml.replace("(https?://[^\\s]+)".toRegex()) {
                        "<a target=\"_blank\" href=\"${it.value}\">${it.value}</a>"
                    }

                    rawHtml
                }

                section.type == ElementsType.USER.value -> {
                    // When all is true, the fixed id -111111 replaces userId; the id appears in
                    // both the opening and the closing tag name.
                    val userId = if (section.all == true) -111111L else section.userId

                    "<id${userId}>@${TextUtils.htmlEncode(section.getFullName())}</id$userId>"
                }

                section.type == ElementsType.LINK.value -> {
                    val href = TextUtils.htmlEncode("${section.url}")
                    val linkText = TextUtils.htmlEncode("${section.text}")

                    "<a href=\"$href\" >$linkText</a>"
                }

                section.type == ElementsType.RICH_TEXT_SECTION.value -> {
                    // Styles wrap from the inside out in the order bold, italic, strike,
                    // underline, so a bold italic section becomes <i><b>...</b></i>.
                    var innerStyleText = "" + if (isList) "<ITEM>${section.elements?.let { elementsToHtml(it) }}</ITEM>" else "${section.elements?.let { elementsToHtml(it) }}"
                    // check style
                    section.style?.run {
                        if (bold) {
                            innerStyleText = "<b>$innerStyleText</b>"
                        }

                        if (italic) {
                            innerStyleText = "<i>$innerStyleText</i>"
                        }

                        if (strike) {
                            innerStyleText = "<strike>$innerStyleText</strike>"
                        }

                        if (underLine) {
                            innerStyleText = "<u>$innerStyleText</u>"
                        }

                    }

                    innerStyleText

                }

                section.type == ElementsType.RICH_TEXT_LIST.value -> {
                    // The BULLET list type gives BULLET tags; any other list type, or no style at
                    // all, falls back to ORDERED.
                    section.style?.let { style ->
                        if (style.listType == ListTypes.BULLET.value) {
                            "<BULLET>${section.elements?.let { elementsToHtml(it, true) }}</BULLET>"
                        } else {
                            "<ORDERED>${section.elements?.let { elementsToHtml(it, true) }}</ORDERED>"
                        }
                    } ?: run {
                        "<ORDERED>${section.elements?.let { elementsToHtml(it, true) }}</ORDERED>"
                    }
                }

                // Quote children are rendered with isList false and wrapped in a single ITEM,
                // which gives closeHtml a </ITEM> to cut after.
                section.type == ElementsType.BLOCK_QUOTE.value -> {
                    "<BLOCKTAG><ITEM>${section.elements?.let { elementsToHtml(it) }}</ITEM></BLOCKTAG>"

                }

                //Unsupported element, skipped
                else -> {
                    ""
                }
            }

            html += text
        }

        // Newlines become <br> only after the fragments are joined; closeHtml later cuts plain
        // messages at this tag.
        val newLineRegex = "\\n".toRegex()
        html = html.replace(newLineRegex, "<br>")

        return html
    }
}
