/*
 * Loads performance-management settings and badge counts and exposes them as LiveData for the
 * reviews screen. Settings come from pmsManager, subscribed on an io thread and delivered on the
 * main thread as a pair of the check-ins flag and the forceRefresh value used. Counts come from
 * the badgesManager stream. Both subscriptions are handed to addLazyDisposable in init.
 */
package com.sylelor.team.pms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.pms.PMSManager
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PMSSharedViewModel @Inject constructor(
    private val pmsManager: PMSManager,
    private val badgesManager: BadgesManager
) : DisposableViewModel() {

    /**
     * first is whether check-ins are enabled; second is the forceRefresh flag of the load that
     * produced it.
     */
    private val settingsLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    private val checkinsCountLiveData = MutableLiveData<Int>()
    val checkinsCount: LiveData<Int> = checkinsCountLiveData
    private val reviewsCountLiveData = MutableLiveData<Int>()
    val reviewsCount: LiveData<Int> = reviewsCountLiveData
    val settingsData: LiveData<Pair<Boolean, Boolean>>
        get() = settingsLiveData

    init {
        addLazyDisposable { loadPmsSettings(true) }

        addLazyDisposable {
            // Each emission updates both counts together, so observers of either one see values
            // from the same update.
            badgesManager.observePmsCount()
                .subscribeBy(onNext = {
                    checkinsCountLiveData.value = it.checkinsCount
                    reviewsCountLiveData.value = it.reviewsCount
                })
        }
    }

    private fun loadPmsSettings(forceRefresh: Boolean): Disposable {
        return pmsManager.getPmsSettings(forceRefresh)
            .map { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null data, settings or flag counts as disabled; for example, data == null
                // gives Pair(false, true).
                settingsLiveData.value =
                    Pair(it.data?.settings?.isCheckInsEnabled == true, forceRefresh)
            }, {
                // Errors are logged, and settingsData keeps its previous value so the tabs stay
                // as they are; with no previous value, check-ins are treated as disabled.
                it.printStackTrace()
                if (settingsLiveData.value == null) {
                    settingsLiveData.value = Pair(false, forceRefresh)
                }
            })
    }

    /**
     * Always forces a refresh. The returned Disposable goes to the caller and is not registered
     * with addLazyDisposable.
     */
    fun refreshPmsSettings() = loadPmsSettings(true)
}
