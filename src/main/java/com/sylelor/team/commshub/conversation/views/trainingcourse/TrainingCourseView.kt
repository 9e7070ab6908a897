/*
 * Shows a training course message with a button labelled from the course state, the course name,
 * HTML body text with tappable links, and at most one image, one video and one document thumbnail.
 * bind fills all of these from a ConversationMessage and wires the button to pass the message's
 * TrainingCourse to the caller's lambda. setThumbnailListener is separate from bind and sets the
 * callback on all three thumbnail views.
 */
package com.sylelor.team.commshub.conversation.views.trainingcourse

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MessageMedia
import com.sylelor.team.commshub.utils.CommsHubHtmlUtils
import com.sylelor.team.databinding.CommshubTrainingCourseViewBinding
import com.sylelor.team.di.net.commshub.models.TrainingCourse
import com.sylelor.team.di.photos.PhotosManager
import com.sylelor.team.utils.extensions.fromHtmlWithTagHandler

class TrainingCourseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding = CommshubTrainingCourseViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun onCourseClick(
        message: ConversationMessage,
        onTrainingCourseClicked: (TrainingCourse) -> Unit, adapterView: View
    ) {
        // Does nothing when the message has no training course, so the lambda is never called with
        // null.
        message.messageRecord.trainingCourse?.apply { onTrainingCourseClicked(this) }
    }

    private fun showCourseState(trainingCourse: TrainingCourse?) {
        // courseState is used as a string resource id. A missing course, state or id falls back to
        // the continue-course title.
        binding.button.text = context.getString(
            trainingCourse?.trainingCourseState?.courseState
                ?: R.string.training_course_continue_course_title
        )
    }

    /**
     * Bind a [ConversationMessage] to this [LinearLayout].
     * @param message The [ConversationMessage]
     * @param photosManager [PhotosManager] to bind images loading
     * @param onTrainingCourseClicked lambda that is invoked when Course text-button is clicked
     */
    fun bind(
        message: ConversationMessage,
        photosManager: PhotosManager,
        onTrainingCourseClicked: (TrainingCourse) -> Unit
    ) {
        showCourseState(message.messageRecord.trainingCourse)
        bindThumbnails(message.messageMedia, photosManager)
        binding.completed = message.trainingCourseInfo.isCourseLoading
        binding.materialTextView.text = message.messageRecord.trainingCourse?.courseName

        // Null content or components become an empty string before HTML parsing, so the text view
        // is cleared rather than keeping its old text.
        binding.textView.text = message.messageRecord.content?.components
            ?.let { CommsHubHtmlUtils.toHtml(it) }.orEmpty()
            .fromHtmlWithTagHandler()
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        // The listener is replaced on every bind, so a reused view always reports the message it
        // last showed.
        binding.button.setOnClickListener { adapterView ->
            onCourseClick(message, onTrainingCourseClicked, adapterView)
        }
    }

    /**
     * Each media kind is shown only when its list is non-empty, and only its first entry is bound.
     * A null messageMedia hides all three views, and a hidden view keeps whatever it was bound to
     * last.
     */
    fun bindThumbnails(messageMedia: MessageMedia?, photosManager: PhotosManager) {
        val images = messageMedia?.images
        val videos = messageMedia?.videos
        val documents = messageMedia?.documents
        binding.thumbnailView.isVisible = images?.isNotEmpty() == true
        images?.firstOrNull()?.let { image ->
            binding.thumbnailView.bind(
                photosManager = photosManager,
                attachment = image,
                allowClicks = false
            )
        }

        binding.videoThumbnailView.isVisible = videos?.isNotEmpty() == true
        videos?.firstOrNull()?.let { video ->
            binding.videoThumbnailView.bind(
                attachment = video
            )
        }

        binding.fileThumbnailView.isVisible = documents?.isNotEmpty() == true
        documents?.firstOrNull()?.let { document ->
            binding.fileThumbnailView.bind(
                attachment = document
            )
        }
    }

    fun setThumbnailListener(thumbnailListener: ThumbnailCallback) {
        binding.thumbnailView.setListener(
            callback = thumbnailListener,
            loadImmediately = false
        )
        binding.videoThumbnailView.thumbnailListener = thumbnailListener
        binding.fileThumbnailView.setThumbnailListener(thumbnailListener)
    }
}
