/*
 * Contract for fetching the user's announcement, dismissing one by id, and checking whether a
 * dismissal happened.
 */
package com.sylelor.team.di.announcement

import androidx.lifecycle.LiveData

interface AnnouncementsManager {

    fun getUserAnnouncement(): LiveData<Any?>

    fun dismissUserAnnouncement(userAnnouncementId: Long): LiveData<Any?>

    fun isUserAnnouncementDismissed(): Boolean

}
