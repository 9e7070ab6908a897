/*
 * Binds one editable sub-task row and turns its widget events into SubTaskListener calls for the
 * sub-task last passed to bind. The init block wires the switches, checkboxes, chips, title field
 * and delete button once. bind then swaps in a new sub-task, syncs checkbox state, hints and error
 * messages, and re-attaches the prefix and suffix text watchers. The toggle handlers show or hide
 * the related input sections before reporting, so visibility follows the latest check state.
 * Validation errors arrive as string resource ids and are resolved against the row's context.
 */
package com.sylelor.team.logbook.subtask.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemNewSubTaskBinding
import com.sylelor.team.di.net.logbook.model.AnswerType
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask
import com.sylelor.team.requests.CountryCode
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit
import com.sylelor.team.utils.extensions.textWatcher

class NewSubTaskViewHolder(
    private val binding: ListItemNewSubTaskBinding,
    private val listener: SubTaskListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned by bind before any checkbox state is applied, so callbacks triggered during bind
     * already refer to the new sub-task.
     */
    private lateinit var subTask: NewSubTask
    /**
     * Kept in fields so unbindTextListeners can remove the exact instances the previous bind
     * added. They are null before the first bind and between unbinding and setup.
     */
    private var prefixWatcher: TextWatcher? = null
    private var suffixWatcher: TextWatcher? = null

    init {

        // Added once and never removed, unlike the prefix and suffix watchers, so it stays
        // attached while the holder is recycled. Each change reports the title, clears the title
        // error and refreshes the character counter.
        binding.thirdInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val s = editable?.toString() ?: ""
                listener?.onTitleChanged(subTask, s)
                binding.thirdInputLayout.error = null
                with(binding) {
                    // With a limit of 60 and 12 typed characters, the counter shows 48. Nothing
                    // clamps the result, so text longer than the limit gives a negative count.
                    val resources = itemView.resources
                    // remaining characters = maximum title length - current length
                    titleText.text = itemView.context.getString(
                        R.string.remaining_characters,
                        resources.getInteger(R.integer.title_max_length) - s.length
                    )
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.secondarySwitch.setOnCheckedChangeListener { button, isChecked ->
            handleResponseToggle(binding, this, button, isChecked)
        }

        // Setting isChecked in code also fires these listeners when the state actually changes, so
        // bind's checkbox updates run the same handlers as taps.
        binding.firstCheckBox.setOnCheckedChangeListener { button, isChecked ->
            handlePrefixToggle(binding, this, button, isChecked)
        }

        binding.secondCheckBox.setOnCheckedChangeListener { button, isChecked ->
            handleSuffixToggle(binding, this, button, isChecked)
        }

        binding.fifthChip.setOnCheckedChangeListener { button, isChecked ->
            handleBoolAnswer(this, button, isChecked)
        }

        binding.fourthChip.setOnCheckedChangeListener { button, isChecked ->
            handleTextAnswer(this, button, isChecked)
        }

        binding.firstChip.setOnCheckedChangeListener { button, isChecked ->
            handleNumericAnswer(binding, this, button, isChecked)
        }

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap removes the sub-task only once.
        RxView.clicks(binding.deleteButton)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                listener?.onSubTaskRemoved(subTask)
            }

        binding.primarySwitch.setOnCheckedChangeListener { button, isChecked ->
            handleAttachmentsToggle(binding, this, button, isChecked)
        }

        binding.thirdChip.setOnCheckedChangeListener { button, isChecked ->
            handleRequiredToggle(this, button, isChecked)
        }

        binding.secondChip.setOnCheckedChangeListener { button, isChecked ->
            handleOptionalToggle(this, button, isChecked)
        }
    }

    fun bind(subTask: NewSubTask) {
        // The old watchers are removed first so that text changes made while rebinding, including
        // the clear done by the prefix and suffix toggle handlers, are not reported as user edits.
        unbindTextListeners()
        this.subTask = subTask
        binding.subTask = subTask
        // The adapter marks a sub-task deletable only when its list has more than one child, so a
        // lone sub-task has no delete button.
        binding.deleteButton.visibility = if (subTask.isDeletable) View.VISIBLE else View.GONE
        with(binding) {

            // These assignments can run handleSuffixToggle and handlePrefixToggle, which show or
            // hide the input and clear its text. They therefore come after subTask is assigned and
            // before the watchers are attached.
            secondCheckBox.isChecked = subTask.captureSuffixText
            firstCheckBox.isChecked = subTask.capturePrefixText

            updatePrefixHint(subTask.countryCode)
            updateSuffixHint(subTask.countryCode)
            showValidationError(
                firstInputLayout,
                subTask.prefixTextValidationError
            )
            showValidationError(
                secondInputLayout,
                subTask.suffixTextValidationError
            )
        }
        setUpTextListeners()
    }

    /**
     * Builds the prefix field hint as the hint prefix string, a space and a country label. A null
     * code leaves the current hint unchanged. The when has no else branch, so it must cover every
     * CountryCode constant; UK and IE share one label.
     */
    private fun updatePrefixHint(countryCode: CountryCode?) {
        if (countryCode == null) return
        val countryNameRes = when (countryCode) {
            CountryCode.US -> R.string.us
            CountryCode.UK, CountryCode.IE -> R.string.uk
            CountryCode.DK -> R.string.dk
            CountryCode.PH -> R.string.ph
        }
        val context = binding.root.context
        val hintPrefix = context.getString(R.string.postal_code_hint_prefix)
        val countryName = context.getString(countryNameRes)
        binding.firstInputLayout.hint = "$hintPrefix $countryName"
    }

    /**
     * Uses the same hint format for the suffix field, but only US gets its own label; every other
     * code uses the residence-code label.
     */
    private fun updateSuffixHint(countryCode: CountryCode?) {
        if (countryCode == null) return
        val countryNameRes = when (countryCode) {
            CountryCode.US -> R.string.us_plus4_code
            else -> R.string.country_residence_code
        }
        val context = binding.root.context
        val hintPrefix = context.getString(R.string.postal_code_hint_prefix)
        val countryName = context.getString(countryNameRes)
        binding.secondInputLayout.hint = "$hintPrefix $countryName"
    }

    /**
     * Each watcher forwards the new text to the listener and removes that field's error, so an
     * error message set by bind disappears at the first edit.
     */
    private fun setUpTextListeners() {
        prefixWatcher = textWatcher {
            listener?.onPrefixTextChanged(subTask, it)
            showValidationError(binding.firstInputLayout, null)
        }
        suffixWatcher = textWatcher {
            listener?.onSuffixTextChanged(subTask, it)
            showValidationError(binding.secondInputLayout, null)
        }
        with(binding) {
            firstInput.addTextChangedListener(prefixWatcher)
            secondInput.addTextChangedListener(suffixWatcher)
        }
    }

    /**
     * Removes and forgets the watchers from the previous bind, so each field never holds more than
     * one of this holder's watchers.
     */
    private fun unbindTextListeners() {
        with(binding) {
            secondInput.removeTextChangedListener(suffixWatcher)
            firstInput.removeTextChangedListener(prefixWatcher)
            suffixWatcher = null
            prefixWatcher = null
        }
    }

    /**
     * Shows the answer-type chips whenever response capture is on. The extra container needs both
     * the switch on and the numeric chip checked, so turning the switch off hides it even while
     * numeric stays selected.
     */
    private fun handleResponseToggle(
        binding: ListItemNewSubTaskBinding,
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        binding.secondChipGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        binding.container.visibility = if (
            isChecked && binding.firstChip.isChecked
        ) View.VISIBLE else View.GONE
        holder.listener?.onResponseCaptureChanged(holder.subTask, isChecked)
    }

    /**
     * Only a chip becoming checked reports a mode. Unchecking reports nothing, so the most
     * recently checked chip decides the mode.
     */
    private fun handleOptionalToggle(
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            holder.listener?.onAttachmentModeChanged(
                holder.subTask,
                AttachmentMode.OPTIONAL
            )
        }
    }

    private fun handlePrefixToggle(
        binding: ListItemNewSubTaskBinding,
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        binding.firstInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        // The text is cleared on every toggle, on or off, which drops any earlier prefix. When a
        // prefix watcher is attached, this change also reaches it.
        binding.firstInput.setText("")
        holder.listener?.onPrefixEnabledChanged(holder.subTask, isChecked)
    }

    private fun handleSuffixToggle(
        binding: ListItemNewSubTaskBinding,
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        binding.secondInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        // As in handlePrefixToggle, the suffix text is cleared in both directions.
        binding.secondInput.setText("")
        holder.listener?.onSuffixEnabledChanged(holder.subTask, isChecked)
    }

    /**
     * Like the text answer chip, this one reports only when it becomes checked.
     */
    private fun handleBoolAnswer(
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            holder.listener?.onAnswerTypeChanged(
                holder.subTask,
                AnswerType.BOOL
            )
        }
    }

    private fun handleTextAnswer(
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            holder.listener?.onAnswerTypeChanged(
                holder.subTask,
                AnswerType.TEXT
            )
        }
    }

    private fun handleNumericAnswer(
        binding: ListItemNewSubTaskBinding,
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Here the container follows this chip alone, while handleResponseToggle also requires the
        // response switch to be on.
        binding.container.visibility = if (isChecked) View.VISIBLE else View.GONE
        if (isChecked) {
            holder.listener?.onAnswerTypeChanged(
                holder.subTask,
                AnswerType.NUMERIC
            )
        }
    }

    private fun handleAttachmentsToggle(
        binding: ListItemNewSubTaskBinding,
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // The attachment-mode chips are visible only while attachments are allowed.
        binding.firstChipGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
        holder.listener?.onAttachmentsToggled(holder.subTask, isChecked)
    }

    /**
     * Mirrors handleOptionalToggle, reporting REQUIRED instead.
     */
    private fun handleRequiredToggle(
        holder: NewSubTaskViewHolder,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            holder.listener?.onAttachmentModeChanged(
                holder.subTask,
                AttachmentMode.REQUIRED
            )
        }
    }

    private fun showValidationError(
        textInputLayout: TextInputLayout,
        validationError: Int?
    ) {

        // A null id disables the error area and clears the message. A non-null id is resolved as a
        // string resource and shown.
        textInputLayout.isErrorEnabled = (validationError != null)
        val error = validationError?.let {
            binding.root.context.getString(it)
        }
        textInputLayout.error = error
    }
}
