/*
 * Holds the brand list fetched from the team API and the selected workspace, and publishes the
 * selection, selection changes and a several-workspaces flag through BehaviorSubjects.
 * getWorkSpaces serves the in-memory cache unless forced or empty. getAndUpdateSelectedWorkspace
 * first checks the current selection, then under a lock loads workspaces and prefers the stored
 * preference id. setSelectedWorkspace persists the id and then emits it. On sign-out the cache is
 * dropped and both selection subjects are completed and replaced, so observers must subscribe
 * again.
 */
package com.sylelor.team.di.workspace

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.workspace.preferences.WorkSpacePreferences
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.applyDefaults
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class WorkSpaceManagerImpl @Inject constructor(
        private val teamApisExecutor: TeamApisExecutor,
        private val preferences: WorkSpacePreferences,
        authHandler: AuthHandler)
    : WorkSpaceManager, AuthStatusListener {

    private val lock = ReentrantLock()
    /**
     * Falls back to FIRST_NAME_LAST_NAME while nothing is selected.
     */
    override val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = selectedWorkspace?.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    /**
     * Null before the first load and after sign-out; an empty list also forces a refetch.
     */
    private var cachedWorkspaces: List<Brand>? = null
    /**
     * Declared var so sign-out can replace it, and observers of the old instance receive
     * onComplete.
     */
    private var selectedWorkspaceSubject = BehaviorSubject.create<Brand>()
    /**
     * Updated on every getWorkSpaces call and, unlike the selection subjects, not reset on
     * sign-out.
     */
    private var multipleWorkspacesSubject = BehaviorSubject.create<Boolean>()
    /**
     * Emits only replacements of an existing selection, never the first pick.
     */
    private var selectedWorkspaceChangesSubject = BehaviorSubject.create<Brand>()

    init {
        authHandler.addAuthStatusListener(this)
    }

    /**
     * Single.just(1) defers the work into map so that it runs on the computation scheduler at
     * subscription. The fast path returns the current selection without locking when it exists
     * and, if a service is given, holds that exact instance.
     */
    override fun getAndUpdateSelectedWorkspace(brandService: BrandService?) = Single.just(1).map {
        val workSpace = selectedWorkspaceSubject.value
        if (workSpace != null && (brandService == null || workSpace.brandServices.any { it === brandService }))
            return@map workSpace

        // Serializes the slow path so that concurrent callers do not each fetch and select.
        lock.lock()
        // Another caller may have selected a matching workspace while waiting for the lock
        val workSpaceAfterLock = selectedWorkspaceSubject.value
        if (workSpaceAfterLock != null && (brandService == null || workSpaceAfterLock.brandServices.any { it === brandService })) {
            try {
                lock.unlock()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@map workSpaceAfterLock
        }

        try {
            // Blocks the computation thread until the cached or fetched list arrives, already
            // filtered by the service.
            val workspaces = getWorkSpaces(false, brandService).blockingGet()
            val selected = preferences.getWorkspaceId()?.let { workspaceId ->
                workspaces.firstOrNull { it.id == workspaceId }
            }

            // Tries the stored workspace if it is still present and matches, then the first
            // workspace holding the service, then the first overall. For example, if the stored id
            // 7 is missing and no service is given, the first element is picked. first throws
            // NoSuchElementException on an empty list or no match, and the Single reports it as an
            // error after finally unlocks.
            val nextItem = when {
                selected != null && (brandService == null || selected.brandServices.any { it === brandService }) -> selected
                brandService != null -> workspaces.first {
                    it.brandServices.any { service -> service === brandService }
                }
                else -> workspaces.first()
            }
            // Stores and emits the pick, so later calls take the fast path.
            setSelectedWorkspace(nextItem)
            return@map nextItem
        } finally {
            try {
                lock.unlock()
            } catch (e: IllegalMonitorStateException) {
                e.printStackTrace()
            }
        }
    }.subscribeOn(Schedulers.computation())

    /**
     * Suppresses consecutive equal emissions on the changes stream.
     */
    private fun updateSelectedWorkspaceChanges(brand: Brand) {
        if (brand != selectedWorkspaceChangesSubject.value) {
            selectedWorkspaceChangesSubject.onNext(brand)
        }
    }

    override fun observeSelectedWorkspace(): Observable<Brand> = selectedWorkspaceSubject

    override val selectedWorkspace get() = selectedWorkspaceSubject.value

    /**
     * The cache always stores the full list; service filtering is applied afterwards on both
     * paths.
     */
    override fun getWorkSpaces(forceRefresh: Boolean, brandService: BrandService?): Single<List<Brand>> {
        val workspaces = cachedWorkspaces
        return if (forceRefresh || workspaces.isNullOrEmpty()) {
            teamApisExecutor.getBusinessBrands(null)
                    .applyDefaults()
                    .map(BrandsToListMapper.instance)
                    .doOnSuccess {
                        cachedWorkspaces = it
                        // Here the flag counts the full unfiltered list.
                        multipleWorkspacesSubject.onNext(it.size > 1)
                    }
                    .map { list ->
                        if (brandService != null) {
                            list.filter { it.brandServices.contains(brandService) }
                        } else {
                            list
                        }
                    }
        } else {
            val items = if (brandService != null) {
                // This uses contains (equality), as the network path does.
                workspaces.filter { it.brandServices.contains(brandService) }
            } else {
                workspaces
            }
            // Here the flag counts the filtered list.
            multipleWorkspacesSubject.onNext(items.size > 1)
            Single.just(items)
        }
    }

    override fun observeHasMultipleWorkspaces(): Observable<Boolean> = multipleWorkspacesSubject

    override fun observeSelectedWorkspaceChanges(): Observable<Brand> = selectedWorkspaceChangesSubject

    /**
     * Only UnAuthorized resets state; the preference id is left in place, so the next selection
     * can restore it.
     */
    override fun onAuthStatusChanged(status: AuthStatus) {
        if (status is AuthStatus.UnAuthorized) {
            cachedWorkspaces = null
            selectedWorkspaceSubject.onComplete()
            selectedWorkspaceSubject = BehaviorSubject.create()
            selectedWorkspaceChangesSubject.onComplete()
            selectedWorkspaceChangesSubject = BehaviorSubject.create()
        }
    }

    override fun setSelectedWorkspace(workspace: Brand) {
        // Setting an equal workspace again is a no-op, with no preference write and no emission.
        if (selectedWorkspaceSubject.value == workspace) {
            return
        }
        // Skipped for the first selection, so the changes stream reports only switches.
        if (selectedWorkspaceSubject.value != null) {
            updateSelectedWorkspaceChanges(workspace)
        }
        preferences.setWorkspaceId(workspace.id)
        selectedWorkspaceSubject.onNext(workspace)
    }

}
