/*
 * Lets the user compose a post from text and images, with images from the gallery, the camera, or
 * a URI list passed in the starting intent, and returns the result to the caller. onCreate binds
 * the layout, wires the views and the image grid, observes the view model, loads any passed-in
 * images and registers the menu. The view model holds the chosen files and their running
 * totalSize, and the grid adapter mirrors its files list. Picking goes through an options
 * callback, then a permission check, then a launcher whose result is handed to the view model. The
 * submit menu item, enabled by canSubmit, puts the built message media and total size into the
 * result intent.
 */
package com.sylelor.team.feed.post

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ActivityCreatePostBinding
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.feed.NewsFeedActivity
import com.sylelor.team.feed.PickImageFilterActions
import com.sylelor.team.models.Member
import com.sylelor.team.utils.BitmapUtils
import com.sylelor.team.utils.MediaManager
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.runOnAppExecutor
import com.sylelor.team.utils.extensions.setupWindow
import com.sylelor.team.utils.gallery.GalleryUtils
import com.luck.picture.lib.config.PictureMimeType
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import com.sylelor.team.utils.extensions.showKeyboard as showSoftInput

@AndroidEntryPoint
class CreatePostActivity : Hilt_CreatePostActivity(), MenuProvider, PickImageFilterActions.PickImageCallbacks {

    companion object {
        /**
         * Built from the class name plus a suffix; createIntent writes it and loadSelectedImages
         * reads it.
         */
        private val resultUrisKey = CreatePostActivity::class.java.name + "RESULT_URIS"

        @JvmStatic
        fun createIntent(context: Context, resultUris: ArrayList<Uri>?): Intent {
            return Intent(context, CreatePostActivity::class.java).apply {
                // A null list leaves the extra absent, and loadSelectedImages then reads an empty
                // list through orEmpty.
                resultUris?.let {
                    putParcelableArrayListExtra(resultUrisKey, it)
                }
            }
        }
    }

    @Inject
    lateinit var photosManager: PhotosManager

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent
    private lateinit var binding: ActivityCreatePostBinding
    private lateinit var photosAdapter: PhotosAdapter
    private val viewModel by viewModels<CreatePostViewModel>()
    private val pickImageFilterActions = PickImageFilterActions()
    /**
     * TakePicture only reports a Boolean, so the URI the camera wrote to is kept here for
     * onPictureTaken.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Kept so onCreateMenu can detach the observer tied to an older Menu before observing again.
     */
    private var canSubmitObserver: Observer<Boolean>? = null

    /**
     * The launchers are field initializers because registerForActivityResult must run before the
     * activity is started.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onCameraPermissionsResult(result)
    }

    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onGalleryPermissionsResult(result)
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        onPictureTaken(success)
    }

    /**
     * With 7 files already held, take(3) keeps the first three picks; with 10 or more,
     * coerceAtLeast(0) makes it take(0).
     */
    private val photoPickerLauncher =
        GalleryUtils.registerForFiles(this) { result ->
            val validResult = result.take((10 - viewModel.getFileCount()).coerceAtLeast(0)) // Only take up to the free slots (max 10 images)

            // Define the maximum allowed size (7 * 1024 * 1024 bytes)
            val maxAllowedSize = 7 * 1024 * 1024

            // The check counts bytes already held in viewModel.totalSize, and an oversized
            // selection is rejected whole, not trimmed. For example, 4 MiB held plus 3.5 MiB
            // picked exceeds 7,340,032 bytes, so the error dialog shows.
            if (validResult.sumOf { File(it.absolutePath).length() } + viewModel.totalSize <= maxAllowedSize) {
                // If within size limits, process the selected files
                val selectedFiles = validResult.map {
                    Uri.fromFile(File(it.absolutePath))
                }
                // The list can be empty when no free slots were left, and then the view model is
                // not called.
                if (selectedFiles.isNotEmpty()) {
                    viewModel.getImagesFromGallery(this, photosAdapter, selectedFiles)
                }
            } else {
                // If the limit is exceeded, show an error dialog
                showErrorDialog(getString(R.string.error_files_size_exceeded))
            }
        }

    /**
     * Opens the camera at once when already permitted; otherwise the request result comes back
     * through onCameraPermissionsResult.
     */
    private fun requestCameraPermissions() {
        PermissionsUtil.checkCameraPermissions(this,
            onPermitted = { openCamera() },
            onMissingPermissions = { cameraPermissionLauncher.launch(it) })
    }

    private fun requestGalleryPermissions() {
        PermissionsUtil.checkGalleryPermissions(this,
            onPermitted = { openGallery() },
            onMissingPermissions = { galleryPermissionLauncher.launch(it) })
    }

    private fun initPhotosRecyclerView() {
        binding.attachmentsList.layoutManager = GridLayoutManager(this, 2)
        // Removal hands the tapped item and the adapter to the view model.
        photosAdapter = PhotosAdapter(photoManagerDataBindingComponent) {
            viewModel.removeImage(it, photosAdapter)
        }
        binding.attachmentsList.adapter = photosAdapter
    }

    private fun initViewModel() {
        // Null values are skipped; a member fills the binding and the submit label with the name
        // in the view model's display mode.
        viewModel.members.observe(this) {
            it?.let {
                binding.member = it
                binding.submitLabel.text = it.getFullName(viewModel.nameDisplayMode)
            }
        }
        // Every change of files resubmits the whole grid as file URIs.
        viewModel.files.observe(this) {
            photosAdapter.submitList(it.map { file ->
                Uri.fromFile(file)
            })
        }
    }

    private fun initViews() {
        setupWindow()
        initPhotosRecyclerView()
        binding.postTitle.setOnClickListener { showPickImageOptions() }
        binding.postInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The view model gets the full current text after every edit, with null turned into an
            // empty string.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.updateMessage(editable?.toString().orEmpty())
            }
        })
        binding.postInput.showSoftInput()
        binding.postInput.requestFocus()
        // Links the image-option picker to this activity, whose onOptionSelected receives the
        // choice.
        pickImageFilterActions.attachToActivity(this)
    }

    private fun openCamera() {
        // A photo adds one image, so a single free slot of the 10 is enough.
        if (viewModel.getFileCount() < 10) {
            // If no URI can be created, nothing is launched and no error is shown.
            MediaManager.createImageUri(this)?.let { uri ->
                pendingCameraUri = uri
                takePictureLauncher.launch(uri)
            }
        } else {
            showErrorDialog(getString(R.string.error_max_files))
        }
    }

    private fun openGallery() {
        // At 10 files nothing happens here, with no dialog.
        if (viewModel.getFileCount() < 10) {
            // With 9 files held, maxFiles is 1, so the picker is launched with multiple selection
            // off.
            val maxFiles = 10 - viewModel.getFileCount()
            GalleryUtils.launchPicker(
                photoPickerLauncher,
                arrayOf(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG()),
                maxFiles > 1
            )
        }
    }

    private fun showPickImageOptions() {
        pickImageFilterActions.show(supportFragmentManager, PickImageFilterActions.TAG)
    }

    /**
     * Every requested permission must be granted; any denial ends the flow with no message.
     */
    private fun onCameraPermissionsResult(result: Map<String, Boolean>) {
        val permissionsGranted = result.values.all { it }
        if (permissionsGranted)
            openCamera()
    }

    private fun onGalleryPermissionsResult(result: Map<String, Boolean>) {
        val permissionsGranted = result.values.all { it }
        if (permissionsGranted)
            openGallery()
    }

    /**
     * Reads the URIs passed by createIntent and checks their combined size before decoding.
     */
    private fun loadSelectedImages() {
        val resultUris = intent.getParcelableArrayListExtra<Uri>(resultUrisKey).orEmpty()
        val totalSize = resultUris.sumOf {
            // A path that throws while being measured counts as 0 bytes.
            runCatching {
                File(it.path.toString()).length()
            }.getOrDefault(0L)
        }
        val maxAllowedSize = 7 * 1024 * 1024
        if (totalSize <= maxAllowedSize) {
            // Decoding and caching run on the app executor; each URI is decoded with the 480 and
            // 800 arguments and saved to the cache, and failures at either step are dropped by
            // filterNotNull.
            runOnAppExecutor {
                resultUris
                    .map<Uri, Bitmap?> { uri ->
                        BitmapUtils.decodeSampledBitmap(
                            this,
                            Uri.parse(uri.toString()),
                            480,
                            800
                        )
                    }
                    .filterNotNull()
                    .map { bitmap: Bitmap -> BitmapUtils.saveBitmapToCache(this, bitmap) }
                    .filterNotNull()
                    .also { files ->
                        runOnUiThread {
                            // Back on the UI thread, the saved files go to the view model and the
                            // adapter; this path applies no 10-image limit.
                            viewModel.addImages(files)
                            photosAdapter.submitList(files.map { file -> Uri.fromFile(file) })
                        }
                    }
            }
        } else {
            showErrorDialog(getString(R.string.error_files_size_exceeded))
        }
    }

    private fun onPictureTaken(success: Boolean) {
        // A cancelled or failed capture leaves pendingCameraUri unused.
        if (success) {
            pendingCameraUri?.let { uri ->
                viewModel.getImagesFromCamera(this, photosAdapter, uri)
            }
        }
    }

    fun showErrorDialog(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            android.R.id.home -> {
                finish()
                true
            }

            R.id.submit -> {
                // The caller receives the built message media and the view model's total byte size
                // under NewsFeedActivity's keys.
                val intent = Intent().apply {
                    putExtra(NewsFeedActivity.messageMediaKey, viewModel.buildMessageMedia())
                    putExtra(NewsFeedActivity.totalImagesSizeKey, viewModel.totalSize)
                }
                setResult(RESULT_OK, intent)
                finish()
                true
            }

            else -> false
        }
    }

    /**
     * Runs whenever the menu is created, so the previous observer is removed first and the new one
     * toggles this menu's submit item.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.create_post, menu)
        canSubmitObserver?.let { viewModel.canSubmit.removeObserver(it) }
        val observer = Observer<Boolean> {
            menu.findItem(R.id.submit).isEnabled = it
        }
        canSubmitObserver = observer
        viewModel.canSubmit.observe(this, observer)
    }

    override fun onOptionSelected(position: Int) {
        // Position 0 means gallery and 1 means camera; any other position is ignored.
        when (position) {
            0 -> requestGalleryPermissions()
            1 -> requestCameraPermissions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, and initViews creates photosAdapter, which
        // initViewModel and loadSelectedImages both use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_post)
        binding.lifecycleOwner = this@CreatePostActivity
        binding.postViewModel = viewModel
        initViews()
        initViewModel()
        loadSelectedImages()
        addMenuProvider(this)
    }
}
