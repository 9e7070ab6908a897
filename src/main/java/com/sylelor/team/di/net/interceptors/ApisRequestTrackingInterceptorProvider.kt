/*
 * Hilt entry point on the singleton component that ApiRequestTrackingInterceptor queries once, at
 * construction, for the lifecycle object.
 */
package com.sylelor.team.di.net.interceptors

import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApisRequestTrackingInterceptorProvider {
    fun getApplicationLifeCycle(): ApplicationLifeCycle
}
