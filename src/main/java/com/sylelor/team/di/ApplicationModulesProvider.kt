package com.sylelor.team.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds no bindings; installing it in the singleton component adds nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ApplicationModulesProvider
