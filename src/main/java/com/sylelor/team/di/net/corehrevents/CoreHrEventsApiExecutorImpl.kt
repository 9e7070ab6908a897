/*
 * Sends HR events through a Retrofit service kept by the ApisExecutor base, which is first built
 * for the CORE_HR_EVENTS_DOMAIN build value. sendEvent creates a postEvent call on the current
 * service and passes it to enqueueCallRx.
 */
package com.sylelor.team.di.net.corehrevents

import android.content.Context
import com.sylelor.team.di.net.model.Response
import android.text.TextUtils

import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.corehrevents.model.EventRequest
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls

import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class CoreHrEventsApiExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<CoreHrEventsApis>(
	context,
	SylelorBuildConfig.getConfigValue("CORE_HR_EVENTS_DOMAIN"),
	CoreHrEventsApis::class.java,
	false
),
	CoreHrEventsApiExecutor {

	override fun sendEvent(eventRequest: EventRequest): Single<Response<Void>> =
		enqueueCallRx(requestUrl.postEvent(eventRequest))

	/**
	 * A null Urls or an empty coreHrEventsUrl falls back to the build value. If the chosen value
	 * is null, no reset happens and the old service stays.
	 */
	override fun onDomainsChanged(urls: Urls?) {
		(if (urls == null || TextUtils.isEmpty(urls.coreHrEventsUrl)) {
			SylelorBuildConfig.getConfigValue("CORE_HR_EVENTS_DOMAIN")
		} else {
			urls.coreHrEventsUrl
		})?.let {
			// Rebuilds the service for the build default too, so an empty or missing URL restores
			// it.
			resetService(it, CoreHrEventsApis::class.java)
		}
	}

}
