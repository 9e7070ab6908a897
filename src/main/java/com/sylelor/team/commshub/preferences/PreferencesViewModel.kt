/*
 * Backs a preferences screen by exposing the user's comms-hub preferences, a loading flag and save
 * errors as LiveData. Construction connects the pusher, sets loading to true and starts three
 * streams: the subscription state, which calls loadUserPreferences each time it reports
 * subscribed; the preferences stream, which fills the LiveData; and a single comms-restrictions
 * load. Saves go through commsHubManager, and a failed save triggers a reload and an error
 * emission. The streams started at construction switch to the main thread before they touch
 * LiveData.
 */
package com.sylelor.team.commshub.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
internal class PreferencesViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val pusherStatesExposer: PusherStatesExposer,
    private val brasaRioManager: BrasaRioManager,
    commshubPusherManager: CommshubPusherManager,
) : DisposableViewModel() {
    /**
     * Last known preferences, set by each emission of observeUserPreferences and also by
     * saveUsersPreferences before the server replies, so it can hold a value that was never
     * stored.
     */
    var userPreferences: CommsHubUserPreferences? = null
    private val preferencesData = MutableLiveData<CommsHubUserPreferences>()
    val preferences: LiveData<CommsHubUserPreferences> = preferencesData
    private val loadingData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingData
    private val errorData = MutableLiveData<Throwable>()
    val errors: LiveData<Throwable> = errorData

    init {
        commshubPusherManager.connect()
        // Loading stays true until observeUserPreferences emits its first value.
        loadingData.value = true
        addLazyDisposable {
            pusherStatesExposer.observeSubscriptionState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Reload preferences once the pusher subscription is established
                    if (it.isSubscribed) {
                        loadUserPreferences()
                    }
                }
                .subscribe()
        }
        observeUserPreferences()
        loadCommsRestrictions()
    }

    private fun loadCommsRestrictions() {
        addLazyDisposable {
            commsHubManager.loadCommsRestrictions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * Requests the unread summary through commsHubManager; the success value is ignored and errors
     * are only printed.
     */
    private fun loadUserPreferences() {
        addLazyDisposable {
            commsHubManager.getUnreadSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.printStackTrace()
                })

        }
    }

    private fun observeUserPreferences() {
        addLazyDisposable {
            // There is no subscribeOn here, so the manager's stream picks its own thread;
            // observeOn(mainThread) is needed because LiveData.value may only be set on the main
            // thread.
            commsHubManager.observeUserPreferences()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    loadingData.value = false
                    preferencesData.value = it
                    userPreferences = it
                    loadingData.value = false
                })
        }
    }

    fun saveUsersPreferences(preferences: CommsHubUserPreferences) {
        userPreferences = preferences
        commsHubManager.updatePreferences(preferences).subscribeLastSingle("updateUsersPreferences",
            onError = {
                loadUserPreferences()
                errorData.value = it
            })
    }
}
