/*
 * Binds one poll vote into a voter list row. It hands the vote and the sheet-wide name display
 * mode to the layout's data-binding variables, and sets the subtitle and avatar directly.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemCommshubPollVoterBinding
import com.sylelor.team.di.net.commshub.models.PollVote
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.DatesUtil
import java.util.Locale

class PollVoterViewHolder(private val binding: ListItemCommshubPollVoterBinding, private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) :
    RecyclerView.ViewHolder(binding.root) {
        fun bind(pollVote: PollVote): Unit = binding.run {
            this.pollVote = pollVote
            this.displayMode = employeeSideNameDisplayMode
            // The voted-on time uses a fixed English locale, so month abbreviations and the AM/PM
            // marker stay English whatever the device language.
            subtitleText.text = root.context.getString(R.string.commshub_poll_voted_on, DatesUtil.formatDateWithLocale(
                pollVote.getVotedOnDate(), "MMM dd, yyyy hh:mm a", Locale.ENGLISH))
            // The avatar image is cleared when the profile image has no href.
            avatarImage.imageUrl = pollVote.user.profileImage?.href ?: ""
        }
}
