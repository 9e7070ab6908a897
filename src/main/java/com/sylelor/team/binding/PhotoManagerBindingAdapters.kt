/*
 * Instance binding adapters pass image loading to an injected PhotosManager, letting layouts bind
 * a URL or a Member to an ImageView. Because the methods are not static, data binding reaches them
 * through a DataBindingComponent that supplies this object.
 */
package com.sylelor.team.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.sylelor.team.R
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.models.Member

class PhotoManagerBindingAdapters(private val photosManager: PhotosManager) {

    @BindingAdapter(value = ["url", "circular", "blur"], requireAll = false)
    fun bindPhoto(
        imageView: ImageView,
        url: String?,
        circular: Int?,
        blur: Boolean?
    ) {
        // A null url becomes an empty string and a null circular becomes 0 before being passed
        // along with the sample_face drawable.
        photosManager.loadUrlResized(
            url ?: "",
            imageView,
            R.drawable.sample_face,
            circular ?: 0
        )
    }

    @BindingAdapter(value = ["photo"], requireAll = false)
    fun bindMemberPhoto(imageView: ImageView, teamMember: Member?) {
        // The member is passed on as given, even when null, together with dimension and color
        // resource ids.
        photosManager.loadMemberPhoto(
            teamMember,
            imageView,
            R.dimen.profilePhotoWidth,
            R.dimen.imageFromUrlCornersRadius,
            R.color.hintGrey
        )
    }

    @BindingAdapter(value = ["photoCircular"], requireAll = false)
    fun bindMemberPhotoCircular(imageView: ImageView, teamMember: Member?) {
        // This takes the same arguments as the photo adapter but calls loadMemberAvatar instead of
        // loadMemberPhoto.
        photosManager.loadMemberAvatar(
            teamMember,
            imageView,
            R.dimen.profilePhotoWidth,
            R.dimen.imageFromUrlCornersRadius,
            R.color.hintGrey
        )
    }
}
