/*
 * Shows a task's attachment list and opens a tapped item by its type: active videos in a preview
 * activity, images in a full-screen zoomable viewer, and files in a Custom Tab. The list comes
 * from the view model shared with the host activity and is resubmitted to the adapter on every
 * change. At most one image viewer is kept in the viewer field, and it is cleared on dismiss or
 * when the overlay's close callback runs.
 */
package com.sylelor.team.logbook.mytasks.attachments

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.logbook.attachment.LogbookAttachmentViewListener
import com.sylelor.team.logbook.attachment.MediaImagePreviewOverlay
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.uiutils.attachments.VideoPreviewActivity
import com.sylelor.team.utils.extensions.toCustomTabColorScheme
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaskAttachmentsViewerFragment : Hilt_TaskAttachmentsViewerFragment<TaskAttachmentsLinksViewModel>() {

    @Inject
    lateinit var bindingComponent: PhotoManagerDataBindingComponent

    @Inject
    lateinit var photosManager: PhotosManager

    /**
     * Holds the open image viewer, or null when none is shown.
     */
    private var viewer: StfalconImageViewer<String>? = null

    /**
     * Loads through the PhotosManager singleton into the given view, passing the error outline
     * drawable along with fixed options.
     */
    private fun loadImage(imageView: ImageView, mediaUrl: String) {
        PhotosManager.getInstance(requireContext())
            .loadUrlWithOptions(
                mediaUrl,
                imageView,
                R.drawable.ic_error_outline_black_24dp,
                0,
                false,
                false
            )
    }

    private fun openImage(path: String) {
        openImageNew(path)
    }

    /**
     * Items without info are ignored, and inactive attachments only get a toast instead of
     * playback.
     */
    private fun playVideo(item: MediaItem) {
        val attachmentInfo = item.info ?: return
        if (attachmentInfo.isActive) {
            val context = requireContext()
            val playIntent = VideoPreviewActivity.getVideoPreviewIntent(
                context,
                attachmentInfo.path,
                false
            )
            startActivity(playIntent)

        } else {
            showNotActiveToast()
        }
    }

    /**
     * Toolbar colours come from colorPrimary, and the path is parsed as a URI exactly as given.
     */
    private fun openInCustomTab(path: String, context: Context) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(context.resources.toCustomTabColorScheme(R.color.colorPrimary))
            .build()
        customTabsIntent.launchUrl(context, Uri.parse(path))
    }

    private fun openImageNew(path: String) {
        var overlayView: MediaImagePreviewOverlay? = null
        // The overlay's close action closes and forgets the viewer, so both this callback and the
        // dismiss listener leave viewer null.
        overlayView =
            MediaImagePreviewOverlay(requireActivity(), {
                viewer?.close()
                viewer = null
                overlayView = null
            })
        // Closing any earlier viewer first keeps a second tap from stacking two viewers.
        viewer?.close()
        val imageLoader =
            ImageLoader<String> { imageView: ImageView, imageUrl: String ->
                loadImage(
                    imageView,
                    imageUrl
                )
            }
        // The viewer gets a one-element list, so start position 0 is the tapped image and there is
        // nothing to page through.
        viewer = StfalconImageViewer.Builder(
            requireContext(),
            listOf(path),
            imageLoader
        )
            .withStartPosition(0)
            .withHiddenStatusBar(false)
            .withImagesMargin(
                R.dimen.image_viewer_image_margin
            )
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .withOverlayView(overlayView)
            .withDismissListener {
                viewer = null
                overlayView = null
            }
            .show()
    }

    private fun showNotActiveToast() {
        val context = requireContext()
        Toast.makeText(context, getString(R.string.attachment_not_active_task_error), Toast.LENGTH_LONG).show()
    }


    override fun getAttachmentViewListener(): LogbookAttachmentViewListener = object : LogbookAttachmentViewListener {
        override fun onItemClicked(item: LogbookAttachmentItem) {
            // The cast means every item this listener receives must be a MediaItem, and any other
            // item throws. Items with null info are ignored whatever their type.
            val mediaItem = item as MediaItem
            val info = mediaItem.info ?: return
            when (mediaItem.type) {
                AttachmentType.VIDEO -> playVideo(mediaItem)
                AttachmentType.IMAGE -> openImage(info.path)
                AttachmentType.FILE -> openInCustomTab(info.path, requireContext())
                else -> {
                    //other types are ignored
                }
            }

        }

        // Info, delete and edit taps do nothing on this screen.
        override fun onInfoClicked(item: LogbookAttachmentItem) {
        }

        override fun onDeleteClicked(item: LogbookAttachmentItem) {}
        override fun onEditClicked(item: LogbookAttachmentItem) {}
    }

    /**
     * Scoped to the activity, so this fragment shares the host activity's view model and its
     * attachment list.
     */
    override fun createViewModelLazy(): Lazy<TaskAttachmentsLinksViewModel> = activityViewModels()

    override fun getEmptyIconId(): Int = R.drawable.ic_no_data_placeholder

    override fun getEmptyTextId(): Int = R.string.no_attachment_found

    override fun setupListeners() {
        val observer = Observer<List<LogbookAttachmentItem>> {
            attachmentsListAdapter.submitList(it)
            // Loading is set to true for a null or empty list and to false otherwise.
            setLoading(it == null || it.isEmpty())
        }
        viewModel.attachmentsItems.observe(viewLifecycleOwner, observer)
    }

}
