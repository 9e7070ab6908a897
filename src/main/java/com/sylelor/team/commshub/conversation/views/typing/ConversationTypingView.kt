/*
 * Shows who is typing in a conversation: a text line plus an animated dot indicator inflated from
 * one layout. A caller passes the current typists and a name display mode to setTypists, which
 * picks the text and starts or stops the indicator.
 */
package com.sylelor.team.commshub.conversation.views.typing

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.sylelor.team.R
import com.sylelor.team.commshub.utils.SpanUtils
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class ConversationTypingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView: TextView
    private val typingIndicator: TypingIndicatorView

    init {
        View.inflate(context, R.layout.view_conversation_typing, this)
        textView = findViewById(R.id.text)
        typingIndicator = findViewById(R.id.typing_indicator)
    }

	/**
	 * Call again on every change in the typists list, since each call restarts the indicator's
	 * cycle.
	 */
	fun setTypists(typists: List<Recipient>, mode: EmployeeSideNameDisplayMode) {
        // With nobody typing, only the dots stop and the method returns, so the text set by an
        // earlier call stays in place.
        if(typists.isEmpty()) {
            typingIndicator.stopAnimation()
            return
        }

        // One typist gets their name in medium sans-serif followed by the typing string. Two or
        // more get one generic string, with no names.
        textView.text = if(typists.size == 1) {
            val typist = typists.first()
            SpannableStringBuilder()
				.append(SpanUtils.sansSerifMedium(typist.displayNameFor(mode)))
                .append(" ")
                .append(context.getString(R.string.commshub_typing))
        } else {
            context.getString(R.string.commshub_people_typing)
        }

        typingIndicator.startAnimation()
    }
}
