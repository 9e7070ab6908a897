/*
 * Turns the stored option list into selectable entries and publishes them as a successful
 * response.
 */
package com.sylelor.team.more.notificationsettings.base.options

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsSettingsOptionSelectorViewModel @Inject constructor()
    : AbstractSelectorViewModel<NotificationSettingFieldOption>() {

    private var options: List<NotificationSettingFieldOption>? = null

    override fun loadContent(forceRefresh: Boolean) {
        // forceRefresh is not used. Each option becomes a Selectable keyed by its id and labelled
        // with its name, and null options give an empty success list.
        val content = options.orEmpty().map {
            Selectable(it, it.id, it.name)
        }
        setResponse(Response.success(content))
    }

    fun setOptions(options: List<NotificationSettingFieldOption>) {
        // Only stores the list. The entries appear on the next loadContent call.
        this.options = options
    }
}
