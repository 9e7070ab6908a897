/*
 * Renders one poll as a custom view: the options list, a see-more/see-less button and a notice
 * about who can see results and when. bindPoll is its only public method; it decides once whether
 * the poll has expired, builds a new CommshubPollOptionsAdapter, and maps every option to a
 * PollOptionDataItem carrying the poll-wide vote total. It then submits either the first
 * SHOW_MORE_THRESHOLD items or all of them. The button label and the notice are derived from the
 * same expiry result. Button taps are not handled here but forwarded to the
 * CommshubPollViewListener given to bindPoll.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.poll.commshub.models.PollOptionDataItem
import com.sylelor.team.databinding.CommshubPollOptionsViewBinding
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.RatingType
import com.sylelor.team.di.net.commshub.models.VisualizationMode
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class CommshubPollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CommshubPollView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Number of options shown while collapsed, and also the amount subtracted from the option
         * count to get the number of hidden options.
         */
        const val SHOW_MORE_THRESHOLD = 5
    }

    private val binding =
        CommshubPollOptionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaced on every bindPoll call, so it is initialised only after the first bind.
     */
    private lateinit var adapter: CommshubPollOptionsAdapter

    private fun shouldShowResults(
        visualizationMode: VisualizationMode,
        isDateExpired: Boolean?
    ): Boolean {
        // Results are shown for REAL_TIME in every case, for ON_EXPIRY only once the expiry date
        // is known to have passed, and never for any other mode, including CREATOR_ONLY_REAL_TIME.
        return when (visualizationMode) {
            VisualizationMode.REAL_TIME -> true
            VisualizationMode.ON_EXPIRY -> isDateExpired == true
            else -> false
        }
    }

    /**
     * Taps on actionButton arrive here and are forwarded as onPrimaryClick; the view argument is
     * not used.
     */
    private fun onSeeMoreClick(listener: CommshubPollViewListener, view: View) {
        listener.onPrimaryClick()
    }

    /**
     * Taps on primaryButton, the see-more/see-less button, arrive here and are forwarded as
     * onSecondaryClick. This view never changes its own expanded state; that state changes only
     * through the isExpanded passed to bindPoll.
     */
    private fun onCollapseClick(listener: CommshubPollViewListener, view: View) {
        listener.onSecondaryClick()
    }

    private fun isExpired(dateToCheck: Date?): Boolean? {
        // Returns null when the poll has no expiry date. The comparison uses the clock at bind
        // time, so a poll that expires while on screen keeps its earlier state until it is bound
        // again.
        return dateToCheck?.before(Date())
    }

    private fun updateShowMoreButton(optionsSize: Int, isExpanded: Boolean) = with(binding) {
        // The button appears only when there are more options than the threshold. For example, 8
        // options gives 8 - 5 = 3, so the collapsed label is formatted with 3; 5 or fewer options
        // hide the button. The count comes from the full option list, not from the submitted
        // items.
        primaryButton.visibility = if (optionsSize - SHOW_MORE_THRESHOLD > 0) VISIBLE else GONE
        primaryButton.text = if (isExpanded) {
            primaryButton.context.getString(R.string.see_less)
        } else {
            primaryButton.context.getString(
                R.string.see_x_others,
                optionsSize - SHOW_MORE_THRESHOLD
            )
        }

        primaryButton.icon = ContextCompat.getDrawable(
            primaryButton.context,
            if (isExpanded) R.drawable.ic_minimize_eye else R.drawable.ic_view_eye
        )
    }

    private fun updateVisibilityNotice(
        isAnswerAnonymized: Boolean,
        visualizationMode: VisualizationMode,
        isExpiryDatePassed: Boolean?,
        expiryDate: String
    ) = with(binding) {

        // Once the expiry date has passed, every handled mode uses one of the two with-expiry-date
        // strings, chosen only by anonymity. Before that, each mode has its own anonymous and
        // non-anonymous wording, except REAL_TIME non-anonymous, which yields an empty string.
        fun getUpdatedMessage(): String {
            return when (visualizationMode) {

                VisualizationMode.REAL_TIME -> {
                    if (isAnswerAnonymized) {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            context.getString(R.string.real_time_anonymous_poll_notice)
                        }

                    } else {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_not_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            ""
                        }
                    }
                }

                VisualizationMode.CREATOR_ONLY_REAL_TIME -> {
                    if (isAnswerAnonymized) {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            context.getString(R.string.creator_only_realtime_anon_poll_notice)
                        }
                    } else {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_not_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            context.getString(R.string.creator_only_realtime_non_anon_poll_notice)
                        }
                    }
                }

                VisualizationMode.ON_EXPIRY -> {
                    if (isAnswerAnonymized) {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            context.getString(R.string.on_expiry_anon_poll_notice)
                        }
                    } else {
                        if (isExpiryDatePassed == true) {
                            context.getString(
                                R.string.real_time_not_anonymous_poll_notice_with_expiry_date,
                                expiryDate
                            )
                        } else {
                            context.getString(R.string.on_expiry_non_anon_poll_notice)
                        }
                    }
                }

                else -> {
                    ""
                }
            }
        }

        // An empty message hides the notice rather than leaving a blank line. This covers
        // REAL_TIME non-anonymous before expiry and any mode not listed in the when.
        val visibilityNotice = getUpdatedMessage()
        pollNotice.visibility = if (visibilityNotice.isNotEmpty()) VISIBLE else GONE
        pollNotice.text = visibilityNotice
    }
    fun bindPoll(
        poll: Poll,
        listener: CommshubPollViewListener,
        isExpanded: Boolean,
        isPollViewOnly: Boolean,
    ) {
        // Computed once and reused for the enabled flag, result visibility and the notice, so all
        // three agree.
        val isExpired = isExpired(poll.expiresOnDate)
        adapter = CommshubPollOptionsAdapter()
        binding.apply {
            // A null result (no expiry date) counts as not expired.
            isEnabled = isExpired ?: false
            // Selected when the current user has voted for at least one option.
            isSelected = poll.options.any { it.selfUserHasVoted }
            visible = isPollViewOnly
            optionList.adapter = adapter
            actionButton.setOnClickListener { onSeeMoreClick(listener, it) }
            primaryButton.setOnClickListener { onCollapseClick(listener, it) }
            // Summed over all options, not only the ones shown while collapsed, so every item
            // receives the same total whether the list is expanded or not.
            val totalVotes = poll.options.sumOf { it.votesCount }
            val showVotes = shouldShowResults(poll.visualizationMode, isExpired)

            // Star rating is passed as true only when rating settings exist and their type is
            // STARS; a poll without rating settings gets false.
            val pollOptions: List<PollOptionDataItem> = poll.options.map { pollOption ->
                val question =
                    PollOptionDataItem.create(
                        pollOption,
                        totalVotes,
                        showVotes,
                        poll.answerType,
                        poll.ratingSettings?.ratingType == RatingType.STARS
                    )
                return@map question
            }
            // When collapsed, at most the first five options are submitted. For example, a poll
            // with 7 options submits items 0 to 4, and the button offers the remaining 2.
            adapter.submitList(if (!isExpanded) pollOptions.take(SHOW_MORE_THRESHOLD) else pollOptions)

            updateShowMoreButton(poll.options.size, isExpanded)
            // Formatted with the pattern "MMM dd, yyyy" in English, or an empty string when there
            // is no expiry date. That empty string never reaches a with-expiry-date notice,
            // because a missing expiry also makes isExpired null, which selects the other wording.
            val expiryDate = poll.expiresOnDate?.let {
                DatesUtil.formatDateWithLocale(
                    it,
                    "MMM dd, yyyy",
                    Locale.ENGLISH
                )
            }.orEmpty()
            updateVisibilityNotice(poll.isAnswerAnonymized, poll.visualizationMode, isExpired, expiryDate)
        }
    }
}
