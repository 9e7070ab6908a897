/*
 * Builds NewsFeedViewModel by hand from the same three injected managers, for callers that go
 * through ViewModelProvider instead of Hilt's view-model support.
 */
package com.sylelor.team.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.net.communication.CommunicationApisExecutor
import com.sylelor.team.di.team.TeamMembersManager
import javax.inject.Inject

class NewsFeedViewModelFactory @Inject constructor(
    private val badgesManager: BadgesManager,
    private val teamMembersManager: TeamMembersManager,
    private val communicationApisExecutor: CommunicationApisExecutor
) : ViewModelProvider.Factory {

    /**
     * Returns a new NewsFeedViewModel on every call, cast to T whatever modelClass asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NewsFeedViewModel(
            badgesManager,
            teamMembersManager,
            communicationApisExecutor
        ) as T
    }
}
