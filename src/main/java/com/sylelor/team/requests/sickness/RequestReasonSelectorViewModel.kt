/*
 * Fetches sickness reasons from SicknessManager on the io scheduler and hands them, on the main
 * thread, to setResponse as a selectable list. Each reason maps to a Selectable carrying the
 * reason itself, its id and its name, and the mapping keeps the order the manager returned.
 */
package com.sylelor.team.requests.sickness

import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RequestReasonSelectorViewModel @Inject constructor(
    private val sicknessManager: SicknessManager
) : AbstractSelectorViewModel<Reasons>() {

    override fun loadContent(forceRefresh: Boolean) {
        addDisposable {
            // subscribeOn moves the fetch to an io thread, and observeOn then runs both callbacks
            // on the main thread.
            sicknessManager.getSicknessReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setResponse(Response.success(it.map { reason -> Selectable(reason, reason.id, reason.name) }))
                }, {
                    // A failed load sets an error response with the server's error, which shows
                    // it with a retry; the list stays as it was.
                    it.printStackTrace()
                    // Any error other than ApiErrorException yields Response.error(null), with no
                    // server detail.
                    setResponse(Response.error((it as? ApiErrorException)?.apiError))
                })
        }
    }

}
