/*
 * Hosts a DailyIssueFragment in the activity's container and hands the launch intent's extras to
 * it as fragment arguments. onCreate sets the layout and toolbar, then builds the fragment only on
 * a fresh start, since on recreation the fragment manager restores the existing one. Both the back
 * press and the toolbar home button finish the activity. The companion builds launch intents, one
 * of which preselects the logbook tab.
 */
package com.sylelor.team.more.workflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.sylelor.team.R
import com.sylelor.team.dailyissue.DailyIssueFragment
import com.sylelor.team.services.SylelorFirebaseMessagingService
import com.sylelor.team.services.handler.NotificationHandlerActivity
import com.sylelor.team.utils.extensions.initToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkFlowActivity : Hilt_WorkFlowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_work_flow)
        initToolbar()
        
        // Skipping this on restore keeps a second fragment from being placed over the one the
        // fragment manager re-creates.
        if (savedInstanceState == null) {
            showDailyIssueFragment()
        }
    }

    private fun showDailyIssueFragment() {
        val fragment = DailyIssueFragment()
        val bundle = Bundle()
        
        intent.apply {
            if (hasExtra(NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA)) {
                // Stored under the key "brandId"; -1 is passed if the extra is present but not a
                // long.
                bundle.putLong("brandId", getLongExtra(NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA, -1L))
            }
            
            if (hasExtra(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA)) {
                getStringExtra(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA)?.let {
                    bundle.putString("date", it)
                }
            }
            
            if (hasExtra(SylelorFirebaseMessagingService.notificationCodeExtra)) {
                getStringExtra(SylelorFirebaseMessagingService.notificationCodeExtra)?.let {
                    bundle.putString("notificationCode", it)
                }
            }
            
            if (hasExtra("extra_selected_tab")) {
                getStringExtra("extra_selected_tab")?.let {
                    bundle.putString("extra_selected_tab", it)
                }
            }
            
            // Every extra is then copied under its original key as well, so a same-named key
            // overwrites the value put above with the intent's value.
            extras?.let { bundle.putAll(it) }
        }
        
        fragment.arguments = bundle
        
        // Not added to the back stack, so back navigation does not return to an empty container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Closes the activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, WorkFlowActivity::class.java)
        /**
         * The "tab_logbook" value reaches the fragment through showDailyIssueFragment under the
         * "extra_selected_tab" key.
         */
        fun createLogbookIntent(context: Context) = Intent(context, WorkFlowActivity::class.java).apply {
            putExtra("extra_selected_tab", "tab_logbook")
        }
    }
}
