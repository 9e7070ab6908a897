/*
 * Draws a list marker (a bullet glyph or an "N." number) in the leading margin of one list item,
 * and reserves a fixed margin width for each marker type. The layout calls drawLeadingMargin for
 * every line of the span. Only the line that begins at the span's start draws through drawMarker,
 * which dispatches on type. Bullets pick their glyph from indentation, and ordered items print
 * index.
 */
package com.sylelor.team.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import com.sylelor.team.utils.extensions.HtmlTags

/**
 * LeadingMarginSpan that draws a list marker (bullet or number) on the first line of the span.
 */
class TextLeadingMarginSpan(
    private val marginWidth: Int, private val indentation: Int, private val type: HtmlTags, private val index: Int, private val isVisible: Boolean
) : LeadingMarginSpan {

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout
    ) {

        // The cast throws ClassCastException if the layout passes text that is not a Spanned.
        val spanned = text as Spanned

        // Wrapped continuation lines of the same item start after the span start, so they get no
        // marker.
        if (spanned.getSpanStart(this) == start) {
            // Marker offset grows with the indentation level
            val xPosition = marginWidth * indentation

            // Example: marginWidth 20 and indentation 2 give x = 40. The x argument supplied by
            // the layout is not used. A hidden marker still keeps its reserved margin.
            if (isVisible) {
                drawMarker(xPosition.toFloat(), baseline.toFloat(), p, c)
            }

        }
    }

    /**
     * The width ignores first and indentation: 45 for BULLET and any other type, 55 for ORDERED so
     * there is room for the number text.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return when (type) {
            HtmlTags.BULLET -> 45
            HtmlTags.ORDERED -> 55
            else -> 45
        }
    }

    /**
     * Other types draw nothing, but getLeadingMargin still reserves 45 for them.
     */
    private fun drawMarker(cx: Float, cy: Float, p: Paint, c: Canvas) {
        when (type) {
            HtmlTags.BULLET -> drawBullet(index, cx, cy, p, c)
            HtmlTags.ORDERED -> drawOrderedNumber(index, cx, cy, p, c)
            else -> {
            }
        }

    }

    private fun drawBullet(index: Int, cx: Float, cy: Float, p: Paint, c: Canvas) {
        // Level 0 draws a filled circle and level 1 a hollow circle; every deeper level draws a
        // square.
        when (indentation) {
            0 -> c.drawText("●", cx, cy, p)
            1 -> c.drawText("○", cx, cy, p)
            else -> c.drawText("◼", cx, cy, p)
        }
    }

    private fun drawOrderedNumber(index: Int, cx: Float, cy: Float, p: Paint, c: Canvas) {
        c.drawText("${index}.", cx, cy, p)
    }

    companion object
}
