/*
 * Shows a bottom sheet dialog with two buttons. The primary button opens the system notification
 * settings, and the secondary button only closes the sheet. Each button records its own analytics
 * event before dismissing. The binding is inflated in onCreateView and the listeners are attached
 * in onViewCreated, so the binding exists before any click handler can run.
 */
package com.sylelor.team.more.notificationsettings.base.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.databinding.BottomSheetNotificationSettingsWarningBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.utils.notifications.NotificationsUtils

class NotificationSettingsWarningBottomSheet : BottomSheetDialogFragment() {

    /**
     * The shared manager instance is read once, when the fragment object is constructed.
     */
    private val brasaRioManager: BrasaRioManager = BrasaRioManager.manager
    /**
     * lateinit: it is assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var binding: BottomSheetNotificationSettingsWarningBinding

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener(::handleRedirectClick)
        binding.secondaryButton.setOnClickListener(::handleIgnoreClick)
    }

    /**
     * Opens the settings screen, records the redirect event, then dismisses, in that order. The
     * view parameter is unused.
     */
    private fun handleRedirectClick(view: View) {
        NotificationsUtils.openNotificationSettings(requireContext())
        brasaRioManager.trackEvent(BrasaRioXEvent.PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING_REDIRECT)
        dismiss()
    }

    /**
     * Records the ignore event and dismisses without touching any settings.
     */
    private fun handleIgnoreClick(view: View) {
        brasaRioManager.trackEvent(BrasaRioXEvent.PUSH_NOTIFICATIONS_SETTINGS_NOTIFICATION_DISABLED_WARNING_IGNORE)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetNotificationSettingsWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    companion object {
        /**
         * Passes no arguments, so the fragment has no Bundle to read.
         */
        fun newInstance(): NotificationSettingsWarningBottomSheet {
            return NotificationSettingsWarningBottomSheet()
        }
    }
}
