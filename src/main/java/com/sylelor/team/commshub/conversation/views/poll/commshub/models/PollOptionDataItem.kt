/*
 * Immutable row model pairing one PollOption with poll-wide values a results row needs: total
 * voters, result visibility, answer type and star-rating flag. All fields are private and read
 * through getters. As a data class, equality and copy cover all five fields.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub.models

import com.sylelor.team.di.net.commshub.models.PollAnswerType
import com.sylelor.team.di.net.commshub.models.PollOption

data class PollOptionDataItem(
    private val pollOption: PollOption,
    private val totalVotersCount: Int,
    private val shouldShowResults: Boolean,
    private val pollAnswerType: PollAnswerType,
    private val isStarRating: Boolean,
) {
    companion object {
        /**
         * Forwards its arguments unchanged, in the same order, to the primary constructor.
         */
        fun create(
            pollOption: PollOption,
            totalVotersCount: Int,
            shouldShowResults: Boolean,
            pollAnswerType: PollAnswerType,
            isStarRating: Boolean,
        ) = PollOptionDataItem(
            pollOption,
            totalVotersCount,
            shouldShowResults,
            pollAnswerType,
            isStarRating
        )
    }

    /**
     * The id comes straight from the wrapped option.
     */
    fun getPollOptionId(): Long = pollOption.id

    fun getPollAnswerType(): PollAnswerType = pollAnswerType

    fun getPollOption(): PollOption = pollOption

    fun getShouldShowResults() = shouldShowResults

    fun getTotalVotersCount(): Int = totalVotersCount

    fun isStarRating() = isStarRating
}
