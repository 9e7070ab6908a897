/*
 * Shows the dashboard, binds it to DashboardViewModel and forwards schedule navigation to the
 * activity-scoped HomeViewModel. onViewCreated wires the binding, then swipe refresh, then the
 * observers. Every observer is tied to viewLifecycleOwner, so updates stop when the view is
 * destroyed. The pay section shows only while wage stream is available, and tapping it opens the
 * wage stream web view activity.
 */
package com.sylelor.team.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylelor.team.databinding.FragmentDashboardBinding
import com.sylelor.team.home.HomeViewModel
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.wagestream.WageStreamWebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentDashboardBinding
    private val dashboardViewModel: DashboardViewModel by viewModels()
    /**
     * Shared with the host activity and its other fragments, so navigation requests sent here
     * reach whatever observes HomeViewModel there.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBinding()
        setupSwipeRefresh()
        observeViewModel()
    }

    private fun setupBinding() {
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dashboardViewModel

        binding.sylelorPaySection.setOnClickListener {
            openWageStream()
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // setRefreshing(false) follows at once; the spinner itself is driven by the refreshing
            // LiveData observed below.
            dashboardViewModel.refresh()
            dashboardViewModel.setRefreshing(false)
        }
    }

    private fun observeViewModel() {
        dashboardViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
            binding.swipeRefreshLayout.isRefreshing = isRefreshing
        }

        dashboardViewModel.wageStreamAvailable.observe(viewLifecycleOwner) { available ->
            binding.sylelorPaySection.visibility = if (available) View.VISIBLE else View.GONE
        }

        dashboardViewModel.navigateToSchedule.observe(viewLifecycleOwner, EventObserver { data ->
            data?.let { homeViewModel.navigateToSchedule(it) }
        })
    }

    private fun openWageStream() {
        // requireContext throws if the fragment is no longer attached.
        startActivity(WageStreamWebViewActivity.createIntent(requireContext()))
    }
}
