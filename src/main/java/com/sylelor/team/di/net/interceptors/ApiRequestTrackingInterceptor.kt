/*
 * Adds an X-Referrer-Page header to each request, naming the screen in front when the request is
 * sent. The lifecycle object is taken once, at construction, from a Hilt entry point. On each
 * request, the current activity, and its current fragment if there is one, give a class simple
 * name. Paths that match the background pattern get a background label instead.
 */
package com.sylelor.team.di.net.interceptors

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.utils.extensions.getCurrentFragment
import dagger.hilt.android.EntryPointAccessors
import kotlin.text.Regex
import kotlin.text.RegexOption
import okhttp3.Interceptor
import okhttp3.Response

class ApiRequestTrackingInterceptor(context: Context) : Interceptor {

    private val applicationLifeCycle: ApplicationLifeCycle

    init {
        val brandsManagerProvider = EntryPointAccessors
            .fromApplication(
                context,
                ApisRequestTrackingInterceptorProvider::class.java
            )
        applicationLifeCycle = brandsManagerProvider.getApplicationLifeCycle()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalUrl = original.url
        val originalPath = originalUrl.encodedPath
        val newRequestBuilder = original.newBuilder()

        val referrerPage = resolveReferrerPage(originalPath)
        newRequestBuilder
            .addHeader("X-Referrer-Page", referrerPage)

        return chain.proceed(newRequestBuilder.build())
    }

    private fun resolveReferrerPage(apiPath: String): String {
        // If the current activity is not an AppCompatActivity, the cast yields null and the screen
        // becomes Unknown.
        val activity = applicationLifeCycle.currentActivity as? AppCompatActivity

        // Try to find the fragment if the activity is found
        val fragment = activity?.getCurrentFragment()

        // The fragment wins over its activity. For example, a FooFragment shown inside
        // MainActivity gives FooFragment.
        val screen = when {
            fragment != null -> fragment.javaClass.simpleName
            activity != null -> activity.javaClass.simpleName
            else -> "Unknown"
        }

        // Background API paths get a "Background" label, or the screen name with a "_Background" suffix
        if (excludedPathRegex.containsMatchIn(apiPath)) {
            // For example, /api/v1/brands/12/statistics sent from FooFragment gives
            // FooFragment_Background, and with no screen it gives Background. The match is
            // case-insensitive and can fall anywhere in the path.
            return if (screen == "Unknown") "Background" else "${screen}_Background"
        }

        return screen
    }

    companion object {
        /** API paths whose requests are labelled as background in the X-Referrer-Page. **/
        private val excludedPathRegex =
            Regex("/mobile_versions|/brands/\\d+/statistics", RegexOption.IGNORE_CASE)
    }
}
