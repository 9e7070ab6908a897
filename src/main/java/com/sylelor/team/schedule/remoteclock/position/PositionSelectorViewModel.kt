/*
 * Builds the picker's list from the current member's positions and publishes it as a success
 * response. No request is made, so forceRefresh has no effect and no error response is ever set.
 */
package com.sylelor.team.schedule.remoteclock.position

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.MemberPosition
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PositionSelectorViewModel @Inject constructor(
    private val teamMembersManager: TeamMembersManager
) : AbstractSelectorViewModel<MemberPosition>() {

    override fun loadContent(forceRefresh: Boolean) {
        // Null positions give an empty list, and a null name gives an empty label.
        val positions =
            teamMembersManager.getCurrentMember().positions.orEmpty()
                .map { position ->
                    Selectable(position, position.id, position.name.orEmpty())
                }
        setResponse(Response.success(positions))
    }
}
