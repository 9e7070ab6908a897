/*
 * Hosts PreferencesFragment under a toolbar and closes itself when the toolbar's home button is
 * pressed. In onCreate, the content view has to be set before the fragment transaction, because
 * that transaction targets the R.id.fragment container in this layout.
 */
package com.sylelor.team.commshub.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityCommsHubViewNavigationBinding
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PreferencesActivity : Hilt_PreferencesActivity(), CommsHubContext {
    companion object {
        fun createIntent(context: Context) = Intent(context, PreferencesActivity::class.java)
    }

    private lateinit var binding: ActivityCommsHubViewNavigationBinding

    private fun showPreferencesFragment() {
        // replace rather than add keeps one fragment in the container, and this runs on every
        // onCreate, so a fragment restored after recreation is swapped for a new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, PreferencesFragment()).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comms_hub_view_navigation)
        setupToolbar()
        showPreferencesFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but the call still falls through to super, whose result
            // is returned.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
