/*
 * Shows the tasks for one date as a list page, each page built by newInstance with a date and a
 * position. A fragment-scoped view model loads the date's tasks, and the list and the task count
 * go to the adapter and to a view model shared across the activity. The shared view model also
 * gets errors tagged with this page's position, plus scrolling state and change notices. Filter
 * and brand events from the shared model make the page reload. Tapping a task opens the details
 * screen for a result, and the returned extras decide which message is shown.
 */
package com.sylelor.team.logbook.mytasks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentMyTasksBinding
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.logbook.mytasks.add.AddTaskActivity
import com.sylelor.team.logbook.mytasks.details.TaskDetailsActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.SharedEventObserver
import com.sylelor.team.utils.extensions.formatDate
import com.sylelor.team.utils.extensions.showDefaultMessage
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showSuccessMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MyTasksFragment : Hilt_MyTasksFragment() {
    /**
     * Scoped to the host activity, so every page shares one instance; fragmentViewModel below
     * belongs to this fragment alone.
     */
    private val viewModel: MyTasksViewModel by activityViewModels()
    private val fragmentViewModel: MyTasksFragmentViewModel by viewModels()

    private lateinit var binding: FragmentMyTasksBinding
    private lateinit var tasksAdapter: TasksAdapter

    /**
     * Registered in a property initializer, so it runs before the fragment is created, which the
     * Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    companion object {
        /**
         * Public so the details screen can put a task title under it; prefixing the class name
         * keeps it from clashing with other extras.
         */
        val errorTaskNotFoundKey: String =
            MyTasksFragment::class.java.name + "_ERROR_TASK_NOT_FOUND_EXTRA"
        private val dateExtra = MyTasksFragment::class.java.name + "_DATE_EXTRA"
        private val positionExtra = MyTasksFragment::class.java.name + "_POSITION_EXTRA"

        /**
         * Pages must be built here, since both read*Argument methods throw when the arguments are
         * missing.
         */
        fun newInstance(
            position: Int,
            date: Date,
        ): MyTasksFragment =
            MyTasksFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(dateExtra, date)
                        putInt(positionExtra, position)
                    }
            }
    }

    private fun readDateArgument(): Date {
        // A missing value or a value that is not a Date both end in IllegalArgumentException.
        return arguments?.getSerializable(dateExtra) as? Date
            ?: throw IllegalArgumentException("$dateExtra must be provided")
    }

    private fun readPositionArgument(): Int {
        // Bundle.getInt gives 0 for a missing key, so this throws only when there are no arguments
        // at all.
        return arguments?.getInt(positionExtra)
            ?: throw IllegalArgumentException("$positionExtra must be provided")
    }

    private fun getTasksViewModel(): MyTasksViewModel = viewModel

    @JvmName("getFragmentViewModelValue")
    private fun getFragmentViewModel(): MyTasksFragmentViewModel = fragmentViewModel

    private fun setupViews() {
        // Display mode and current date are read once, when the view is created. Clicks go through
        // activityLauncher, so the details result arrives in handleActivityResult.
        tasksAdapter =
            TasksAdapter(
                getTasksViewModel().employeeSideNameDisplayMode(),
                getTasksViewModel().currentDate(),
            ) { item ->
                activityLauncher.launch(
                    TaskDetailsActivity.createIntent(
                        requireContext(),
                        item.id,
                    ),
                )
            }

        binding.apply {
            // Lets the binding observe LiveData on the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = getFragmentViewModel()

            list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = tasksAdapter
                setHasFixedSize(true)
                addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int,
                        ) {
                            // Only a finger drag counts as scrolling; a fling (SETTLING) or IDLE
                            // reports false.
                            getTasksViewModel().onScrollingChanged(
                                (newState == RecyclerView.SCROLL_STATE_DRAGGING),
                            )
                        }
                    },
                )
            }
        }
    }

    private fun observeViewModels() {
        val fragViewModel = getFragmentViewModel()
        // Reports 0 up front, so the shared model counts the day as empty until loadedTasks sends
        // the real list through updateTaskList.
        getTasksViewModel().onDayCountLoaded(readDateArgument(), 0)
        fragViewModel.loadTasks(readDateArgument(), false)
        fragViewModel.loadedTasks.observe(viewLifecycleOwner) { tasks ->
            updateTaskList(tasks)
        }
        // Errors go to the shared model with this page's position, so it can tell which day
        // failed.
        fragViewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { error ->
                getTasksViewModel().onApiError(readPositionArgument(), error)
            },
        )

        val tasksViewModel = getTasksViewModel()
        // Both shared events are observed with this page's position as the string key.
        tasksViewModel.filtersUpdated.observe(
            viewLifecycleOwner,
            SharedEventObserver(readPositionArgument().toString()) {
                getFragmentViewModel().onFiltersChanged()
            },
        )
        tasksViewModel.sharedBrandChange.observe(
            viewLifecycleOwner,
            SharedEventObserver(readPositionArgument().toString()) {
                getFragmentViewModel().refresh()
            },
        )
    }

    private fun updateTaskList(tasks: List<TaskItem>?) {
        tasksAdapter.submitList(tasks)
        // A null list counts as zero tasks, which keeps the reported count defined.
        val size = tasks?.size ?: 0
        getTasksViewModel().onDayCountLoaded(readDateArgument(), size)
    }

    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled or failed result is ignored completely, and notifyTasksChanged is not called
        // either.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val data = result.data
        if (data?.getBooleanExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, false) == true) {
            activity?.let { activity ->
                activity.showDefaultMessage(null)
            }
        }

        // The extra may exist but hold null. Then the message without a title is chosen.
        if (result.data?.hasExtra(errorTaskNotFoundKey) == true) {
            val taskTitle = result.data?.getStringExtra(errorTaskNotFoundKey)
            showTaskTitleMessage(taskTitle)
        }

        // Runs on every OK result, whatever extras came back.
        getTasksViewModel().notifyTasksChanged()

        if (result.data?.getBooleanExtra(AddTaskActivity.taskDuplicateKey, false) == true) {
            showTaskDateMessage(result.data)
        }
    }

    private fun showTaskTitleMessage(taskTitle: String?) {
        activity?.let { activity ->
            activity.showErrorMessage(
                getString(
                    if (taskTitle != null) {
                        R.string.task_details_error_message
                    } else {
                        R.string.task_details_error_message_no_task_title
                    },
                    taskTitle,
                ),
            )
        }
    }

    private fun showTaskDateMessage(data: Intent?) {
        // The start date wins. When both dates are present, only the start-date message shows, and
        // with neither date nothing is shown.
        val startTime = data?.getSerializableExtra(AddTaskActivity.startDateKey) as? Date
        val endTime = data?.getSerializableExtra(AddTaskActivity.recurrenceDateKey) as? Date

        if (startTime != null) {
            activity?.let { activity ->
                activity.showSuccessMessage(
                    getString(
                        R.string.timeline_edit_half_day_leave_message,
                        startTime.formatDate("MMM dd, yyyy"),
                    ),
                )
            }
        } else if (endTime != null) {
            activity?.let { activity ->
                activity.showSuccessMessage(
                    getString(
                        R.string.timeline_edit_half_day_leave_message_2,
                        endTime.formatDate("MMM dd, yyyy"),
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMyTasksBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Must run before observeViewModels, because updateTaskList uses the lateinit tasksAdapter
        // and would throw if it were not set yet.
        setupViews()
        observeViewModels()
    }
}
