/*
 * Binds one rating-poll option row, which pairs a text field with a reaction picker. bind loads
 * the option's emoji, text, number and delete icon and shows the first validation error found.
 * Only then does it attach a text watcher that forwards edits to the listener. Delete and picker
 * taps each report the bound option's id, so bind must run before either.
 */
package com.sylelor.team.commshub.conversation.polls.holders

import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.polls.NewPollOptionListener
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption
import com.sylelor.team.databinding.ListItemNewRatingOptionBinding
import com.sylelor.team.utils.extensions.textWatcher as textWatcherFor

class RatingPollCreationViewHolder(
        private val binding: ListItemNewRatingOptionBinding,
        private val listener: NewPollOptionListener?,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var pollOption: NewPollOption
    private var textWatcher: TextWatcher? = null

    init {
        binding.optionLayout.setEndIconOnClickListener { onDeleteClicked(this, it) }
        binding.optionInput.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(binding, v, hasFocus) }
        // Reaction picker taps go to onEmojiPickerClicked, while the end icon goes to
        // onDeleteOption; both pass only the option id.
        binding.reactionPicker.setOnClickListener { onActionClicked(this, it) }
    }

    companion object {
        private fun dispatchText(holder: RatingPollCreationViewHolder, text: String) {
            holder.submitText(text)
        }

        private fun onDeleteClicked(holder: RatingPollCreationViewHolder, @Suppress("UNUSED_PARAMETER") view: View) {
            holder.listener?.onDeleteOption(holder.pollOption.id)
        }

        private fun onFocusChanged(binding: ListItemNewRatingOptionBinding, view: View, focused: Boolean) {
            if (focused) {
                binding.optionInput.apply {
                    setSelection(text?.length ?: 0)
                }
            }
        }

        private fun onActionClicked(holder: RatingPollCreationViewHolder, @Suppress("UNUSED_PARAMETER") view: View) {
            holder.listener?.onEmojiPickerClicked(holder.pollOption.id)
        }
    }

    /**
     * After an edit, the shown error becomes the emoji error of the option passed to the last
     * bind. A title error is cleared this way, while an emoji error set at bind time stays
     * visible.
     */
    private fun submitText(text: String) {
        listener?.onOptionTitleChanged(pollOption.id, text)
        showValidationError(pollOption.emojiValidationError)
    }

    private fun clearTextWatcher() {
        binding.optionInput.removeTextChangedListener(textWatcher)
        textWatcher = null
    }

    private fun showValidationError(@StringRes validationError: Int?) {
        binding.optionLayout.apply {
            isErrorEnabled = validationError != null
            error = validationError?.let { binding.root.context.getString(it) }
        }
        // The picker is flagged whenever any error is shown, title errors included, since both
        // errors go through this one method.
        binding.reactionPicker.setError(validationError != null)
    }

    fun bind(newPollOption: NewPollOption) {
        // Removing the old watcher first keeps setText from reporting the loaded content as a user
        // edit.
        clearTextWatcher()
        this.pollOption = newPollOption
        binding.pollOption = newPollOption
        binding.reactionPicker.setReaction(newPollOption.emoji)
        binding.optionLayout.isEndIconVisible = newPollOption.isDeletable
        binding.optionInput.setText(newPollOption.content)
        binding.labelText.text = binding.root.context.getString(
                R.string.poll_option_number_format,
                newPollOption.numericalOrder
        )
        // Example: if a title error and an emoji error are both set, only the title error shows;
        // with no title error, the emoji error shows.
        showValidationError(newPollOption.titleValidationError ?: newPollOption.emojiValidationError)
        textWatcherFor { dispatchText(this, it) }.also {
            textWatcher = it
            binding.optionInput.addTextChangedListener(it)
        }
    }
}
