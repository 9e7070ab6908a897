/*
 * Lists the checklist's attachments and opens a tapped one by its type: videos go to a preview
 * activity, images to a full-screen single-image viewer, and files to a Custom Tab. The view model
 * is shared at activity scope. setupListeners feeds its attachments stream to the list adapter,
 * and getAttachmentViewListener supplies the click handling. The image viewer on screen is kept in
 * one field, so opening a new one first closes the old one. Both the overlay's close callback and
 * the dismiss listener set that field back to null.
 */
package com.sylelor.team.logbook.checklists.attachments

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.MediaImagePreviewOverlay
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.uiutils.attachments.VideoPreviewActivity
import com.sylelor.team.utils.extensions.getColorCompat
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckListAttachmentsViewerFragment :
    Hilt_CheckListAttachmentsViewerFragment<CheckListAttachmentsLinksViewModel>() {

    /**
     * Holds the viewer on screen, or null. It is set in openViewer and cleared when the viewer
     * closes through its overlay or is dismissed.
     */
    private var imageViewer: StfalconImageViewer<String>? = null

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    @Inject
    lateinit var photosManager: PhotosManager

    /**
     * Called by the image viewer for each URL it displays. The attachment placeholder drawable
     * shows while the image loads.
     */
    private fun loadImage(imageView: ImageView, mediaUrl: String) {
        PhotosManager.getInstance(requireContext()).loadUrlWithOptions(mediaUrl, imageView, R.drawable.placeholder_attachment_image, 0, false, false)
    }

    private fun openImage(path: String) {
        openViewer(path)
    }

    /**
     * Missing info ends silently. An inactive attachment shows the error toast instead of starting
     * the video preview.
     */
    private fun openVideo(item: MediaItem) {
        val info = item.info ?: return
        if (!info.isActive) {
            showInactiveAttachmentMessage()
            return
        }
        startActivity(VideoPreviewActivity.getVideoPreviewIntent(requireContext(), info.path, false))
    }

    /**
     * The path is parsed as a URI as it stands and opened in a Custom Tab whose toolbar uses the
     * brand primary colour.
     */
    private fun openFile(path: String, context: Context) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(context.resources.getColorCompat(R.color.brand_primary))
        builder.build().launchUrl(context, Uri.parse(path))
    }

    private fun openViewer(path: String) {
        var overlayView: MediaImagePreviewOverlay? = null
        // The overlay's callback closes and forgets the viewer. overlayView is a var so that both
        // this lambda and the dismiss listener can drop the reference.
        overlayView = MediaImagePreviewOverlay(requireActivity(), {
            imageViewer?.close()
            imageViewer = null
            overlayView = null
        })
        // Closes any viewer still open before the field is overwritten, so at most one viewer is
        // shown at a time.
        imageViewer?.close()
        // Single-image viewer with the preview overlay; references are cleared once it is dismissed
        imageViewer = StfalconImageViewer.Builder<String>(requireContext(), listOf(path)) { view, url ->
            loadImage(view, url)
        }
            .withStartPosition(0)
            .withHiddenStatusBar(false)
            .withImagesMargin(R.dimen.image_viewer_image_margin)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .withOverlayView(overlayView)
            .withDismissListener {
                imageViewer = null
                overlayView = null
            }
            .show()
    }

    private fun showInactiveAttachmentMessage() {
        Toast.makeText(requireContext(), getString(R.string.attachment_open_error), Toast.LENGTH_LONG).show()
    }

    override fun getAttachmentViewListener(): LogbookAttachmentViewListener =
        object : LogbookAttachmentViewListener {
            override fun onItemClicked(item: LogbookAttachmentItem) {
                // The cast throws if an item is not a MediaItem. Items with null info are ignored,
                // and types other than video, image and file do nothing.
                val mediaItem = item as MediaItem
                val info = mediaItem.info ?: return
                when (mediaItem.type) {
                    AttachmentType.VIDEO -> openVideo(mediaItem)
                    AttachmentType.IMAGE -> openImage(info.path)
                    AttachmentType.FILE -> openFile(info.path, requireContext())
                    else -> Unit
                }
            }

            override fun onInfoClicked(item: LogbookAttachmentItem) {
            }

            override fun onEditClicked(item: LogbookAttachmentItem) {
            }

            override fun onDeleteClicked(item: LogbookAttachmentItem) {
            }
        }

    /**
     * Scoping the view model to the activity lets this fragment and the link viewer fragment share
     * one view model instance.
     */
    override fun createViewModelLazy(): Lazy<CheckListAttachmentsLinksViewModel> = activityViewModels()

    override fun getEmptyIconId(): Int = R.drawable.ic_empty_attachments

    override fun getEmptyTextId(): Int = R.string.checklist_attachments_empty

    override fun setupListeners() {
        // Each emission replaces the adapter's list. Loading is switched on when the list is null
        // or empty, so an empty list calls setLoading(true).
        viewModel.attachmentsItems.observe(viewLifecycleOwner) { list ->
            attachmentsListAdapter.submitList(list)
            setLoading(list.isNullOrEmpty())
        }
    }
}
