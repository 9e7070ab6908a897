/*
 * Keeps the latest Urls and copies its media CDN addresses and analytics flag into the global
 * MediaConfigs and Constants. It then publishes the Urls through LiveData. Globals are updated
 * before posting, so observers see them already applied.
 */
package com.sylelor.team.di.version

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.data.Constants
import com.sylelor.team.data.MediaConfigs
import com.sylelor.team.models.Urls
import javax.inject.Inject

class DomainsManagerImpl @Inject constructor() : DomainsManager {
    private var urls: Urls? = null
    private val urlsLiveData = MutableLiveData<Urls?>()

    private fun applyMediaConfigs(urls: Urls?) {
        urls ?: return
        with(urls) {
            // Missing or empty URLs leave the previous global value in place. Only non-empty
            // strings overwrite it.
            teamMediaCloudfrontUrl?.takeIf { it.isNotEmpty() }?.let {
                MediaConfigs.teamMediaCloudfront = it
            }
            brandMediaCloudfrontUrl?.takeIf { it.isNotEmpty() }?.let {
                MediaConfigs.coreMediaCloudfront = it
            }
            communicationMediaCloudfrontUrl?.takeIf { it.isNotEmpty() }?.let {
                MediaConfigs.communicationMediaCloudfront = it
            }
            // Unlike the URLs, the analytics flag is copied every time.
            Constants.analyticsModeEnabled = isAnalyticsModeEnabled
        }
    }

    override fun getUrlsLiveData(): LiveData<Urls?> = urlsLiveData

    override fun setUrls(urls: Urls?) {
        this.urls = urls
        applyMediaConfigs(urls)
        // A null value skips the config step but is still posted. postValue delivers later on the
        // main thread, so rapid calls may surface only the last value.
        urlsLiveData.postValue(urls)
    }
}
