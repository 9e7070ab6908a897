/*
 * Watches responses for a brand-access refusal and asks the brands manager to handle it. If that
 * handling fails with no active account or no brands, the user is logged out. The request is not
 * changed, and the same response object is passed back after its body is read through
 * InterceptorUtil. Both managers are held as Providers from Hilt entry points and resolved only
 * when a refusal is seen.
 */
package com.sylelor.team.di.net.interceptors

import android.content.Context
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthManagerDependencies
import com.sylelor.team.di.auth.exceptions.EmptyBrandsException
import com.sylelor.team.di.auth.exceptions.NoActiveAccountException
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.BrandsManagerProvider
import com.sylelor.team.utils.InterceptorUtil
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class BrandAccessCheckInterceptor(private val context: Context) : Interceptor {

    /**
     * Providers put off looking up the managers until notifyUnAuthorized runs, instead of at
     * construction.
     */
    private var brandsManagerProvider: Provider<*>
    private var authManagerProvider: Provider<*>

    init {
        brandsManagerProvider = (
            EntryPointAccessors
                .fromApplication(
                    context,
                    BrandsManagerProvider::class.java
                )
        ).getBrandsManagerProvider()
        authManagerProvider = EntryPointAccessors
            .fromApplication(
                context,
                AuthManagerDependencies::class.java
            ).getProvider()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)
        val body = InterceptorUtil.readBody(response)
        // prefer a positive code from the body, falling back to the HTTP status code
        val code = InterceptorUtil.parseCode(body ?: "")?.takeIf { it > 0 } ?: response.code
        // The status field stands in when message is absent, and a null body is passed as an empty
        // string.
        val message = InterceptorUtil.extract(body ?: "", "message") ?: InterceptorUtil.extract(body ?: "", "status")
        when (code) {
            403 -> {
                // Only a 403 whose message or status is UNAUTHORIZED_BRAND triggers handling;
                // other 403s pass through untouched.
                if (message == "UNAUTHORIZED_BRAND") {
                    notifyUnAuthorized()
                }
            }
        }
        return response
    }

    private fun notifyUnAuthorized() {
        // NoActiveAccountException and EmptyBrandsException both lead to a logout without the
        // expiration dialog. Any other error is only printed.
        try {
            (
                brandsManagerProvider.get() as BrandsManager
            ).onUnAuthorizedFromBrand()
                .subscribe(
                    {},
                    { e: Throwable? ->
                        if (e is NoActiveAccountException) {
                            (
                                authManagerProvider.get() as AuthManager
                            ).logout(showExpirationDialog = false).subscribe()
                        } else if (e is EmptyBrandsException) {
                            (
                                authManagerProvider.get() as AuthManager
                            ).logout(showExpirationDialog = false).subscribe()
                        } else {
                            e!!.printStackTrace()
                        }
                    }
                )
        } catch (e: Exception) {
            // A failure thrown while getting the manager or subscribing also logs out, whatever
            // its type. Errors delivered to onError cause a logout only for the two listed
            // exceptions.
            e.printStackTrace()
            (
                authManagerProvider.get() as AuthManager
            ).logout(showExpirationDialog = false).subscribe()
        }
    }

    companion object
}
