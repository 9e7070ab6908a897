/*
 * Screen that hosts the requests fragment in its content container under the standard toolbar. The
 * up button and back both just finish the activity.
 */
package com.sylelor.team.requests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.sylelor.team.R
import com.sylelor.team.utils.extensions.setupActivityToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestsActivity : Hilt_RequestsActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RequestsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_requests)
        setupActivityToolbar()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showRequestsFragment()
        }
    }

    private fun showRequestsFragment() {
        supportFragmentManager.beginTransaction().replace(R.id.contentContainer, RequestsFragment()).commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar's home button closes the screen, the same way back does.
        return if (itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Finishes directly rather than running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
