/*
 * Implements profanity checking on the shared ApisExecutor base. It starts from the build-config
 * profanity domain and rebuilds its service when new domain settings arrive. Each check takes a
 * ProfanityCheckBody, builds a Call through requestUrl, a ProfanityApis instance, and
 * enqueueCallRx turns that Call into a Single of Response.
 */
package com.sylelor.team.di.net.profanity

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.profanity.model.ProfanityCheckBody
import com.sylelor.team.di.net.profanity.model.ProfanityCheckResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class ProfanityApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<ProfanityApis>(
    context,
    SylelorBuildConfig.getConfigValue("PROFANITY_DOMAIN"),
    ProfanityApis::class.java,
    true
), ProfanityApisExecutor {

    /**
     * Rebuilds the service for any non-empty profanity URL, the build-config domain included; null
     * or empty URLs keep the current base.
     */
    override fun onDomainsChanged(urls: Urls?) {
        if (urls != null && !TextUtils.isEmpty(urls.profanityUrl)) {
            resetService(urls.profanityUrl, ProfanityApis::class.java)
        }
    }

    override fun checkProfanity(profanityCheckBody: ProfanityCheckBody): Single<Response<ProfanityCheckResponse>> {
        // A fresh Retrofit Call is built on every check because a Call can be executed only once.
        return enqueueCallRx(requestUrl.checkProfanity(profanityCheckBody))
    }
}
