/*
 * A banner that shows a string-resource message or hides itself. showMessage sets the text before
 * making the view visible. hide only changes visibility, so the last message stays in place until
 * the next showMessage call.
 */
package com.sylelor.team.commshub.conversation.views.banner

import com.sylelor.team.R
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible

internal class ConversationDisabledBannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val messageView: TextView

    init {
        inflate(context, R.layout.view_channel_disabled_message, this)
        messageView = findViewById(R.id.text)
    }

    fun hide() {
        isVisible = false
    }

    fun showMessage(@StringRes message: Int) {
        messageView.setText(message)
        isVisible = true
    }
}
