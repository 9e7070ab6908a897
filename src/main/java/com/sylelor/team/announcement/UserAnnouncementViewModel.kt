/*
 * Backs the announcement banner. Private trigger LiveData feed fetch and dismiss calls into the
 * manager through switchMap, while a hidden flag and the last stored list are kept in this object.
 */
package com.sylelor.team.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.announcement.AnnouncementsManager
import com.sylelor.team.di.net.announcement.model.Announcement
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class UserAnnouncementViewModel
@Inject constructor(
    private val announcementsManager: AnnouncementsManager
) :
    DisposableViewModel() {
    private var announcements: List<Announcement> = listOf()
    fun setAnnouncements(announcementList: List<Announcement>) {
        announcements = announcementList
    }

    private val loadTrigger = MutableLiveData<Unit>()
    private val dismissTrigger = MutableLiveData<Long>()
    // switchMap starts a fresh fetch each time loadTrigger emits, and only while
    // announcementsLiveData has an active observer.
    val announcementsLiveData =
        loadTrigger.switchMap { announcementsManager.getUserAnnouncement() }
    // The dismiss call for an id runs only when dismissTrigger emits and this result is observed.
    private val dismissResult =
        dismissTrigger.switchMap {
            announcementsManager.dismissUserAnnouncement(dismissTrigger.value!!)
        }

    // True once the user has dismissed the announcement
    fun hasAnnouncements(): Boolean {
        return announcementsManager.isUserAnnouncementDismissed()
    }

    fun hideAnnouncements() {
        // Setting value directly must happen on the main thread, or LiveData throws; callers on
        // other threads would need postValue.
        hiddenState.value = true
    }

    private val hiddenState = MutableLiveData<Boolean>()
    // Exposed as read-only LiveData so only this view model can change the hidden flag.
    private val hiddenLiveData: LiveData<Boolean> = hiddenState
    fun getHiddenLiveData(): LiveData<Boolean> {
        return hiddenLiveData
    }
}
