/*
 * Shows the option list in a selector without a save step and reports each tap at once through a
 * listener set by the host activity. Options are stored in a view model scoped to the activity, so
 * the activity and this fragment share the same instance.
 */
package com.sylelor.team.more.notificationsettings.base.options

import androidx.fragment.app.activityViewModels
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsOptionSelectorFragment :
    Hilt_NotificationsSettingsOptionSelectorFragment<NotificationsSettingsOptionSelectorViewModel, NotificationSettingFieldOption>() {

    override fun isMenuItemVisible() = false

    private var onItemSelectedListener: ((item: NotificationSettingFieldOption) -> Unit)? = null

    /**
     * Passes this fragment's onItemSelected to the adapter, so taps on a row reach the override
     * below.
     */
    override fun createSelectorAdapter() =
        DefaultSelectorAdapter<NotificationSettingFieldOption>(::onItemSelected)

    override fun createSelectorViewModel(): Lazy<NotificationsSettingsOptionSelectorViewModel> =
        activityViewModels()

    override fun isSaveEnabled() = false

    fun setOnItemSelectedListener(listener: (item: NotificationSettingFieldOption) -> Unit) {
        onItemSelectedListener = listener
    }

    fun setOptions(options: List<NotificationSettingFieldOption>) =
        viewModel.setOptions(options)

    /**
     * The base handling runs first. The listener is only called when the selectable has content,
     * and nothing happens if no listener is set.
     */
    override fun onItemSelected(selectable: Selectable<NotificationSettingFieldOption>) {
        super.onItemSelected(selectable)
        selectable.content?.let {
            onItemSelectedListener?.invoke(it)
        }
    }
}
