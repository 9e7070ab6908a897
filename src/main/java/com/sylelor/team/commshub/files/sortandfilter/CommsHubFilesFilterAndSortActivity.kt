/*
 * Screen where the user picks a file-type filter and a sort order for the comms hub file list from
 * two dropdowns. Each choice goes first into the view model, which holds a working copy. Only the
 * Apply menu action writes the choices to the shared filters and returns RESULT_OK; the Up button
 * closes without saving. Each selection is also reported to BrasaRioManager as an analytics event.
 * onCreate must assign the binding before setupViews, since the spinner setup reads it.
 */
package com.sylelor.team.commshub.files.sortandfilter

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
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.databinding.ActivityCommshubFilesFilterAndSortBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.utils.extensions.configureWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommsHubFilesFilterAndSortActivity : Hilt_CommsHubFilesFilterAndSortActivity(),
    MenuProvider,
    CommsHubContext {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, CommsHubFilesFilterAndSortActivity::class.java)
    }

    private lateinit var binding: ActivityCommshubFilesFilterAndSortBinding

    private val viewModel: CommsHubFilesFilterAndSortViewModel by viewModels()
    /**
     * Resolved on first use, so the manager is not touched until a selection is tracked.
     */
    private val brasaRioManager: BrasaRioManager by lazy { BrasaRioManager.manager }

    private fun setupViews() {
        configureWindow()
        setupFilterSpinner()
        setupSortSpinner()
    }

    private fun setupSortSpinner() {
        // Labels are built in enum declaration order, which lets onSortItemSelected map a list
        // position straight back to the enum by index.
        val spinnerItems = CommsHubFilesSortingItem.values().map { getString(it.stringRes) }
        val spinnerAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, spinnerItems)

        binding.sortDropdown.setAdapter(spinnerAdapter)
        // Shows the view model's current sort. Passing false as the filter flag keeps the dropdown
        // from filtering its list on this text.
        binding.sortDropdown.setText(
            binding.root.context.getString(viewModel.getSelectedSort().stringRes),
            false
        )
        binding.sortDropdown.setOnItemClickListener(::onSortItemSelected)
    }

    private fun onSortItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = CommsHubFilesSortingItem.values()[position]
        // This when expression is exhaustive, so adding a sort item fails to compile until that
        // item is given an event.
        val event = when (item) {
            CommsHubFilesSortingItem.NAME_ACS -> BrasaRioXEvent.COMMS_HUB_TEAM_SORT_AZ
            CommsHubFilesSortingItem.NAME_DESC -> BrasaRioXEvent.COMMS_HUB_TEAM_SORT_ZA
            CommsHubFilesSortingItem.OLDEST -> BrasaRioXEvent.COMMS_HUB_FILES_SORT_OLDEST
            CommsHubFilesSortingItem.NEWEST -> BrasaRioXEvent.COMMS_HUB_FILES_SORT_NEWEST
        }
        brasaRioManager.trackEvent(event)
        // Stored only in the view model; nothing is persisted until Apply.
        viewModel.setSelectedSort(item)
    }

    private fun setupFilterSpinner() {
        val spinnerItems = CommsHubFileType.values().map { getString(it.stringRes) }
        val spinnerAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_list_item_1, spinnerItems)

        binding.filterDropdown.setAdapter(spinnerAdapter)
        binding.filterDropdown.setText(
            binding.root.context.getString(viewModel.getSelectedType().stringRes),
            false
        )
        binding.filterDropdown.setOnItemClickListener(::onFilterTypeSelected)
    }

    private fun onFilterTypeSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Uses the same index-to-enum mapping as the sort list, so position 0 gives the first
        // declared CommsHubFileType.
        val type = CommsHubFileType.values()[position]
        logFilterEvent(type)
        viewModel.setSelectedType(type)
    }

    private fun logFilterEvent(commsHubFileType: CommsHubFileType) {
        val event = when (commsHubFileType) {
            CommsHubFileType.ALL -> BrasaRioXEvent.COMMS_HUB_FILES_SELECT_ALL
            CommsHubFileType.IMAGE -> BrasaRioXEvent.COMMS_HUB_FILES_SELECT_IMAGE
            CommsHubFileType.AUDIO -> BrasaRioXEvent.COMMS_HUB_FILES_SELECT_AUDIO
            CommsHubFileType.VIDEO -> BrasaRioXEvent.COMMS_HUB_FILES_SELECT_VIDEO
            CommsHubFileType.DOCUMENT -> BrasaRioXEvent.COMMS_HUB_FILES_SELECT_DOCUMENT
        }
        brasaRioManager.trackEvent(event)
    }

    /**
     * Up discards the pending choices, while Apply saves them to the shared filters before
     * signalling RESULT_OK to the caller.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.apply -> {
                viewModel.saveFilters()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_filter_and_sort_files, menu)
    }

    private fun setupOptionsMenu() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_commshub_files_filter_and_sort)

        setupViews()
        setupOptionsMenu()

        // Registers this activity as its own menu provider so that onCreateMenu and
        // onMenuItemSelected are called.
        addMenuProvider(this)
    }
}
