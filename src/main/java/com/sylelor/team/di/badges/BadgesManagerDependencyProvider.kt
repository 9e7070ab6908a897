/*
 * Hilt entry point on the singleton component that hands out the BadgesManager to code that cannot
 * use constructor injection.
 */
package com.sylelor.team.di.badges

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BadgesManagerDependencyProvider {

    fun badgesManager(): BadgesManager
}
