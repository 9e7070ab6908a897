/*
 * A card for one logbook subtask that takes an answer through fixed-answer buttons, a numeric
 * value field or a text field and reports it through taskListener. The property setters push state
 * into the data binding, so binding must already be assigned when any of them runs. Every answer
 * passes through submitAnswer, which holds it back while attachments are required and none are
 * attached. showCompletion puts the card into the completed state and fills the matching editor
 * with the given answer. The popup menu reopens the card for editing.
 */
package com.sylelor.team.views.ui

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewLogbookSubtaskBinding
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentMode
import com.sylelor.team.logbook.SubTaskItem
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.SignedDecimalDigitsInputFilter
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.setCursorToEnd
import com.sylelor.team.utils.extensions.showKeyboard
import java.util.Date

class LogbookSubTaskView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : CardView(context, attributeSet, 0) {

    /**
     * Assigned as the last step of init(); calling a setter below before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewLogbookSubtaskBinding

    var taskListener: LogbookSubTaskListener? = null

    var commentsCount: Int = 0
        set(value) {
            field = value
            // For example, 0 shows comments_add, and 3 formats comments_counter with 3.
            binding.editButton.text = if (value == 0) {
                context.getString(R.string.comments_add)
            } else {
                context.getString(R.string.comments_counter, value)
            }
        }

    var canEditAnswer = false
        set(value) {
            field = value
            // Also set by showCompletion from its canEditAnswer argument.
            binding.attachmentsVisible = value
        }

    var canAnswer: Boolean = false
        set(value) {
            field = value
            // Along with completed, decides whether the value editor is enabled.
            binding.expanded = canAnswer
            updateEnabledState()
        }

    var attachmentCount: Int = 0
        set(value) {
            field = value
            binding.deleteButton.text = context.getString(R.string.attachments, value)
            // A positive count hides the missing-attachments warning. Setting 0 does not show it
            // again; only submitAnswer shows it.
            if (value > 0) {
                binding.missingAttachmentsText.isVisible = false
            }
        }

    var completed: Boolean = false
        set(value) {
            field = value
            // Setting true also disables the value editor through updateEnabledState.
            binding.focused = value
            updateEnabledState()
        }

    /**
     * True only when the value field parses as a number: "12.5" gives true, "" or "-" gives false.
     */
    private var hasNumericAnswerEntered = false
        set(value) {
            field = value
            binding.editable = value
        }

    var mode: LogbookSubTaskMode = LogbookSubTaskMode.YES_NO
        set(value) {
            field = value
            binding.mode = value
            // COMPLETION mode uses task_completed; every other mode uses completed_by.
            binding.missingAttachmentsText.text = context.getString(
                if (field == LogbookSubTaskMode.COMPLETION) R.string.task_completed else R.string.completed_by,
            )
        }

    var title: String = ""
        set(value) {
            field = value
            binding.statusText.text = value
        }

    var attachmentMode: AttachmentMode = AttachmentMode.NOT_ALLOWED
        set(value) {
            field = value
            binding.attachmentMode = value
            binding.titleView.text = context.getString(
                R.string.attachment_count_labelled,
                context.getString(value.stringResource),
            )
        }

    init {
        init(context)
    }

    /**
     * Clears only the completed state and both editors; mode, counts and listener stay as they
     * are.
     */
    fun reset() {
        completed = false
        binding.titleEdit.editText.setText("")
        binding.descriptionEdit.setText("")
    }

    fun showCompletion(
        completedBy: String,
        completionDate: Date,
        answer: LogbookTaskAnswer,
        canEditAnswer: Boolean,
    ) {
        // The when is exhaustive over the sealed LogbookTaskAnswer subclasses.
        val answerText = when (answer) {
            is YesAnswer -> context.getString(R.string.yes_)
            is NoAnswer -> context.getString(R.string.no)
            is CompleteAnswer -> context.getString(R.string.complete)
            is TextAnswer -> answer.text
            is ValueAnswer -> answer.formatValue()
        }
        this.canEditAnswer = canEditAnswer
        // completed is set before the editors are filled, so the value editor is already disabled
        // when its text changes.
        completed = true
        binding.setSubtaskText(answerText)
        binding.dueDateText.text = context.getString(
            R.string.subtask_completed,
            completedBy,
            DatesUtil.formatShortDateTime(completionDate),
        )
        if (answer is ValueAnswer) {
            // setText triggers the value watcher, which recomputes hasNumericAnswerEntered and
            // clears any error.
            binding.titleEdit.editText.setText(answer.formatValue())
        } else if (answer is TextAnswer) {
            // The description watcher then enables cancelButton when this text is not blank.
            binding.descriptionEdit.setMentionableText(answer.text)
        }
    }

    fun resetCompletion() {
        // Re-enables the value editor if canAnswer is true, and keeps the entered text so it can
        // be edited.
        completed = false
    }

    fun setSuffixPrefix(subTask: SubTaskItem) {
        binding.titleEdit.setPrefixAndSuffix(subTask.prefix, subTask.suffix, context.getString(R.string.hint))
    }

    /**
     * Shows the dialog and returns its builder. Confirm dismisses the dialog and then calls
     * onDeleteConfirmed; cancel only dismisses it.
     */
    private fun showDeleteDialog(): AlertDialog.Builder {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.delete_task)
        builder.setMessage(R.string.delete_subtask_dialog)
        builder.setPositiveButton(R.string.confirm) { dialog, _ ->
            dialog.dismiss()
            taskListener?.onDeleteConfirmed()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.show()
        return builder
    }

    private fun showMenu(view: View) = with(PopupMenu(context, view)) {
        menuInflater.inflate(R.menu.menu_option_card, menu)
        menu.findItem(R.id.edit)?.let {
            // Edit is visible only in VALUE and TEXT modes, the two modes whose branches below
            // focus an editor.
            it.isVisible = mode == LogbookSubTaskMode.VALUE || mode == LogbookSubTaskMode.TEXT
        }
        setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> showDeleteDialog()

                R.id.edit -> {
                    // completed is cleared first so the value editor is enabled before it takes
                    // focus.
                    resetCompletion()
                    when (mode) {
                        LogbookSubTaskMode.VALUE -> binding.titleEdit.editText.run {
                            requestFocus()
                            showKeyboard()
                            setCursorToEnd()
                        }

                        LogbookSubTaskMode.TEXT -> binding.descriptionEdit.run {
                            requestFocus()
                            showKeyboard()
                            setCursorToEnd()
                        }

                        else -> {}
                    }
                    // Notified after the focus change in every mode, including modes with no
                    // editor.
                    taskListener?.onEditRequested()
                }
            }
            // Every click counts as handled, including ids that are not matched.
            true
        }
        show()
    }

    private fun init(context: Context) {
        val inflatedView = ViewLogbookSubtaskBinding.inflate(LayoutInflater.from(context), this, true)
        // These buttons submit fixed answers, and each answer still passes submitAnswer's
        // attachment check.
        inflatedView.attachButton.setOnClickListener { submitAnswer(YesAnswer) }
        inflatedView.doneButton.setOnClickListener { submitAnswer(NoAnswer) }
        inflatedView.saveButton.setOnClickListener { submitAnswer(CompleteAnswer) }
        inflatedView.moreButton.setOnClickListener { showMenu(it) }
        inflatedView.editButton.setOnClickListener { taskListener?.onCommentsRequested() }
        inflatedView.titleEdit.editText.filters = arrayOf(
            SignedDecimalDigitsInputFilter(MAX_DIGITS, MAX_DECIMALS),
        )
        inflatedView.cancelButton.setOnClickListener {
            hideKeyboard()
            // The trimmed text is submitted; the watcher below enables this button only for
            // non-blank text.
            val text = inflatedView.descriptionEdit.convertedString.trim().toString()
            submitAnswer(TextAnswer(text))
        }

        inflatedView.confirmButton.setOnClickListener {
            // Text that does not parse as a Double is ignored without feedback; for example, "abc"
            // submits nothing.
            inflatedView.titleEdit.editText.text.toString().toDoubleOrNull()?.let {
                submitValue(it)
            }
        }
        inflatedView.titleEdit.editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString().orEmpty()
                    hasNumericAnswerEntered = text.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() != null
                    // Any edit clears an error left by submitValue.
                    inflatedView.titleEdit.setUpError(null)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            },
        )
        inflatedView.descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                inflatedView.cancelButton.isEnabled = text.trim().isNotEmpty()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        inflatedView.deleteButton.setOnClickListener {
            taskListener?.onAttachmentsRequested()
        }
        // binding is assigned only after every listener is wired.
        binding = inflatedView
    }

    private fun submitAnswer(answer: LogbookTaskAnswer) {
        when {
            // REQUIRED mode with 0 attachments shows the warning and drops the answer. Every other
            // case goes to the listener.
            attachmentMode == AttachmentMode.REQUIRED && attachmentCount == 0 ->
                binding.missingAttachmentsText.isVisible = true
            else ->
                taskListener?.onAnswered(answer)
        }
    }

    private fun submitValue(value: Double) {
        // For example, 1000000 passes and 1000000.5 is rejected. Negative values are not checked
        // here.
        if (value > REASONABLE_MAX) {
            binding.titleEdit.setUpError(context.getString(R.string.value_is_unreasonable, REASONABLE_MAX))
        } else {
            submitAnswer(ValueAnswer(value))
        }
    }

    private fun updateEnabledState() {
        // The value editor is enabled only when the subtask is not completed and canAnswer is
        // true.
        binding.titleEdit.setEnabledState(!completed && canAnswer)
    }

    companion object {
        private const val MAX_DIGITS = 1000
        private const val MAX_DECIMALS = 2
        private const val REASONABLE_MAX = 1_000_000
    }

    interface LogbookSubTaskListener {
        fun onDeleteConfirmed()

        fun onCommentsRequested()

        fun onEditRequested()

        fun onAnswered(answer: LogbookTaskAnswer)

        fun onAttachmentsRequested()
    }

    enum class LogbookSubTaskMode { YES_NO, COMPLETION, VALUE, TEXT }

}
