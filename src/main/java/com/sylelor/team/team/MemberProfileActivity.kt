/*
 * Shows one team member's profile. It reads the member id from the launch intent into the view
 * model, binds the layout to that view model and observes its live data to refresh the options
 * menu and handle errors. The menu's items are shown or hidden from view-model flags, and they
 * start a conversation, open profile editing or close the screen. Tapping the avatar opens a
 * full-screen image viewer with an overlay whose close handler dismisses it. When the viewer is
 * dismissed, both the viewer and overlay references are cleared.
 */
package com.sylelor.team.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.commshub.conversation.ConversationActivity
import com.sylelor.team.data.MediaConfigs
import com.sylelor.team.databinding.ActivityMemberProfileBinding
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.preview.SimpleImagePreviewBindingHandler
import com.sylelor.team.preview.SimpleImagePreviewOverlay
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.handleApiError
import com.sylelor.team.utils.extensions.setupEdgeToEdge
import com.sylelor.team.utils.extensions.toLongOrZero
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MemberProfileActivity : EditProfileListener,
    MenuProvider,
    Hilt_MemberProfileActivity() {

    @Inject
    lateinit var dataBindingComponent: PhotoManagerDataBindingComponent

    lateinit var binding: ActivityMemberProfileBinding
    private val viewModel by viewModels<MemberProfileViewModel>()

    private var imageViewer: StfalconImageViewer<String>? = null
    private var previewOverlay: SimpleImagePreviewOverlay? = null

    companion object {
        /**
         * Prefixing the key with the class name keeps it from clashing with extras that other
         * screens use.
         */
        private val memberIdExtraKey = "${MemberProfileActivity::class.java.name}_MEMBER_ID_EXTRA"
        fun getMemberIdExtraKey() = memberIdExtraKey

        /**
         * Callers cannot read this key through the companion, because it is private.
         */
        private val unauthorizedBrandExtraKey = "${MemberProfileActivity::class.java.name}_UNAUTHORIZED_BRAND_EXTRA"

        /**
         * A null memberId leaves the extra holding null, so loadMemberFromIntent reads the default
         * -1.
         */
        fun createIntent(context: Context, memberId: Long?): Intent {
            val intent = Intent(context, MemberProfileActivity::class.java)
            intent.putExtra(getMemberIdExtraKey(), memberId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing dataBindingComponent lets layout bindings load photos. The binding must exist
        // before setupBinding and the observers use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_profile, dataBindingComponent)
        // The member id is set before the view model is bound to the layout or observed.
        loadMemberFromIntent()
        setupBinding()
        observeViewModel()

        // Registers this activity as the menu provider, so onCreateMenu, onPrepareMenu and
        // onMenuItemSelected below take part in the menu.
        addMenuProvider(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, so the status bar colour is applied again
        // after returning from another screen.
        window.statusBarColor = ContextCompat.getColor(this, R.color.grey_300)
    }

    private fun setupBinding() {
        setupEdgeToEdge()
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.avatarView.setOnClickListener { showProfileImage() }
    }

    private fun observeViewModel() {
        // Invalidating makes onPrepareMenu run again, so item visibility follows these flags.
        viewModel.ownProfileLiveData.observe(this) {
            invalidateOptionsMenu()
        }

        viewModel.actionsEnabledLiveData.observe(this) {
            invalidateOptionsMenu()
        }

        // Any error that is not a 403 with status UNAUTHORIZED_BRAND reaches the else branch.
        viewModel.errorLiveData.observe(this, EventObserver { error ->
            if (error?.statusCode == 403 && error.status == "UNAUTHORIZED_BRAND") {
                // Only a 403 with this status closes the screen; any other 403 goes to
                // handleApiError.
                if (error.status == "UNAUTHORIZED_BRAND") {
                    // Close the profile and report the unauthorized brand to the caller
                    setResult(RESULT_OK, Intent().putExtra(unauthorizedBrandExtraKey, "UNAUTHORIZED_BRAND"))
                    finish()
                }
            } else {
                // The retry action passed to handleApiError fetches the profile again.
                handleApiError(error) { viewModel.getMemberProfile() }
            }
        })
    }

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        PhotosManager.getInstance(this).loadUrl(imageUrl, imageView, R.drawable.placeholder_avatar)
    }

    private fun loadMemberFromIntent() {
        // With no id extra the view model gets -1.
        viewModel.memberId = intent?.getLongExtra(memberIdExtraKey, -1) ?: 0
    }

    private fun startConversation() {
        // Does nothing until the member has loaded.
        viewModel.member?.let {
            startActivity(
                ConversationActivity.createIntent(
                    this,
                    recipient = Recipient.fromUser(CommsHubUser.fromTeamMember(it)),
                    filteredBrandId = viewModel.brand?.id.toLongOrZero(),
                    highestBrandId = viewModel.brand?.businessId.toLongOrZero()
                )
            )
        }
    }

    private fun showProfileImage() {
        if (viewModel.member?.profileImage != null) {
            // The overlay must exist before the builder below reads previewOverlay.
            setupPreviewOverlay()
            // The single image URL is the media base, a slash, the image path, the uuid and the
            // large-square suffix. For example, path "p/" and uuid "x" give base + "/p/x" +
            // suffix. A null uuid gives an empty string.
            imageViewer = StfalconImageViewer.Builder(this, listOf(viewModel.member?.profileImage?.let {
                if (it.uuid == null) {
                    ""
                } else {
                    "${MediaConfigs.coreMediaCloudfront}/${viewModel.member?.profileImage?.path}" +
                            "${viewModel.member?.profileImage?.uuid}${MediaConfigs.squareLargeSuffix}"
                }
            } ?: "")) { view, image -> loadImage(view, image) }
                .withStartPosition(0)
                .withHiddenStatusBar(false)
                .withImagesMargin(R.dimen.space_2x)
                .withTransitionFrom(binding.avatarView)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .withOverlayView(previewOverlay)
                .withDismissListener {
                    // Clearing both references lets the next avatar tap build a fresh viewer and
                    // overlay.
                    imageViewer = null
                    previewOverlay = null
                }
                .show()
        }
    }

    private fun setupPreviewOverlay() {
        previewOverlay = SimpleImagePreviewOverlay(this).apply {
            setHandler(object : SimpleImagePreviewBindingHandler {
                override fun close() {
                    // Close acts only while a viewer is open. After dismissal the reference is
                    // null and nothing happens.
                    if (imageViewer != null) {
                        imageViewer?.close()
                    }
                }
            })
        }
    }

    /**
     * Reloads the profile so that edits show on return.
     */
    override fun onProfileEdited() {
        viewModel.getMemberProfile()
    }

    override fun onPrepareMenu(menu: Menu) {
        // The conversation item needs actions to be enabled. The edit item appears only on the
        // user's own profile.
        menu.findItem(R.id.startConversationItem).isVisible = viewModel.isActionsEnabled
        menu.findItem(R.id.editItem).isVisible = viewModel.isOwnProfile
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.startConversationItem -> startConversation()
            R.id.editItem -> EditProfileActivity.launch(this)
            android.R.id.home -> finish()
        }
        // Returns true for every item, including ids not handled above.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Inflates with the activity's own menuInflater instead of the one passed in.
        this.menuInflater.inflate(R.menu.activity_team_member_profile, menu)
    }
}
