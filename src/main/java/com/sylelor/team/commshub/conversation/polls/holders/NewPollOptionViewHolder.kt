/*
 * Binds one editable poll option row: its text field, number label, delete icon and error message.
 * bind fills the views from a NewPollOption and then attaches a fresh text watcher, so each user
 * edit goes through submitText to the listener under the bound option's id. Delete taps report
 * that same id, and focusing the field moves the cursor to the end.
 */
package com.sylelor.team.commshub.conversation.polls.holders

import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.polls.NewPollOptionListener
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption
import com.sylelor.team.databinding.ListItemNewPollOptionBinding
import com.sylelor.team.utils.extensions.textWatcher as textWatcherFor

class NewPollOptionViewHolder(
        private val binding: ListItemNewPollOptionBinding,
        private val listener: NewPollOptionListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; a delete tap before the first bind would throw, because the lateinit property
     * is not yet set.
     */
    private lateinit var pollOption: NewPollOption
    private var textWatcher: TextWatcher? = null

    init {
        binding.optionLayout.setEndIconOnClickListener { onDeleteClicked(this, it) }
        binding.optionInput.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(binding, v, hasFocus) }
    }

    companion object {
        private fun onTextChanged(holder: NewPollOptionViewHolder, text: String) {
            holder.submitText(text)
        }

        private fun onDeleteClicked(holder: NewPollOptionViewHolder, @Suppress("UNUSED_PARAMETER") view: View) {
            holder.listener?.onDeleteOption(holder.pollOption.id)
        }

        private fun onFocusChanged(binding: ListItemNewPollOptionBinding, view: View, focused: Boolean) {
            if (focused) {
                binding.optionInput.apply {
                    // Puts the cursor after the last character; a null text gives position 0.
                    setSelection(text?.length ?: 0)
                }
            }
        }
    }

    /**
     * Typing clears the shown error at once, even if the new text is still empty; the option's
     * stored titleValidationError is not changed here.
     */
    private fun submitText(text: String) {
        listener?.onOptionTitleChanged(pollOption.id, text)
        showValidationError(null)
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
    }

    fun bind(newPollOption: NewPollOption) {
        // The old watcher is removed before setText, so loading the bound content is not reported
        // back as a user edit; the new watcher is only added at the end.
        clearTextWatcher()
        this.pollOption = newPollOption
        binding.pollOption = newPollOption
        binding.optionInput.setText(newPollOption.content)
        binding.optionLayout.isEndIconVisible = newPollOption.isDeletable
        binding.labelText.text = binding.root.context.getString(
                R.string.poll_option_number_format,
                newPollOption.numericalOrder
        )
        showValidationError(newPollOption.titleValidationError)
        textWatcherFor { onTextChanged(this, it) }.also {
            textWatcher = it
            binding.optionInput.addTextChangedListener(it)
        }
    }
}
