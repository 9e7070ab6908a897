/*
 * Compound view that shows either a chosen emoji or a placeholder icon, and swaps its dotted round
 * background for the error variant when asked.
 */
package com.sylelor.team.commshub.conversation.polls.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.databinding.ReactionPickerViewBinding

class ReactionPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ReactionPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null reaction hides the emoji text and shows the icon. Any non-null string shows the emoji
     * view with that text and hides the icon instead.
     */
    fun setReaction(reaction: String?) {
        binding.emoji.visibility = if (reaction != null) VISIBLE else GONE
        binding.icon.visibility = if (reaction == null) VISIBLE else GONE

        binding.emoji.text = reaction
    }

    fun setError(isError: Boolean) {
        binding.root.background =
            ContextCompat.getDrawable(context, if (isError) R.drawable.background_error_round_dotted else R.drawable.background_base_round_dotted)
    }
}
