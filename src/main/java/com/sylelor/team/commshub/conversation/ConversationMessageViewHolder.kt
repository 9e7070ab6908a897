/*
 * Wraps one ConversationMessageView as a list row. The constructor wires the click, long-click,
 * thumbnail, download, audio and blocked-view listeners once per holder. Each of them forwards to
 * a lambda given by the caller, passing this holder along, which tells the caller which row fired.
 * bind can then be called again on every rebind without adding listeners.
 */
package com.sylelor.team.commshub.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView
import com.sylelor.team.commshub.conversation.views.message.ConversationMessageView.ConversationMessageViewListener
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.photos.PhotosManager

class ConversationMessageViewHolder(
    view: View,
    private val photosManager: PhotosManager,
    private val viewOnly: Boolean,
    private val onProfaneClicked:()->Unit,
    private val onClicked:(ConversationMessageViewHolder)->Unit,
    private val onLongClicked:(ConversationMessageViewHolder)->Unit,
    private val thumbnailCallback:(ConversationMessageViewHolder,view:View,attachment: MediaAttachment, more:Boolean) -> Unit,
    private val downloadCallback:(ConversationMessageViewHolder,view:View,attachment: MediaAttachment, more:Boolean) -> Unit,
    messageAudioListener: ConversationMessageViewListener?
) : RecyclerView.ViewHolder(view) {
    /**
     * The inflated root is cast to ConversationMessageView, so any layout passed to create must
     * have that view as its root, or building the holder throws ClassCastException.
     */
    private val messageView = (itemView as ConversationMessageView).apply {
        // Both lambdas go through the companion's handlers, which call the holder's own
        // onLongClicked or onClicked.
        setOnLongClickListener{handleLongClick(this@ConversationMessageViewHolder,it)}
        setOnClickListener{handleClick(this@ConversationMessageViewHolder,it)}
        // ThumbnailCallback reports only the view, the attachment and the more flag, so this
        // adapter adds the holder in front before calling thumbnailCallback.
        setThumbnailListener (object:ThumbnailCallback{
            override fun onThumbnailClick(view:View,attachment: MediaAttachment, more: Boolean) {
                thumbnailCallback(this@ConversationMessageViewHolder,view,attachment,more)
            }
        })
        // Download taps reuse the same ThumbnailCallback shape and are routed the same way, to
        // downloadCallback.
        setDownloadClickListener (object: ThumbnailCallback{
            override fun onThumbnailClick(view:View,attachment: MediaAttachment, more: Boolean) {
                downloadCallback(this@ConversationMessageViewHolder,view,attachment,more)
            }
        })
        setAudioListener(messageAudioListener)
        
        // blockedView may be null, in which case no blocked-click listener exists. When it is
        // present, a tap on it calls onProfaneClicked without passing the holder.
        blockedView?.setOnClickListener {
            handleBlockedClick(this@ConversationMessageViewHolder,it)
        }
    }

    /**
     * Passes the constructor's photosManager and viewOnly with every bind, and always uses the
     * TIME_ONLY timestamp format, so the rows show only the time.
     */
    fun bind(
        message: ConversationMessage,
        employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
    ) {
        messageView.bind(
            message = message,
            photosManager = photosManager,
            viewOnly = viewOnly,
            timeStampFormat = ConversationMessageView.TimeStampFormat.TIME_ONLY,
            employeeSideNameDisplayMode
        )
    }
    
    companion object{
        
        /**
         * Returning true marks the long press as consumed, so Android does not also deliver an
         * ordinary click for the same gesture.
         */
        private fun handleLongClick(conversationMessageViewHolder: ConversationMessageViewHolder, view:View):Boolean{
            conversationMessageViewHolder.onLongClicked(conversationMessageViewHolder)
            return true
        }
        
        private fun handleClick(conversationMessageViewHolder: ConversationMessageViewHolder, view:View){
            conversationMessageViewHolder.onClicked(conversationMessageViewHolder)
        }
        
        private fun handleBlockedClick(conversationMessageViewHolder: ConversationMessageViewHolder, view:View){
            conversationMessageViewHolder.onProfaneClicked()
        }
        
        /**
         * Inflates the given layout res against the parent without attaching it and passes every
         * callback straight through to the constructor.
         */
        fun create(
            parent: ViewGroup,
            @LayoutRes layout: Int,
            photosManager: PhotosManager,
            viewOnly: Boolean,
            onProfaneClicked:()->Unit,
            onClicked:(ConversationMessageViewHolder)->Unit,
            onLongClicked:(ConversationMessageViewHolder)->Unit,
            thumbnailCallback:(ConversationMessageViewHolder,view:View,attachment: MediaAttachment, more:Boolean) -> Unit,
            downloadCallback:(ConversationMessageViewHolder,view:View,attachment: MediaAttachment, more:Boolean) -> Unit,
            messageAudioListener: ConversationMessageViewListener?
            ): ConversationMessageViewHolder {
            return ConversationMessageViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false),
                photosManager,viewOnly,onProfaneClicked,onClicked,onLongClicked,thumbnailCallback,downloadCallback,messageAudioListener)
        }
    }
}
