/*
 * Handles a course redirection response. A success with data emits the redirect URL as a one-shot
 * open-link event. Any other response sends its error to the conversation users error event.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.lms.models.CourseRedirectionResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.utils.Event

class TrainingCourseRedirectHandler(

    private val viewModel: BaseConversationViewModel, private val message: ConversationMessage
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Response<*>

        if (p1.isSuccess && p1.data != null) {
            viewModel.openLinkEventRaw.value =
                Event((p1.data as CourseRedirectionResponse).registrationLaunch.redirectUrl)
        } else {
            viewModel.conversationUsersErrorRaw.value = Event(p1.error)
        }

        // This runs after both branches, so the message's training loading flag is cleared on
        // success and on failure.
        viewModel.messagesCache.setTrainingLoading(
            message.parentThreadId, message.messageId, false
        )
    }
}
