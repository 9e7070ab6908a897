/*
 * Holds the editable state of one option in a poll being created, plus factories for each poll
 * type's starting options. Factory lists number their options from 1 and tag each with its answer
 * type. The agree/disagree and rating sets take their text from string resources, while the single
 * and multiple choice sets start with one empty option. isInvalid checks for a missing title or,
 * when asked, a missing emoji.
 */
package com.sylelor.team.commshub.conversation.polls.model

import android.content.Context
import com.sylelor.team.R
import com.sylelor.team.di.net.commshub.models.PollAnswerType
import kotlin.random.Random

data class NewPollOption(
        val id: Long = Random.nextLong(),
        var content: String = "",
        val emoji: String? = null,
        val numericalOrder: Int? = null,
        val answerType: PollAnswerType? = null,
        val isDeletable: Boolean = false,
        var titleValidationError: Int? = null,
        val emojiValidationError: Int? = null,
        val areEmojisEnabled: Boolean = false,
        val defaultEmoji: String? = null,
) {
    /**
     * Also true when answerType is null, as for the placeholder.
     */
    val isNotAgreeDisagree: Boolean
        get() = answerType != PollAnswerType.AGREE_DISAGREE

    companion object {
        /**
         * Uses the fixed id -1 and all other defaults, so its content is empty.
         */
        fun createPlaceholder() = NewPollOption(
                id = -1L
        )

        fun createAgreeDisagreeOptions(context: Context): List<NewPollOption> {
            val type = PollAnswerType.AGREE_DISAGREE
            return listOf(
                    NewPollOption(content = context.getString(R.string.poll_option_strongly_agree), numericalOrder = 1, answerType = type),
                    NewPollOption(content = context.getString(R.string.poll_option_agree), numericalOrder = 2, answerType = type),
                    NewPollOption(content = context.getString(R.string.poll_option_not_sure), numericalOrder = 3, answerType = type),
                    NewPollOption(content = context.getString(R.string.poll_option_disagree), numericalOrder = 4, answerType = type),
                    NewPollOption(content = context.getString(R.string.poll_option_strongly_disagree), numericalOrder = 5, answerType = type)
            )
        }

        /**
         * Each option gets a defaultEmoji but emoji stays null, so isInvalid(true) is true for all
         * five until an emoji is set; none are deletable.
         */
        fun createRatingOptions(context: Context): List<NewPollOption> {
            val type = PollAnswerType.RATING
            return listOf(
                    NewPollOption(content = context.getString(R.string.poll_option_very_dissatisfied), numericalOrder = 1,
                            answerType = type, defaultEmoji = "\uD83D\uDE29"),
                    NewPollOption(content = context.getString(R.string.poll_option_dissatisfied), numericalOrder = 2,
                            answerType = type, defaultEmoji = "\uD83D\uDE1F"),
                    NewPollOption(content = context.getString(R.string.poll_option_neutral), numericalOrder = 3,
                            answerType = type, defaultEmoji = "\uD83D\uDE10"),
                    NewPollOption(content = context.getString(R.string.poll_option_satisfied), numericalOrder = 4,
                            answerType = type, defaultEmoji = "\uD83D\uDE0A"),
                    NewPollOption(content = context.getString(R.string.poll_option_very_satisfied), numericalOrder = 5,
                            answerType = type, defaultEmoji = "\uD83D\uDE04")
            )
        }

        fun createSingleChoiceDefault(): List<NewPollOption> = listOf(
                NewPollOption(numericalOrder = 1, answerType = PollAnswerType.SINGLE_CHOICE)
        )

        fun createMultipleChoiceDefault(): List<NewPollOption> = listOf(
                NewPollOption(numericalOrder = 1, answerType = PollAnswerType.MULTIPLE_CHOICE)
        )
    }

    /**
     * Example: content "Yes" with emoji null gives true when emojis are checked and false when
     * not; empty content is invalid either way.
     */
    fun isInvalid(shouldCheckForEmojis: Boolean) =
            content.isEmpty() || (shouldCheckForEmojis && emoji == null)
}
