/*
 * Row model for a conversation that holds its own id, its parent's id, the wrapped thread, its
 * conversation type and bot details.
 */
package com.sylelor.team.commshub.conversations.expandable

import com.sylelor.team.commshub.conversations.ThreadConversationWrapper
import com.sylelor.team.di.net.commshub.model.ThreadConversation

data class ConversationItem(override val id: Long, val parentId: Long? = null,
                            val threadConversationWrapper: ThreadConversationWrapper? = null,
                            val conversationType: ConversationType? = null,
                            val botName: String? = null,val botLocationName:String?=null,
                            val showBotDescription: Boolean = false) : ExpandableConversationItem {

    companion object {
        /**
         * Wraps the thread as a THREAD item. showBotDescription keeps its false default, and
         * botName and botLocationName go into the constructor in its own order, which differs from
         * this parameter order.
         */
        fun create(item: ThreadConversation, parentId: Long,id:Long,conversationType:ConversationType,botLocationName:String?,botName: String?) = ConversationItem(
            id,parentId,
            ThreadConversationWrapper.wrap(item),conversationType,botName,botLocationName
        )
    }
}
