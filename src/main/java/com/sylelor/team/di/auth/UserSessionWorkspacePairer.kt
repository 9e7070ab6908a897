package com.sylelor.team.di.auth

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

// Pairs the user session with its workspace info for the zip in MfaStatusHandler.
internal object UserSessionWorkspacePairer : (User, WorkspaceInfoResponse) -> Pair<User, WorkspaceInfoResponse> {
    /**
     * Used as the zip combiner, so the pair only forms once both sources succeed.
     */
    override fun invoke(user: User, workspace: WorkspaceInfoResponse): Pair<User, WorkspaceInfoResponse> =
        Pair(user, workspace)
}
