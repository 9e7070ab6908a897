/*
 * Shows a conversation's image and video files in a three-column grid and opens a preview when one
 * is tapped. The list comes from a view model shared with the host activity and is pushed into the
 * adapter whenever its LiveData changes. The adapter routes taps through its two callbacks to the
 * preview controller. When the controller needs a permission, it calls back into the fragment's
 * launcher, and a granted result tells the controller to run its pending action.
 */
package com.sylelor.team.commshub.info.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.FragmentConversationMediaFilesBinding
import com.sylelor.team.utils.GridSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationMediaFilesFragment : Hilt_ConversationMediaFilesFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance and
     * data.
     */
    private val viewModel by activityViewModels<ConversationFilesViewModel>()
    private lateinit var binding: FragmentConversationMediaFilesBinding
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController
    private lateinit var mediaFilesAdapter: ConversationMediaFilesAdapter
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the started state.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_conversation_media_files,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must come first, because the observer below uses the lateinit adapter that
        // initViews creates.
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        // toList hands the adapter a new list instance each time, so a collection changed in place
        // is not resubmitted as the same object.
        viewModel.mediaFiles.observe(viewLifecycleOwner) { media ->
            mediaFilesAdapter.submitList(media.toList())
        }
    }

    private fun initViews() {
        mediaPreviewController = CommsHubMediaPreviewController(requireActivity()) { permission ->
            permissionLauncher.launch(permission)
        }

        mediaFilesAdapter = ConversationMediaFilesAdapter(
            onImageFileClicked = ::openImagePreview,
            onVideoFileClicked = ::openVideoPreview
        )

        binding.viewModel = viewModel
        // Lets binding expressions in the layout follow LiveData, bound to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this.requireContext(), 3)
        recyclerView.adapter = mediaFilesAdapter
        val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.grid_spacing_conversation_media_files)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spacing))
    }

    private fun openImagePreview(imageView: ImageView, commsHubFile: MessageFileItem) {
        val imageHref = commsHubFile.fileRecord.href
        // The preview gets only the tapped image, so it starts at index 0.
        mediaPreviewController.show(listOf(imageHref), startPosition = 0, imageView)
    }

    private fun openVideoPreview(commsHubFile: MessageFileItem) {
        val videoHref = commsHubFile.fileRecord.mp4Href
        // Videos without an MP4 link are ignored on tap.
        if (videoHref != null) {
            mediaPreviewController.openVideo(videoHref)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // On denial nothing runs and the controller's pending action is left as is.
        if (isGranted) {
            mediaPreviewController.runPendingAction()
        }
    }
}
