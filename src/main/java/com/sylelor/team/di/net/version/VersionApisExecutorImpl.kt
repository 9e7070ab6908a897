package com.sylelor.team.di.net.version

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.AppConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * Starts on the VERSION_DOMAIN build value; the base URL can later move to a server-provided
 * domain.
 */
class VersionApisExecutorImpl @Inject constructor(@ApplicationContext context: Context)
    : ApisExecutor<VersionApis>(context, versionDomain, VersionApis::class.java, false), VersionApisExecutor {

    companion object {
        /**
         * Read once when the class is first loaded, so every instance shares the same starting
         * domain.
         */
        private val versionDomain = SylelorBuildConfig.getConfigValue("VERSION_DOMAIN")
    }

    override fun getMobileVersions(brandId: Long?): Single<Response<AppConfig>> {
        return enqueueCallRx(requestUrl.getMobileVersions(brandId))
    }

    // Switches to the server-provided version domain, the built-in one included
    override fun onDomainsChanged(urls: Urls) {
        // An empty URL keeps the current service; the build domain resets it too.
        if (!TextUtils.isEmpty(urls.mobileVersionUrl)) {
            resetService(urls.mobileVersionUrl, VersionApis::class.java)
        }
    }
}
