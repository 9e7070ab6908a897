/*
 * Reads the message and recipient name from the intent built by createIntent. It keeps the
 * message's image attachments and shows them in a three-column SeparatedThumbnailsAdapter grid. A
 * thumbnail tap hands the image links and the tapped index to CommsHubMediaPreviewController. When
 * that controller needs a permission, it calls permissionLauncher, and a grant makes it run the
 * action it held back.
 */
package com.sylelor.team.commshub.conversation.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.thumbnail.separatedthumbnails.SeparatedThumbnailsAdapter
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.preview.CommsHubMediaPreviewController
import com.sylelor.team.databinding.ActivityMessageMediaDetailsBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * All images of one message in a grid, titled with the sender's name; a tap opens the preview at
 * that image.
 */
@AndroidEntryPoint
class MessageMediaDetailsActivity : Hilt_MessageMediaDetailsActivity() {

    private lateinit var binding: ActivityMessageMediaDetailsBinding
    private lateinit var mediaPreviewController: CommsHubMediaPreviewController
    private val adapter = SeparatedThumbnailsAdapter()

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity is started. A denial leaves the pending action unrun.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) mediaPreviewController.runPendingAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_media_details)
        // Created before any launch can happen, since only this controller launches the request
        // whose result reads it.
        mediaPreviewController = CommsHubMediaPreviewController(this) { permission -> permissionLauncher.launch(permission) }
        setupActionBar()
        // A missing extra yields a null title.
        title = intent.getStringExtra(RECIPIENT_NAME_EXTRA)

        val message = intent.getParcelableExtra<ConversationMessage>(MESSAGE_EXTRA)
        // A missing message or missing media gives an empty list, so the grid is empty.
        val images = message?.messageMedia?.filterByType(CommsHubMediaType.IMAGE).orEmpty()
        adapter.configure(PhotosManager.getInstance(this), object : ThumbnailCallback {
            override fun onThumbnailClick(view: View, attachment: MediaAttachment, isMore: Boolean) {
                // Images without a link are dropped, so the preview index comes from the tapped
                // attachment's link rather than its grid position. indexOf gives -1 when that link
                // is null or absent.
                val hrefs = images.mapNotNull { it.href }
                mediaPreviewController.show(hrefs, hrefs.indexOf(attachment.href), view as? ImageView)
            }
        }, true)
        binding.mediaList.layoutManager = GridLayoutManager(this, 3)
        binding.mediaList.adapter = adapter
        adapter.submitList(images)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's up arrow simply finishes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Extra keys are prefixed with the class name so they stay distinct from other extras in
         * the intent.
         */
        private val MESSAGE_EXTRA = MessageMediaDetailsActivity::class.java.name + "_MESSAGE"
        private val RECIPIENT_NAME_EXTRA = MessageMediaDetailsActivity::class.java.name + "_RECIPIENT_NAME"
        private val NAME_DISPLAY_MODE_EXTRA = MessageMediaDetailsActivity::class.java.name + "_NAME_DISPLAY_MODE"

        /**
         * Builds the launch intent. The message goes in as a parcelable and is read back in
         * onCreate.
         */
        fun createIntent(
            context: Context,
            message: ConversationMessage,
            recipientName: String?,
            nameDisplayMode: EmployeeSideNameDisplayMode,
        ): Intent = Intent(context, MessageMediaDetailsActivity::class.java)
            .putExtra(MESSAGE_EXTRA, message)
            .putExtra(RECIPIENT_NAME_EXTRA, recipientName)
            .putExtra(NAME_DISPLAY_MODE_EXTRA, nameDisplayMode)
    }
}
