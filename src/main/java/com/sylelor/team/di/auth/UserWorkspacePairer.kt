/*
 * Zip combiner for the custom login chain that puts the user first and the workspace info second,
 * matching how BusinessAccountCreator reads the pair.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

 internal val UserWorkspacePairer: (User, WorkspaceInfoResponse) -> Pair<User, WorkspaceInfoResponse> = { userSession, workspaceInfoResponse ->
    userSession to workspaceInfoResponse
}
