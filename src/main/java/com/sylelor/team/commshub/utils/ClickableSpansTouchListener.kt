/*
 * Makes ClickableSpans in a TextView respond to touch by turning the touch point into a character
 * offset in the text layout. A down or up event over a span returns true, so the view keeps
 * receiving the gesture, and only the up event calls onClick; any other touch returns false.
 */
package com.sylelor.team.commshub.utils

import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class ClickableSpansTouchListener: View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val tv = v as TextView
        val text = tv.text
        val spannableText = SpannableString(text)

        val action = event?.action

        if (event != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP)) {
            // Padding is removed and scroll added so the point is in layout coordinates.
            var x = event.x - tv.totalPaddingLeft + tv.scrollX
            var y = event.y - tv.totalPaddingTop + tv.scrollY

            x = x.toInt().toFloat()
            y = y.toInt().toFloat()

            val layout = tv.layout

            val line = layout.getLineForVertical(y.toInt())

            val off = layout.getOffsetForHorizontal(line, x)
            val positionX = layout.getPrimaryHorizontal(off)

            // Ignore touches that are too far from the nearest character
            if (Math.abs(positionX.toInt() - x) >= 30) return false

            val spans = spannableText.getSpans(off, off, ClickableSpan::class.java)
            if (spans.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span found at the offset is clicked.
                    spans[0]?.onClick(v)
                }
                return true
            }
        }

        return false
    }
}
