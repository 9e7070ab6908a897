/*
 * Fetches the estimate list from GFEManager and exposes it as two observable lists: estimates in
 * REQUESTED state, and all others ordered by created, descending. Construction, refresh() and
 * reload() all use one fetch path. They differ only in whether the loading flag or the refreshing
 * flag is raised. Each result is written to estimates on the main thread, and the two mediators
 * re-filter it. A failure sets failed and emits a one-shot error Event. Each subscription is
 * registered through addDisposable.
 */
package com.sylelor.team.more.mydocuments.gfe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.gfe.model.State
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import io.reactivex.Single
import com.sylelor.team.more.mydocuments.details.GFEDetailsItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class GFEViewModel @Inject constructor(
    private val gfeManager: GFEManager,
) : DisposableViewModel() {
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val refreshingState = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean> = refreshingState

    private val errorEvent = MutableLiveData<Event<ApiError?>>()
    val error: LiveData<Event<ApiError?>> = errorEvent

    private val estimates = MutableLiveData<List<GFEDetailsItem>>()

    private val requestedEstimates = MediatorLiveData<List<GFEDetailsItem>>()
    val requestedEstimatesLiveData: LiveData<List<GFEDetailsItem>> = requestedEstimates

    private val otherEstimates = MediatorLiveData<List<GFEDetailsItem>>()
    val otherEstimatesLiveData: LiveData<List<GFEDetailsItem>> = otherEstimates

    private val failedState = MutableLiveData<Boolean>()
    private var checked: Boolean = false

    var isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
        }

    val failed: LiveData<Boolean> = failedState

    private val navigationEvent = MutableLiveData<Any>()
    val navigation: LiveData<Any> = navigationEvent

    /**
     * The fetch starts before the sources are attached. Its result is observed on the main thread,
     * so it is delivered after this init block finishes and both mediators see it.
     */
    init {
        loadGoodFaithEstimates(false)
        requestedEstimates.addSource(estimates) {
            // A null list passes through as null here, while the other mediator turns null into an
            // empty list.
            requestedEstimates.setValue(it?.filter { it.state == State.REQUESTED })
        }
        otherEstimates.addSource(estimates) {
            otherEstimates.setValue(it.orEmpty()
                .filter { estimate -> estimate.state != State.REQUESTED }
                .sortedByDescending { estimate -> estimate.created })
        }
    }


    private fun loadGoodFaithEstimates(forRefresh: Boolean) {
        updateLoading(forRefresh)

        val disposable = (gfeManager.getGfeList() as Single<Response<List<GFEDetailsItem>?>>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.isSuccess) {
                    // A successful response with null data becomes an empty list, so both
                    // mediators emit empty lists.
                    estimates.setValue(it.data ?: emptyList())
                    failedState.setValue(false)
                } else {
                    failedState.setValue(true)
                    errorEvent.setValue(Event(it.error))
                }
                // This runs only when a result arrives. A stream error goes to the second
                // callback, which also clears the loading or refreshing indicator.
                finishLoading()
            }, {
                it.printStackTrace()
                failedState.setValue(true)
                // A stream error carries no ApiError, so observers receive an Event wrapping null.
                errorEvent.setValue(Event(null))
                finishLoading()
            })

        addDisposable(disposable)
    }

    private fun updateLoading(refresh: Boolean) {
        // Example: updateLoading(true) sets loading to false and refreshing to true, so only the
        // refresh indicator shows.
        loadingState.setValue(!refresh)
        refreshingState.setValue(refresh)
    }

    fun finishLoading() {
        loadingState.setValue(false)
        refreshingState.setValue(false)
    }

    fun refresh() {
        loadGoodFaithEstimates(true)
    }

    fun reload() {
        loadGoodFaithEstimates(false)
    }
}
