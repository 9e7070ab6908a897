/*
 * Holds the voting UI state for one bound poll message: the option list, the selection, the
 * content text and the voting state, each exposed as LiveData. bindMessage stores the message, and
 * messageStream follows it through switchMap, passing each non-null update to the subclass hook
 * onMessageUpdated. updateOptions rebuilds the options from the poll and refills selectedOptionIds
 * from the user's own votes. toggleOption changes the selection locally: it updates
 * selectedOptionIds first, then votingState unless the vote is locked, then a copied options list.
 * Subclasses decide the voting state, locking, whether options are enabled and whether results
 * show in real time.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.utils.CommsHubHtmlUtils
import com.sylelor.team.di.net.commshub.models.PollOption
import com.sylelor.team.di.net.commshub.models.RatingType
import com.sylelor.team.di.net.commshub.models.VisualizationMode
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.fromHtmlSafe

abstract class AbstractPollVotingViewModel : DisposableViewModel() {
    /**
     * Source of truth for selection; the isSelected flags in options mirror it. It is refilled
     * from the message's self votes whenever options are rebuilt.
     */
    private val selectedOptionIds: HashSet<Long> = hashSetOf()
    /**
     * Set from the poll in bindMessage, and false when the message has no poll; when false,
     * picking a new option first clears all others.
     */
    private var multipleChoice: Boolean = false

    /**
     * Stays null until a message with a poll is bound, so toggles before that change only
     * selectedOptionIds.
     */
    val options: MutableLiveData<List<SelectablePollOption>?> = MutableLiveData()
    private val _contentText = MutableLiveData<String>()
    val contentText: LiveData<String> get() = _contentText
    private val conversationMessage: MutableLiveData<ConversationMessage> = MutableLiveData()
    private val _messageStream: MediatorLiveData<ConversationMessage?> = MediatorLiveData()
    val messageStream: LiveData<ConversationMessage?> get() = _messageStream
    private val _votingState = MutableLiveData<VotingState>()
    val votingState: LiveData<VotingState> get() = _votingState

    var pollId: Long? = null
        private set

    /**
     * Read from the isSelected flags in options rather than from selectedOptionIds, and empty when
     * options is null.
     */
    val selectedOptions: List<PollOption>
        get() = options.value.orEmpty()
            .filter(SelectablePollOption::isSelected)
            .map(SelectablePollOption::content)

    init {
        // Each new message replaces the source being followed with that message's toLiveMessage
        // result.
        val data = conversationMessage.switchMap { message ->
            message.toLiveMessage()
        }
        // MediatorLiveData pulls from its source only while messageStream has an active observer,
        // so onMessageUpdated runs only then; null values are forwarded but skip the hook.
        _messageStream.addSource(data) { message ->
            _messageStream.value = message
            message?.let(::onMessageUpdated)
        }
    }

    fun bindMessage(message: ConversationMessage) {
        conversationMessage.value = message
        pollId = message.messageRecord.poll?.id
        multipleChoice = message.messageRecord.poll?.isMultipleChoice ?: false

        // Content with no components becomes an empty string before HTML conversion.
        _contentText.value = fromHtmlSafe(message.messageRecord.content?.components?.let(CommsHubHtmlUtils::toHtml)
                ?: "")
        updateOptions(message)
    }

    protected fun updateOptions(message: ConversationMessage) {
        val poll = message.messageRecord.poll
        val alreadyVoted = poll?.hasVotes ?: false

        // The voting state is set even when the message has no poll, using alreadyVoted = false.
        _votingState.value = resolveVotingState(alreadyVoted = alreadyVoted)

        // With no poll, both options and selectedOptionIds keep their previous values.
        poll?.let {
            // Cleared before mapping so that ids of options the rebuilt poll no longer has do not
            // linger.
            selectedOptionIds.clear()
            val visualizationMode = it.visualizationMode
            options.value = it.options.map { option ->
                collectSelfVote(option)
                SelectablePollOption.create(
                    pollOption = option,
                    isEnabled = isOptionSelectable(alreadyVoted),
                    isSelected = option.selfUserHasVoted,
                    pollAnswerType = it.answerType,
                    isAnswerAnonymized = it.isAnswerAnonymized,
                    isStarRating = it.ratingSettings?.ratingType == RatingType.STARS,
                    shouldShowResults = showVotesInRealTime(option, visualizationMode),
                )
            }
        }
    }

    abstract fun onMessageUpdated(message: ConversationMessage)

    /**
     * Single choice with {3} selected: toggling 5 clears everything, then selects 5, giving {5};
     * toggling 5 again gives {}. With multiple choice, {3} plus a toggle of 5 gives {3, 5}.
     */
    fun toggleOption(pollOptionId: Long) {
        val isSelected = pollOptionId in selectedOptionIds
        if (!isSelected && !multipleChoice) {
            deselectAll()
        }
        if (isSelected) {
            deselect(pollOptionId)
        } else {
            select(pollOptionId)
        }
    }

    private fun select(pollOptionId: Long) =
        updateSelection(pollOptionId = pollOptionId, isSelected = true)

    /**
     * Results show only if the subclass allows real time, the option has at least one vote and the
     * poll mode is REAL_TIME.
     */
    private fun showVotesInRealTime(option: PollOption, visualizationMode: VisualizationMode) =
        isRealTimeEnabled() &&
                option.votesCount > 0 &&
                visualizationMode == VisualizationMode.REAL_TIME

    private fun deselect(pollOptionId: Long) =
        updateSelection(pollOptionId = pollOptionId, isSelected = false)

    /**
     * Leaves votingState unchanged; in toggleOption the select call that follows sets it.
     */
    private fun deselectAll() {
        selectedOptionIds.clear()
        options.value = options.value?.map { option ->
            option.copy(isSelected = false)
        }
    }

    private fun collectSelfVote(option: PollOption) {
        if (option.selfUserHasVoted) {
            selectedOptionIds.add(option.id)
        }
    }

    /**
     * The id set changes first so the emptiness check below sees the new selection, and options
     * gets a new list so observers are notified.
     */
    private fun updateSelection(pollOptionId: Long, isSelected: Boolean) {
        if (isSelected) {
            selectedOptionIds.add(pollOptionId)
        } else {
            selectedOptionIds.remove(pollOptionId)
        }

        // While locked, the voting state stays as resolveVotingState last set it.
        if (!isVoteLocked()) {
            _votingState.value = if (selectedOptionIds.isEmpty()) {
                VotingState.INELIGIBLE
            } else {
                VotingState.ELIGIBLE
            }
        }

        options.value = options.value?.map { option ->
            if (option.id == pollOptionId) {
                option.copy(isSelected = isSelected)
            } else {
                option
            }
        }
    }

    abstract fun isVoteLocked(): Boolean

    abstract fun resolveVotingState(alreadyVoted: Boolean): VotingState

    abstract fun isOptionSelectable(alreadyVoted: Boolean): Boolean

    abstract fun isRealTimeEnabled(): Boolean
}
