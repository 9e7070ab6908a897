/*
 * Holds and publishes the current set of service URLs.
 */
package com.sylelor.team.di.version

import androidx.lifecycle.LiveData
import com.sylelor.team.models.Urls

interface DomainsManager {
    fun getUrlsLiveData(): LiveData<Urls?>
    fun setUrls(urls: Urls?)
}
