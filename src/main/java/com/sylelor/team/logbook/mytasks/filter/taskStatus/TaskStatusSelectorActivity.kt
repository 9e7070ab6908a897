/*
 * Hosts the selector fragment and gives it every TaskStatus, labelled from its string resource. It
 * finishes with the picked statuses when the fragment reports a choice. The list and the listener
 * are handed over when the fragment attaches. The fragment's view model is scoped to this
 * activity, so the list reaches the activity's TasksStatusSelectorViewModel.
 */
package com.sylelor.team.logbook.mytasks.filter.taskStatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityTaskStatusSelectorBinding
import com.sylelor.team.logbook.TaskStatus
import com.sylelor.team.logbook.mytasks.filter.TaskStatusWrapper
import com.sylelor.team.utils.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Multi-choice picker of task statuses. Returns IS_ALL_SELECTED_EXTRA and the chosen statuses in
 * SELECTED_ITEMS_EXTRA.
 */
@AndroidEntryPoint
class TaskStatusSelectorActivity : Hilt_TaskStatusSelectorActivity() {

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)

        if (fragment is TaskStatusSelectorFragment) {
            // One wrapper per enum constant, in declaration order, so each status's ordinal equals
            // its list position.
            fragment.setStatuses(TaskStatus.values().map { TaskStatusWrapper(it, getString(it.stringRes)) })
            fragment.setSelectionListener { selectedItems, selectAll ->
                val statuses = ArrayList(selectedItems)
                setResult(RESULT_OK, Intent()
                    .putExtra("IS_ALL_SELECTED_EXTRA", selectAll)
                    .putParcelableArrayListExtra("SELECTED_ITEMS_EXTRA", statuses))
                // Finishes right after setting the result, so a single choice closes the picker.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityTaskStatusSelectorBinding>(this, R.layout.activity_task_status_selector)

        // Navigating back finishes without setting a result, so the caller gets no RESULT_OK.
        setupToolbar {
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    companion object {
        /** [selectedStatuses] holds TaskStatus ordinals. */
        fun createIntent(context: Context, selectedStatuses: List<Long>, isAllSelected: Boolean): Intent =
            createIntent(context, selectedStatuses, isAllSelected, TaskStatusSelectorActivity::class.java)
    }
}
