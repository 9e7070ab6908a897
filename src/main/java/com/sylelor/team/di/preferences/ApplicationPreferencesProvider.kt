/*
 * Declares an empty Hilt entry point installed in the singleton component.
 */
package com.sylelor.team.di.preferences

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationPreferencesProvider
