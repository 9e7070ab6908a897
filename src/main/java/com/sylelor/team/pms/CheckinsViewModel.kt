/*
 * Loads the user's check-in reviews for display and reloads them when a CHECKINS_ADDED push event
 * arrives. Each load runs the request on an IO thread and posts the results back on the main
 * thread. The results are published as a sorted list, with loading or refreshing flags and
 * one-shot error events. The push listener is registered at creation and removed in onCleared.
 */
package com.sylelor.team.pms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventPayload
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventType
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.pms.model.CheckInReview
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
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
class CheckinsViewModel @Inject constructor(
	private val pmsManager: PMSManager,
	private val pusherObserver: PusherObserver,
	private val brandsManager: BrandsManager,
	private val workspaceManager: WorkspaceManager
) : DisposableViewModel(), PusherObserver.PusherObserverCallback {

	private val checkins = MutableLiveData<List<CheckInReview>>()
	val checkinsList: LiveData<List<CheckInReview>> get() = checkins

	/**
	 * If there is no current workspace, names display as first name then last name.
	 */
	val nameDisplayMode: EmployeeSideNameDisplayMode
		get() {
			return workspaceManager.currentWorkspace?.employeeSideNameDisplayMode
				?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
		}

	private val refreshing = MutableLiveData<Boolean>()
	private val loading = MutableLiveData<Boolean>()

	val refreshingLiveData: LiveData<Boolean> get() = refreshing
	val loadingLiveData: LiveData<Boolean> get() = loading

	private val error = MutableLiveData<Event<ApiError?>>()

	val errorEvent: LiveData<Event<ApiError?>> = error

	/**
	 * Each read of this property builds a new mapped LiveData, so an observer should keep the
	 * instance it receives.
	 */
	val emptyState: LiveData<Boolean>
		get() = checkins.map {
			it.isEmpty()
		}

	init {
		loadCheckinsReviews(false)
		pusherObserver.addListener("CHECKINS_ADDED", this)
	}

	private fun loadCheckinsReviews(forceRefresh: Boolean) {
		// A forced refresh drives the pull-to-refresh indicator. Otherwise the general loading
		// indicator is used.
		if (forceRefresh) refreshing.value = true
		else loading.value = true

		addLazyDisposable {
			pmsManager.getPMSCheckins()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ response ->
					if (response.isSuccess) {
						// Both sorts are stable, so the list ends up with unacknowledged items
						// first and each group newest first. For example, a new unacknowledged
						// item comes before an old unacknowledged one, and both come before an
						// acknowledged item.
						checkins.value = (response.data ?: listOf())
                            .sortedByDescending { it.parsedSubmittedAtDate.time }
                            .sortedBy { it.acknowledged }
					} else {
						error.value = Event(response.error)
					}

					refreshing.value = false
					loading.value = false
				}, { t ->
					t.printStackTrace()
					// A thrown exception yields an event with a null ApiError. A failed response
					// carries its own error.
					error.value = Event(null)
					refreshing.value = false
					loading.value = false
				})
		}
	}

	fun reload(forceRefresh: Boolean = false) {
		loadCheckinsReviews(forceRefresh)
	}

	override fun onEvent(event: PusherEventPayload) {
		// Only badge payloads are handled, and every other event type is ignored.
		if (event !is BadgesPusherEventPayload) return

		when (event.getEventType()) {
			BadgesPusherEventType.CHECKINS_ADDED -> {
				// The reload sets LiveData with value, which must run on the main thread; this
				// relies on runOnMainThread dispatching there.
				runOnMainThread { reload() }
			}
			else -> { }
		}
	}

	override fun onCleared() {
		// This removes the listener added in init, so that pushes stop reaching a cleared view
		// model.
		pusherObserver.removeListener(this)
		super.onCleared()
	}
}
