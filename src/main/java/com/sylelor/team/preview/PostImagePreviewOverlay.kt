/*
 * Full-screen overlay view that inflates the post image preview layout into itself, pads itself
 * around the status bar and keyboard, and fills the layout from a post. Hilt injects the photo and
 * team member managers that bind uses. bind hands the post and handler to the data-binding layout,
 * formats the creation time as a relative date, and loads the current member's avatar into the
 * avatar image.
 */
package com.sylelor.team.preview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewPostImagePreviewOverlayBinding
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.feed.model.Post
import com.sylelor.team.utils.NewsFeedTimeAgo
import com.sylelor.team.utils.ToolbarUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@AndroidEntryPoint
class PostImagePreviewOverlay @JvmOverloads constructor(
    @ApplicationContext context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_PostImagePreviewOverlay(context, attrs, defStyle) {

    @Inject
    lateinit var photosManager: PhotosManager

    @Inject
    lateinit var applicationPreferences: ApplicationPreferences

    @Inject
    lateinit var teamMembersManager: TeamMembersManager

    private val binding: ViewPostImagePreviewOverlayBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_post_image_preview_overlay,
        this,
        true
    )

    init {
        // The top padding clears the status bar and the bottom padding reserves the keyboard
        // height. Both are computed once, at construction.
        setPadding(0, ToolbarUtils.getStatusBarHeight(context), 0, ToolbarUtils.getKeyboardHeight(context))
    }

    fun bind(post: Post, handler: PostImagePreviewBindingHandler) {
        with(binding) {
            setPost(post)
            setHandler(handler)
            dateText.text = NewsFeedTimeAgo.format(context, post.created)
        }

        // Avatar loading is skipped when there is no current member.
        teamMembersManager.getCurrentMember()?.apply {
            photosManager.loadMemberPhoto(this, binding.avatarImage, R.dimen.post_comment_image_dim, R.dimen.post_comment_image_dim_big, R.color.colorBackground)
        }
    }
}
