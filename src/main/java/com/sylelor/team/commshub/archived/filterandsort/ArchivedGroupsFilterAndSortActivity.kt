/*
 * Lets the user pick a sort order and a group filter from two dropdowns and passes the choices to
 * ArchivedGroupsFilterAndSortViewModel. Each selection changes only the view model's working copy
 * and may send an analytics event through BrasaRioManager. The Done action writes that copy to the
 * shared filters, returns RESULT_OK and closes. Leaving with Up discards the selection and returns
 * no OK result, so the caller does not refresh.
 */
package com.sylelor.team.commshub.archived.filterandsort

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityArchivedGroupsFilterAndSortBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.utils.extensions.configureWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArchivedGroupsFilterAndSortActivity : Hilt_ArchivedGroupsFilterAndSortActivity(), MenuProvider, CommsHubContext {

    private lateinit var binding: ActivityArchivedGroupsFilterAndSortBinding

    private val viewModel by viewModels<ArchivedGroupsFilterAndSortViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archived_groups_filter_and_sort)
        setupViews()
        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_done, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.action_done -> {
                // Saving must come before finish, so the shared ArchivedGroupsFilters already
                // holds the new values when the caller handles the OK result.
                viewModel.saveFilters()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        return true
    }

    private fun setupViews() {
        configureWindow()
        setupSortDropdown()
        setupFilterDropdown()
    }

    private fun setupSortDropdown() {
        // Labels are built from entries in declaration order, and onSortSelected relies on that
        // order to map a clicked position back to an enum constant.
        val adapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            ArchivedGroupsSortingType.entries.map { getString(it.stringRes) }
        )
        binding.sortInput.setAdapter(adapter)
        // Shows the current choice; passing false to setText keeps the dropdown from filtering and
        // popping up for this text set in code.
        binding.sortInput.setText(
            binding.root.context.getString(viewModel.sortingType.stringRes),
            false
        )
        binding.sortInput.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onSortSelected(parent, view, position, id)
        }
    }

    private fun setupFilterDropdown() {
        // Same position-to-entries mapping as the sort dropdown, used by onFilterSelected.
        val adapter = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            ArchivedGroupsFilterType.entries.map { getString(it.stringRes) }
        )
        binding.groupsFilterInput.setAdapter(adapter)
        binding.groupsFilterInput.setText(
            binding.root.context.getString(viewModel.filterType.stringRes),
            false
        )
        binding.groupsFilterInput.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            onFilterSelected(parent, view, position, id)
        }
    }

    private fun onFilterSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes entries directly: position 1 gives CREATED_BY_ME, and position 0
        // gives ALL, which tracks no event.
        val filterType = ArchivedGroupsFilterType.entries[position]
        when (filterType) {
            ArchivedGroupsFilterType.ALL -> {}
            ArchivedGroupsFilterType.CREATED_BY_ME -> {
                BrasaRioManager.manager.trackEvent(BrasaRioXEvent.COMMS_HUB_GROUPS_CREATED_BY_ME)
            }
        }
        viewModel.filterType = filterType
    }

    private fun onSortSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sortingType = ArchivedGroupsSortingType.entries[position]
        // Because this when is exhaustive, any new sorting type fails to compile here until it is
        // given an event.
        val event: BrasaRioXEvent = when (sortingType) {
            ArchivedGroupsSortingType.AtoZ -> BrasaRioXEvent.COMMS_HUB_GROUPS_AZ
            ArchivedGroupsSortingType.ZtoA -> BrasaRioXEvent.COMMS_HUB_GROUPS_ZA
        }
        BrasaRioManager.manager.trackEvent(event)
        // Only the view model's copy changes here, and nothing is stored until Done.
        viewModel.sortingType = sortingType
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ArchivedGroupsFilterAndSortActivity::class.java)
        }
    }
}
