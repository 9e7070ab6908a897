package com.sylelor.team.uiutils.attachments

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.sylelor.team.R
import com.sylelor.team.utils.BitmapUtils
import com.sylelor.team.utils.FilesUtils
import com.sylelor.team.utils.MediaManager
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.runOnAppExecutor
import com.sylelor.team.utils.extensions.runOnMainThread
import com.sylelor.team.utils.uri.ContentURIUtils
import kotlinx.parcelize.Parcelize

/**
 * A helper Activity class meant to be used when multiple attachment facilities should be enabled,
 * such as opening camera (for taking pictures), gallery (for picking existing images, videos etc.) or file picker for
 * selecting other media types.
 *
 * Takes care of handling the necessary runtime permissions, and passes relevant callbacks to the client.
 *
 */
abstract class AttachmentsActivity : AppCompatActivity() {

    /**
     * filepath points to a local file, either cached by this class or resolved from the picked
     * Uri. mimeType may be null when it cannot be determined.
     */
    @Parcelize
    data class AttachmentFile(val filename: String, val filepath: String, val mimeType: String?) : Parcelable

    /**
     * Set only when the camera intent resolves, and read back in onCameraResult. It is not saved
     * across activity recreation, so a capture finishing after a recreate is dropped.
     */
    private var cameraImageUri: Uri? = null

    /**
     * Should be triggered when a new Image is attached.
     *
     * @param file The @param AttachmentFile holding information about the selected/captured file
     * @see AttachmentFile
     */
    open fun onCameraImageAttached(file: AttachmentFile) {}

    /**
     * Triggered when a new file is attached.
     *
     * Cached files are cleared when the activity is being destroyed.
     *
     * @param file The @param AttachmentFile holding information about the selected/captured file
     * @see AttachmentFile
     */
    open fun onFileAttached(file: AttachmentFile) {}

    /**
     * Triggered when the processing of the newly selected file has changed.
     *
     * @param processing True if the files are still being processed, false otherwise.
     * Useful for showing UI processing indicators and notifying the user that a file is pending upload.
     *
     */
    open fun setProcessing(processing: Boolean) {}

    /**
     * Triggered when the file selection process has failed.
     */
    open fun onFileSelectionFailed() {}

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onFilePickerResult(it) }
    // region Launchers
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onCameraResult(it) }

    private val filePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onFilePermissionResult(it) }

    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onGalleryPermissionsResult(it) }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onCameraPermissionsResult(it) }

    //endregion
    // region Callbacks

    /**
     * Should open the selected file picker
     *
     */
    protected abstract fun openFilePicker()

    /**
     * Should open the selected gallery picker
     *
     */
    protected abstract fun openGallery()

    /**
     * Launches the camera intent.
     *
     */
    private fun launchCameraIntent() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Skips the capture entirely, with no feedback, when no activity can handle
        // ACTION_IMAGE_CAPTURE.
        cameraIntent.resolveActivity(packageManager)?.also {
            // Create the Uri where the image should go
            cameraImageUri = MediaManager.createImageUri(this)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            cameraLauncher.launch(cameraIntent)
        }
    }

    /**
     * Handles the camera intent result.
     *
     * @param result The camera intent [ActivityResult]
     */
    private fun onCameraResult(result: ActivityResult) {
        // Without a pending camera Uri there is nothing to read back, so the result is ignored.
        // The result code is never checked: a cancelled capture still goes on, and if the Uri
        // holds no decodable image the bitmap is null and no callback fires.
        val cameraUri = cameraImageUri ?: return

        runOnAppExecutor {
            // The image is downsampled to about 480x800 before caching, so the attached file is
            // the reduced copy, not the full capture.
            val bitmap = BitmapUtils.decodeSampledBitmap(
                this,
                cameraUri,
                480,
                800
            )

            val file = bitmap?.let { BitmapUtils.saveBitmapToCache(this, bitmap) }
            if (file != null) {
                // The name is taken from the cached copy, not the camera Uri, so it matches
                // filepath. A null name means no callback.
                val expectedLength = FilesUtils.queryFileName(this, Uri.fromFile(file))
                val expectedMimeType = FilesUtils.getMimeType(this, cameraUri)
                runOnMainThread {
                    expectedLength?.also {
                        onCameraImageAttached(
                            AttachmentFile(
                                filename = it,
                                filepath = file.path,
                                mimeType = expectedMimeType
                            )
                        )
                    }
                }
            }
        }
    }

    private fun onFilePickerResult(result: ActivityResult) {
        // Processing is signalled before the work is handed to the app executor. Every exit below
        // either clears it or calls onFileSelectionFailed.
        setProcessing(true)

        runOnAppExecutor {
            val data = result.data?.data
            if (data == null) {
                // A cancelled or empty picker result carries no data Uri; processing is cleared
                // and no callback fires.
                runOnMainThread { setProcessing(false) }
                return@runOnAppExecutor
            }

            val expectedLength: String? = try {
                FilesUtils.queryFileName(this, data)
            } catch (e: Throwable) {
                null
            }

            val expectedFilepath: String? = try {
                val realPath = ContentURIUtils.getRealPath(this, data)
                // When resolution just echoes the Uri string back, there is no usable filesystem
                // path, so the content is copied into the files cache instead. Any failure in
                // either path yields null, which is reported as a selection failure.
                if (realPath.equals(data.toString(), ignoreCase = true)) {
                    // use a different method to get the real path from uri
                    try {
                        FilesUtils.copyToCache(this, data)
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    realPath
                }
            } catch (e: Throwable) {
                null
            }

            val expectedMimeType = FilesUtils.getMimeType(this, data)

            // A null name or a null or empty path fails the selection. A null MIME type is allowed
            // and passed through. setProcessing(false) is not called on this branch, so a client
            // showing a processing indicator must clear it in onFileSelectionFailed.
            if (expectedLength == null || expectedFilepath.isNullOrEmpty()) {
                runOnMainThread { onFileSelectionFailed() }
                return@runOnAppExecutor
            }

            runOnMainThread {
                setProcessing(false)
                onFileAttached(
                    AttachmentFile(
                        filename = expectedLength,
                        filepath = expectedFilepath,
                        mimeType = expectedMimeType
                    )
                )
            }
        }
    }

    /**
     * Handles the camera permission request result.
     *
     * @param permissions The map of {Permission, PermissionGranted} to check against.
     */
    private fun onCameraPermissionsResult(permissions: Map<String, Boolean>) {
        // All requested permissions must be granted. An empty map counts as granted.
        if (permissions.values.all { it }) {
            launchCameraIntent()
        } else {
            Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the gallery permission request result.
     *
     * @param permissions The map of {Permission, PermissionGranted} to check against.
     */
    private fun onGalleryPermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions.values.all { it }) {
            openGallery()
        } else {
            Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles the file picker permission request result.
     *
     * @param isGranted True if permission is granted, false otherwise.
     */
    private fun onFilePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openFilePicker()
        } else {
            Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Should the captured/cached images and files be cleared from cache when activity is being destroyed.
     * Files get cached when a new file or an image is attached (from Gallery, File Picker or Camera.
     *
     * Return false if the captured files and images shouldn't be removed from the cache, and should be handled manually
     */
    open fun shouldClearCache(): Boolean = true

    /**
     * Checks if the the necessary camera permission have been granted, and launches the relevant MediaStore
     * capture photo intent ([MediaStore.ACTION_IMAGE_CAPTURE]).
     * If the necessary permission(s) weren't granted, requests them.
     *
     */
    protected fun checkCameraPermissions() {
        // When permissions are missing, PermissionsUtil supplies the permission set to request,
        // and the result is routed to onCameraPermissionsResult.
        PermissionsUtil.checkCameraPermissions(
            this,
            onPermitted = { launchCameraIntent() },
            onMissingPermissions = { cameraPermissionLauncher.launch(it) }
        )
    }

    /**
     * Checks if the the necessary file picker permission has been granted, and launches
     * the relevant file picker activity.
     * If the necessary permission(s) weren't granted, requests them.
     *
     */
    protected fun checkFilePickerPermissions() {
        PermissionsUtil.checkReadStoragePermission(
            this,
            onPermitted = { openFilePicker() },
            onMissingPermission = { filePermissionLauncher.launch(it) }
        )
    }

    /**
     * Checks if the the necessary gallery permissions have been granted, and launches
     * the relevant gallery picker activity.
     * If the necessary permission(s) weren't granted, requests them.
     *
     */
    protected fun checkGalleryPermissions() {
        PermissionsUtil.checkGalleryPermissions(
            this,
            onPermitted = { openGallery() },
            onMissingPermissions = { galleryPermissionLauncher.launch(it) }
        )
    }

    // endregion

    override fun onDestroy() {
        if (shouldClearCache() && !isChangingConfigurations)
            // Deletion runs on the app executor, so it can finish after the activity is gone. It
            // also removes files whose paths were already handed to onFileAttached or
            // onCameraImageAttached.
            runOnAppExecutor {
                BitmapUtils.getCapturedImagesDir(this).deleteRecursively()
                FilesUtils.getFilesCacheDir(this).deleteRecursively()
            }
        super.onDestroy()
    }
}
