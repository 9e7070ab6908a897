/*
 * Serves announcements from an API executor while keeping an in-memory copy of the last successful
 * list. Each fetch replays that copy first and then the network result. A dismissal sets a flag
 * and clears the copy once its response arrives.
 */
package com.sylelor.team.di.announcement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.net.announcement.AnnouncementApisExecutor
import com.sylelor.team.di.net.model.Response
import javax.inject.Inject

class AnnouncementsManagerImpl @Inject constructor(
    private val announcementApisExecutor: AnnouncementApisExecutor
) : AnnouncementsManager {

    /**
     * Null until the first successful fetch and emptied after any dismissal response; an empty
     * list is never replayed.
     */
    private var announcementsList: List<Any?>? = null
    private val announcementsLiveData = MutableLiveData<Response<List<Any?>>>()

    private var dismissed = false

    private fun setAnnouncementsList(list: List<Any?>) {
        announcementsList = list
    }

    override fun dismissUserAnnouncement(userAnnouncementId: Long): LiveData<Any?> {
        // The flag is set before the request completes, and nothing in this class resets it.
        dismissed = true
        val response = announcementApisExecutor.dismissAnnouncement(userAnnouncementId)
        return MediatorLiveData<Any?>().apply {
            addSource(response) {
                value = it
                setAnnouncementsList(emptyList())
            }
        }
    }

    override fun getUserAnnouncement(): LiveData<Any?> {
        // try to publish the data if available before
        announcementsList?.takeIf { it.isNotEmpty() }?.let {
            announcementsLiveData.value = Response.success(it)
        }

        // execute the network call and cache data
        val response = announcementApisExecutor.fetchAnnouncements().map {
            // Each fetched item contributes its announcements value, and items whose value is null
            // are dropped.
            it.mapNotNull { userAnnouncement -> userAnnouncement.announcements }
        }
        return MediatorLiveData<Any?>().apply {
            // A non-empty cache is emitted at once, so observers see the older list before the
            // network reply replaces it.
            announcementsList?.takeIf { it.isNotEmpty() }?.let { value = Response.success(it) }
            addSource(response) {
                value = it
                // Failed responses still reach observers but leave the cache untouched; a success
                // with null data caches an empty list.
                if (it?.isSuccess == true) {
                    setAnnouncementsList(it.data ?: emptyList())
                }
            }
        }
    }

    override fun isUserAnnouncementDismissed(): Boolean {
        return dismissed
    }
}
