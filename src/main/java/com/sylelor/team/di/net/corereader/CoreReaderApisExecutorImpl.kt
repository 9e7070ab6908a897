/*
 * Fetches workspace info through a Retrofit service kept by the ApisExecutor base, which is first
 * built for the CORE_READER_DOMAIN build value. getWorkspaceInfo creates a fresh call on the
 * current service and passes it to enqueueCallRx.
 */
package com.sylelor.team.di.net.corereader

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class CoreReaderApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<CoreReaderApis>(
    context,
    SylelorBuildConfig.getConfigValue("CORE_READER_DOMAIN"),
    CoreReaderApis::class.java,
    false
),
    CoreReaderApisExecutor {


    override fun getWorkspaceInfo(): Single<Response<WorkspaceInfoResponse>> =
        enqueueCallRx(requestUrl.getWorkspaceInfo())

    /**
     * Uses coreReaderUrl unless Urls is null or the URL is empty, and the build value otherwise.
     * If the chosen value is null, no reset happens and the old service stays.
     */
    override fun onDomainsChanged(urls: Urls?) {
        (if (urls == null || TextUtils.isEmpty(urls.coreReaderUrl)) {
            SylelorBuildConfig.getConfigValue("CORE_READER_DOMAIN")
        } else {
            urls.coreReaderUrl
        })?.let {
            // Resets for the build default too, so falling back restores it.
            resetService(it, CoreReaderApis::class.java)
        }
    }
}
