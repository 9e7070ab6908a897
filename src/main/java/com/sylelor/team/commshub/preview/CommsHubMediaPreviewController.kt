/*
 * Shows image URLs in a swipeable full-screen viewer with the preview overlay, saves the current
 * image on request, and opens videos in their own activity. show() fills the list, overlay and
 * viewer fields. The overlay's handler reads them back, and dismissal clears them. A save blocked
 * by the storage permission is stored, and the caller replays it through runPendingAction().
 */
package com.sylelor.team.commshub.preview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.uiutils.attachments.VideoPreviewActivity
import com.sylelor.team.utils.ImageDownloader
import com.stfalcon.imageviewer.StfalconImageViewer

class CommsHubMediaPreviewController(
    private val context: Context,
    private val onRequestPermission: (String) -> Unit
) {

    private var viewer: StfalconImageViewer<String>? = null
    private var overlay: CommsHubImagePreviewOverlay? = null
    /**
     * Replaced on every show(); onDownload maps the viewer's current position into this list.
     */
    private var imageList: List<String>? = null

    private val imageOverlayHandler = object : CommsHubImagePreviewHandler {
        override fun onDownload() {
            val v = viewer ?: return
            val list = imageList ?: return
            val position = v.currentPosition()
            // getOrNull skips a position outside the list, so a stale index saves nothing.
            list.getOrNull(position)?.let { saveImage(it) }
        }

        override fun close() {
            viewer?.close()
            viewer = null
        }
    }

    private var pendingPermissionAction: Runnable? = null

    fun show(imagesHref: List<String>, startPosition: Int, sourceView: ImageView? = null) {
        if (imagesHref.isEmpty()) return

        imageList = imagesHref

        val newOverlay = CommsHubImagePreviewOverlay(context).apply {
            handler = imageOverlayHandler
        }
        overlay = newOverlay

        // Closing the old viewer fires its dismiss listener, but overlay already points at the new
        // overlay, so that listener takes the else branch.
        viewer?.close()

        viewer = StfalconImageViewer.Builder(context, imagesHref) { imageView, href ->
            loadThumbnail(imageView, href)
        }
            .withStartPosition(startPosition)
            .withOverlayView(newOverlay)
            .withHiddenStatusBar(false)
            .withTransitionFrom(sourceView)
            .withImagesMargin(R.dimen.image_viewer_image_margin)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .withDismissListener {
                // Only the viewer whose overlay is still current clears the shared state. A
                // dismissal from an older viewer just restores its own source view and detaches
                // its own overlay.
                if (overlay === newOverlay) {
                    onViewerDismissed(sourceView)
                } else {
                    sourceView?.visibility = View.VISIBLE
                    newOverlay.handler = null
                }
            }
            .show()
    }

    fun openVideo(path: String) {
        val intent = VideoPreviewActivity.getVideoPreviewIntent(context, path, false)
        context.startActivity(intent)
    }

    /**
     * Clears the waiting save and runs it once, so a second call does nothing unless it asked again.
     */
    fun runPendingAction() {
        val action = pendingPermissionAction
        pendingPermissionAction = null
        // The field is cleared before the action runs, so an action that queues itself again is
        // not wiped out.
        action?.run()
    }

    private fun saveImage(imageUrl: String) {
        // Below Android 10 the write permission is checked first. If it is missing, the save is
        // queued and the caller is asked to request it; from Android 10 on, the download starts at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasStoragePermission(context)) {
            // The queued action calls saveImage again, so the permission is checked once more when
            // it is replayed.
            pendingPermissionAction = Runnable { saveImage(imageUrl) }
            onRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        ImageDownloader.downloadImage(context, imageUrl)
    }

    private fun hasStoragePermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun loadThumbnail(imageView: ImageView, href: String) {
        PhotosManager.getInstance(context).loadUrlWithOptions(
            href,
            imageView,
            R.drawable.place_holder_chat_2,
            0,
            false,
            false
        )
    }

    private fun onViewerDismissed(sourceView: ImageView?) {
        sourceView?.visibility = View.VISIBLE
        viewer = null
        overlay?.handler = null
        overlay = null
    }
}
