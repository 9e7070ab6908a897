/*
 * Hosts a single-choice list of notification setting options and returns the picked option to the
 * caller. The caller builds the launch intent with createIntent and passes the options and the
 * setting item. When the selector fragment attaches, the activity hands it those options and a
 * selection listener. A selection puts the option and the unchanged setting item into a RESULT_OK
 * result and finishes.
 */
package com.sylelor.team.more.notificationsettings.base.options

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.more.notificationsettings.base.NotificationSettingsItem
import com.sylelor.team.utils.extensions.setupActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsSettingsOptionSelectorActivity : Hilt_NotificationsSettingsOptionSelectorActivity() {

    companion object {
        /**
         * Prefixing the extra keys with the class name keeps them apart from extras used by other
         * screens.
         */
        private val optionsExtraKey: String =
            NotificationsSettingsOptionSelectorActivity::class.java.name + "_OPTIONS_EXTRA"

        private val selectedItemsExtraKey: String =
            NotificationsSettingsOptionSelectorActivity::class.java.name + "_SELECTED_ITEMS_EXTRA"

        private val notificationItemExtraKey: String =
            NotificationsSettingsOptionSelectorActivity::class.java.name + "_NOTIFICATION_ITEM_EXTRA"

        /**
         * These getters expose the private keys, so callers can read this activity's result
         * intent.
         */
        fun getNotificationItemExtraKey(): String = notificationItemExtraKey

        fun getOptionsExtraKey(): String = optionsExtraKey

        fun getSelectedItemsExtraKey(): String = selectedItemsExtraKey

        fun createIntent(
            context: Context,
            options: List<NotificationSettingFieldOption>,
            selectedOptions: List<Long>,
            item: NotificationSettingsItem
        ): Intent {
            // Single selection: "all selected" is never set
            return Intent(context, NotificationsSettingsOptionSelectorActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", selectedOptions.toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
                .putParcelableArrayListExtra(getOptionsExtraKey(), ArrayList(options))
                .putExtra(getNotificationItemExtraKey(), item)
        }
    }

    /**
     * Reads the launch intent on every access and yields null when the extra is absent.
     */
    private val notificationItem: NotificationSettingsItem?
        get() = intent?.getParcelableExtra(getNotificationItemExtraKey())

    private val optionsList: ArrayList<NotificationSettingFieldOption>?
        get() = intent?.getParcelableArrayListExtra<NotificationSettingFieldOption>(
            getOptionsExtraKey()
        )

    private fun onItemSelected(item: NotificationSettingFieldOption) {
        val result = Intent()
        result.putExtra(getSelectedItemsExtraKey(), item)
        // The setting item goes back with the choice, so the caller can tell which setting the
        // option belongs to.
        result.putExtra(getNotificationItemExtraKey(), notificationItem)

        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * Only a NotificationsSettingsOptionSelectorFragment is configured here. A missing options
     * extra gives it an empty list instead of null.
     */
    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)

        (fragment as? NotificationsSettingsOptionSelectorFragment)?.apply {
            setOptions(optionsList ?: emptyList())
            setOnItemSelectedListener(this@NotificationsSettingsOptionSelectorActivity::onItemSelected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_notifications_settings_option_selector)
        setupActivity(this)

        val notificationElement = notificationItem?.notificationElement

        // The title stays null when the intent carries no setting item.
        title = notificationElement?.title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // Finishing here sets no result, so the caller receives the default cancelled result.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
}
