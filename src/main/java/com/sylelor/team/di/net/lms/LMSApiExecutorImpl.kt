/*
 * Runs LMS calls through ApisExecutor, starting from the "LMS" config value as base URL with
 * LMSApis as the Retrofit interface. A domain change carrying a non-empty LMS URL resets the
 * service to that URL. getCourseLaunch hands the Retrofit call to enqueueCallRx to get a Single.
 */
package com.sylelor.team.di.net.lms

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.lms.models.CourseRedirectionResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class LMSApiExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<LMSApis>(context, SylelorBuildConfig.getConfigValue("LMS"), LMSApis::class.java, false), LMSApiExecutor {

    /**
     * The service is rebuilt for any non-empty LMS URL, the build-time default included.
     */
    override fun onDomainsChanged(urls: Urls?) {
        // A null urls or an empty lmsURL leaves the current service in place.
        urls?.let { u ->
            if (!TextUtils.isEmpty(u.lmsURL)) {
                resetService(u.lmsURL, LMSApis::class.java)
            }
        }
    }

    override fun getCourseLaunch(
        registrationId: Long
    ): Single<Response<CourseRedirectionResponse>> {
        return enqueueCallRx(
            requestUrl.getCourseLaunch(registrationId)
        )
    }
}
