/*
 * Shows a recipient avatar either as one image or as two side-by-side participant images, all
 * inflated from one layout into this FrameLayout. setRecipient picks the mode, toggles the three
 * views' visibility and loads each photo through PhotosManager, falling back to a generic
 * drawable. setColorFilter applies to all three views, so the filter stays in effect whichever
 * mode is later shown.
 */
package com.sylelor.team.commshub.views

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientProfilePhoto
import com.sylelor.team.di.photos.PhotosManager

class AvatarImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val singleImage: ImageView
    private val groupImageLeft: ImageView
    private val groupImageRight: ImageView

    init {
        // The views must be inflated into this layout before the findViewById lookups can find
        // them.
        inflate(context, R.layout.view_avatar, this)
        singleImage = findViewById(R.id.single)
        groupImageLeft = findViewById(R.id.group_left)
        groupImageRight = findViewById(R.id.group_right)
    }

    private fun loadPhoto(
        photosManager: PhotosManager,
        imageView: ImageView,
        photo: RecipientProfilePhoto?
    ) {
        // A missing photo loads an empty URL with the generic recipient drawable as placeholder.
        photosManager.loadUrlPlaceholder(
            photo?.url.orEmpty(),
            imageView,
            photo?.fallback ?: R.drawable.ic_recipient_generic
        )
    }

    private fun showSingle(
        photosManager: PhotosManager,
        recipient: Recipient
    ) {
        singleImage.isVisible = true
        groupImageLeft.isVisible = false
        groupImageRight.isVisible = false
        loadPhoto(photosManager, singleImage, recipient.profilePhoto(context))
    }

    private fun showGroup(
        photosManager: PhotosManager,
        recipient: Recipient
    ) {
        singleImage.isVisible = false
        groupImageLeft.isVisible = true
        groupImageRight.isVisible = true
        // getOrNull turns a missing participant into a null photo, which shows the placeholder.
        val leftPhoto = recipient.participants.getOrNull(0)?.profilePhoto(context)
        val rightPhoto = recipient.participants.getOrNull(1)?.profilePhoto(context)
        loadPhoto(photosManager, groupImageLeft, leftPhoto)
        loadPhoto(photosManager, groupImageRight, rightPhoto)
    }

    fun setColorFilter(colorFilter: ColorFilter?) {
        singleImage.colorFilter = colorFilter
        groupImageLeft.colorFilter = colorFilter
        groupImageRight.colorFilter = colorFilter
    }

    fun setRecipient(recipient: Recipient?) {
        // A null recipient leaves whatever images were already shown.
        if (recipient == null) return
        val photosManager = PhotosManager.getInstance(context)
        // Cases: a recipient for which isGroup() is true, or with zero or one participant, gets
        // the single image; any other recipient with three participants shows the first two in the
        // group layout.
        if (recipient.isGroup() || recipient.participants.size <= 1) {
            // The !! throws if getInstance returns null.
            showSingle(photosManager!!, recipient)
        } else if (recipient.participants.size > 1) {
            showGroup(photosManager!!, recipient)
        }
    }

}
