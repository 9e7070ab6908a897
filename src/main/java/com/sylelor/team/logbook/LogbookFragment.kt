/*
 * Shows the logbook home screen as a list with one row per logbook type, headed by the view
 * model's current date. A row tap opens the checklists or my-tasks screen through a result
 * launcher, and a successful result from either is passed on as the host activity's own result.
 * Items come from the view model's LiveData, observed against the view lifecycle. The badge counts
 * are requested again on every resume, so they reflect work done in the opened screens.
 */
package com.sylelor.team.logbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentLogbookBinding
import com.sylelor.team.logbook.checklists.CheckListsActivity
import com.sylelor.team.logbook.mytasks.MyTasksActivity
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class LogbookFragment : Hilt_LogbookFragment() {
    private lateinit var binding: FragmentLogbookBinding
    private lateinit var logbookItemsAdapter: LogbookItemsAdapter

    private val viewModel: LogbookViewModel by viewModels()

    /**
     * Registered as a property initializer, because the result API must be registered before the
     * fragment is started.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK is forwarded, so any other result leaves the host activity's result as it
        // was.
        if (it.resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
    }

    private fun initView() {
        logbookItemsAdapter = LogbookItemsAdapter { this.onLogbookItemClicked(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = logbookItemsAdapter
    }

    private fun observeViewModel() {
        // Each emitted list is copied into a new ArrayList before the adapter gets it.
        viewModel.items.observe(viewLifecycleOwner) { logbookItemsAdapter.setItems(ArrayList(it)) }
        // The title is set once from currentDate and does not change while the view exists.
        binding.titleView.text =
            DatesUtil.formatDate(viewModel.currentDate, "EEE, MMM dd, yyyy")
    }

    private fun onLogbookItemClicked(logbookType: LogbookType) {
        // The when covers both LogbookType values, and each launch goes through the same launcher
        // so both results are handled alike.
        when (logbookType) {
            LogbookType.CHECKLISTS -> {
                activityLauncher.launch(Intent(requireContext(), CheckListsActivity::class.java))
            }
            LogbookType.MY_TASKS -> {
                activityLauncher.launch(Intent(requireContext(), MyTasksActivity::class.java))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logbook, container, false)
        initView()
        observeViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs after returning from a launched screen as well as on first display, so counts
        // changed there show up here.
        viewModel.refreshLogbookBadges()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }
}
