/*
 * Loads the workspace list as brands and exposes it as LiveData, together with loading, error and
 * refresh-mode flags. Only the constructor starts a load, and it asks for the non-forced variant.
 * The request runs on the IO scheduler and its result is delivered on the main thread.
 */
package com.sylelor.team.more.notificationsettings.base.businesses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.logbook.notifications.NotificationsManager
import com.sylelor.team.di.workspace.WorkSpaceManager
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class BusinessesSelectorViewModel @Inject constructor(
    private val notificationsManager: NotificationsManager,
    private val workSpaceManager: WorkSpaceManager
) : DisposableViewModel() {

    private val businessesData = MutableLiveData<List<Brand>>()
    val businesses: LiveData<List<Brand>> = businessesData

    /**
     * The force and cached flags always hold opposite values: a refresh(false) call posts force
     * false and cached true.
     */
    private val forceRefreshEvents = MutableLiveData<Boolean>()
    val forceRefresh: LiveData<Boolean> = forceRefreshEvents

    private val cachedRefreshEvents = MutableLiveData<Boolean>()
    val cachedRefresh: LiveData<Boolean> = cachedRefreshEvents

    private val loadingStateEvents = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = loadingStateEvents

    private val errorStateEvents = MutableLiveData<String?>()
    val errorState: LiveData<String?> = errorStateEvents

    init {
        refresh(false)
    }

    /**
     * Sets LiveData values directly, so it must be called on the main thread.
     */
    private fun refresh(forceRefresh: Boolean) {
        postRefresh(forceRefresh)
        // Set synchronously, so observers see loading before the flags queued by postRefresh
        // arrive.
        loadingStateEvents.value = true
        addDisposable(workSpaceManager.getWorkSpaces(forceRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingStateEvents.value = false }
            .subscribe({ businessesData.value = it }, { errorStateEvents.value = it.message }))
    }

    private fun postRefresh(forceRefresh: Boolean) {
        cachedRefreshEvents.postValue(!forceRefresh)
        forceRefreshEvents.postValue(forceRefresh)
    }
}
