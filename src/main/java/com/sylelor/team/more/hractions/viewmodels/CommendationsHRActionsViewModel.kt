/*
 * Loads commendation HR actions from HRActionsManager on an IO thread and publishes them on the
 * main thread, unfiltered, into the base class LiveData; the subscription is registered with
 * addDisposable.
 */
package com.sylelor.team.more.hractions.viewmodels

import com.sylelor.team.di.hractions.HRActionsManager
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CommendationsHRActionsViewModel @Inject constructor(private val actionsManager: HRActionsManager) :
    AbstractHRActionsViewModel() {

    override fun getHRActionsList(shouldShowNewActionsOnly: Boolean, forceRefresh: Boolean) {
        // A normal load sets contentVisible true, while a forced one sets refreshing true instead,
        // so exactly one of the two flags is on until the result arrives and clears both.
        contentVisibleData.value = !forceRefresh
        refreshingData.value = forceRefresh

        val single =
            actionsManager.getCommendationHRActionsList(forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            single.subscribe(
                {
                    if (it.isSuccess && it.data != null) {
                        hasErrorData.value = false
                        actionsData.value = it.data!!

                    } else {
                        // On failure the previously published list stays in actions; only the
                        // error event and hasError change.
                        errorEventData.value = Event(it.error)
                        hasErrorData.value = true
                    }
                    refreshingData.value = false
                    contentVisibleData.value = false
                }, Throwable::printStackTrace
            )
        )
    }
}
