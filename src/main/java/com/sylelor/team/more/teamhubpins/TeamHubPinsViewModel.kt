/*
 * Loads the pins for the current workspace and the signed-in user's team, and exposes the list and
 * the loading, refreshing, empty and error states as LiveData. The init block starts the first
 * load. refreshPins repeats the same request, and every request ends by clearing both progress
 * flags.
 */
package com.sylelor.team.more.teamhubpins

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import io.reactivex.Single
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class TeamHubPinsViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager
) : DisposableViewModel() {

    /**
     * Set true only by init; refreshPins raises refreshingData instead.
     */
    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = _loadingData

    private val _refreshingData = MutableLiveData<Boolean>()
    val refreshingData: LiveData<Boolean> = _refreshingData

    private val _emptyData = MutableLiveData<Boolean>()
    val emptyData: LiveData<Boolean> = _emptyData

    /**
     * Each failure posts a new Event. The ApiError is null when the request threw rather than
     * returning an unsuccessful response.
     */
    private val _errorData = MutableLiveData<Event<ApiError?>>()
    val errorData: LiveData<Event<ApiError?>> = _errorData

    private val _pinsData = MutableLiveData<List<BrandPinItem>>()
    val pinsData: LiveData<List<BrandPinItem>> = _pinsData

    init {
        _loadingData.value = true
        loadTeamHubPins()
    }

    private fun resetLoading() {
        _loadingData.value = false
        _refreshingData.value = false
    }

    fun loadTeamHubPins() {
        // With no current user the team id falls back to 0. Callbacks run on the main thread, so
        // the LiveData values can be assigned directly.
        val disposable = (brandsManager.getBrandsPins(workspaceManager.currentWorkspaceId, authManager.getCurrentUser()?.teamId ?: 0L) as Single<Response<List<BrandPinItem>>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A successful response with null data counts as empty: emptyData becomes true
                    // and pinsData gets an empty list.
                    val items = response.data ?: emptyList()
                    _emptyData.value = items.isEmpty()
                    _pinsData.value = items
                } else {
                    // pinsData and emptyData keep their previous values here.
                    _errorData.value = Event(response.error)
                }
                resetLoading()
            }, { error: Throwable ->
                error.printStackTrace()
                _errorData.value = Event<ApiError?>(null)
                resetLoading()
            })
        addDisposable(disposable)
    }

    fun refreshPins() {
        // A reload reports its progress separately from the first load.
        _refreshingData.value = true
        loadTeamHubPins()
    }
}
