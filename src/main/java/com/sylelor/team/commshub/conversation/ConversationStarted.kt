/*
 * Holds a started conversation's thread id and its optional starting message and unread count.
 */
package com.sylelor.team.commshub.conversation

data class ConversationStarted(
    val threadId:Long,
    val startingMessageId:Long?,
    val unreadCount:Int?
):ConversationState()
