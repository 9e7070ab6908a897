/*
 * Built in code, without a layout: a down arrow in the centre and the count text at the top end.
 */
package com.sylelor.team.commshub.conversation.views.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sylelor.team.R

/**
 * The "scroll to latest" button over a conversation, with the unread count beside it when there
 * is any.
 */
class ConversationScrollToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val countText = TextView(context)

    init {
        addView(ImageView(context).apply { setImageResource(android.R.drawable.arrow_down_float) },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setUnreadCount(0)
        // Starts hidden, and callers reveal it with show.
        visibility = GONE
    }

    fun setUnreadCount(count: Int?) {
        // Null counts as zero. The text is set on every call, so the count shows correct text as
        // soon as it rises above zero.
        val unread = count ?: 0
        countText.visibility = if (unread > 0) VISIBLE else GONE
        countText.text = context.getString(R.string.unread_count_format, unread.toString())
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
