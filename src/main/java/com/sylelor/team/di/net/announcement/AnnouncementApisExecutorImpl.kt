package com.sylelor.team.di.net.announcement

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnnouncementApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<AnnouncementApis>(
        context,
        SylelorBuildConfig.getConfigValue("ANNOUNCEMENT_DOMAIN"),
        AnnouncementApis::class.java,
        true
    ),
    AnnouncementApisExecutor {

    /**
     * Each call enqueues a new request and returns a fresh LiveData for that one response.
     */
    override fun fetchAnnouncements() =
        enqueueCallLiveData(this.requestUrl.fetchAnnouncements())

    override fun dismissAnnouncement(userAnnouncementId: Long) =
        enqueueCallLiveData(this.requestUrl.dismissAnnouncement(userAnnouncementId))

    // Switches the service to the announcement URL from the given domains, the built-in one included.
    override fun onDomainsChanged(urls: Urls?) {
        // Empty or missing URLs keep the current service instead of rebuilding it.
        if (urls != null && !TextUtils.isEmpty(urls.announcementUrl)) {
            resetService(urls.announcementUrl, AnnouncementApis::class.java)
        }
    }

}
