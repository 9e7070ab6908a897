/*
 * Backs the poll creation screen, holding the question text, the editable options, answer and
 * rating type, sort order, reaction toggle and expiry date, and exposing them as LiveData. Every
 * change to the options goes through applyPollOptions, which stores the raw list in pollOptions
 * and then derives the displayed list in updateOptionsLiveData. That displayed list carries
 * numbering, delete flags and an add placeholder. Sort order never changes pollOptions; it is
 * applied only when the displayed list is derived or the poll is built. submitPoll validates the
 * question and options first, and only then emits the built Poll with the question as text content
 * in a one-shot Event.
 */
package com.sylelor.team.commshub.conversation.polls

import com.sylelor.team.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollAnswerType
import com.sylelor.team.di.net.commshub.models.PollOption
import com.sylelor.team.di.net.commshub.models.RatingSettings
import com.sylelor.team.di.net.commshub.models.RatingType
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.VisualizationMode
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.combine2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
internal class CreatePollsViewModel @Inject constructor(
    private val applicationPreferences: ApplicationPreferences,
) : DisposableViewModel() {

    /**
     * Each error maps to the string resource shown for it; a blank question is the only case
     * checked.
     */
    enum class PollsCreationValidationErrors(@StringRes val errorMessage: Int) {
        QUESTION_TEXT_REQUIRED(R.string.conversation_create_poll_question_empty)
    }

    /**
     * Supplies the label and icon for the sort toggle.
     */
    enum class SortingType(@StringRes val title: Int, @DrawableRes val icon: Int) {
        ASCENDING(R.string.poll_creation_sorting_ascending, R.drawable.ic_sort_ascending),
        DESCENDING(R.string.poll_creation_sorting_descending, R.drawable.ic_sort_descending)
    }

    /**
     * Raw options in the order they were added, null until first set; both the displayed list and
     * the built poll are derived from it.
     */
    private var pollOptions: List<NewPollOption>? = null

    /**
     * A plain property rather than LiveData, so nothing is pushed when validate sets it; holds the
     * index in pollOptions of the first invalid option, or -1 if indexOfFirst finds none.
     */
    var invalidOptionIndexEvent: Event<Int?>? = null
        private set
    /**
     * Set by adding, deleting or editing an option and cleared only by resetToDefaults; while
     * true, enabling reactions no longer fills in default emojis.
     */
    private var optionsEdited: Boolean = false

    private val _selectedDate = MutableLiveData<Date?>()
    /**
     * Emits an empty string when no date is selected.
     */
    val validUntilLiveData =
        _selectedDate.map { date -> date?.formatDisplayDate() ?: "" }
    private val _pollOptionsLiveData = MutableLiveData<List<NewPollOption>>()
    private val _answerTypeLiveData = MutableLiveData<PollAnswerType?>()
    private val _validationErrorsLiveData = MutableLiveData<List<PollsCreationValidationErrors>?>()
    private val _validationEventLiveData = MutableLiveData<Event<Unit>>()
    private val _ratingTypeLiveData = MutableLiveData<RatingType?>()
    private val _reactionsEnabledLiveData = MutableLiveData<Boolean>()
    private val _sortingTypeLiveData = MutableLiveData<SortingType>()
    private val _submitEventLiveData = MutableLiveData<Event<Pair<Poll, CommsHubMessageContent>>>()
    val selectedDate: Date? get() = _selectedDate.value

    /**
     * Options shown in the editor, followed by the "add option" item while more options can be added.
     */
    val pollOptionsLiveData: MutableLiveData<List<NewPollOption>> get() = _pollOptionsLiveData
    val answerTypeLiveData: MutableLiveData<PollAnswerType?> get() = _answerTypeLiveData
    val validationErrorsLiveData: MutableLiveData<List<PollsCreationValidationErrors>?> get() = _validationErrorsLiveData
    val validationEventLiveData: LiveData<Event<Unit>> get() = _validationEventLiveData
    val ratingTypeLiveData: LiveData<RatingType?> get() = _ratingTypeLiveData

    /**
     * Tells whether emojis are enabled on [pollOptions].
     */
    val reactionsEnabledLiveData: LiveData<Boolean> get() = _reactionsEnabledLiveData
    val sortingTypeLiveData: LiveData<SortingType> get() = _sortingTypeLiveData
    val submitEventLiveData: LiveData<Event<Pair<Poll, CommsHubMessageContent>>>
        get() = _submitEventLiveData
    private val ratingType: RatingType? get() = _ratingTypeLiveData.value
    private val answerType: PollAnswerType? get() = _answerTypeLiveData.value
    private val sortingType: SortingType? get() = _sortingTypeLiveData.value
    /**
     * Reads false until a value has been posted.
     */
    val isReactionsEnabled: Boolean get() = _reactionsEnabledLiveData.value ?: false
    /**
     * Falls back to an empty list when preferences return null.
     */
    val reactionLookups: List<ReactionLookup> get() = applicationPreferences.getReactionLookups() ?: emptyList()

    val numericRatingDetailsVisibilityLiveData = _ratingTypeLiveData.combine2(_answerTypeLiveData) { r, a ->
        r == RatingType.NUMERIC && a == PollAnswerType.RATING
    }
    /**
     * Hidden only for star ratings on a rating poll, whose five options are fixed by
     * buildStarRatingOptions.
     */
    val newPollOptionsVisibilityLiveData = _ratingTypeLiveData.combine2(_answerTypeLiveData) { r, a ->
        a != PollAnswerType.RATING || r != RatingType.STARS
    }
    /**
     * Kept out of LiveData; setQuestionText updates it and validate checks it on submit.
     */
    private var questionText: String = ""

    /**
     * SINGLE_CHOICE is not RATING, so no reset runs, but sorting is still set to ASCENDING; the
     * reactions LiveData stays unset, so isReactionsEnabled reads false.
     */
    init {
        applyRatingType(RatingType.NUMERIC)
        applyAnswerType(PollAnswerType.SINGLE_CHOICE)
    }

    /**
     * Builds a poll according to the settings and current state of the UI.
     */
    private fun buildPoll(): Poll {
        val answerType = answerType ?: PollAnswerType.SINGLE_CHOICE
        // Every poll built here uses real-time visualization.
        val visualizationMode = VisualizationMode.REAL_TIME
        val validUntilDate = selectedDate?.formatIsoDate()
        val options = buildPollOptions()
        // Rating settings exist only for rating polls and stay null if no rating type is set.
        val settings = if (answerType == PollAnswerType.RATING) {
            ratingType?.let {
                RatingSettings.createFromRatingType(
                    ratingType = it,
                    emojisEnabled = isReactionsEnabled
                )
            }
        } else null
        return Poll(
            id = 0,
            answerType = answerType,
            visualizationMode = visualizationMode,
            options = options,
            expiresOnDateString = validUntilDate,
            ratingSettings = settings,
        )
    }

    /**
     * Transforms [NewPollOption] into [PollOption].
     */
    private fun buildPollOptions(): List<PollOption> {
        // Star polls ignore the user's options entirely.
        if (answerType == PollAnswerType.RATING && ratingType == RatingType.STARS) {
            return buildStarRatingOptions()
        }
        val pollOptions = pollOptions.orEmpty().mapIndexed { index, option ->
            PollOption(
                id = 0,
                content = if (answerType == PollAnswerType.RATING) (index + 1).toString() else option.content,
                description = if (answerType == PollAnswerType.RATING) option.content else null,
                votes = null,
                emoji = option.emoji.takeIf { isReactionsEnabled },
                votesCount = 0,
            )
        }
        // Reversal happens after numbering, so a rating poll with options A, B, C is sent as
        // contents 3, 2, 1 in descending order.
        return if (sortingType == SortingType.DESCENDING) {
            pollOptions.reversed()
        } else pollOptions
    }

    /**
     * Builds the five fixed star options: the content is the 1-based star number,
     * the value its 0-based index.
     */
    private fun buildStarRatingOptions(): List<PollOption> {
        // Always five options, contents "1" to "5" with starIndex 0 to 4.
        return (0..4).map { index ->
            PollOption(
                id = 0,
                content = (index + 1).toString(),
                description = null,
                votes = null,
                starIndex = index,
                emoji = null,
                votesCount = 0,
            )
        }
    }

    private fun updateOptionsLiveData(options: List<NewPollOption>) {
        val isDescending = sortingType == SortingType.DESCENDING
        // Options are marked deletable only when there are at least two and the poll is not
        // agree/disagree.
        val isAddVisible = options.size > 1 && answerType != PollAnswerType.AGREE_DISAGREE
        val mappedOptions = (if (isDescending) options.reversed() else options)
            .mapIndexed { index, option ->
                option.copy(
                    numericalOrder = if (isDescending) {
                        // Numbers follow the raw position: for [A, B, C] descending, the list
                        // becomes [C, B, A] and index 0 gets 3 - 0 = 3, so C=3, B=2, A=1.
                        options.size - index
                    } else index + 1,
                    isDeletable = isAddVisible
                )
            }
            .toMutableList()

        // The placeholder goes first when descending and last when ascending, so it always sits
        // next to the most recently added option.
        if (canAddOption()) {
            mappedOptions.add(
                if (isDescending) 0 else mappedOptions.size,
                NewPollOption.createPlaceholder()
            )
        }
        // The emitted list may include the placeholder, so its indices can differ from those in
        // pollOptions.
        _pollOptionsLiveData.value = mappedOptions
    }

    private fun applyReactionsEnabled(value: Boolean) {
        _reactionsEnabledLiveData.value = value
    }

    private fun applyPollOptions(value: List<NewPollOption>?) {
        // The field must be set before updating, because canAddOption reads pollOptions rather
        // than the argument.
        pollOptions = value
        updateOptionsLiveData(value.orEmpty())
    }

    fun setQuestionText(text: String) {
        questionText = text
    }

    /**
     * A null value is ignored, and the option list is not rebuilt.
     */
    private fun applyRatingType(value: RatingType?) {
        if (value != null) {
            _ratingTypeLiveData.value = value
        }
    }

    private fun applyAnswerType(value: PollAnswerType?) {
        if (value != null) {
            // Choosing RATING, even when it is already selected, resets the rating type, sorting,
            // edited flag and reactions.
            if (value == PollAnswerType.RATING) {
                resetToDefaults()
            }
            _answerTypeLiveData.value = value
            // Any answer type change forces ascending order without republishing the option list.
            applySortingType(SortingType.ASCENDING)
        }
    }

    private fun applySortingType(value: SortingType?) {
        if (value != null) {
            _sortingTypeLiveData.value = value
        }
    }

    /**
     * True only for numeric rating polls with reactions on; in that case every option also needs
     * an emoji.
     */
    private fun isNumericRatingReactionEnabled(): Boolean {
        return answerType == PollAnswerType.RATING && ratingType == RatingType.NUMERIC &&
                _reactionsEnabledLiveData.value == true
    }

    /**
     * Allows at most 15 options, and none can be added for agree/disagree polls.
     */
    private fun canAddOption(): Boolean {
        val options = pollOptions.orEmpty()
        return options.size < 15 &&
                answerType != PollAnswerType.AGREE_DISAGREE
    }

    /**
     * Re-applies the title and emoji validation hints to [pollOptions].
     */
    private fun refreshOptionReactions() {
        // Computed once and applied to every option.
        val isNumericReactionEnabled = isNumericRatingReactionEnabled()
        applyPollOptions(pollOptions.orEmpty().map { option ->
            withValidationHints(option, isNumericReactionEnabled)
        })
    }

    private fun Date.formatIsoDate(): String =
        DatesUtil.formatDateOptionalGmt(this, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)

    private fun Date.formatDisplayDate(): String = DatesUtil.formatDate(this, "dd MMM, yyyy")

    /**
     * Cases are checked in order: a blank title with a required, missing emoji gets both errors;
     * otherwise only a blank title; otherwise only a missing emoji; otherwise both errors are
     * cleared.
     */
    private fun withValidationHints(pollOption: NewPollOption, shouldCheckForEmojis: Boolean): NewPollOption =
        when {
            pollOption.content.isBlank() && shouldCheckForEmojis && pollOption.emoji == null -> {
                pollOption.copy(
                    titleValidationError = R.string.conversation_create_poll_question_empty,
                    emojiValidationError = R.string.action_preference
                )
            }

            pollOption.content.isBlank() -> {
                pollOption.copy(titleValidationError = R.string.conversation_create_poll_question_empty)
            }

            shouldCheckForEmojis && pollOption.emoji == null -> {
                pollOption.copy(emojiValidationError = R.string.action_preference)
            }

            else -> pollOption.copy(titleValidationError = null, emojiValidationError = null)
        }

    /**
     * Only the question is checked here; options are checked in validate.
     */
    private fun validateQuestion(): List<PollsCreationValidationErrors> {
        val validationErrors = mutableListOf<PollsCreationValidationErrors>()
        if (questionText.isBlank()) {
            validationErrors.add(PollsCreationValidationErrors.QUESTION_TEXT_REQUIRED)
        }
        return validationErrors
    }

    /**
     * Question errors are posted only when present and are never cleared here. The invalid option
     * index is set only when the question is valid, so the question is flagged first. Option hints
     * are republished whenever an option is invalid. Returns true only when both checks pass.
     */
    private fun validate(): Boolean {
        val validationErrors = validateQuestion()
        if (validationErrors.isNotEmpty()) {
            _validationErrorsLiveData.value = validationErrors
        }
        val hasEmptyOption = hasEmptyOption()
        if (hasEmptyOption) {
            if (validationErrors.isEmpty()) {
                invalidOptionIndexEvent = Event(
                    pollOptions.orEmpty().indexOfFirst { it.isInvalid(isNumericRatingReactionEnabled()) }
                )
            }
            refreshOptionReactions()
        }
        if (validationErrors.isNotEmpty()) {
            _validationEventLiveData.value = Event(Unit)
        }
        return validationErrors.isEmpty() && !hasEmptyOption
    }

    /**
     * Passes whether emojis are required, so an option missing its emoji can count as invalid.
     */
    private fun hasEmptyOption(): Boolean {
        return pollOptions.orEmpty().any { it.isInvalid(isNumericRatingReactionEnabled()) }
    }

    private fun resetToDefaults() {
        applyRatingType(RatingType.NUMERIC)
        applySortingType(SortingType.ASCENDING)
        // Clearing the flag lets the next reaction toggle fill in default emojis again.
        optionsEdited = false
        applyReactionsEnabled(false)
    }

    /**
     * Mutates the matching option in place without republishing the list; an unknown id changes
     * nothing except the edited flag.
     */
    fun updateOptionText(optionId: Long, content: String) {
        optionsEdited = true
        pollOptions?.find { it.id == optionId }?.let {
            it.content = content
            it.titleValidationError = null
        }
    }

    /**
     * Nothing is emitted when validation fails.
     */
    fun submitPoll() {
        if (!validate()) return
        _submitEventLiveData.value = Event(buildPoll() to CommsHubMessageContent.text(questionText))
    }

    /**
     * Republishes even if no option has this id.
     */
    fun deleteOption(optionId: Long) {
        optionsEdited = true
        applyPollOptions(pollOptions.orEmpty()
            .toMutableList()
            .apply {
                removeIf { it.id == optionId }
            }
        )
    }

    fun setSelectedDate(value: Date?) {
        _selectedDate.value = value
    }

    fun onReactionsToggled(isChecked: Boolean) {
        // State is set before mapping because the takeIf below reads isReactionsEnabled. Options
        // get their default emoji only when reactions are on and nothing has been edited;
        // otherwise the emoji is cleared. Emoji errors are cleared either way.
        applyReactionsEnabled(isChecked)
        applyPollOptions(pollOptions.orEmpty().map { option ->
            option.copy(
                emoji = option.defaultEmoji
                    .takeIf { isReactionsEnabled && !optionsEdited },
                emojiValidationError = null,
                areEmojisEnabled = isReactionsEnabled
            )
        })
    }

    /**
     * DESCENDING flips to ASCENDING and anything else, including null, to DESCENDING; only the
     * displayed list is re-derived.
     */
    fun toggleSortingOrder() {
        val sortingType = sortingType
        applySortingType(
            if (sortingType == SortingType.DESCENDING) SortingType.ASCENDING
            else SortingType.DESCENDING
        )
        updateOptionsLiveData(pollOptions.orEmpty())
    }

    /**
     * Only the matching option gets the emoji, and its emoji error is cleared.
     */
    fun setOptionReaction(optionId: Long, reactionLookup: ReactionLookup) {
        applyPollOptions(pollOptions.orEmpty().map {
            if (it.id == optionId) {
                it.copy(
                    emoji = reactionLookup.content,
                    emojiValidationError = null
                )
            } else {
                it
            }
        })
    }

    /**
     * Replaces the raw list wholesale without applying validation hints.
     */
    fun setPollOptions(options: List<NewPollOption>) {
        applyPollOptions(options)
    }

    fun setRatingType(ratingType: RatingType) {
        applyRatingType(ratingType)
    }

    fun setAnswerType(answerType: PollAnswerType) {
        applyAnswerType(answerType)
    }

    /**
     * Appends to the end of the raw list using the current answer type and reaction state; the
     * 15-option cap in canAddOption only hides the placeholder and is not enforced here.
     */
    fun addOption() {
        optionsEdited = true
        pollOptions.orEmpty()
            .toMutableList()
            .also {
                it.add(
                    NewPollOption(
                        answerType = answerType,
                        areEmojisEnabled = isReactionsEnabled
                    )
                )
            }
            .let(::applyPollOptions)
    }

    companion object
}
