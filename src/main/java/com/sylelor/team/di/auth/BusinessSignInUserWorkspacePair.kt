/*
 * Zip combiner for the business sign-in path, with the user first and the workspace response
 * second.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal fun BusinessSignInUserWorkspacePair(
    user: User,
    workspace: WorkspaceInfoResponse,
): Pair<User, WorkspaceInfoResponse> = Pair(user, workspace)
