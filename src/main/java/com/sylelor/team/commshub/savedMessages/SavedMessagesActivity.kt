/*
 * Hosts the saved-messages screen: on first creation it puts a SavedMessagesFragment into the
 * content container, and after recreation it keeps the fragment the fragment manager restores. The
 * activity is its own menu provider. It inflates a search menu and ties the search item's
 * SearchView to an activity-scoped CommsHubViewModel, so typed, submitted and cleared queries all
 * reach the view model. The home (up) item finishes the activity.
 */
package com.sylelor.team.commshub.savedMessages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.giphy.sdk.ui.Giphy
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.databinding.ActivityCommsHubViewNavigationBinding
import com.sylelor.team.utils.extensions.setupActionBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedMessagesActivity : Hilt_SavedMessagesActivity(),
    MenuProvider,
    CommsHubContext {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SavedMessagesActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCommsHubViewNavigationBinding
    /**
     * Scoped to this activity, so the fragment it hosts can share this instance and see the search
     * query updates.
     */
    private val viewModel by viewModels<CommsHubViewModel>()

    private fun setupSearchView(searchItem: MenuItem?) {
        if (searchItem == null) return
        // The cast throws if the menu item's action view is not a SearchView.
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.hint_search_messages)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string, and submit sends the same text as change,
                // so the view model sees one stream of query values.
                viewModel.updateSearchQuery(newText.orEmpty())
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.updateSearchQuery(query.orEmpty())
                return false
            }
        })

        // Clearing the query here resets the view model's filter when the SearchView closes.
        searchView.setOnCloseListener {
            viewModel.clearSearchQuery()
            // Returning false lets the SearchView clear and collapse itself.
            false
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        // Every item counts as handled, not only home.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_search_messages, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        Giphy.configure(
            this,
            "YOUR_GIPHY_API_KEY"
        )
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_comms_hub_view_navigation
        )
        setupActionBar()
        addMenuProvider(this)

        // After recreation the fragment manager has already restored the fragment, so replacing
        // again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .commit {
                    replace(R.id.activity_content_container, SavedMessagesFragment())
                }
        }
    }

    /**
     * Menu preparation can run more than once, so the listeners are set again each time and
     * replace the earlier ones.
     */
    override fun onPrepareMenu(menu: Menu) {
        setupSearchView(menu.findItem(R.id.menu_action_search))
    }
}
