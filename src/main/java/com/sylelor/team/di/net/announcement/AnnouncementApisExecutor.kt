/*
 * Contract for running the announcement calls, with each result handed back as LiveData of a
 * Response rather than a Retrofit Call.
 */
package com.sylelor.team.di.net.announcement

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.announcement.model.AnnouncementWrapper

interface AnnouncementApisExecutor {

    fun fetchAnnouncements(): LiveData<Response<AnnouncementWrapper>>

    fun dismissAnnouncement(userAnnouncementId: Long): LiveData<Response<Void>>

}
