/*
 * Loads workspaces from the team API and maps each one to the consent-enabled employee brands
 * under it from BrandsManager, which serve as its locations. Only workspaces with a
 * fair-scheduling location are kept. The selected workspace is the one whose locations hold the
 * selected brand, or else the first, and it is published through a BehaviorSubject. Sign-out
 * clears all caches and swaps the subject, and each brand selection forces a reselection.
 */
package com.sylelor.team.di.schedule.workspace.consent

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.home.BrandService
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.applySchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject

open class ConsentsWorkspacesManagerImpl @Inject constructor(
    private val teamApisExecutor: TeamApisExecutor,
    private val brandsManager: BrandsManager,
    authHandler: AuthHandler
) : ConsentsWorkspacesManager, AuthStatusListener, BrandSelectionListener {

    /**
     * Workspace cache: loadWorkSpaces first stores the raw API list here, and getWorkspaces then
     * replaces it with the filtered one.
     */
    private var workspaces: MutableList<Brand> = mutableListOf()
    private var workspaceSubject: BehaviorSubject<Brand> = BehaviorSubject.create()

    /**
     * Maps a workspace id to its locations; entries are only added or replaced on load and are
     * cleared on sign-out.
     */
    private var workspaceLocationMap = hashMapOf<Long, List<Brand>>()
    private var selectedWorkspace: Brand? = null
    private var selectedBrandDisposable: Disposable? = null

    init {
        authHandler.addAuthStatusListener(this)
        brandsManager.addBrandSelectionListener(this)
        // Starts a selection load at construction; its result lives only in the subject and the
        // caches it fills.
        getSelectedWorkspace().subscribe()
    }

    private fun loadWorkSpaces(forceUpdate: Boolean): Single<List<Brand>> {
        return if (forceUpdate.not() && workspaces.isNotEmpty()) {
            Single.just(workspaces)
        } else {
            teamApisExecutor.getBusinessBrands(null)
                .applySchedulers().map { it.brands }
                .doOnSuccess {
                    workspaces = it.toMutableList()
                }

        }
    }

    override fun getWorkspaceLocations(
        forceUpdate: Boolean,
        workspaceId: Long?
    ): Single<List<Brand>> {
        // A forced update reloads the workspaces and their locations first, then answers from them.
        if (forceUpdate) {
            return getWorkspaces(true).flatMap { getWorkspaceLocations(false, workspaceId) }
        }
        // An unknown or null id falls back to the selected workspace's locations; for example, if
        // id 7 is not cached and workspace 3 is selected, the locations of 3 are returned.
        return if (workspaceId != null && workspaceLocationMap.containsKey(workspaceId)) {
            Single.just(workspaceLocationMap[workspaceId])
        } else {
            getSelectedWorkspace().map {
                val scheduleWorkspace = it.getOrNull()
                if (scheduleWorkspace != null && workspaceLocationMap.containsKey(scheduleWorkspace.id)) {
                    workspaceLocationMap[scheduleWorkspace.id].orEmpty()
                } else {
                    emptyList()
                }
            }
        }
    }

    override fun getSelectedWorkspace(forceUpdate: Boolean): Single<Optional<Brand>> {

        var observedWorkspace = workspaceSubject.value
        return when {
            observedWorkspace != null && forceUpdate.not() -> {
                Single.just(Optional.of(observedWorkspace))
            }
            else -> {
                getWorkspaces(forceUpdate).map { workspaceBrands ->
                    when {
                        // When there are no workspaces the subject is left untouched, so it may
                        // keep an earlier value.
                        workspaceBrands.isEmpty() -> Optional.empty()
                        else -> {
                            // Example: with workspaces [A, B], where B's locations hold selected
                            // brand 12, B is picked; without a match, A is chosen.
                            observedWorkspace = workspaceBrands.firstOrNull { workspaceLocationMap[it.id].orEmpty().any { it.id == brandsManager.getSelectedBrand()?.id } }
                                ?: workspaceBrands.first()
                            this@ConsentsWorkspacesManagerImpl.setSelectedWorkspace(observedWorkspace!!)
                            Optional.of(observedWorkspace!!)
                        }
                    }
                }
            }
        }
    }

    override fun onAuthStatusChanged(authStatus: AuthStatus) {
        if (authStatus is AuthStatus.UnAuthorized) {
            workspaces.clear()
            workspaceLocationMap.clear()
            // Completing the subject ends current observers, so they must call
            // getWorkspaceObservable again to follow the fresh subject.
            workspaceSubject.onComplete()
            workspaceSubject = BehaviorSubject.create()
            selectedWorkspace = null
            selectedBrandDisposable?.dispose()
        }
    }

    override fun onBrandSelected(brand: Brand) {
        // Forces a reload and reselection, and keeps the subscription so that sign-out can dispose
        // it.
        selectedBrandDisposable = getSelectedWorkspace(true).subscribe()
    }

    fun getWorkspaces(forceUpdate: Boolean): Single<List<Brand>> {
        return if (forceUpdate.not() && workspaces.isNotEmpty()) {
            Single.just(workspaces)
        } else {
            loadWorkSpaces(forceUpdate).map { brands ->
                val consentBrands = brands.ifEmpty { return@map emptyList() }
                val employeeBrands =
                    brandsManager.getBrands().orEmpty().ifEmpty { return@map emptyList() }
                // Example: workspace 5 with employee brands (business 5, enabled), (business 5,
                // disabled) and (business 6) maps 5 to the first only; a workspace with no match
                // gets no entry.
                consentBrands.forEach { brand ->
                    val locations =
                        employeeBrands.asSequence().filter { it.businessId == brand.id && it.isEmployeeConsentFlowEnabled }.toList()
                    if (locations.isNotEmpty()) {
                        workspaceLocationMap[brand.id] = locations
                    }
                }
                // Keep only workspaces with consent-enabled locations that offer fair scheduling
                consentBrands.filter { consentBrand ->
                    workspaceLocationMap.containsKey(consentBrand.id) &&
                            workspaceLocationMap[consentBrand.id].orEmpty()
                                .any { it.brandServices.contains(BrandService.FAIR_SCHEDULING) }
                }
            }.doAfterSuccess { workspaces = it.toMutableList() }
        }

    }


    fun getWorkspaceObservable(): Observable<Brand> {
        return workspaceSubject
    }

    fun setSelectedWorkspace(workspace: Brand) {
        // Emits only when the id changes; sign-out resets selectedWorkspace, so the first
        // selection of the next session emits.
        if (selectedWorkspace == null || selectedWorkspace!!.id != workspace.id) {
            workspaceSubject.onNext(workspace)
            this.selectedWorkspace = workspace
        }
    }
}
