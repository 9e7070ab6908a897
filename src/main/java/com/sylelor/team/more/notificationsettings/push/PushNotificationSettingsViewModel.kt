/*
 * Specialises the shared notification-settings view model for push. It supplies a fixed analytics
 * prefix and the call that fetches push settings for a given business. When the launching intent
 * carries a business id, that id is copied into businessId during construction, so later fetches
 * use it instead of the base class's value. Constructor dependencies are passed straight to the
 * base class, except the notifications manager, which this class keeps for itself.
 */
package com.sylelor.team.more.notificationsettings.push

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.sylelor.team.di.fcm.FCMTokenManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.logbook.notifications.NotificationsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.dynamic.DynamicApiExecutor
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

@HiltViewModel
class PushNotificationSettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    notificationManager: NotificationsManager,
    brasaRioManager: BrasaRioManager,
    fcmTokenManager: FCMTokenManager,
    notificationCenterApisExecutor: NotificationCenterApisExecutor,
    workspaceManager: WorkspaceManager,
    dynamicApiExecutor: DynamicApiExecutor,
    applicationPreferences: ApplicationPreferences,
    savedStateHandle: SavedStateHandle,
) : AbstractNotificationSettingsViewModel(
    context,
    brasaRioManager,
    dynamicApiExecutor,
    workspaceManager,
    fcmTokenManager,
    applicationPreferences,
    notificationCenterApisExecutor
) {

    /**
     * Kept as a property because a plain constructor parameter is not reachable from member
     * functions such as fetchSettings.
     */
    private val notificationsManager = notificationManager

    /**
     * If the extra is absent, as with createIntent, get returns null and businessId is left
     * unchanged. The key must match the activity's BUSINESS_ID_EXTRA exactly.
     */
    init {
        // The business chosen in BusinessesSelectorActivity, when the screen was opened from there
        savedStateHandle.get<Long>(PushNotificationSettingsActivity.BUSINESS_ID_EXTRA)?.let { businessId = it }
    }

    /**
     * Returns the same constant on every call.
     */
    override fun getEventPrefix(): String {
        return "TL_push_notifications_settings_"
    }

    /**
     * Passes the given id through unchanged. The Single<*> type leaves the element type open to
     * the base class.
     */
    override fun fetchSettings(businessId: Long): Single<*> {
        return notificationsManager.fetchPushNotificationSettings(businessId)
    }
    companion object
}
