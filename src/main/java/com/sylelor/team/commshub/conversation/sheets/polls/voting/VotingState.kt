/*
 * Voting states a poll voting view model can report.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting

enum class VotingState {
    VOTED,
    ELIGIBLE,
    INELIGIBLE,
    CAN_CHANGE_VOTE
}
