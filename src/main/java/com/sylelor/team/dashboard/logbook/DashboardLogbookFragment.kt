/*
 * Shows a horizontal list of logbook tasks on the dashboard and opens the right details screen
 * when one is tapped. DashboardLogbookViewModel supplies the list and a visibility flag, and the
 * parent's DashboardViewModel triggers reloads through its refreshing flag. Tapping a task first
 * asks the view model about the task's brand, then opens the details screen either directly or
 * through LocationSwitcherActivity. Screens opened through activityLauncher reload the list when
 * they return RESULT_OK.
 */
package com.sylelor.team.dashboard.logbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.dashboard.DashboardViewModel
import com.sylelor.team.dashboard.logbook.models.LogbookTaskItem
import com.sylelor.team.databinding.FragmentDashboardLogbookBinding
import com.sylelor.team.di.net.logbook.tasks.model.TaskType
import com.sylelor.team.home.locationswitch.LocationSwitcherActivity
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsActivity
import com.sylelor.team.logbook.mytasks.details.TaskDetailsActivity
import com.sylelor.team.more.workflow.WorkFlowActivity
import com.sylelor.team.utils.extensions.showMessage
import dagger.hilt.android.AndroidEntryPoint

@Suppress("Detekt.TooManyFunctions")
@AndroidEntryPoint
class DashboardLogbookFragment : Hilt_DashboardLogbookFragment() {

    private lateinit var binding: FragmentDashboardLogbookBinding
    private lateinit var logbookTaskAdapter: LogbookTaskAdapter

    private val logbookViewModel: DashboardLogbookViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and any sibling
     * using the same owner; requireParentFragment throws if this fragment has no parent.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. Only screens started through this launcher trigger a reload
     * on RESULT_OK.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                logbookViewModel.refresh()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_logbook, container, false)
        // Lets data-bound LiveData in the layout update with the view and stop observing when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = logbookViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindObservers, because the checklistItems observer uses the lateinit
        // adapter created here.
        setupUi()
        bindObservers()
    }

    /**
     * Puts the id under the extra key its details screen reads; for a type with no branch, the
     * bundle stays empty.
     */
    private fun buildTaskArguments(taskType: TaskType, taskId: Long): Bundle {
        return Bundle().apply {
            when (taskType) {
                TaskType.STANDARD -> putLong(TaskDetailsActivity.taskIdExtra, taskId)
                TaskType.CHECKLIST -> putLong(ChecklistDetailsActivity.EXTRA_CHECKLIST_ID, taskId)
                else -> Unit
            }
        }
    }

    private fun bindObservers() {
        observeLogbookState()
        observeSharedData()
    }

    private fun setupUi() {
        setupRecyclerView()
        setupSecondaryWorkflowButton()
        setupWorkflowButton()
    }

    private fun launchTaskDetails(task: LogbookTaskItem, brandIdToSwitch: Long?) {
        // A non-null value selects the switcher path, but the brand passed on is task.brandId, not
        // this parameter.
        if (brandIdToSwitch != null) {
            val destination = when (task.type) {
                TaskType.STANDARD -> TaskDetailsActivity::class.java
                TaskType.CHECKLIST -> ChecklistDetailsActivity::class.java
            }
            val args = buildTaskArguments(task.type, task.id)
            // The destination class and its arguments are handed to LocationSwitcherActivity as a
            // one-element list. The screen is started with startActivity, so returning from it
            // does not trigger the refresh in activityLauncher.
            startActivity(
                LocationSwitcherActivity.createIntent(
                    requireContext(),
                    task.brandId,
                    listOf(destination to args),
                ),
            )
        } else {
            // No brand change is needed, so the details screen opens through activityLauncher and
            // a RESULT_OK return reloads the list.
            when (task.type) {
                TaskType.STANDARD -> activityLauncher.launch(
                    TaskDetailsActivity.createIntent(
                        requireContext(),
                        task.id,
                    ),
                )

                TaskType.CHECKLIST -> activityLauncher.launch(
                    ChecklistDetailsActivity.createIntent(
                        requireContext(),
                        task.id,
                    ),
                )

                else -> Unit
            }
        }
    }

    private fun observeSharedData() {
        dashboardViewModel.apply {
            refreshing.observe(viewLifecycleOwner) {
                // Only a true value triggers a reload; false is ignored.
                if (it) {
                    logbookViewModel.refresh()
                }
            }
        }
    }

    private fun observeLogbookState() {
        logbookViewModel.apply {
            enabled.observe(viewLifecycleOwner) {
                // GONE removes the whole section from the layout, so it takes up no space when
                // logbook is disabled.
                binding.root.visibility = if (it) View.VISIBLE else View.GONE
            }

            checklistItems.observe(viewLifecycleOwner) {
                logbookTaskAdapter.submitList(it)
            }
        }
    }

    private fun handleTaskSelection(task: LogbookTaskItem) {
        // The result decides the route: a missing brand shows a message and opens nothing, the
        // current brand opens the screen directly, and any other brand goes through the location
        // switcher.
        val brandResult = logbookViewModel.checkBrandSwitch(task.brandId)
        when (brandResult) {
            is DashboardLogbookViewModel.BrandSwitchResult.BrandNotFound -> {
                activity?.showMessage(getString(R.string.linked_location_not_found))
            }

            is DashboardLogbookViewModel.BrandSwitchResult.AlreadyOnCorrectBrand -> {
                launchTaskDetails(task, null)
            }

            is DashboardLogbookViewModel.BrandSwitchResult.BrandShouldBeSwitched -> {
                launchTaskDetails(task, task.brandId)
            }
        }
    }

    private fun setupWorkflowButton() {
        binding.emptyState.button.setOnClickListener {
            // Opens the logbook workflow from the empty state; a RESULT_OK return reloads the list
            // through activityLauncher.
            activityLauncher.launch(WorkFlowActivity.createLogbookIntent(requireContext()))
        }
    }

    private fun setupRecyclerView() {
        logbookTaskAdapter =
            LogbookTaskAdapter(
                onTaskClicked = {
                    handleTaskSelection(it)
                },
            )
        binding.logbookList.apply {
            // Horizontal and not reversed, so tasks scroll sideways in list order.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            adapter = logbookTaskAdapter
        }
    }

    private fun setupSecondaryWorkflowButton() {
        binding.sectionHeader.actionButton.setOnClickListener {
            // Starts the same workflow intent as the empty-state button, so both entry points
            // trigger the same reload.
            activityLauncher.launch(WorkFlowActivity.createLogbookIntent(requireContext()))
        }
    }

    companion object
}
