/*
 * Shows the team list in a RecyclerView and switches it between a full-list adapter and a
 * search-results adapter, based on the search query held by the activity-scoped CommsHubViewModel.
 * Each query change goes to TeamViewViewModel, which publishes employeesData and
 * searchResultsData; the observers send these to the matching adapter. The adapters are lateinit,
 * so initBinding must create them before initViewModel starts observing. Tapping an employee opens
 * MemberInfoActivity.
 */
package com.sylelor.team.commshub.teamView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.info.group.members.info.MemberInfoActivity
import com.sylelor.team.commshub.main.CommsHubViewModel
import com.sylelor.team.commshub.teamView.filter.TeamViewFilterChangedListener
import com.sylelor.team.databinding.FragmentTeamViewBinding
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamViewFragment : Hilt_TeamViewFragment(), TeamViewFilterChangedListener {

    private lateinit var binding: FragmentTeamViewBinding
    private val teamViewModelDelegate = viewModels<TeamViewViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same host activity, which is
     * where the search query comes from.
     */
    private val commsHubViewModelDelegate = activityViewModels<CommsHubViewModel>()

    private lateinit var teamViewAdapter: TeamViewAdapter
    private lateinit var searchAdapter: TeamViewAdapter

    /**
     * defaultAdapter is the same instance as teamViewAdapter, and defaultSearchAdapter is the same
     * instance as searchAdapter.
     */
    private lateinit var defaultAdapter: RecyclerView.Adapter<*>
    private lateinit var defaultSearchAdapter: RecyclerView.Adapter<*>

    /**
     * Stays null until initListAdapter attaches the first adapter.
     */
    private var currentAdapter: RecyclerView.Adapter<*>? = null

    private val resolveCommsHubViewModel: CommsHubViewModel
        get() = commsHubViewModelDelegate.value

    private val resolveTeamViewViewModel: TeamViewViewModel
        get() = teamViewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_team_view,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before initViewModel, because the LiveData observers call submitList on the
        // lateinit adapters.
        initBinding()
        initViewModel()

        observeCommsHubViewModel()
    }

    private fun observeCommsHubViewModel() {
        with(resolveCommsHubViewModel) {
            searchQueryLiveData.observe(viewLifecycleOwner) {
                resolveTeamViewViewModel.onSearchQueryChanged(it)

                // A null or whitespace-only query such as "  " counts as no search, so the full
                // list is shown.
                if (it.isNullOrBlank()) {
                    if (currentAdapter != defaultAdapter) {
                        setCurrentAdapter(defaultAdapter)
                    }
                } else {
                    if (currentAdapter != defaultSearchAdapter) {
                        setCurrentAdapter(defaultSearchAdapter)
                    }
                }
            }
        }
    }

    private fun initListAdapter() {
        // Both adapters take sideNameDisplayMode once, when they are created.
        searchAdapter = TeamViewAdapter(resolveTeamViewViewModel.sideNameDisplayMode) {
            openEmployeeProfile(it)
        }

        TeamViewAdapter(resolveTeamViewViewModel.sideNameDisplayMode) {
            openEmployeeProfile(it)
        }.also {
            defaultAdapter = it
            teamViewAdapter = it
        }

        defaultSearchAdapter = searchAdapter

        setCurrentAdapter(defaultAdapter)

        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    private fun initViewModel() {
        resolveTeamViewViewModel.run {
            employeesData.observe(viewLifecycleOwner) {
                // The callback runs once the new list is committed, so the list returns to the top
                // after each full-list update.
                teamViewAdapter.submitList(it) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            searchResultsData.observe(viewLifecycleOwner) {
                searchAdapter.submitList(it)
                // The title shows the number of search results; a null list shows "0".
                binding.titleView.text = it.orEmpty().size.toString()
            }

            // A value that is not an ApiError is passed on as null.
            errorData.observe(viewLifecycleOwner, EventObserver { apiError ->
                activity?.showError(apiError as? ApiError)
            })
        }
    }

    private fun initBinding() {
        initListAdapter()

        binding.apply {
            // Lets LiveData bindings in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = resolveTeamViewViewModel
        }
    }

    private fun openEmployeeProfile(employee: Employee) {
        requireContext().also {
            startActivity(MemberInfoActivity.createIntent(it, employee.id))
        }
    }

    // Only touches the RecyclerView when a different adapter instance is set
    private fun setCurrentAdapter(adapter: RecyclerView.Adapter<*>) {
        val oldAdapter = currentAdapter
        // The field is updated even when nothing is reattached, so the two values always agree.
        this.currentAdapter = adapter

        if (oldAdapter === adapter) return

        binding.recyclerView.adapter = adapter
    }

    override fun onFilterChanged() {
        // A filter change reapplies the stored preferences in the ViewModel.
        resolveTeamViewViewModel.applyPreferences()
    }
}
