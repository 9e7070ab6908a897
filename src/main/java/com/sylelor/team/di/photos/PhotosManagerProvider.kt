/*
 * Hilt entry point that lets code outside injection get the PhotosManager from the singleton
 * component.
 */
package com.sylelor.team.di.photos

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface PhotosManagerProvider {

    fun getPhotosManager(): PhotosManager
}
