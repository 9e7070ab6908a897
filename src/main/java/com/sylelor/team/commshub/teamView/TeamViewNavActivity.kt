/*
 * Hosts the team view screen, adding a TeamViewFragment to the container the first time the
 * activity is created. It also supplies the toolbar menu with search and a filter button. Search
 * text goes to the CommsHubViewModel, and the filter button opens TeamViewFilterActivity. When
 * that screen returns OK, fragments that implement TeamViewFilterChangedListener are notified and
 * the view model reloads its filters. A badge on the filter button shows the count from the view
 * model's filterLiveData.
 */
package com.sylelor.team.commshub.teamView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.commshub.teamView.filter.TeamViewFilterActivity
import com.sylelor.team.commshub.teamView.filter.TeamViewFilterChangedListener
import com.sylelor.team.databinding.ActivityCommsHubViewNavigationBinding
import com.sylelor.team.databinding.MenuItemLayoutFiltersBinding
import com.sylelor.team.utils.extensions.addFragmentListener
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamViewNavActivity : Hilt_TeamViewNavActivity(), MenuProvider, CommsHubContext {

    private lateinit var binding: ActivityCommsHubViewNavigationBinding
    /**
     * Being a set, a fragment that is reported more than once is still notified only once for each
     * change.
     */
    private val filterListeners = HashSet<TeamViewFilterChangedListener>()

    private val viewModel: CommsHubViewModel by viewModels()

    /**
     * A HashSet has no defined iteration order, so listeners must not depend on the order in which
     * they are called.
     */
    private fun notifyFilterListeners() {
        filterListeners.forEach {
            it.onFilterChanged()
        }
    }

    private fun addFilterListener(fragment: Fragment) {
        // Fragments that do not implement the listener interface are ignored.
        if (fragment is TeamViewFilterChangedListener) {
            filterListeners.add(fragment)
        }
    }

    private fun setupSearch(searchItem: MenuItem?) {
        if (searchItem == null) return
        val searchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(R.string.team_view_search_mandatory_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change and each submit pushes the full text, and a null text becomes
                // an empty query. Returning false leaves the SearchView's own default handling in
                // place.
                viewModel.updateSearchQuery(newText ?: "")
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.updateSearchQuery(query ?: "")
                return false
            }
        })
        searchView.setOnCloseListener {
            viewModel.clearSearchQuery()
            // Returning false keeps the default close handling, so the view still clears and
            // collapses after the view model clear.
            false
        }
    }

    /**
     * Every item is reported as handled, not only home, which is the only item that closes the
     * screen.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.comms_hub_view_filter_menu, menu)
        menu.findItem(R.id.viewMenuFilter)?.actionView?.also {
            val counterTextView = MenuItemLayoutFiltersBinding.bind(it).countText
            // onCreateMenu can run again when the menu is rebuilt. Removing this activity's
            // earlier observers first leaves a single observer writing to the current counter
            // view.
            viewModel.filterLiveData.removeObservers(this)
            viewModel.filterLiveData.observe(this) {
                // For example, a count of 3 shows the badge with the text "3", and a count of 0
                // hides it.
                counterTextView.visibility = if (it > 0) View.VISIBLE else View.GONE
                counterTextView.text = it.toString()
            }
        }?.setOnClickListener {
            // Request code 1 identifies the filter screen result
            startActivityForResult(
                TeamViewFilterActivity.createIntent(this),
                1
            )
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // This runs on every menu preparation, each time replacing the listeners on the search
        // view.
        setupSearch(menu.findItem(R.id.commsHubViewMenuSearch))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen leaves the current filters and the listeners untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            1 -> {
                notifyFilterListeners()
                viewModel.loadFilters()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered before the fragment transaction below, so the fragment added there
        // can be collected as a filter listener.
        addFragmentListener { fragment -> addFilterListener(fragment) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comms_hub_view_navigation)
        setupToolbar()

        addMenuProvider(this)

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would give two.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainer, TeamViewFragment())
                commit()
            }
        }
    }

    companion object {
        fun createIntent(context: Context) : Intent {
            return Intent(context, TeamViewNavActivity::class.java)
        }
    }
}
