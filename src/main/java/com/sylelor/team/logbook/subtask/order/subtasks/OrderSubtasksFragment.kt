/*
 * Shows the activity's subtask lists in a reorderable RecyclerView whose rows can be dragged and
 * expanded. The adapter reports each new order to the activity-scoped EditOrderViewModel, tagged
 * with this fragment as the source. The observer applies only lists submitted from elsewhere,
 * fully expanded and scrolled to the top. initViews must run before observeViewModel, since the
 * observer uses the lateinit adapter and layout manager.
 */
package com.sylelor.team.logbook.subtask.order.subtasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentOrderSubtasksBinding
import com.sylelor.team.logbook.mytasks.add.details.SubTaskList
import com.sylelor.team.logbook.subtask.order.EditOrderViewModel
import com.sylelor.team.logbook.subtask.order.EditOrderViewModel.SubmissionSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSubtasksFragment : Hilt_OrderSubtasksFragment() {
    private lateinit var binding: FragmentOrderSubtasksBinding
    /**
     * Scoped to the activity, so other fragments submitting through the same instance reach this
     * observer.
     */
    private val viewModel by activityViewModels<EditOrderViewModel>()
    private lateinit var subTaskOrderAdapter: SubTaskOrderAdapter
    private lateinit var touchHelper: ItemTouchHelper
    private lateinit var linearLayoutManager: LinearLayoutManager


    private fun setupTouchHelper() {
        val touchCallback = SubTaskTouchHelper()
        // The adapter receives the callback's move events, so dragged rows reorder inside it.
        touchCallback.setListener(subTaskOrderAdapter)
        touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun observeViewModel() {
        viewModel.submission.observe(viewLifecycleOwner) { pair ->
            // Skip lists this fragment submitted itself
            if (pair.second == SubmissionSource.ODER_SUBTASKS_FRAGMENT) return@observe
            // A null list clears the adapter, and every incoming list is shown expanded.
            subTaskOrderAdapter.updateItems((pair.first ?: emptyList()).map { it.copy(isExpanded = true) })
            linearLayoutManager.scrollToPosition(0)
        }
    }

    private fun initViews() {
        // Callbacks, in order: expansion toggle, drag start from a row, and submission of the
        // reordered lists.
        subTaskOrderAdapter = SubTaskOrderAdapter(::toggleParentExpansion, ::requestDrag,
            { subTaskLists -> viewModel.submitLists(subTaskLists, SubmissionSource.ODER_SUBTASKS_FRAGMENT) })
        binding.recyclerView.apply {

            linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = subTaskOrderAdapter
        }
        setupTouchHelper()
    }

    private fun requestDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    private fun toggleParentExpansion(id: Long) {
        // Any item that is not a SubTaskList is left out of the list passed to updateItems.
        val subTasks = subTaskOrderAdapter.items.filterIsInstance<SubTaskList>()
        subTaskOrderAdapter.updateItems(subTasks.map {
            // Only the row with a matching id flips, so an unknown id leaves every expansion state
            // unchanged.
            if (it.id == id) it.copy(isExpanded = !it.isExpanded) else it
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_subtasks,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeViewModel()
    }
}
