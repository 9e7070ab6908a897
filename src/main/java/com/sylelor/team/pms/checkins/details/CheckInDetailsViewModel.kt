/*
 * Loads a check-in by id, then its template, and exposes both, two loading flags and retryable
 * errors as LiveData for a screen. loadCheckIn stores the id and requests the check-in. When it
 * arrives, the mediator set up in init fetches the template and merges it with the check-in's
 * answers into a TemplateItem. The forced flag picks which loading indicator is shown, and it
 * passes from the check-in request to the template request through checkInLoader's current value.
 * Each failure emits an Event holding the error and a lambda that repeats the failed request.
 */
package com.sylelor.team.pms.checkins.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.pms.model.Answer
import com.sylelor.team.di.net.pms.model.CheckInDetails
import com.sylelor.team.di.net.pms.model.Template
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.pms.models.TemplateItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
@HiltViewModel
class CheckInDetailsViewModel @Inject constructor(
    private val pmsManager: PMSManager,
    private val workspaceManager: WorkspaceManager
) : DisposableViewModel() {

    private val checkInDetails = MutableLiveData<CheckInDetails>()
    val checkInDetailsLive: LiveData<CheckInDetails> = checkInDetails
    private val templateResult = MediatorLiveData<TemplateItem>()
    val templateLive: MediatorLiveData<TemplateItem> = templateResult
    private val templateLoader = MutableLiveData<Boolean>()
    val templateLoadingLive: LiveData<Boolean> = templateLoader
    private val checkInLoader = MutableLiveData<Boolean>()
    val checkInLoadingLive: LiveData<Boolean> = checkInLoader
    /**
     * Each error is paired with a lambda that reruns the same request with the same arguments; the
     * ApiError is null when the stream itself failed.
     */
    private val errors = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val errorsLive: LiveData<Event<Pair<ApiError?, () -> Unit>>> = errors
    /**
     * Set true whenever an error is emitted, and set false whenever a request starts or retry is
     * called.
     */
    private val errorDismissed = MediatorLiveData<Boolean>()
    val errorDismissedLive: MediatorLiveData<Boolean> = errorDismissed
    /**
     * Stays zero until loadCheckIn runs; retry reuses whatever id is stored here.
     */
    private var checkInId: Long = 0L

    /**
     * After a non-forced check-in succeeds, checkInLoader is still true because only failures
     * reset it, so the template request is non-forced too. After a forced retry it is false, so
     * the template request is forced. templateResult is a MediatorLiveData, so it only listens to
     * its source while it has active observers.
     */
    init {
        // Once the check-in arrives, load its template together with the given answers.
        templateResult.addSource(checkInDetailsLive) { checkInDetails ->
            fetchTemplateDetails(
                !(checkInLoadingLive.value ?: false),
                checkInDetails.template.id,
                checkInDetails.answers
            )
        }
        errorDismissed.addSource(errorsLive) { errorDismissed.value = true }
    }

    /**
     * Falls back to first name then last name when no workspace is current.
     */
    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode {
        val currentWorkspace = workspaceManager.currentWorkspace
        return currentWorkspace?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
    }

    /**
     * Always refetches the check-in in forced mode, even if it was the template request that
     * failed. The lambda carried by an error reruns only the failed request.
     */
    fun retry() {
        errorDismissed.value = false
        fetchCheckInDetails(true, checkInId)
    }

    fun loadCheckIn(checkInId: Long) {
        this.checkInId = checkInId
        fetchCheckInDetails(false, checkInId)
    }

    private fun fetchCheckInDetails(forced: Boolean, checkInId: Long) {
        setLoading(forced)
        addLazyDisposable {
            pmsManager.getCheckin(checkInId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        // Loaders are not reset here. The template request triggered by this value
                        // reads checkInLoader, and it clears both loaders when it finishes.
                        checkInDetails.value = result.data as CheckInDetails
                    } else {
                        // Both loaders are cleared before the error is posted, since no template
                        // request will follow.
                        resetLoading()
                        errors.value =
                            Event(Pair(result.error, {
                                fetchCheckInDetails(
                                    forced,
                                    checkInId
                                )
                            }))
                    }
                }, {
                    it.printStackTrace()
                    resetLoading()
                    errors.value = Event(Pair(null, { fetchCheckInDetails(forced, checkInId) }))
                })
        }
    }

    private fun fetchTemplateDetails(forceSync: Boolean, templateId: Long, answers: List<Answer>) {
        setLoading(forceSync)
        addLazyDisposable {
            pmsManager.getTemplate(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess && result.data != null) {
                        templateResult.value =
                            TemplateItem.fromTemplate(result.data as Template, answers)
                    } else {
                        errors.value =
                            Event(Pair(result.error, {
                                fetchTemplateDetails(
                                    forceSync,
                                    templateId,
                                    answers
                                )
                            }))
                    }
                    // Runs for both success and error results, which ends the whole load.
                    resetLoading()
                }, {
                    it.printStackTrace()
                    errors.value = Event(Pair(null, { fetchTemplateDetails(forceSync, templateId, answers) }))
                    resetLoading()
                })
        }
    }

    private fun resetLoading() {
        checkInLoader.value = false
        templateLoader.value = false
    }

    /**
     * With forced=false, checkInLoader becomes true and templateLoader false; forced=true gives
     * the reverse. Only one indicator is ever on.
     */
    private fun setLoading(forced: Boolean) {
        checkInLoader.value = !forced
        templateLoader.value = forced
        errorDismissed.value = false
    }
}
