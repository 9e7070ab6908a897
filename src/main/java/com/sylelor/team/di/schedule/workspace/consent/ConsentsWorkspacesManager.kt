package com.sylelor.team.di.schedule.workspace.consent

import com.sylelor.team.models.Brand
import io.reactivex.Single
import java.util.Optional

interface ConsentsWorkspacesManager {
    /**
     * A null workspaceId falls back to the selected workspace's locations.
     */
    fun getWorkspaceLocations(forceUpdate: Boolean, workspaceId: Long? = null): Single<List<Brand>>

    fun getSelectedWorkspace(forceUpdate: Boolean = false): Single<Optional<Brand>>
}
