/*
 * Declares the schedule-side contract for loading brand locations, workspaces and job titles,
 * reading the selected brand and workspace id, and observing or setting the selected workspace.
 */
package com.sylelor.team.di.schedule.workspace.schedule

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandLabel
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional

interface ScheduleWorkspaceManager {
    fun getBrandLocations(): Single<Response<List<Brand>>>
    fun getSelectedBrand(): Brand
    fun getSelectedWorkspaceId(): Long
    fun getCachedWorkspaces(): List<BrandLabel>

    fun getWorkspaces(forceReload: Boolean): Single<List<Brand>>

    fun getBusinessJobTitles(forceRefresh: Boolean): LiveData<Response<*>>

    fun getWorkspaceLocations(forceRefresh: Boolean, workspaceId: Long? = null): Single<List<Brand>>

    fun observeSelectedWorkspace(): Observable<Brand>

    /**
     * The Optional result lets callers receive no selected workspace without an error, and
     * forceRefresh defaults to false.
     */
    fun getSelectedWorkspace(forceRefresh: Boolean = false): Single<Optional<Brand>>

    fun setSelectedWorkspace(workspace: Brand)
}
