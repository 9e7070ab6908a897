/*
 * Shows the user's availability requests as a list with sticky headers under a collapsible
 * calendar, while the view model owns the data and the fragment only wires views to it.
 * onCreateView inflates the data-binding layout, builds the list and calendar, maps button clicks
 * and app-bar offsets to view-model calls, calendar scrolling or button visibility, subscribes to
 * view-model LiveData and then starts the fetch. Fetched intervals flow back through responsesData
 * into the adapter. The refresh state expands or collapses the app bar, and the first-day-of-week
 * value is pushed to the calendar.
 */
package com.sylelor.team.requests.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentMyAvailabilityRequestsBinding
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.observers.ApisObserver
import com.sylelor.team.requests.availability.adapter.MyAvailabilityRequestsAdapter
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.abs

/**
 * Hilt generates the base class Hilt_MyAvailabilityRequestsFragment, which injects dependencies
 * and lets viewModels() build the Hilt-provided view model.
 */
@AndroidEntryPoint
class MyAvailabilityRequestsFragment : Hilt_MyAvailabilityRequestsFragment() {
    // region Variable declaration ---------------------------------------------------------------------------------------------------------------------------------------------------------
    private lateinit var availabilityAdapter: MyAvailabilityRequestsAdapter
    /**
     * Built from the adapter, so the adapter supplies the header ids and header views that stay
     * pinned while the list scrolls.
     */
    private lateinit var stickyHeadersDecoration: StickyRecyclerHeadersDecoration
    private val statusFilter = "APPROVED"
    private lateinit var binding: FragmentMyAvailabilityRequestsBinding
    // endregion ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // region Public properties ------------------------------------------------------------------------------------------------------------------------------------------------------------
    val viewModel by viewModels<MyAvailabilityRequestsViewModel>()
    // endregion --------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // region Private methods --------------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun setupViews() {
        // Must run before observeViewModel, because onSuccess uses the lateinit
        // availabilityAdapter and would throw if it were still unset.
        setupRecyclerView()
        setupCalendar()
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        // The two week buttons step the view model's week, while todayButton and prevMonthButton
        // only scroll the calendar view itself.
        binding.nextMonthButton.setOnClickListener {
            viewModel.nextWeek()
        }
        binding.listToggleButton.setOnClickListener {
            viewModel.previousWeek()
        }
        binding.todayButton.setOnClickListener {
            binding.calendar.scrollLeft()
        }
        binding.prevMonthButton.setOnClickListener {
            binding.calendar.scrollRight()
        }
        binding.contentLayout.setOnClickListener {
            // True when the app bar is currently scrolled away from its top position
            viewModel.onContentClicked(binding.appBar.height - binding.appBar.bottom != 0)
        }
        // verticalOffset is 0 when the bar is fully expanded and -totalScrollRange when fully
        // collapsed. With a range of 300, an offset of -300 gives 0, so the buttons are shown. An
        // offset of -120 gives -180, so they are hidden.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scaleRange = abs(verticalOffset) - appBarLayout.totalScrollRange

            // The buttons are shown only while the app bar is fully collapsed
            if (scaleRange == 0) {
                binding.nextMonthButton.visibility = View.VISIBLE
                binding.listToggleButton.visibility = View.VISIBLE
            } else {
                binding.nextMonthButton.visibility = View.GONE
                binding.listToggleButton.visibility = View.GONE
            }
        }
    }

    private fun setupCalendar() {
        val compactCalendarView: CompactCalendarView = binding.calendar
        // Draws event indicators below selected days, uses three-letter weekday names and shows
        // the weekday header row.
        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true)
        compactCalendarView.setUseThreeLetterAbbreviation(true)
        compactCalendarView.setShouldDrawDaysHeader(true)
        compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            // The calendar passes the first day of the month it scrolled to, which the view model
            // uses for the month title.
            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                viewModel.updateMonthTitle(firstDayOfNewMonth)
            }

            override fun onDayClick(dateClicked: Date) {
                viewModel.selectDate(dateClicked)
            }
        })
    }

    private fun setupRecyclerView() {
        // A new adapter is made on each view creation, so the list is empty until responsesData
        // delivers again.
        availabilityAdapter = MyAvailabilityRequestsAdapter()
        stickyHeadersDecoration = StickyRecyclerHeadersDecoration(availabilityAdapter)
        binding.list.adapter = availabilityAdapter
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.addItemDecoration(stickyHeadersDecoration)
        binding.list.addItemDecoration(SimpleDividerItemDecoration(requireContext()))
    }

    /**
     * with(viewModel) makes responsesData, clearState and the other LiveData resolve against the
     * view model, and each observer is tied to the view's lifecycle.
     */
    private fun observeViewModel() = with(viewModel) {
        responsesData.observe(viewLifecycleOwner, object : ApisObserver<List<IntervalItem>, ApiError>() {
            override fun onSuccess(response: List<IntervalItem>?) {
                // A null response keeps whatever list is already shown.
                response?.let {
                    availabilityAdapter.submitList(response)
                }
                // clearState is called after both success and error, so every delivered result
                // ends in the same view-model call.
                clearState()
            }

            override fun onError(error: ApiError?) {
                clearState()
            }
        })

        // Expands the app bar with animation while refreshing is true and collapses it when
        // refreshing is false.
        swipeRefreshingStateLive.observe(viewLifecycleOwner) { refreshing ->
            binding.appBar.setExpanded(refreshing, true)
        }

        // Keeps the calendar's week start in step with the view model's value.
        firstDayOfWeekLive.observe(viewLifecycleOwner) { dayOfWeek ->
            binding.calendar.setFirstDayOfWeek(dayOfWeek)
        }
    }
    // endregion --------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // region Creation ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_availability_requests, container, false)
        setupViews()
        observeViewModel()
        // The fetch starts only once the adapter and all observers exist.
        viewModel.fetchAvailabilityRequests()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is found in the fragment's view, which is set only once onCreateView has returned.
        setupToolbar { setNavigationOnClickListener { requireActivity().finish() } }
    }
    // endregion --------------------------------------------------------------------------------------------------------------------------------------------------------------------------
}
