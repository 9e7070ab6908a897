/*
 * Reduces a saved-messages response to its messages list; a null payload maps to null, and the
 * star-projected result leaves the payload type for callers to check.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.net.commshub.model.SavedMessagesResponse
import com.sylelor.team.di.net.model.Response
import kotlin.jvm.internal.Lambda

internal class SavedMessagesMapResponse : Lambda<Response<*>>(1),
    Function1<Response<SavedMessagesResponse>, Response<*>> {

    override operator fun invoke(response: Response<SavedMessagesResponse>): Response<*> {
        return response.map { savedMessagesResponse ->
            savedMessagesResponse?.messages
        }
    }
}
