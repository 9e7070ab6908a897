/*
 * Loads HR actions of the other category on an IO thread and, on the main thread, keeps either the
 * new ones or the rest according to shouldShowNewActionsOnly before publishing to the base class
 * LiveData. The subscription is registered with addDisposable, and both loading flags are cleared
 * once a result arrives, whether it succeeded or failed.
 */
package com.sylelor.team.more.hractions.viewmodels

import com.sylelor.team.di.hractions.HRActionsManager
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class OtherHRActionsViewModel @Inject constructor(private val actionsManager: HRActionsManager) :
    AbstractHRActionsViewModel() {

    override fun getHRActionsList(shouldShowNewActionsOnly: Boolean, forceRefresh: Boolean) {
        contentVisibleData.value = !forceRefresh
        refreshingData.value = forceRefresh

        val single =
            actionsManager.getOtherHRActionsList(forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        addDisposable(
            single.subscribe(
                {
                    if (it.isSuccess && it.data != null) {
                        hasErrorData.value = false

                        // New actions: awaiting acknowledgement, or awaiting a signature on an existing document
                        actionsData.value = it.data!!.filter { hrAction ->
                            if (shouldShowNewActionsOnly) {
                                // Example: an action with canBeActioned, canAcknowledgeAction and
                                // canESignAction all false fails this test but passes the else
                                // branch through !canBeActioned, so it is listed only when
                                // new-only is off.
                                hrAction.canAcknowledgeAction || (hrAction.canESignAction && hrAction.document?.id != null)
                            } else
                                !hrAction.canBeActioned || (hrAction.canESignAction && hrAction.document?.id == null)
                        }

                    } else {
                        // A failed result leaves the last filtered list in actions and only raises
                        // the error event and flag.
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
