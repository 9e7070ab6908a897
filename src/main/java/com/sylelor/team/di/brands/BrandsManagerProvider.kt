/*
 * Hilt entry point on the singleton component that hands out a Provider of BrandsManager to code
 * that cannot take it through constructor injection.
 */
package com.sylelor.team.di.brands

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Provider

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BrandsManagerProvider {
    fun getBrandsManagerProvider(): Provider<BrandsManager>
}
