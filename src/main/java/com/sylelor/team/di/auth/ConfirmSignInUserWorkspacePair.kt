/*
 * Zip combiner for the confirm sign-in path, pairing the user session with the workspace info
 * response.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal fun ConfirmSignInUserWorkspacePair(
    userSession: User,
    workspaceInfoResponse: WorkspaceInfoResponse,
): Pair<User, WorkspaceInfoResponse> = Pair(userSession, workspaceInfoResponse)
