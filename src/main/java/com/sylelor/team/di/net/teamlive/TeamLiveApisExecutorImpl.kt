/*
 * Runs TeamLive calls through ApisExecutor, starting from the TEAM_LIVE_DOMAIN build config value
 * and swapping the base URL when new domains arrive.
 */
package com.sylelor.team.di.net.teamlive

import android.content.Context
import android.text.TextUtils

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class TeamLiveApisExecutorImpl @Inject constructor(@ApplicationContext context: Context): ApisExecutor<TeamLiveApis>(
    context,
    SylelorBuildConfig.getConfigValue("TEAM_LIVE_DOMAIN"),
    TeamLiveApis::class.java,
    false
), TeamLiveApisExecutor {

    /**
     * Starts null and the build config domain is never stored here, so the first non-empty
     * teamLiveUrl always triggers a reset.
     */
    private var currentTeamLiveUrl: String? = null

    override fun getPushNotificationSettings(brandId: Long): Single<*> {
        return enqueueCallRx(requestUrl.getPushNotificationSettings(brandId))
    }


    override fun onDomainsChanged(domains: Urls?) {
        if (domains != null && !TextUtils.isEmpty(domains.teamLiveUrl)) {
            // Rebuilds only when the URL differs from the domain currently in use.
            if (domains.teamLiveUrl != currentTeamLiveUrl) {
                // The service is reset before the URL is recorded, so if resetService throws, the
                // old value is kept and the next call retries.
                resetService(domains.teamLiveUrl, TeamLiveApis::class.java)
                currentTeamLiveUrl = domains.teamLiveUrl
            }
        }
    }
}
