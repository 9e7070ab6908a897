/*
 * Tracks which business workspace is selected for scheduling, and caches workspaces, their
 * locations, brand labels and job titles. Workspaces come from the team API. Their locations are
 * built by matching each brand cached in BrandsManager to a workspace through its businessId. A
 * BehaviorSubject holds the selected workspace, and each emission clears labels and job titles,
 * then reloads brand labels. Selecting a brand in BrandsManager recomputes the selected workspace,
 * while losing authorization clears every cache and swaps in a fresh subject.
 */
package com.sylelor.team.di.schedule.workspace.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.brands.BrandSelectionListener
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.toSuccessResponse
import com.sylelor.team.di.net.schedule.SchedulingApisExecutor
import com.sylelor.team.di.net.schedule.model.BrandLabels
import com.sylelor.team.di.net.schedule.model.JobTitle
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandLabel
import com.sylelor.team.models.BrandsWrapper
import com.sylelor.team.utils.extensions.ioToMain
import com.sylelor.team.utils.extensions.toLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import javax.inject.Inject

class ScheduleWorkspaceManagerImpl @Inject constructor(
    private val teamApisExecutor: TeamApisExecutor,
    private val brandsManager: BrandsManager,
    private val coreApisExecutor: CoreApisExecutor,
    private val schedulingApisExecutor: SchedulingApisExecutor,
    authHandler: AuthHandler,
) : ScheduleWorkspaceManager, AuthStatusListener, BrandSelectionListener {

    /**
     * Workspace cache, where empty means not loaded yet. The cached paths return this exact list
     * instance through Single.just.
     */
    private var workspaces = mutableListOf<Brand>()
    /**
     * Locations keyed by workspace id. A workspace gets an entry only if at least one cached brand
     * matches it, and entries are cleared only on sign-out.
     */
    private val workspaceLocations = HashMap<Long, List<Brand>>()
    /**
     * A var because sign-out completes it and replaces it. Its latest value doubles as the cached
     * selection for getSelectedWorkspace.
     */
    private var brandSubject: BehaviorSubject<Brand> = BehaviorSubject.create()
    private var selectedBrand: Brand? = null
    private var brandLabels = listOf<BrandLabel>()
    private var jobTitles = listOf<JobTitle>()

    private var brandDisposable: Disposable? = null

    init {
        authHandler.addAuthStatusListener(this)
        brandsManager.addBrandSelectionListener(this)
        subscribeToBrandSubject()
    }

    /**
     * The subscription is not stored. It ends when the subject completes on sign-out, which is why
     * a new subscription is made for each new subject.
     */
    private fun subscribeToBrandSubject() {
        brandSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Clearing first means callers get empty labels while the asynchronous reload
                    // is in flight, rather than the previous workspace's labels.
                    clearLabelsAndJobTitles()
                    loadBrandLabels()
                },
                {},
            )
    }

    private fun clearLabelsAndJobTitles() {
        brandLabels = listOf()
        jobTitles = listOf()
    }

    private fun loadWorkSpaces(forceRefresh: Boolean): Single<List<Brand>> {
        if (!forceRefresh && workspaces.isNotEmpty()) {
            return Single.just(workspaces)
        }

        return teamApisExecutor
            .getBusinessBrands(null)
            .ioToMain()
            .map {
                it.brands
            }
            .doOnSuccess {
                // Assigns a new list instead of clearing the old one, so a list handed out earlier
                // is not changed in place.
                this.workspaces = mutableListOf()
                this.workspaces.addAll(it)
            }
    }

    fun loadBrandLabels() {
        // Uses the selected workspace id, which is 0 when nothing is selected. Errors are ignored,
        // so the labels stay empty.
        schedulingApisExecutor.getBrandLabels(getSelectedWorkspaceId(), object : ApiCallback<BrandLabels, ApiError> {
            override fun onError(error: ApiError) {
            }

            override fun onSuccess(response: BrandLabels?) {
                brandLabels = response?.brandLabels ?: listOf()
            }
        })
    }

    override fun getBrandLocations(): Single<Response<List<Brand>>> {
        val businessId = getSelectedWorkspaceId()
        // sortedBy on a Boolean puts false before true, so primary locations end up last. The sort
        // is stable: [A primary, B, C] becomes [B, C, A].
        return (teamApisExecutor.getBrands(businessId) as Single<Response<BrandsWrapper>>).map {
            it.map { brands ->
                brands?.brands.orEmpty().sortedBy { currentLocation ->
                    currentLocation.isPrimary
                }
            }
        }
    }

    override fun getSelectedBrand(): Brand {
        // Throws if no workspace is selected and BrandsManager has no selected brand.
        return selectedBrand ?: brandsManager.getSelectedBrand()!!
    }

    override fun getWorkspaceLocations(forceRefresh: Boolean, workspaceId: Long?): Single<List<Brand>> {
        // A forced refresh reloads the workspaces and their locations first, then answers from them.
        if (forceRefresh) {
            // The forced load rebuilds workspaceLocations, so the recursive call with false only
            // reads the rebuilt cache.
            return getWorkspaces(true).flatMap { getWorkspaceLocations(false, workspaceId) }
        }
        // An id with no cached entry falls through to the selected workspace's locations, not to
        // an empty list.
        if (workspaceId != null && workspaceLocations.containsKey(workspaceId)) {
            return Single.just(workspaceLocations[workspaceId])
        }

        // Otherwise, return the cached locations of the selected workspace.
        return getSelectedWorkspace().map { workspace ->
            val workspaceValue = workspace.getOrNull()
            if (workspaceValue != null && workspaceLocations.containsKey(workspaceValue.id)) {
                workspaceLocations[workspaceValue.id].orEmpty()
            } else {
                listOf()
            }
        }
    }

    override fun getWorkspaces(forceRefresh: Boolean): Single<List<Brand>> {
        if (!forceRefresh && workspaces.isNotEmpty()) {
            return Single.just(workspaces)
        }

        return loadWorkSpaces(forceRefresh).map {
            // An empty result is stored by doAfterSuccess, so the next non-forced call fetches
            // again.
            if (it.isEmpty()) return@map listOf()

            val cachedLocations = brandsManager.getBrands().orEmpty()
            // With no brands cached in BrandsManager, the result is empty. doAfterSuccess then
            // also empties the workspace cache that loadWorkSpaces had just filled.
            if (cachedLocations.isEmpty()) return@map listOf()

            // Each workspace scans every cached brand, so the cost is workspaces times brands.
            for (iterator in it) {
                val filteredLocations = cachedLocations.asSequence().filter { location ->
                    location.businessId == iterator.id
                }.toList()
                if (filteredLocations.isNotEmpty()) {
                    workspaceLocations[iterator.id] = filteredLocations
                }
            }

            return@map it
        }.doAfterSuccess {
            workspaces = mutableListOf()
            workspaces.addAll(it)
        }
    }

    override fun getSelectedWorkspace(forceRefresh: Boolean): Single<Optional<Brand>> {
        val brand = brandSubject.value
        if (brand != null && !forceRefresh) {
            return Single.just(Optional.of(brand))
        }

        return getWorkspaces(false).map {
            if (it.isEmpty()) return@map Optional.empty()

            // Picks the first workspace whose cached locations include the brand currently
            // selected in BrandsManager.
            val foundWorkspace = it.firstOrNull { workspace ->
                workspaceLocations[workspace.id]?.any { location ->
                    location.id == brandsManager.getSelectedBrand()?.id
                } == true
            }

            // The list is known to be non-empty here, so last() cannot throw.
            val selectedWorkspace = foundWorkspace ?: it.last()

            // Runs inside map, so subscribing emits the workspace on the subject when its id
            // changed.
            setSelectedWorkspace(selectedWorkspace)

            Optional.of(selectedWorkspace)
        }
    }

    override fun getSelectedWorkspaceId(): Long {
        // Prefers the explicitly selected workspace, then the business of the selected brand, and
        // returns 0 when neither exists.
        return selectedBrand?.id ?: brandsManager.getSelectedBrand()?.businessId ?: 0L
    }

    override fun getCachedWorkspaces(): List<BrandLabel> {
        return brandLabels
    }

    override fun getBusinessJobTitles(forceRefresh: Boolean): LiveData<Response<*>> {
        if (!forceRefresh && jobTitles.isNotEmpty()) {
            // Serves cached titles wrapped as a success without a network call.
            return Response.success(JobTitleResponse(jobTitles)).toLiveData<Response<*>>()
        }

        // Otherwise, fetch the job titles and cache them once the response succeeds.
        val responseSource =
            coreApisExecutor.getJobTitlesLiveData(getSelectedWorkspaceId())
        val liveData = MediatorLiveData<Response<*>>()
        // Every response is forwarded unchanged. The source is observed only while the returned
        // LiveData has active observers.
        liveData.addSource(
            responseSource
        ) {
            liveData.value = it
            if (it?.isSuccess == true) {
                // Only successful responses replace the cache, and failures pass through to the
                // caller untouched.
                jobTitles = it.data?.jobTitles ?: listOf()
            }
        }

        return liveData
    }

    override fun observeSelectedWorkspace(): Observable<Brand> {
        return brandSubject
    }

    override fun onAuthStatusChanged(authStatus: AuthStatus) {
        if (authStatus is AuthStatus.UnAuthorized) {
            workspaces.clear()
            workspaceLocations.clear()
            // Completing the old subject ends streams obtained from observeSelectedWorkspace.
            // Observers must call it again to receive the new subject.
            brandSubject.onComplete()
            brandSubject = BehaviorSubject.create()
            subscribeToBrandSubject()
            selectedBrand = null
            clearLabelsAndJobTitles()
            brandDisposable?.dispose()
        }
    }

    override fun onBrandSelected(brand: Brand) {
        // A forced lookup ignores the subject's cached value and re-derives the workspace from the
        // newly selected brand. The disposable is kept so sign-out can dispose it.
        brandDisposable = getSelectedWorkspace(true).subscribe()
    }

    override fun setSelectedWorkspace(workspace: Brand) {
        // Comparing ids skips re-emitting the same workspace, which avoids clearing and reloading
        // labels needlessly.
        if (selectedBrand?.id != workspace.id) {
            brandSubject.onNext(workspace)
            selectedBrand = workspace
        }
    }
}
