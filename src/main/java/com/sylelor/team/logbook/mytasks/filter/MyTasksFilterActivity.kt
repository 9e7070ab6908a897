/*
 * Shows the task status filter and lets the user change it. The row title mirrors the view model's
 * selection. Tapping the row opens TaskStatusSelectorActivity with the selected status ordinals,
 * and its result is written back into the view model. The apply button saves the selection and
 * finishes with RESULT_OK, while the menu's clear item only resets the unsaved selection.
 */
package com.sylelor.team.logbook.mytasks.filter

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityMyTaskFilterBinding
import com.sylelor.team.logbook.TaskStatus
import com.sylelor.team.logbook.mytasks.filter.taskStatus.TaskStatusSelectorActivity
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTasksFilterActivity : Hilt_MyTasksFilterActivity(), MenuProvider {
    private lateinit var binding: ActivityMyTaskFilterBinding
    private val viewModel: MyTasksFilterViewModel by viewModels()
    /**
     * The launcher is registered at construction because the result API requires registration
     * before the activity starts.
     */
    private val taskStatusSelectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onStatusSelectorResult)

    private fun initViewModel() {
        viewModel.getFilterStatusesLiveData()
            .observe(this) {
                updateFilterTitle(it)
            }
    }

    private fun updateFilterTitle(selection: List<TaskStatusWrapper>?) {
        // Both "no selection" and "every TaskStatus selected" show the show-all text, since both
        // mean no filtering.
        val title = if ((selection.isNullOrEmpty()) || (selection.size == TaskStatus.values().size)) {
            getString(R.string.show_all)
        } else {
            // Otherwise the names are joined with " , ", for example "Open , Done" for two
            // statuses.
            selection.joinToString(" , ") { it.taskStatusString }
        }
        binding.filterRow.title = title
    }

    private fun initViews() {
        setupToolbar()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.button.setOnClickListener {
            applyFilters()
        }
        binding.filterRow.root.setOnClickListener {
            openStatusSelector()
        }
    }

    private fun applyFilters() {
        viewModel.applyFilters()
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun openStatusSelector() {
        val selectedStatuses = arrayListOf<Long>()
        // Statuses are sent as their enum ordinals, widened to Long.
        viewModel.getSelectedStatuses()?.map { selectedStatuses.add(it.status.ordinal.toLong()) }
        if (selectedStatuses.isEmpty())
            // An empty selection means no filter, so every ordinal is sent and the selector opens
            // with all statuses checked.
            TaskStatus.values().map { selectedStatuses.add(it.ordinal.toLong()) }

        val intent = TaskStatusSelectorActivity.createIntent(
            this,
            selectedStatuses,
            selectedStatuses.size == TaskStatus.values().size
        )
        taskStatusSelectorLauncher.launch(intent)
    }

    private fun onStatusSelectorResult(result: ActivityResult?) {
        // A cancelled result or one without data leaves the current selection untouched.
        if (result?.resultCode != Activity.RESULT_OK || result.data == null) return
        val selectedStatuses = if (result?.data?.getBooleanExtra("IS_ALL_SELECTED_EXTRA", false) == true) {
            // An all-selected result is stored as null, the same state as a cleared selection.
            null
        } else {
            // Otherwise the parcelable list is used, which is null if the extra is absent.
            result?.data?.getParcelableArrayListExtra<TaskStatusWrapper>("SELECTED_ITEMS_EXTRA")
        }
        viewModel.setSelectedStatuses(selectedStatuses)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_my_tasks_filter, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Leaving through home skips applyFilters, so nothing is saved and no RESULT_OK is
            // set.
            android.R.id.home -> finish()
            // Clearing only changes the in-memory selection until the apply button saves it.
            R.id.clear -> viewModel.clearSelection()
        }
        // true is returned for every item, handled or not.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and initViewModel, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_task_filter)
        initViews()
        initViewModel()
        addMenuProvider(this)
    }
}
