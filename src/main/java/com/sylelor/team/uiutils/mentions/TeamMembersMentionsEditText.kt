/*
 * Mention-aware edit text, built on the Spyglass mentions library, that shows team members as
 * styled mention spans. setMentionableText loads text holding numeric ids in braces, and once the
 * member list arrives each brace token becomes a mention of that member; convertedString goes the
 * other way, writing each mention out with toPlaceholder. Typing '@' starts a query whose keywords
 * are matched against members' first names, with results delivered later under the TEAM_MEMBERS
 * bucket. The limit from setMaxCount is kept in maxCount2, lifted while placeholders are expanded
 * and reapplied afterwards.
 */
package com.sylelor.team.uiutils.mentions

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.utils.extensions.subscribeOnMain
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class TeamMembersMentionsEditText : Hilt_TeamMembersMentionsEditText {

    @Inject
    lateinit var teamMembersManager: TeamMembersManager

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        configureMentions()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        configureMentions()
    }

    /**
     * Null until setMaxCount is called; after that it holds the limit to reapply once conversion
     * ends.
     */
    private var maxCount2: Int? = null
    override fun setMaxCount(max: Int) {
        maxCount2 = max
        super.setMaxCount(max)
    }

    /**
     * Mentions that are not TextMentionable are written out as empty text.
     */
    val convertedString: String
        get() = convertMentions { mentionSpan: MentionSpan ->
            (mentionSpan.mention as? TextMentionable)?.toPlaceholder() ?: ""
        }

    fun setMentionableText(text: String?) {
        // Replaces all filters with an unbounded length filter, so text containing placeholders is
        // not cut off by the limit.
        filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
        setText(text)
        convertPlaceholdersToMentions()
    }

    private fun convertPlaceholdersToMentions() {
        // Blank text holds no placeholders, so the limit is restored at once without fetching
        // members.
        if (text.isNullOrBlank()) {
            maxCount2?.let { super.setMaxCount(it) }
            return
        }
        teamMembersManager.getMembersOrCached(false)
            .subscribeOnMain({ members ->
                if (members.isSuccess && !members.data.isNullOrEmpty()) {
                    // Lifted again before expanding, because member names can be longer than the
                    // tokens they replace.
                    filters = arrayOf(InputFilter.LengthFilter(Integer.MAX_VALUE))
                    val pattern = Pattern.compile("\\{(.*?)\\}")
                    val content = text
                    val spannable = SpannableStringBuilder(content)
                    // The matcher scans a copy, spannable, which is kept in step with the editor's
                    // text, so the offsets found here also fit replaceWithMention.
                    var matchedFormatInPostDescription = pattern.matcher(spannable)
                    while (matchedFormatInPostDescription.find()) {
                        // A non-numeric token such as {abc} is skipped, and the scan continues
                        // after it.
                        val memberId =
                            matchedFormatInPostDescription.group(1).toLongOrNull()
                                ?: continue
                        val member =
                            members.data?.find { it.id == memberId }
                        val memberMention = member?.run {
                            TextMentionable(
                                getFullName(teamMembersManager.getEmployeeSideNameDisplayMode2()),
                                id.toLong()
                            )
                        } ?: run {
                            val unnamedTag = context.getString(R.string.employee_name_placeholder_unnamed)
                            TextMentionable(unnamedTag, memberId)
                        }

                        replaceWithMention(
                            memberMention,
                            matchedFormatInPostDescription.start(),
                            matchedFormatInPostDescription.end()
                        )

                        // Example: in "Hi {42}!" the match spans 3 to 7; if member 42 is named Ann
                        // Lee, both the editor and the copy become "Hi Ann Lee!".
                        spannable.replace(
                            matchedFormatInPostDescription.start(),
                            matchedFormatInPostDescription.end(),
                            memberMention.text
                        )

                        // The text changed, so matching restarts on the updated content
                        matchedFormatInPostDescription = pattern.matcher(spannable)
                    }

                    maxCount2?.let { super.setMaxCount(it) }

                }
            })
    }

    private fun loadTeamMembers(queryToken: QueryToken) {
        teamMembersManager.getMembersOrCached(false)
            .subscribeOnMain({ members ->
                if (members.isSuccess) {
                    // A null list counts as empty and a null first name as an empty string, so the
                    // case-insensitive match looks at first names only: the keywords "an" match
                    // Anna and Dan.
                    val filteredMemberMentions = (members.data ?: emptyList())
                        .filter { (it.firstName ?: "").contains(queryToken.keywords, ignoreCase = true) }
                        .map { member ->
                            TextMentionable(
                                member.getFullName(teamMembersManager.getEmployeeSideNameDisplayMode2()),
                                member.id.toLong()
                            )
                        }
                    // Posted under the same bucket name the query receiver returned for this
                    // query.
                    this.onReceiveSuggestionsResult(
                        SuggestionsResult(queryToken, filteredMemberMentions),
                        BUCKET
                    )
                }

            })
    }

    private fun configureMentions() {
        val config = MentionSpanConfig.Builder()
            .setMentionTextColor(ContextCompat.getColor(context, R.color.link_color))
            .setSelectedMentionTextBackgroundColor(ContextCompat.getColor(context, R.color.link_highlight_color))
            .build()

        setMentionSpanConfig(config)

        // Suggestions load asynchronously, so the bucket is returned at once and filled later by
        // onReceiveSuggestionsResult.
        setQueryTokenReceiver(CharQueryTokenReceiver('@') {
            // Only '@' tokens reach this lambda; any other token gets the own bucket of
            // CharQueryTokenReceiver.
            loadTeamMembers(it)
            listOf(TeamMembersMentionsEditText.BUCKET)
        })
    }

    companion object {
        private const val BUCKET = "TEAM_MEMBERS"
    }
}
