/*
 * Renders text in which {id} placeholders become coloured team member names, fetched
 * asynchronously from the team members manager. setMentionableText records the text and subscribes
 * to the members fetch, which runs on an IO thread and delivers its result on the main thread.
 * That result drives a regex rewrite of the placeholders into spans that then become the view's
 * text. A fetch that is still running at detach is cancelled and flagged, and attaching again
 * restarts it with the recorded text.
 */
package com.sylelor.team.uiutils.mentions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.di.team.TeamMembersManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class TeamMembersMentionsTextView(
    context: Context,
    attrs: AttributeSet
) : Hilt_TeamMembersMentionsTextView(context, attrs) {

    @Inject
    lateinit var teamMembersManager: TeamMembersManager

    /**
     * Handle of the running fetch. It is disposed at the start of every conversion, so only the
     * newest request can set the text.
     */
    private var membersDisposable: Disposable? = null
    /**
     * Remembered input, used to restart a conversion that detaching interrupted.
     */
    private var lastTextToConvert: String? = null
    /**
     * Raised only by onDetachedFromWindow, and cleared again at the start of every conversion.
     */
    private var fetchStoppedOnDetach = false

    private fun convertPlaceholdersToTeamMembers(textToConvert: String?) {
        membersDisposable?.dispose()
        fetchStoppedOnDetach = false
        lastTextToConvert = textToConvert
        // Empty, blank or null input blanks the view without fetching members.
        if (textToConvert.isNullOrBlank()) {
            this.text = ""
            return
        }

        val membersFetcher = teamMembersManager.getMembersOrCached(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Placeholders are replaced only when the response is a success or holds a non-empty
        // member list. Otherwise the current text is kept.
        membersDisposable = membersFetcher.subscribe({ response ->
            if (response.isSuccess || response.data?.isNotEmpty() == true) {
                val members = response.data!!

                val spannableStringBuilder = SpannableStringBuilder(textToConvert)

                // Each "{memberId}" placeholder is replaced by the member's coloured name
                val pattern = Pattern.compile("\\{(.*?)\\}")
                var matcher = pattern.matcher(spannableStringBuilder)

                // Example: "Ask {7} or {abc}", with member 7 inactive and named "Bo Ray", becomes
                // "Ask Bo Ray or {abc}", with the name in colorHalfBlack. The non-numeric {abc}
                // does not trigger a restart, and matching continues after it.
                while (matcher.find()) {
                    val group = matcher.group(1)
                    group!!.toLongOrNull()?.let { li ->
                        val member =
                            members.firstOrNull { it.id == li }
                        if (member != null) {
                            // The colour depends on whether the member is active: colorDarkBlue if
                            // active, colorHalfBlack if not.
                            @ColorInt val color = if (member.isActive) {
                                ContextCompat.getColor(context, R.color.colorDarkBlue)
                            } else {
                                ContextCompat.getColor(context, R.color.colorHalfBlack)
                            }

                            val memberName = SpannableString(member.getFullName(teamMembersManager.employeeSideNameDisplayMode2))

                            memberName.setSpan(
                                ForegroundColorSpan(color), 0,
                                member.getFullName(teamMembersManager.employeeSideNameDisplayMode2).length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableStringBuilder.replace(
                                matcher.start(),
                                matcher.end(),
                                memberName
                            )

                        } else {

                            // When an id matches no fetched member, the deleted_member string is
                            // inserted in colorHalfBlack.
                            val deletedMemberText = context.getString(R.string.deleted_member)
                            val deletedMemberTextSpannable = SpannableString(deletedMemberText)

                            deletedMemberTextSpannable.setSpan(
                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorHalfBlack)), 0,
                                    deletedMemberText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            spannableStringBuilder.replace(
                                matcher.start(),
                                matcher.end(),
                                deletedMemberTextSpannable
                            )

                        }

                        // The text changed, so matching starts over on the new content
                        matcher =
                            pattern.matcher(spannableStringBuilder)
                    }
                }
                text = spannableStringBuilder
            }
        }, {
            // Errors are only printed, and the view is left unchanged.
            it.printStackTrace()
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (fetchStoppedOnDetach) {
            // The conversion itself resets the flag, so the restart happens once.
            convertPlaceholdersToTeamMembers(lastTextToConvert)
        }
    }

    override fun onDetachedFromWindow() {
        // Disposal happens before super, and only if the subscription is still live. A finished or
        // absent subscription leaves the flag false.
        if (membersDisposable?.isDisposed == false) {
            membersDisposable?.dispose()
            fetchStoppedOnDetach = true
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each call cancels any fetch in progress and converts the new text.
     */
    fun setMentionableText(text: String?) {
        convertPlaceholdersToTeamMembers(text)
    }

}
