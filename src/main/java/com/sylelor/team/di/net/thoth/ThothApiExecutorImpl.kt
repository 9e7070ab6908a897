/*
 * Implements ThothApiExecutor on ApisExecutor, starting from the THOTH build-config domain, by
 * bridging a Retrofit callback into an RxJava Single. pusherAuthenticate defers the work to
 * subscription time through Single.create. authenticateOnEmitter then enqueues the request and
 * settles the emitter from the callback. onDomainsChanged resets the service with a new URL.
 */
package com.sylelor.team.di.net.thoth

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.commshub.models.PusherAuthBody
import com.sylelor.team.di.net.commshub.models.PusherAuthResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class ThothApiExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<ThothApis>(
    context,
    SylelorBuildConfig.getConfigValue("THOTH"),
    ThothApis::class.java,
    false
), ThothApiExecutor {


    private fun authenticateOnEmitter(executor: ThothApiExecutorImpl, channelName: String?, socketId: String?, emitter: SingleEmitter<PusherAuthResponse>) {
        executor.requestUrl.authenticatePusher(PusherAuthBody(channelName, socketId)).enqueue(object : Callback<PusherAuthResponse> {
            override fun onFailure(call: Call<PusherAuthResponse>, t: Throwable) {
                // Network and body-conversion failures reach the subscriber with their own
                // Throwable.
                emitter.onError(t)
            }

            override fun onResponse(call: Call<PusherAuthResponse>, response: Response<PusherAuthResponse>) {
                // HTTP error codes and an empty body both fail the Single with a bare Throwable
                // that carries no status or message. Only a successful response with a body
                // reaches onSuccess.
                if (!response.isSuccessful || response.body() == null)
                    emitter.onError(Throwable())
                else
                    emitter.onSuccess(response.body()!!)
            }
        })
    }

    override fun pusherAuthenticate(channelName: String?, socketId: String?): Single<PusherAuthResponse> {
        // Nothing is sent until subscription, and each subscriber triggers its own request.
        return Single.create { emitter-> authenticateOnEmitter(this, channelName, socketId, emitter) }
    }

    override fun onDomainsChanged(urls: Urls?) {
        // Same rule as the other executors: it switches to any non-empty URL, the configured
        // THOTH domain included.
        if (urls != null && !TextUtils.isEmpty(urls.thothUrl)) {
            resetService(urls.thothUrl, ThothApis::class.java)
        }
    }
}
