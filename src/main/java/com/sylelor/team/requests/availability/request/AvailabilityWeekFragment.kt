/*
 * Shows one numbered week of an availability request as seven day rows plus an
 * available/unavailable toggle. All state lives in the activity-scoped NewRequestViewModel, so
 * every week page shares it. The week number and details flag come only from the arguments that
 * newInstance sets. Day rows are rebuilt on each resume, filled from the view model, and then kept
 * current by the weeks observer. Tapping a row launches AddAvailabilityIntervalsActivity, and the
 * intervals it returns go back into the view model for this week.
 */
package com.sylelor.team.requests.availability.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButtonToggleGroup
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAvailabilityWeekBinding
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.views.DayOfWeekAvailabilityView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AvailabilityWeekFragment : Hilt_AvailabilityWeekFragment() {

    companion object {
        private val WEEK_EXTRA = AvailabilityWeekFragment::class.java.name + "_WEEK_EXTRA"
        private val IS_DETAILS_MODE_EXTRA =
            AvailabilityWeekFragment::class.java.name + "_IS_DETAILS_MODE_EXTRA"

        /**
         * Details mode hides the toggle group and leaves out the whole-row edit click in
         * buildDayViews.
         */
        fun newInstance(week: Int, isDetailsMode: Boolean): Fragment {
            return AvailabilityWeekFragment().apply {
                arguments = Bundle().apply {
                    putInt(WEEK_EXTRA, week)
                    putBoolean(IS_DETAILS_MODE_EXTRA, isDetailsMode)
                }
            }
        }
    }

    private lateinit var binding: FragmentAvailabilityWeekBinding
    private val viewModel: NewRequestViewModel by activityViewModels()
    private val dayViews = mutableListOf<DayOfWeekAvailabilityView>()

    private val intervalsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onIntervalsResult
    )

    /**
     * Any result without an intervals list, such as a cancelled launch, is sent as an empty list,
     * so setWeekIntervals is called after every return from the editor.
     */
    private fun onIntervalsResult(result: ActivityResult?) {
        val intervals =
            result?.data?.getSerializableExtra(AddAvailabilityIntervalsActivity.getIntervalsExtra()) as? ArrayList<IntervalItem>
        viewModel.setWeekIntervals(
            week = getWeek(),
            intervals = intervals ?: listOf(),
        )
    }

    /**
     * Throws IllegalArgumentException when the fragment was created without arguments, for example
     * when newInstance was not used.
     */
    private fun getWeek() = requireNotNull(arguments) { "Week not provided" }.getInt(WEEK_EXTRA)

    private fun observeIntervals() {
        viewModel.weeks.observe(viewLifecycleOwner) {
            val week = getWeek()
            // An emission with no entry for this week leaves the day rows as they are.
            if (it.containsKey(week)) {
                applyIntervals(it[week]!!)
            }
        }
    }

    private fun isDetailsMode() = arguments?.getBoolean(IS_DETAILS_MODE_EXTRA) ?: false

    private fun launchIntervalsEditor(intervalDay: WeekDay, isEditMode: Boolean) {
        // The day's intervals and the week and request flags are read from the view model at
        // launch time, not when the row was built.
        intervalsLauncher.launch(
            AddAvailabilityIntervalsActivity.createIntent(
                context = requireContext(),
                intervalDay = intervalDay,
                intervals = viewModel.getIntervalsForDay(getWeek(), intervalDay),
                isUnavailableState = viewModel.isWeekAvailability(getWeek()),
                isPermanentAvailability = viewModel.isPermanent,
                isPreferredTimesAllowed = viewModel.isPreferredTimesAllowed,
                isEditMode = isEditMode,
            )
        )
    }

    private fun onToggleChecked(
        week: Int,
        binding: FragmentAvailabilityWeekBinding,
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // The toggle group reports both the button being unchecked and the one being checked, so
        // each switch reaches this method twice.
        val wasAvailable = viewModel.isWeekAvailability(getWeek())
        when (checkedId) {
            R.id.button_available -> {
                // When the week already has intervals, only unchecking the button that matched the
                // previous state asks for confirmation. For example, with wasAvailable false,
                // unchecking button_available calls showSwitchConfirmation(true). Cancelling
                // re-checks that button.
                if (viewModel.hasIntervalsInWeek(week)) {
                    if (!wasAvailable && !isChecked) {
                        showSwitchConfirmation(!isChecked) {
                            binding.toggleGroup.check(R.id.button_available)
                        }
                    }
                } else {
                    // Without intervals the switch applies at once. Checking button_available
                    // passes false to setWeekAvailability and unchecking it passes true, which is
                    // the reverse of button_unavailable below.
                    if (isChecked) viewModel.setWeekAvailable(week)
                    viewModel.setWeekAvailability(week, !isChecked)
                }
            }

            R.id.button_unavailable -> {
                if (viewModel.hasIntervalsInWeek(week)) {
                    if (wasAvailable && !isChecked) {
                        showSwitchConfirmation(isChecked) {
                            binding.toggleGroup.check(R.id.button_unavailable)
                        }
                    }
                } else {
                    // Checking this button passes true, which is the value that isWeekAvailability
                    // later reads back as wasAvailable.
                    if (isChecked) viewModel.setWeekUnavailable(week)
                    viewModel.setWeekAvailability(week, isChecked)
                }
            }
        }
    }

    private fun applyIntervals(intervalsMap: Map<WeekDay, List<IntervalItem>>) {
        intervalsMap.forEach {
            // Days with no matching row are skipped, and rows whose day is absent from the map
            // keep their current intervals.
            dayViews.firstOrNull { view -> view.intervalDay == it.key }
                ?.setIntervals(it.value)
        }
    }

    /**
     * available goes to both view model calls of whichever action the sheet runs, and the sheet
     * also receives the week's current flag.
     */
    private fun showSwitchConfirmation(available: Boolean, onCanceled: () -> Unit) {
        val week = getWeek()
        SwitchAvailabilityConfirmationBottomSheet.show(
            parentFragmentManager,
            viewModel.isWeekAvailability(week),
            {
                viewModel.setAllDaysState(week, available)
                viewModel.setWeekAvailability(week, available)
            },
            {
                viewModel.applyWeekState(week, available)
                viewModel.setWeekAvailability(week, available)
            },
            onCanceled,
        )
    }

    private fun buildDayViews() {
        // Builds seven rows in total, starting at the view model's first week day and stepping
        // with WeekDay.getNextDay. Clearing both the list and the container first keeps repeated
        // resumes from duplicating rows.
        var day = viewModel.weekDays.first()
        dayViews.clear()
        // Only the first day hides its sp view
        dayViews.add(DayOfWeekAvailabilityView(requireContext(), null).apply {
            id = day.id
            intervalDay = day
            detailsView = isDetailsMode()
            binding.divider.visibility = View.GONE
        })
        repeat(6) {
            day = WeekDay.getNextDay(day)
            dayViews.add(DayOfWeekAvailabilityView(requireContext(), null).apply {
                id = day.id
                intervalDay = day
                detailsView = isDetailsMode()
            })
        }

        binding.buttonContainer.removeAllViews()
        dayViews.forEach { dayView ->
            dayView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // These callbacks read getWeek() when they fire, not when they are set.
            dayView.onIntervalRemoved = { interval ->
                viewModel.removeInterval(getWeek(), interval)
            }
            dayView.onPreferredIntervalRemoved = { preferred, available ->
                viewModel.removePreferredInterval(getWeek(), preferred, available)
            }
            // Tapping the label opens the editor in view mode, and tapping elsewhere on the row
            // opens it in edit mode. That second listener is set only outside details mode.
            dayView.binding.dayLabel.setOnClickListener {
                onDayClicked(dayView)
            }
            if (!isDetailsMode()) {
                dayView.setOnClickListener {
                    onDayEditClicked(dayView)
                }
            }
            binding.buttonContainer.addView(dayView)
        }
    }

    private fun onDayClicked(view: DayOfWeekAvailabilityView) {
        // buildDayViews sets intervalDay on every row it creates, so the !! holds for those rows.
        val intervalDay = view.intervalDay!!
        launchIntervalsEditor(intervalDay, false)
    }

    private fun onDayEditClicked(view: DayOfWeekAvailabilityView) {
        val intervalDay = view.intervalDay!!
        launchIntervalsEditor(intervalDay, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned here before any other method uses it. attachToParent is false
        // because the fragment manager attaches the root itself.
        binding = FragmentAvailabilityWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        buildDayViews()
        // The rows were just rebuilt empty, so the week's intervals are applied at once instead of
        // waiting for the next weeks emission.
        applyIntervals(viewModel.getIntervalsByWeek(getWeek()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getWeek().let { week ->
            binding.weekLabel = getString(R.string.week_n_label, week)
            binding.toggleGroup.isVisible = !isDetailsMode()
            binding.toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
                onToggleChecked(week, binding, group, checkedId, isChecked)
            }
            // The observer is tied to viewLifecycleOwner, so it is registered once per view and
            // stops when the view is destroyed.
            observeIntervals()
        }
    }
}
