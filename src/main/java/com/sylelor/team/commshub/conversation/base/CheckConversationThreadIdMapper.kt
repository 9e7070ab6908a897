/*
 * Turns a conversation lookup response into its thread id. It throws the API error when the
 * response fails, and returns -1 when a successful response has no id.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.UsersConversationResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException

internal object CheckConversationThreadIdMapper : (Response<*>) -> Long {
    override fun invoke(response: Response<*>): Long {
        if (!response.isSuccess) {
            throw ApiErrorException(response.error as ApiError)
        }
        // Example: success with data id 42 gives 42; success with null data gives -1.
        return ((response.data as UsersConversationResponse?)?.id).let {
            if (response.isSuccess && it != null) it else -1
        }
    }
}
