/*
 * A card that shows one health-check question and collects its answer. BOOLEAN mode uses two
 * option buttons; NUMERIC, TEMPERATURE and the remaining modes use a numeric field, a temperature
 * field or a note field, each submitted with a shared plus button. Input is wrapped in a
 * HealthCheckQuestionAnswer subclass and passed to taskListener. The view does not keep what it
 * sends: only showAnswer stores currentAnswer and renders it, and clearAnswer resets the inputs.
 * Changing tempDegreeType re-renders the stored answer so its unit symbol follows.
 */
package com.sylelor.team.healthcheck.details.question

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.cardview.widget.CardView
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewHealthcheckQuestionBinding
import com.sylelor.team.di.healthcheck.model.TemperatureDegreeType
import com.sylelor.team.utils.DecimalDigitsInputFilter
import com.sylelor.team.utils.extensions.afterTextChanged
import com.sylelor.team.utils.extensions.hideKeyboard

class HealthCheckQuestionView(context: Context, attributeSet: AttributeSet) : CardView(context, attributeSet, 0) {

    companion object {
        /**
         * Both ends are inclusive, so 0.0 and 120.0 are accepted. The error message shows them as
         * the ints 0 and 120.
         */
        private val TEMPERATURE_RANGE = 0.0..120.0
    }

    var mode: QuestionMode = QuestionMode.BOOLEAN
        set(value) {
            field = value
            binding.mode = value
        }

    var options: List<BooleanOption>? = null
        set(value) {
            field = value
            // Only the first and last entries get buttons. With a single option, both buttons show
            // and report that same option. A null or empty list leaves the old button texts in
            // place.
            if (value != null && value.isNotEmpty()) {
                binding.actionButton.text = value.firstOrNull()?.name.orEmpty()
                binding.minusButton.text = value.lastOrNull()?.name.orEmpty()
            }
        }

    var title: String = ""
        set(value) {
            field = value
            binding.unitLabel.text = value
        }

    var tempDegreeType: TemperatureDegreeType? = TemperatureDegreeType.FAHRENHEIT
        set(value) {
            field = value
            // The getter already returns the new value here, so the hint uses the type just set.
            binding.numericInput.hint = context.getString(R.string.enter_temperature_placeholder, tempDegreeType?.let {
                context.getString(it.displayText)
            })
            currentAnswer?.let {
                setAnswer(it)
            }
        }

    var canEditAnswer = false
        set(value) {
            field = value
            binding.required = value
        }

    var canAnswer = true
        set(value) {
            field = value
            binding.enabled = value
        }

    /**
     * Assigned at the end of init(). The setters above write to it, so they work only once
     * construction has finished.
     */
    private lateinit var binding: ViewHealthcheckQuestionBinding

    var taskListener: HealthCheckQuestionsAnswerListener? = null
    /**
     * Set only by showAnswer and cleared by clearAnswer. Answers sent through notifyAnswer do not
     * update it.
     */
    private var currentAnswer: HealthCheckQuestionAnswer? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // This local binding shadows the property. The listeners below capture it before the
        // property is assigned.
        val binding = ViewHealthcheckQuestionBinding.inflate(LayoutInflater.from(context), this, true)

        binding.actionButton.setOnClickListener { onFirstOptionClick() }
        binding.minusButton.setOnClickListener { onLastOptionClick() }

        binding.deleteButton.setOnClickListener {
            showPopupMenu(it)
        }

        binding.valueInput.filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(1000, 2)
        )

        binding.numericInput.filters = arrayOf<InputFilter>(
                DecimalDigitsInputFilter(1000, 2)
        )

        binding.plusButton.setOnClickListener {
            // Any mode other than TEMPERATURE and NUMERIC submits the trimmed note text.
            when (binding.mode) {
                QuestionMode.TEMPERATURE -> {
                    // Text that does not parse returns quietly, with no error shown. The range
                    // check happens in validateAndSubmitTemperature.
                    val temperature = binding.numericInput.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                    validateAndSubmitTemperature(temperature)
                }
                QuestionMode.NUMERIC -> {
                    val value = binding.valueInput.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                    hideKeyboard()
                    notifyAnswer(NumericAnswer(value))
                }
                else -> {
                    hideKeyboard()
                    notifyAnswer(TextAnswer(binding.noteInput.text.toString().trim()))
                }
            }
        }

        binding.valueInput.afterTextChanged {
            // All three fields toggle the same plus button, so whichever field was edited last
            // decides whether it is enabled.
            binding.plusButton.isEnabled = it.toFloatOrNull() != null
        }

        binding.noteInput.afterTextChanged {
            // Checking the trimmed text keeps the button disabled for whitespace-only notes,
            // matching the trimmed text that gets submitted.
            binding.plusButton.isEnabled = it.trim().isNotEmpty()
        }

        binding.numericInput.afterTextChanged {
            binding.plusButton.isEnabled = it.toFloatOrNull() != null
        }

        this.binding = binding
    }

    private fun onFirstOptionClick() {
        options?.let {
            val option = it.firstOrNull() ?: return
            notifyAnswer(OptionAnswer(option.id, option.name))
        }
    }

    private fun onLastOptionClick() {
        options?.let {
            val option = it.lastOrNull() ?: return
            notifyAnswer(OptionAnswer(option.id, option.name))
        }
    }

    private fun setAnswer(answer: HealthCheckQuestionAnswer) {
        // For a temperature, the stored formatted value is joined to the unit symbol, for example
        // "98.6" plus the symbol. A null tempDegreeType leaves just the number.
        val answerText = when (answer) {
            is OptionAnswer -> answer.name
            is TextAnswer -> answer.text
            is NumericAnswer -> answer.formatValue()
            is TemperatureAnswer -> "%s%s".format(answer.formattedTemperature, tempDegreeType?.let {
                context.getString(it.symbol)
            }.orEmpty())
        }
        binding.text = answerText

        // Copies the answer into its matching input so editing starts from it. An OptionAnswer has
        // no input and sets only the display text.
        if (answer is NumericAnswer) {
            binding.valueInput.setText(answer.formatValue())
        } else if (answer is TextAnswer) {
            binding.noteInput.setText(answer.text)
        } else if (answer is TemperatureAnswer) {
            binding.numericInput.setText(answer.formattedTemperature)
        }
    }

    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.menu_healthcheck_question_item, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.clearItem -> taskListener?.onAnswerCleared()
            }
            // Returning true consumes every menu click. Only clearItem does anything, and it only
            // notifies the listener; clearAnswer must be called separately.
            true
        }
        popupMenu.show()
    }

    private fun notifyAnswer(answer: HealthCheckQuestionAnswer) {
        taskListener?.onAnswerSelected(answer)
    }

    private fun validateAndSubmitTemperature(temperature: Double) {
        val range = TEMPERATURE_RANGE
        // For example, 130.5 sets an error on the temperature field, sends no answer and leaves
        // the keyboard open.
        if (temperature !in range) {
            binding.numericInput.error = context.getString(R.string.error_temp_outside_range, range.start.toInt(), range.endInclusive.toInt())
            return
        }

        hideKeyboard()
        notifyAnswer(TemperatureAnswer(temperature))
    }

    /**
     * Resets the flag and all three inputs. binding.text is left as it was.
     */
    fun clearAnswer() {
        currentAnswer = null
        binding.flagged = false
        binding.numericInput.setText("")
        binding.valueInput.setText("")
        binding.noteInput.setText("")
    }

    fun showAnswer(answer: HealthCheckQuestionAnswer, canEdit: Boolean) {
        currentAnswer = answer

        // Goes through the canEditAnswer setter, which writes binding.required.
        canEditAnswer = canEdit

        binding.flagged = true

        setAnswer(answer)
    }

    data class BooleanOption(
            val id: Long,
            val name: String
    )

    enum class QuestionMode {
        BOOLEAN, NUMERIC, TEXT, TEMPERATURE
    }

    interface HealthCheckQuestionsAnswerListener {
        fun onAnswerSelected(answer: HealthCheckQuestionAnswer)
        fun onAnswerCleared()

    }
}
