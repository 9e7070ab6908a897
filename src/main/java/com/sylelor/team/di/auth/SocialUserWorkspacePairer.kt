/*
 * Zip combiner for the social chain that joins a user and its workspace info into one Pair, with
 * the user first.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

 internal val SocialUserWorkspacePairer: (User, WorkspaceInfoResponse) -> Pair<User, WorkspaceInfoResponse> = { userSession, workspaceInfoResponse ->
    userSession to workspaceInfoResponse
}
