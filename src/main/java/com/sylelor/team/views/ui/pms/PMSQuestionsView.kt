/*
 * Renders a read-only list of question answers, rebuilding the container from scratch each time
 * questionsList is assigned. Each item gets a data-bound row whose badge is filled according to
 * its answer type. Text answers are bold. A rating shows the bold option text followed by its
 * order out of the option count. Multiple choice lists the selected options in detailsLayout, and
 * single choice shows the selected option text in bold. A final check then overwrites the badge
 * with an italic "not answered" string when a text answer is empty or no options are selected.
 */
package com.sylelor.team.views.ui.pms

import android.content.Context
import android.graphics.Typeface
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.ITALIC
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemQuestionBinding
import com.sylelor.team.databinding.ViewMultipleChoiceOptionBinding
import com.sylelor.team.di.net.pms.model.AnswerType
import com.sylelor.team.pms.models.QuestionItem

class PMSQuestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment re-renders, even when the same list is assigned again.
     */
    var questionsList: List<QuestionItem> = emptyList()
        set(value) {
            field = value
            renderQuestions()
        }

    init {
        inflate(context, R.layout.view_pms_questions, this)
    }

    private fun renderQuestions() {
        val container = findViewById<LinearLayout>(R.id.pmsQuestionsLayout)
        // Clearing first keeps re-assignment from appending duplicate rows.
        container.removeAllViews()
        container.visibility = VISIBLE
        // An empty list hides the container; a later non-empty list shows it again.
        if (questionsList.isNotEmpty()) {
            for (questionItem in questionsList) {
                val questionListItemBinding = DataBindingUtil.inflate<ListItemQuestionBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.list_item_question, container, false
                )
                questionListItemBinding.questionItem = questionItem
                // Other answer types keep whatever the data binding put in the badge.
                when (questionItem.answerTypeValue) {
                    AnswerType.TEXT -> {
                        questionListItemBinding.badgeView.text = questionItem.answer
                        questionListItemBinding.badgeView.setTypeface(Typeface.SANS_SERIF, BOLD)
                    }
                    AnswerType.RATING -> questionListItemBinding.badgeView.text =
                        buildRatingText(
                            questionItem, questionListItemBinding.root.context
                        )
                    AnswerType.MULTIPLE_CHOICE -> renderOptions(
                        questionItem, questionListItemBinding
                    )
                    AnswerType.SINGLE_CHOICE -> {
                        questionListItemBinding.badgeView.text =
                            questionItem.selectedOptionText
                        questionListItemBinding.badgeView.setTypeface(Typeface.SANS_SERIF, BOLD)
                    }
                    else -> {}
                }
                // A text question with an empty answer gets the italic placeholder. A non-text
                // question with no selected options also gets it, which covers the empty rating
                // text from buildRatingText. A non-empty text answer or any selection leaves the
                // badge as set above.
                if (questionItem.isTextAnswer || !questionItem.selectedOptions.isNullOrEmpty()) {
                    if (questionItem.isTextAnswer && questionItem.answer.isNullOrEmpty()) {
                        questionListItemBinding.badgeView.text =
                            questionListItemBinding.root.context.getString(R.string.pms_question_is_not_answered)
                        questionListItemBinding.badgeView.setTypeface(Typeface.SANS_SERIF, ITALIC)
                    }
                } else {
                    questionListItemBinding.badgeView.text =
                        questionListItemBinding.root.context.getString(R.string.pms_question_is_not_answered)
                    questionListItemBinding.badgeView.setTypeface(Typeface.SANS_SERIF, ITALIC)
                }
                container.addView(questionListItemBinding.root)
            }
        } else container.visibility = GONE
    }

    /**
     * Clears detailsLayout, then adds one view per selected option with its text formatted through
     * item_option_prefix. The badge itself is left to the data binding.
     */
    private fun renderOptions(
        questionItem: QuestionItem,
        questionListItemBinding: ListItemQuestionBinding
    ) {
        questionListItemBinding.detailsLayout.removeAllViews()
        for (option in questionItem.selectedOptions) {
            val viewOptionBinding =
                DataBindingUtil.inflate<ViewMultipleChoiceOptionBinding>(
                    LayoutInflater.from(
                        context
                    ),
                    R.layout.view_multiple_choice_option,
                    questionListItemBinding.detailsLayout,
                    false
                )
            viewOptionBinding.optionText.text =
                questionListItemBinding.root.context.getString(
                    R.string.item_option_prefix,
                    option.text
                )
            questionListItemBinding.detailsLayout.addView(viewOptionBinding.root)
        }
    }

    /**
     * Uses only the first selected option. For example, option "Good" with order 4 among 5 options
     * yields "Good " followed by rating_value_with_max_value filled with 4 and 5, and only the
     * four characters of "Good" are bolded.
     */
    private fun buildRatingText(
        questionItem: QuestionItem,
        context: Context
    ): SpannableString {
        return if (questionItem.selectedOptions.isNotEmpty()) {
            val selectedOption = questionItem.selectedOptions[0]
            val ratingText = "${selectedOption.text} " +
                    context.getString(
                        R.string.rating_value_with_max_value,
                        selectedOption.order,
                        questionItem.options?.size
                    )
            SpannableString(ratingText).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    selectedOption.text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            // This empty text is replaced by the not-answered placeholder in renderQuestions.
            SpannableString("")
        }
    }
}
