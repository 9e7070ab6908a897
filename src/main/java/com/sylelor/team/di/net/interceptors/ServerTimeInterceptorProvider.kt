/*
 * Hilt entry point that hands out the singleton ServerTimeInterceptor where constructor injection
 * isn't available.
 */
package com.sylelor.team.di.net.interceptors

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServerTimeInterceptorProvider {

    fun getServerTimeInterceptor(): ServerTimeInterceptor
}
