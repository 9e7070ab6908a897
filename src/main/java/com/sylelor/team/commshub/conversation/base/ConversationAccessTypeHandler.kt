/*
 * Success callback that casts the result to ConversationAccessType and publishes it through the
 * view model's raw access type holder. A value of another type throws.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.models.ConversationAccessType

class ConversationAccessTypeHandler(private val viewModel: BaseConversationViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.conversationAccessTypeRaw.value = p1 as ConversationAccessType
    }
}
