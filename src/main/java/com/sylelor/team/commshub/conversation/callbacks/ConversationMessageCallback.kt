/*
 * Events a conversation message list reports to its host: actions and taps on attachments, long
 * clicks, requests for older pages, and messages becoming seen.
 */
package com.sylelor.team.commshub.conversation.callbacks

import android.view.View
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment

interface ConversationMessageCallback {
    fun onMessageAction(view: View, message: ConversationMessage, attachment: MediaAttachment, isMore: Boolean)
    fun onAttachmentClick(message: ConversationMessage, attachment: MediaAttachment)
    fun onMessageLongClick(message: ConversationMessage)
    fun onLoadMore()
    fun onMessageSeen(message: ConversationMessage)
}
