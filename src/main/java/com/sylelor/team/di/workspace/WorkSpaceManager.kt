/*
 * Declares the workspace contract: fetching brands, optionally narrowed to one service, observing
 * the selection, its changes and whether several workspaces exist, and reading or setting the
 * selected workspace.
 */
package com.sylelor.team.di.workspace

import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import io.reactivex.Observable
import io.reactivex.Single

interface WorkSpaceManager {
    fun getWorkSpaces(forceRefresh: Boolean, brandService: BrandService? = null): Single<List<Brand>>
    fun observeHasMultipleWorkspaces(): Observable<Boolean>
    fun observeSelectedWorkspace(): Observable<Brand>
    fun observeSelectedWorkspaceChanges(): Observable<Brand>

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode

    /**
     * A null brandService means the selection is not constrained by service.
     */
    fun getAndUpdateSelectedWorkspace(brandService: BrandService? = null): Single<Brand>
    val selectedWorkspace: Brand?
    fun setSelectedWorkspace(workspace: Brand)
}
