/*
 * Holds the logbook entries, one per LogbookType value, and exposes them as LiveData. Each entry
 * starts with default counts, and updates its counts from the badge manager's logbook count
 * stream. The subscription is added as a disposable, so it lasts as long as the view model.
 * refreshLogbookBadges asks the badge manager to refresh statistics, and new counts then arrive
 * through that same stream.
 */
package com.sylelor.team.logbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.logbook.model.LogbookCountResponse
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date

import javax.inject.Inject
@HiltViewModel
class LogbookViewModel @Inject constructor(private val badgesManager: BadgesManager,
                       brandManger: BrandsManager) : DisposableViewModel() {

    private val brandsManager = brandManger

    private val mutableItems = MutableLiveData<List<LogbookItem>>()
    val items: LiveData<List<LogbookItem>>
        get() = mutableItems

    init {
        // Built in LogbookType declaration order, so the list order matches the enum and the count
        // updates can map over it in place.
        mutableItems.value = LogbookType.values().map {
            LogbookItem(it)
        }

        setUpCountRefreshment()
    }

    private fun setUpCountRefreshment() {
        addDisposable(badgesManager.observeLogbookCount().subscribeBy(
            onNext = { logbookCountResponse: LogbookCountResponse ->
                mutableItems.value = mutableItems.value?.map {
                    // This when has no else branch, so each new LogbookType value needs its own
                    // branch here to compile.
                    when (it.type) {
                        LogbookType.MY_TASKS -> it.copy(counts = logbookCountResponse.myTasks)
                        LogbookType.CHECKLISTS -> it.copy(counts = logbookCountResponse.checklists)
                    }
                }
            }
        ))
    }

    val currentDate: Date
        get() = DatesUtil.currentCalendarDate

    fun refreshLogbookBadges() {
        val badgeType = "LOGBOOK"
        // The request only covers the "LOGBOOK" badge type for today's calendar date. Any new
        // counts come back through observeLogbookCount rather than from this call.
        badgesManager.refreshNotificationStatistics(currentDate, types = listOf(badgeType))
    }
}
