/*
 * Hosts the archived conversation list in one fragment container and connects a toolbar search
 * field and a filter-and-sort action to an activity-scoped CommsHubViewModel. Search text goes to
 * the view model on every change and on submit, and closing the search clears the query. The
 * sort-and-filter action opens ArchivedGroupsFilterAndSortActivity for a result. Only an OK result
 * makes the view model resubmit its text input, so cancelling leaves the list as it was.
 */
package com.sylelor.team.commshub.archived

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.archived.filterandsort.ArchivedGroupsFilterAndSortActivity
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.databinding.ActivityCommsHubViewNavigationBinding
import com.sylelor.team.utils.extensions.configureWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivedConversationActivity : Hilt_ArchivedConversationActivity(), MenuProvider, CommsHubContext {

    private lateinit var binding: ActivityCommsHubViewNavigationBinding

    private val viewModel by viewModels<CommsHubViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comms_hub_view_navigation)
        configureWindow()

        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, ArchivedConversationFragment())
                .commit()
        }

        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_search, menu)
    }

    /**
     * This runs on each menu preparation, so the search listeners are set again each time; each
     * setter replaces the earlier listener.
     */
    override fun onPrepareMenu(menu: Menu) {
        setupSearchView(menu.findItem(R.id.search))
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.action_sort_filter -> {
                startActivityForResult(
                    ArchivedGroupsFilterAndSortActivity.createIntent(this),
                    REQUEST_FILTER_AND_SORT_ID
                )
            }
        }
        // Returns true for every item, so any selection counts as handled.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Up navigation or cancel gives a non-OK result, which leaves the view model untouched.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            REQUEST_FILTER_AND_SORT_ID -> viewModel.submitTextInput()
        }
    }

    private fun setupSearchView(searchItem: MenuItem?) {
        if (searchItem == null) return
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String?): Boolean {
                // A null query is sent as an empty string, so the view model always gets a
                // non-null value; returning false leaves the default handling to the SearchView.
                viewModel.updateSearchQuery(query ?: "")
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.updateSearchQuery(query ?: "")
                return false
            }
        })
        searchView.setOnCloseListener { onSearchClosed() }
    }

    private fun onSearchClosed(): Boolean {
        viewModel.clearSearchQuery()
        // Returning true tells the SearchView the close was handled, so its own clearing and
        // collapsing is skipped.
        return true
    }

    companion object {
        const val REQUEST_FILTER_AND_SORT_ID = 102

        fun createIntent(context: Context): Intent {
            return Intent(context, ArchivedConversationActivity::class.java)
        }
    }
}
