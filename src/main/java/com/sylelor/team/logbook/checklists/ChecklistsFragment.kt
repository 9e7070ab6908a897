/*
 * Shows the checklists for one date as a list page tied to a pager position. The date and position
 * come from the arguments bundle that newInstance fills, and the getters throw when the arguments
 * are missing. A per-fragment view model loads the checklists and feeds the adapter. The
 * activity-scoped view model receives counts, errors and scroll state, and it broadcasts reloads.
 * Tapping a row opens the details screen for a result, whose handler may show a dialog or toast
 * and then reloads through the shared view model.
 */
package com.sylelor.team.logbook.checklists

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentChecklistsBinding
import com.sylelor.team.logbook.checklists.details.ChecklistDetailsActivity
import com.sylelor.team.logbook.comment.AbstractCommentsFragment
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.SharedEventObserver
import com.sylelor.team.utils.extensions.showDialog
import com.sylelor.team.utils.extensions.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class ChecklistsFragment : Hilt_ChecklistsFragment() {
    private lateinit var binding: FragmentChecklistsBinding
    private lateinit var checkListAdapter: CheckListsAdapter

    private val checklistsViewModel: ChecklistsViewModel by activityViewModels()

    private val checklistsFragmentViewModel: ChecklistsFragmentViewModel by viewModels()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    /**
     * Non-OK results are dropped entirely. Every OK result ends in a shared reload, whether or not
     * either extra is present.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        if (result.data?.getBooleanExtra(AbstractCommentsFragment.EXTRA_COMMENT_IS_ADDED_OR_DELETED, false) == true) {
            activity?.let {
                it.showDialog(null)
            }
        }
        // This checks the key rather than the value, so a present key with a null title still
        // shows the deleted-checklist toast.
        if (result.data?.hasExtra(errorChecklistNotFoundExtra) == true) {
            showMessage(result.data?.getStringExtra(errorChecklistNotFoundExtra))
        }
        checklistsViewModel.reload()
    }

    private fun initViewModel() {
        checklistsFragmentViewModel.loadForDate(date, false)
        // A null list is reported to the shared model as a count of 0.
        checklistsFragmentViewModel.checklists.observe(viewLifecycleOwner) { checklists ->
            checklistsViewModel.onCountLoaded(date, checklists?.size ?: 0)
            checkListAdapter.submitList(checklists)
        }
        checklistsFragmentViewModel.errors.observe(viewLifecycleOwner, EventObserver {
            // The error is tagged with this page's position so the shared model can tell which
            // page failed.
            checklistsViewModel.postError(position, it)
        })
        checklistsViewModel.reloadData.observe(
            viewLifecycleOwner,
            SharedEventObserver(position.toString()) {
                checklistsFragmentViewModel.reload()
            }
        )
    }

    private fun initViews() {
        checkListAdapter = CheckListsAdapter(
            currentDate = checklistsViewModel.getCurrentCalendarDate()
        ) {
            // The tapped item's id is passed to the details screen, and its result returns to
            // handleActivityResult.
            activityLauncher.launch(ChecklistDetailsActivity.createIntent(requireContext(), it.id))
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = checklistsFragmentViewModel
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = checkListAdapter
                setHasFixedSize(true)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Only dragging counts as scrolling, so both idle and settling report
                        // false.
                        checklistsViewModel.onScrolled(newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    }
                })
            }
        }
    }

    private val date: Date
        get() = arguments?.getSerializable(dateExtra) as? Date
            ?: throw IllegalArgumentException("$dateExtra must be provided")

    private val position: Int
        get() = arguments?.getInt(positionExtra) ?: throw IllegalArgumentException("$positionExtra must be provided")

    private fun showMessage(checklistTitle: String?) {
        activity?.let {
            // When the title is null, the deleted-checklist string is chosen and null is still
            // passed as its format argument.
            val message = getString(
                if (checklistTitle != null) R.string.checklist_is_no_longer_available
                else R.string.checklist_has_been_deleted,
                checklistTitle
            )
            it.showToast(message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChecklistsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before initViewModel, because the list observer submits to it.
        initViews()
        initViewModel()
    }

    companion object {
        /**
         * Each key is prefixed with the class name so it cannot collide with other bundle keys.
         */
        private val dateExtra = ChecklistsFragment::class.java.name + "_DATE_EXTRA"
        private val positionExtra = ChecklistsFragment::class.java.name + "_POSITION_EXTRA"
        private val errorChecklistNotFoundExtra = ChecklistsFragment::class.java.name + "_ERROR_CHECKLIST_NOT_FOUND_EXTRA"

        /**
         * Exposes the not-found key so code that builds the result intent can use the same name
         * that handleActivityResult reads.
         */
        fun getErrorExtra() = errorChecklistNotFoundExtra

        fun newInstance(position: Int, date: Date) =
            ChecklistsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(dateExtra, date)
                    putInt(positionExtra, position)
                }
            }
    }
}
