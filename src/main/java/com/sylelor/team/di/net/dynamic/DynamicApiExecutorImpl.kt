package com.sylelor.team.di.net.dynamic

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Used for API requests done by using URLs dynamically or that change over time.
 * The source of the URL can vary and can also be changed over time.
 */
class DynamicApiExecutorImpl @Inject constructor(@ApplicationContext context: Context) :
    ApisExecutor<DynamicApis>(
        context,
        SylelorBuildConfig.getConfigValue("CORE_DOMAIN"),
        DynamicApis::class.java,
        false
    ), DynamicApiExecutor {

    /**
     * Every request is a PUT whatever the URL; json only decides whether a body is attached.
     */
    override fun executeRequest(url: String, typeOfT: Type, json: JSONObject?): Single<*> {
        val rxRequest = if (json != null) {
            val rawContent = json.toString()
            // The JSON object is sent as-is with an application/json content type.
            val body: RequestBody = rawContent.toRequestBody("application/json".toMediaType())
            enqueueCallRx(requestUrl.putWithBody(url, body))
        } else {
            enqueueCallRx(requestUrl.putWithoutBody(url))
        }
        return rxRequest.transform(typeOfT)
    }

    // Re-parses the response data into the requested type; a failed conversion yields an error response.
    private fun Single<Response<Any>>.transform(typeOfT: Type): Single<Response<Any>> {
        return map { response ->
            try {
                // Round-trips through Gson: the loosely parsed data is serialised, then parsed
                // again as typeOfT.
                response.mapNotNull { Gson().fromJson<Any>(Gson().toJson(it), typeOfT) }
            } catch (e: Exception) {
                Response.error(null)
            }
        }
    }

    override fun onDomainsChanged(urls: Urls?) {
        // Any non-empty core URL, the configured CORE_DOMAIN included, rebuilds the service;
        // otherwise nothing changes.
        if (urls != null && !TextUtils.isEmpty(urls.coreUrl)) {
            resetService(urls.coreUrl, DynamicApis::class.java)
        }
    }
}
