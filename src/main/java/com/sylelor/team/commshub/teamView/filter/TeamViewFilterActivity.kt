/*
 * Hosts the team filter screen, where two popup menus let the user pick a membership filter and a
 * sort order. The view model holds these choices as pending until the user applies them. Tapping
 * the button writes the pending choices into the shared filter store through the view model,
 * returns RESULT_OK and closes the screen. The toolbar menu adds a back action, which closes
 * without applying, and a reset action. Picking admins, employees or either sort order also sends
 * a tracked event through the lazily obtained manager.
 */
package com.sylelor.team.commshub.teamView.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityTeamViewFiltersBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamViewFilterActivity : Hilt_TeamViewFilterActivity(), MenuProvider, CommsHubContext {

    /**
     * Scoped to this activity, so pending choices survive configuration changes; the view model
     * seeds them from the shared store only once, when it is created.
     */
    private val viewModel: TeamViewFiltersViewModel by viewModels()
    private val brasaRioManager by lazy { BrasaRioManager.manager }
    private lateinit var binding: ActivityTeamViewFiltersBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews, which reads its rows and button.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_team_view_filters)
        setupViews()
        // Registers this activity so that onCreateMenu builds the toolbar menu and
        // onMenuItemSelected handles its clicks.
        addMenuProvider(this)
    }

    private fun setupViews() {
        setupToolbar()
        // Without a lifecycle owner, the layout's LiveData bindings would not refresh the rows
        // when a choice changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.button.setOnClickListener { applyFilters() }
        binding.secondFilterRow.root.setOnClickListener { showSortMenu() }
        binding.firstFilterRow.root.setOnClickListener { showFilterMenu() }
    }

    private fun applyFilters() {
        viewModel.applyFilters()
        // The result is set before finish so the caller receives RESULT_OK; leaving through home
        // sets no result, so the caller gets the default cancelled code.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showFilterMenu() {
        PopupMenu(this, binding.firstFilterRow.root).apply {
            menuInflater.inflate(R.menu.menu_team_view_filter, menu)
            setOnMenuItemClickListener {
                // An item id other than the three known ones maps to null, which clears the
                // pending filter instead of keeping it.
                val filter = when (it.itemId) {
                    R.id.all -> {
                        TeamFilter.ALL
                    }
                    R.id.admins -> {
                        brasaRioManager.trackEvent(BrasaRioXEvent.SORT_BY_ADMINS)
                        TeamFilter.ADMINS
                    }
                    R.id.employees -> {
                        brasaRioManager.trackEvent(BrasaRioXEvent.SORT_BY_EMPLOYEES)
                        TeamFilter.EMPLOYEES
                    }
                    else -> null
                }
                viewModel.setFilter(filter)
                // Returning true marks the click as handled.
                true
            }
            show()
        }
    }

    private fun showSortMenu() {
        PopupMenu(this, binding.secondFilterRow.root).apply {
            menuInflater.inflate(R.menu.menu_team_view_sort_by, menu)
            setOnMenuItemClickListener {
                // As with the filter menu, an unknown id maps to null and clears the pending sort
                // order.
                val sortBy = when (it.itemId) {
                    R.id.a_to_z -> {
                        brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_TEAM_SORT_AZ)
                        TeamSortByItem.A_TO_Z_SORTING
                    }
                    R.id.z_to_a -> {
                        brasaRioManager.trackEvent(BrasaRioXEvent.COMMS_HUB_TEAM_SORT_ZA)
                        TeamSortByItem.Z_TO_A_SORTING
                    }
                    else -> null
                }
                viewModel.setSortBy(sortBy)
                true
            }
            show()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
            // Reset clears only the pending choices; shared sortBy, filter and count keep their
            // values until apply runs.
            R.id.filter_reset -> {
                viewModel.resetFilters()
            }
        }
        // Reports every item as handled, including ids that match neither branch.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_team_view_filters, menu)
    }

    companion object {
        /**
         * The intent carries no extras; the screen gets its starting state from the shared store
         * through the view model.
         */
        fun createIntent(context: Context) =
            Intent(context, TeamViewFilterActivity::class.java)
    }
}
