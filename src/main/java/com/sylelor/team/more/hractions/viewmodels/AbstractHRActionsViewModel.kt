/*
 * Base class for the HR action list screens. It holds the LiveData each screen observes and
 * remembers the new-only filter. Each subclass supplies getHRActionsList, which fills that state,
 * and both setShowNewActionsOnly and refresh go through it.
 */
package com.sylelor.team.more.hractions.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.hractions.HRAction
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

abstract class AbstractHRActionsViewModel : DisposableViewModel() {

    protected val actionsData = MutableLiveData<List<HRAction>>()
    open val actions: LiveData<List<HRAction>> = actionsData

    protected val contentVisibleData = MutableLiveData<Boolean>()
    open val contentVisible: LiveData<Boolean> = contentVisibleData

    protected val refreshingData = MutableLiveData<Boolean>()
    open val refreshing: LiveData<Boolean> = refreshingData

    protected val errorEventData = MutableLiveData<Event<ApiError?>>()
    open val errorEvent: LiveData<Event<ApiError?>> = errorEventData

    protected val hasErrorData = MutableLiveData<Boolean>()
    open val hasError: LiveData<Boolean> = hasErrorData

    /**
     * Starts true, matching the default of getHRActionsList. refresh reuses it, so pull-to-refresh
     * keeps whichever filter is currently chosen.
     */
    private var showNewActionsOnly = true


    /**
     * Reloads with forceRefresh false, so the normal loading flag is shown rather than the refresh
     * indicator.
     */
    fun setShowNewActionsOnly(shouldShowNewActionsOnly: Boolean) {
        showNewActionsOnly = shouldShowNewActionsOnly
        getHRActionsList(showNewActionsOnly)
    }

    fun refresh() {
        getHRActionsList(showNewActionsOnly, true)
    }

    abstract fun getHRActionsList(
        shouldShowNewActionsOnly: Boolean = true,
        forceRefresh: Boolean = false
    )

}
