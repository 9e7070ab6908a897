/*
 * Holds the display state of one poll option in a voting sheet. It pairs the PollOption with flags
 * set by the caller: whether the option can be used, whether it is selected, how answers are
 * typed, whether they are anonymised, whether it is a star rating and whether results are shown.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.model

import com.sylelor.team.di.net.commshub.models.PollAnswerType
import com.sylelor.team.di.net.commshub.models.PollOption

data class SelectablePollOption(
    val id: Long,
    val content: PollOption,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val pollAnswerType: PollAnswerType,
    val isAnswerAnonymized: Boolean,
    val isStarRating: Boolean,
    val shouldShowResults: Boolean,
) {

    companion object {

        /**
         * Copies id from pollOption.id, so the wrapper's id always matches its option. The
         * remaining arguments are positional, so their order must match the constructor's
         * parameters after content.
         */
        fun create(
            pollOption: PollOption,
            isEnabled: Boolean,
            isSelected: Boolean,
            pollAnswerType: PollAnswerType,
            isAnswerAnonymized: Boolean,
            isStarRating: Boolean,
            shouldShowResults: Boolean,
        ) = SelectablePollOption(
            id = pollOption.id,
            content = pollOption,
            isEnabled,
            isSelected,
            pollAnswerType,
            isAnswerAnonymized,
            isStarRating,
            shouldShowResults,
        )
    }
}
