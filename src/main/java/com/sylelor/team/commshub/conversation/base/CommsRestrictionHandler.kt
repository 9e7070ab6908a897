/*
 * Success callback that stores the received restrictions on the view model, then reloads the
 * conversation access type when thread settings are present.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.CommsRestrictions

class CommsRestrictionHandler(
    private val viewModel: BaseConversationViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws if the value is not CommsRestrictions.
        viewModel.commsRestrictionsRaw.value = p1 as CommsRestrictions

        val settings = viewModel.threadSettingsLive.value

        // With no settings yet, nothing is reloaded.
        if (settings != null) {
            viewModel.loadConversationAccessType(settings.threadId)
        }
    }
}
