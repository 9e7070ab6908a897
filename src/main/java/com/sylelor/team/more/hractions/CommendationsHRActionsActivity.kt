/*
 * Hosts a single commendations fragment under a toolbar with a back arrow, and the back arrow
 * closes the screen.
 */
package com.sylelor.team.more.hractions

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.sylelor.team.R
import com.sylelor.team.more.hractions.fragments.CommendationHRActionsFragment
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommendationsHRActionsActivity : Hilt_CommendationsHRActionsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commendations_hractions)
        setupToolbar(showBackArrow = true)

        // After recreation the fragment manager restores the fragment that is already there, so
        // adding it only on a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                replace(R.id.fragment_container, CommendationHRActionsFragment())
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The back arrow finishes the activity rather than using parent navigation.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
