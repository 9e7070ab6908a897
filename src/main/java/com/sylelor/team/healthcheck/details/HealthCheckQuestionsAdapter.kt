/*
 * Shows the question list in a RecyclerView, diffing each new list against the previous one and
 * handing both answer callbacks to every view holder it creates.
 */
package com.sylelor.team.healthcheck.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemHealthcheckSubTaskBinding
import com.sylelor.team.di.healthcheck.HealthCheckQuestionItem
import com.sylelor.team.healthcheck.details.question.HealthCheckQuestionAnswer

class HealthCheckQuestionsAdapter(
    private val onAnswerSubmitted: (Int, HealthCheckQuestionAnswer) -> Unit,
    private val onAnswerCleared: (Int) -> Unit
) : ListAdapter<HealthCheckQuestionItem, HealthCheckQuestionViewHolder>(
    object : DiffUtil.ItemCallback<HealthCheckQuestionItem>() {
        /**
         * Rows are matched by question id, so a replaced copy of a question keeps its row instead
         * of being removed and inserted again.
         */
        override fun areItemsTheSame(
            oldItem: HealthCheckQuestionItem,
            newItem: HealthCheckQuestionItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Compares with equals; when a changed answer makes the two items unequal, that row is
         * bound again with the new item.
         */
        override fun areContentsTheSame(
            oldItem: HealthCheckQuestionItem,
            newItem: HealthCheckQuestionItem
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onBindViewHolder(holder: HealthCheckQuestionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // The viewType is ignored because every row uses the same layout and holder.
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ) = HealthCheckQuestionViewHolder(
        binding = ListItemHealthcheckSubTaskBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ),
        onAnswerSubmitted = onAnswerSubmitted,
        onAnswerCleared = onAnswerCleared
    )
}
