/*
 * Runs the push notification settings screen, placing the warning row above the base class's
 * global and expandable lists. At creation it decides whether to show the row, ask for the
 * permission, or show the warning sheet. On Android 13 and later the POST_NOTIFICATIONS runtime
 * permission drives that choice. On earlier versions the system notification switch decides, and
 * the bottom sheet appears instead of a prompt. onResume then re-syncs the row with the system
 * switch each time the screen comes back, for example after returning from the settings app.
 */
package com.sylelor.team.more.notificationsettings.push

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import com.sylelor.team.R
import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsActivity
import com.sylelor.team.more.notificationsettings.base.AbstractNotificationSettingsViewModel
import com.sylelor.team.more.notificationsettings.base.warning.NotificationSettingsWarningAdapter
import com.sylelor.team.more.notificationsettings.base.warning.NotificationSettingsWarningBottomSheet
import com.sylelor.team.utils.notifications.NotificationsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PushNotificationSettingsActivity : Hilt_PushNotificationSettingsActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: PushNotificationSettingsViewModel by viewModels()

    /**
     * A single instance serves both the ConcatAdapter and the calls in hideWarning and onResume.
     * Creating a second one would toggle a row that is not on screen.
     */
    private val warningAdapter: NotificationSettingsWarningAdapter by lazy {
        NotificationSettingsWarningAdapter()
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. Calling it later throws.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    /**
     * Called only from onCreate. If the permission is granted, the row is hidden. If it is
     * missing, the row is shown without a prompt only when the view model reports notifications
     * enabled and no rationale is due. Any other combination launches the permission request.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )) {
                PackageManager.PERMISSION_GRANTED -> {
                    hideWarning()
                }
                else -> {
                    if (viewModel.isNotificationsEnabled &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        warningAdapter.setEnabled(true)
                    } else {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } else {
            // Below API 33 there is no runtime permission to request, so only the system-level
            // switch is checked.
            val hasNotifications = NotificationsUtils.areNotificationsEnabled(this)
            // A sheet already held by the fragment manager, e.g. restored after recreation, is
            // not shown a second time.
            val bottomSheet = NotificationSettingsWarningBottomSheet.newInstance()
            // The same class-name tag is used for the lookup and for show. They must stay equal,
            // or the lookup would miss the shown sheet.
            if (!hasNotifications && supportFragmentManager.findFragmentByTag(
                    NotificationSettingsWarningBottomSheet::class.java.name
                ) == null) {
                bottomSheet.show(
                    supportFragmentManager,
                    NotificationSettingsWarningBottomSheet::class.java.name
                )
            }
        }
    }

    private fun hideWarning() {
        warningAdapter.setEnabled(false)
    }

    /**
     * enableNotifications runs whether or not the permission was granted. Hiding the row and
     * registering the device happen only on a grant.
     */
    private fun onPermissionResult(granted: Boolean) {
        viewModel.enableNotifications()
        if (granted) {
            hideWarning()
            viewModel.registerDeviceForNotifications()
        }
    }

    override fun getViewModel(): AbstractNotificationSettingsViewModel {
        return viewModel
    }

    /**
     * The warning adapter comes first, so when it has its one item, that item is the top row.
     */
    override fun createConcatAdapter(): ConcatAdapter {
        return ConcatAdapter(warningAdapter, getGlobalAdapter(), getExpandableAdapter())
    }

    override fun getTitleText(): String {
        return getString(R.string.settings_push_notifications_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        requestNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        val hasNotifications = NotificationsUtils.areNotificationsEnabled(this)
        // Uses the system switch on every API level, so it can override what onCreate decided. For
        // example, below API 33 with notifications off, onCreate shows the sheet and this line
        // also leaves the row visible.
        warningAdapter.setEnabled(!hasNotifications)
    }
    companion object {
        /**
         * The extra key is prefixed with the class name. The view model reads it back from its
         * SavedStateHandle.
         */
        val BUSINESS_ID_EXTRA = PushNotificationSettingsActivity::class.java.name + "_BUSINESS_ID_EXTRA"

        /**
         * Adds no business id, so the view model keeps whatever businessId its base class holds.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PushNotificationSettingsActivity::class.java)
        }

        /** The settings of the business with that id rather than the current workspace's. */
        fun newIntent(context: Context, businessId: Long): Intent =
            createIntent(context).putExtra(BUSINESS_ID_EXTRA, businessId)
    }
}
