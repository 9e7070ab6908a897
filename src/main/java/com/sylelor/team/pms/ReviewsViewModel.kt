/*
 * Loads performance reviews for a screen and exposes them, with refresh, loading and error state,
 * as read-only LiveData. It reloads when a review-added push event arrives. Construction starts a
 * first load and registers for push events, and onCleared unregisters. Results are sorted so that
 * running review cycles come first, with the newest completion date first within each group.
 */
package com.sylelor.team.pms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventPayload
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.pms.model.Review
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.runOnMainThread

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val pmsManager: PMSManager,
    private val pusherObserver: PusherObserver
) : DisposableViewModel(), PusherObserver.PusherObserverCallback {

    private val reviews = MutableLiveData<List<Review>>()
    private val refreshing = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * Each failure is wrapped in a new Event: a failed response carries its ApiError, and a thrown
     * error carries null.
     */
    private val errorEvents = MutableLiveData<Event<ApiError?>>()
    private val publicErrorEvents: LiveData<Event<ApiError?>> = errorEvents

    init {
        getPMSReviews(true)
        pusherObserver.addListener("REVIEW_ADDED", this)
    }

    /**
     * forceRefresh picks which flag shows progress. True sets refreshing, as on the initial load;
     * false sets loading, which is the default for refresh() and for push-triggered reloads. Both
     * flags are cleared at the end whatever the outcome.
     */
    private fun getPMSReviews(forceRefresh: Boolean) {
        if (forceRefresh) {
            refreshing.value = true
        } else {
            loading.value = true
        }

        addLazyDisposable {
            pmsManager.getPerformanceReviews().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    if (it.isSuccess) {
                        reviews.value =
                            (it.data ?: emptyList())
                                .sortedByDescending { review -> review.parsedCompletionDate.time }
                                .sortedBy { review -> !review.isRunningReviewCycle }
                    } else {
                        errorEvents.value = Event(it.error)
                    }

                    refreshing.value = false
                    loading.value = false
                }, {
                    it.printStackTrace()
                    errorEvents.value = Event(null)
                    refreshing.value = false
                    loading.value = false
                })
        }
    }

    fun getErrorEvents(): LiveData<Event<ApiError?>> = publicErrorEvents

    fun getReviews(): LiveData<List<Review>> = reviews

    /**
     * Each call returns a new mapped LiveData that emits true once the list is empty, for example
     * after a successful response with null or no data.
     */
    fun isEmptyLiveData(): LiveData<Boolean> = reviews.map { it.isEmpty() }

    fun getRefreshing(): LiveData<Boolean> = refreshing

    fun getLoading(): LiveData<Boolean> = loading

    fun refresh(forceRefresh: Boolean = false) {
        getPMSReviews(forceRefresh)
    }

    override fun onEvent(event: PusherEventPayload) {
        if (event !is BadgesPusherEventPayload) return

        when (event.getEventType()) {
            BadgesPusherEventType.REVIEW_ADDED -> {
                // Hops to the main thread because refresh sets LiveData values directly, which
                // must happen on the main thread.
                runOnMainThread { refresh() }
            }
            else -> Unit
        }
    }

    override fun onCleared() {
        // Unregister before clearing so the observer stops calling back into a cleared model.
        pusherObserver.removeListener(this)
        super.onCleared()
    }
}
