package com.sylelor.team.di.net.announcement

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.model.LegacyApiResponse
import com.sylelor.team.di.net.announcement.model.AnnouncementWrapper

/**
 * Exposes announcement calls as LiveData so observers receive the response asynchronously.
 */
interface AnnouncementApisExecutor {

    fun fetchAnnouncements(): LiveData<LegacyApiResponse<AnnouncementWrapper>>

    fun dismissAnnouncement(userAnnouncementId: Long): LiveData<LegacyApiResponse<Void>>

}
