/*
 * Hosts the drag-to-reorder screen for subtask lists and connects it to the activity-scoped
 * EditOrderViewModel. Submissions from other sources refresh the adapter. The adapter's syncList
 * pushes the dragged order back, tagged as ORDER_LISTS_FRAGMENT. An ItemTouchHelper drives each
 * drag, which starts only when a row's reorder icon is pressed.
 */
package com.sylelor.team.logbook.subtask.order.lists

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
import com.sylelor.team.databinding.FragmentOrderListsBinding
import com.sylelor.team.logbook.subtask.order.EditOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderListsFragment : Hilt_OrderListsFragment() {

    private lateinit var binding : FragmentOrderListsBinding

    /**
     * Scoped to the activity, so other screens using EditOrderViewModel see the same submission
     * data.
     */
    private val viewModelDelegate = activityViewModels<EditOrderViewModel>()
    private val viewModel get() = viewModelDelegate.value

    private lateinit var listOrderAdapter: ListsOrderAdapter

    private lateinit var touchHelper: ItemTouchHelper

    private fun initViewModel() {
        viewModel.submission.observe(viewLifecycleOwner) {
            // Skips submissions this fragment made itself, so a finished drag is not diffed back
            // into the adapter it came from.
            if (it.second != EditOrderViewModel.SubmissionSource.ORDER_LISTS_FRAGMENT) {
                // A null list clears all rows.
                listOrderAdapter.updateList(it.first ?: listOf())
            }
        }
    }

    private fun initViews() {
        listOrderAdapter = ListsOrderAdapter(
            dragCallback = ::requestDrag,
            syncList = {
                viewModel.submitLists(it, EditOrderViewModel.SubmissionSource.ORDER_LISTS_FRAGMENT)
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listOrderAdapter
        binding.recyclerView.setHasFixedSize(true)

        // Runs after the adapter is built, because the adapter becomes the touch callback's
        // listener.
        setupTouchHelper()
    }

    private fun requestDrag(holder: RecyclerView.ViewHolder) {
        // touchHelper is assigned in setupTouchHelper, which runs before any row can be shown and
        // touched.
        touchHelper.startDrag(holder)
    }

    private fun setupTouchHelper() {
        touchHelper = ItemTouchHelper(SubTaskListTouchHelper(
        ).also {
            it.listener = listOrderAdapter
        })
        touchHelper.attachToRecyclerView(binding.recyclerView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_lists, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews must come first, because the observer set up in initViewModel calls
        // listOrderAdapter, a lateinit property that initViews assigns.
        initViews()
        initViewModel()
    }
}
