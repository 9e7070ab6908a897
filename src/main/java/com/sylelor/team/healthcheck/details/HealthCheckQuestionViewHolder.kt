/*
 * Binds one question item to its row view and routes the row's answer and clear callbacks back to
 * the caller, together with the row's current adapter position.
 */
package com.sylelor.team.healthcheck.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemHealthcheckSubTaskBinding
import com.sylelor.team.di.healthcheck.HealthCheckQuestionItem
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionAnswer
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionView

class HealthCheckQuestionViewHolder(
    private val binding: ListItemHealthcheckSubTaskBinding,
    private val onAnswerSubmitted: (Int, HealthCheckQuestionAnswer) -> Unit,
    private val onAnswerCleared: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is set once per holder and reads bindingAdapterPosition when the callback
        // fires, so it follows the row as items move; that value can be RecyclerView.NO_POSITION
        // while the row is being removed.
        binding.questionView.taskListener = (object :
            HealthCheckQuestionView.HealthCheckQuestionsAnswerListener {
            override fun onAnswerCleared() {
                onAnswerCleared(this@HealthCheckQuestionViewHolder.bindingAdapterPosition)
            }

            override fun onAnswerSelected(answer: HealthCheckQuestionAnswer) {
                onAnswerSubmitted(this@HealthCheckQuestionViewHolder.bindingAdapterPosition, answer)
            }
        })
    }

    fun bind(questionItem: HealthCheckQuestionItem) {
        binding.item = questionItem
        val answer = questionItem.answer
        // The else branch clears the view so a recycled row does not keep showing the previous
        // question's answer.
        if (questionItem.hasAnswer() && answer != null) {
            binding.questionView.showAnswer(answer, true)
        } else {
            binding.questionView.clearAnswer()
        }
    }
}
