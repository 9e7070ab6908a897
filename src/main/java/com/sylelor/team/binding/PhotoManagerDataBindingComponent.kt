/*
 * Gives data binding the PhotoManager adapters, building one PhotoManagerBindingAdapters from the
 * injected PhotosManager so that every binding using this component shares that instance.
 */
package com.sylelor.team.binding

import androidx.databinding.DataBindingComponent
import com.sylelor.team.di.photos.PhotosManager
import javax.inject.Inject

class PhotoManagerDataBindingComponent @Inject constructor(photosManager: PhotosManager) :
    DataBindingComponent {

    private val bindingAdapters = PhotoManagerBindingAdapters(photosManager)
    override fun getPhotoManagerBindingAdapters(): PhotoManagerBindingAdapters {
        return bindingAdapters
    }
}
