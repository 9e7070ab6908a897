package com.sylelor.team.commshub.conversation.callbacks

import android.view.View
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.DozenThing

interface ConversationMessageCallback {
    fun onMessageAction(view: View, message: ConversationMessage, dozenThing: DozenThing, isMore: Boolean)
    fun onDozenThingClick(message: ConversationMessage, dozenThing: DozenThing)
    fun onMessageLongClick(message: ConversationMessage)
    fun onLoadMore()
    fun onMessageSeen(message: ConversationMessage)
}
