/*
 * Exposes the current workspace as a stream and as a value, plus the stored per-user workspaces;
 * currentWorkspaceId goes through toLongOrZero.
 */
package com.sylelor.team.di.mblworkspace

import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.utils.extensions.toLongOrZero
import io.reactivex.Observable
import java.util.Optional

interface WorkspaceManager {
    val workspaceSubject: Observable<Optional<Workspace>>

    val currentWorkspace: Workspace?

    val currentWorkspaceId: Long
        get() = currentWorkspace?.id.toLongOrZero()

    val workspaces: Set<UserWorkspace>
}
