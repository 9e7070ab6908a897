/*
 * Renders a conversation message that may carry a poll. It shows previews of the first image,
 * video and document, the body as linkified HTML, and at most one poll widget chosen by sender
 * type and poll kind. bindMessage drives the whole bind, while setThumbnailListener separately
 * gives all three previews one callback.
 */
package com.sylelor.team.commshub.conversation.views.poll

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.poll.commshub.CommshubPollViewListener
import com.sylelor.team.commshub.conversation.views.poll.engage.EngagePollViewListener
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MessageMedia
import com.sylelor.team.commshub.utils.CommsHubHtmlUtils
import com.sylelor.team.databinding.CommshubConversationMessagePollViewBinding
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.utils.extensions.fromHtmlWithTagHandler

class ConversationMessagePollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding =
        CommshubConversationMessagePollViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each preview shows only the first item of its kind and is hidden when that list is null or
     * empty, so null media hides all three.
     */
    fun bindThumbnails(messageMedia: MessageMedia?, photosManager: PhotosManager) {
        // Each of these is null when messageMedia is null, and isNullOrEmpty treats null as empty.
        val images = messageMedia?.images
        val videos = messageMedia?.videos
        val files = messageMedia?.documents

        binding.thumbnailView.apply {
            isVisible = !images.isNullOrEmpty()
            images?.firstOrNull()?.let {
                bind(photosManager, it, false)
            }
        }
        binding.videoView.apply {
            isVisible = !videos.isNullOrEmpty()
            videos?.firstOrNull()?.let {
                bind(it)
            }
        }
        binding.filePreview.apply {
            isVisible = !files.isNullOrEmpty()
            files?.firstOrNull()?.let {
                bind(it)
            }
        }
    }

    fun bindMessage(
        message: ConversationMessage,
        engagePollViewListener: EngagePollViewListener,
        commshubPollViewListener: CommshubPollViewListener,
        photosManager: PhotosManager
    ) {
        bindThumbnails(message.messageMedia, photosManager)

        binding.messageText.apply {
            // This is set before the text so that the new text is scanned for web, email and phone
            // links.
            autoLinkMask = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
            // Null content or components yield an empty string, which still goes through the HTML
            // parse, so an earlier body is always replaced.
            text = message.messageRecord.content
                ?.components
                ?.let { CommsHubHtmlUtils.toHtml(it) }
                .orEmpty()
                .fromHtmlWithTagHandler()
            // This is needed so that taps on the link spans open them instead of being ignored.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // All poll views are hidden first; only the one matching this message's poll is shown.
        binding.starPollsView.isVisible = false
        binding.textualPollsView.isVisible = false
        binding.pollView.isVisible = false
        message.messageRecord.poll?.let { poll ->
            when {
                // Branch order matters: an engage sender with a star-rating poll gets the star
                // view, an engage sender with any other poll gets the textual view, and any other
                // sender gets the general poll view whatever its kind.
                message.messageRecord.fromUserType == UserType.SYLELOR_ENGAGE && poll.isStarsRating -> binding.starPollsView.apply {
                    bindOptions(poll.options, engagePollViewListener)
                }
                message.messageRecord.fromUserType == UserType.SYLELOR_ENGAGE -> binding.textualPollsView.apply {
                    bindPoll(poll, engagePollViewListener)
                }
                else -> binding.pollView.apply {
                    bindPoll(poll,
                        commshubPollViewListener,
                        message.isPollOptionsExpanded,
                        message.isPollViewOnly)
                }
            }.isVisible = true
        }
    }

    /**
     * The callback is stored on the preview views themselves, so it can be set before or after
     * bindMessage.
     */
    fun setThumbnailListener(listener: ThumbnailCallback){
        binding.thumbnailView.setThumbnailListener(listener, false)
        binding.videoView.thumbnailListener = listener
        binding.filePreview.setThumbnailListener(listener)
    }
}
