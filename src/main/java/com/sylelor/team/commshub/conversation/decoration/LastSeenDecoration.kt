package com.sylelor.team.commshub.conversation.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.ConversationAdapter

/**
 * Draws the unread marker in the (reversed) conversation list: a line with the unread count on
 * the edge between the last seen message and the first newer one. Nothing is drawn without a last
 * seen message or when nothing is unread.
 */
class LastSeenDecoration(
    private val conversationAdapter: ConversationAdapter,
    private val lastSeenMessageId: Long?,
    private val unreadMessagesCount: Int?,
) : RecyclerView.ItemDecoration() {

    private val linePaint = Paint().apply { color = Color.RED; strokeWidth = 2f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; textSize = 32f }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val messageId = lastSeenMessageId ?: return
        val count = unreadMessagesCount ?: 0
        if (count <= 0) return
        val index = conversationAdapter.indexOfMessage(messageId)
        // Index 0 is the newest message: seen last means nothing newer to mark.
        if (index <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != index) continue
            val y = child.top.toFloat()
            canvas.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, linePaint)
            val label = parent.context.getString(R.string.unread_count_format, count.toString())
            canvas.drawText(label, parent.paddingLeft.toFloat(), y - textPaint.descent(), textPaint)
        }
    }
}
