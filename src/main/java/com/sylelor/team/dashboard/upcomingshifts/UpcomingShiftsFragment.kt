/*
 * Shows a horizontal list of upcoming shifts on the dashboard, driven by the list and loading
 * LiveData of UpcomingShiftsViewModel, with a shimmer while loading. Tapping a shift or the header
 * button builds a schedule target and posts it to the DashboardViewModel shared with the parent
 * fragment. The parent's refreshing signal and the error-state button both trigger a reload.
 */
package com.sylelor.team.dashboard.upcomingshifts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.R
import com.sylelor.team.dashboard.DashboardViewModel
import com.sylelor.team.dashboard.upcomingshifts.models.NavigateToScheduleData
import com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem
import com.sylelor.team.databinding.FragmentUpcomingShiftsBinding
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.utils.ShimmerUtils
import com.sylelor.team.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class UpcomingShiftsFragment : Hilt_UpcomingShiftsFragment() {

  private lateinit var binding: FragmentUpcomingShiftsBinding

  private val upcomingShiftsViewModel: UpcomingShiftsViewModel by viewModels()

  // Shared with the parent dashboard fragment
  private val dashboardViewModel: DashboardViewModel by viewModels(
      ownerProducer = { requireParentFragment() }
  )

  /**
   * Lazy and held by the fragment instance, so one adapter outlives view recreation and is
   * reattached to each new RecyclerView in setupRecyclerView.
   */
  private val upcomingShiftsAdapter: UpcomingShiftsAdapter by lazy {
    UpcomingShiftsAdapter { item -> this.navigateToShiftSchedule(item) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_shifts, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    observeViewModel()
    setupScheduleButton()
    observeDashboardData()
  }

  private fun observeViewModel() {
    // Observers are tied to viewLifecycleOwner so they are removed when the view is destroyed and
    // never touch a stale binding.
    upcomingShiftsViewModel.upcomingShiftsLiveData.observe(viewLifecycleOwner) { list ->
      upcomingShiftsAdapter.submitList(list)
    }

    upcomingShiftsViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        with(ShimmerUtils) { binding.contentShimmerContainer.startShimmer() }
      } else {
        with(ShimmerUtils) { binding.contentShimmerContainer.stopShimmer() }
      }
    }
  }

  private fun setupRecyclerView() {
    // Needed so layout expressions bound to viewModel can observe its LiveData.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = upcomingShiftsViewModel
    binding.errorStateBinding.button.setOnClickListener { upcomingShiftsViewModel.reload() }
    binding.shiftsList.adapter = upcomingShiftsAdapter
    binding.shiftsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
  }

  private fun navigateToShiftSchedule(upcomingShiftItem: UpcomingShiftItem) {
    // Opens the day view anchored at the tapped shift's start time, converted to a Date.
    val data = NavigateToScheduleData.create(
        upcomingShiftItem.startTime.toDate(),
        ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE,
    )
    dashboardViewModel.postNavigateToSchedule(data)
    // Called after every navigation post, in both navigation paths.
    upcomingShiftsViewModel.onResume()
  }

  private fun navigateToWeekSchedule() {
    // The week view is anchored at the current moment rather than at any shift.
    val data = NavigateToScheduleData.create(Date(), ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE)
    dashboardViewModel.postNavigateToSchedule(data)
    upcomingShiftsViewModel.onResume()
  }

  private fun setupScheduleButton() {
    binding.headerBinding.actionButton.setOnClickListener { navigateToWeekSchedule() }
  }

  private fun observeDashboardData() {
    // Only a true emission reloads; false, such as when a refresh ends, is ignored.
    dashboardViewModel.refreshing.observe(viewLifecycleOwner) { isRefreshing ->
      if (isRefreshing) {
        upcomingShiftsViewModel.reload()
      }
    }
  }
}
