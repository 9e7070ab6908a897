/*
 * Lets the user edit a task's recurrence: frequency, interval, week days, a month-day pattern,
 * start and end dates, and the availability window. Each UI event writes straight into the
 * activity-scoped AddTaskViewModel, and LiveData observers push the view model's state back into
 * the views and route validation errors to their input layouts. The start and end date pickers
 * take validators that accept only dates fitting the current pattern, worked out from interval,
 * start date, selected days and month-day index. Any change to the pattern clears the start and
 * end dates, and a new start date clears the end date, so stored dates never go stale against the
 * pattern.
 */
package com.sylelor.team.logbook.mytasks.add.recurrence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentTaskRecurrenceBinding
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.FIRST
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.FOURTH
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.LAST
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.SECOND
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.SPECIFIC_DATE
import com.sylelor.team.di.net.logbook.tasks.model.MonthDayIndex.THIRD
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceDay
import com.sylelor.team.di.net.logbook.tasks.model.RecurrenceFrequency
import com.sylelor.team.di.net.logbook.tasks.model.TaskAvailability
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.DAILY_INTERVAL_VALUE_LEAP_YEAR
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.DAILY_INTERVAL_VALUE_NORMAL_YEAR
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.END_TIME_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.INTERVAL_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.MONTHLY_INTERVAL_VALUE
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.ON_DATE_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.RECURRENCE_DAYS_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.RECURRENCE_DAY_INDEX_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.RECURRENCE_DAY_OF_MONTH_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.RECURRENCE_TYPE_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.START_DATE_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.START_TIME_REQUIRED
import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel.TaskRecurrenceValidationError.WEEKLY_INTERVAL_VALUE
import com.sylelor.team.uiutils.adapters.TowLinesDropDownAdapter
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.NumbersUtils
import com.sylelor.team.utils.businessday.BusinessDayTimePickerDialog
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.afterTextChanged
import com.sylelor.team.utils.extensions.hideKeyboard
import com.sylelor.team.utils.extensions.showDatePicker
import com.sylelor.team.utils.extensions.showDatePickerWithValidation
import com.sylelor.team.views.ui.WeekDaysSelectorView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.DAY_OF_WEEK_IN_MONTH
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlin.math.max

/**
 * Holds no recurrence state of its own beyond the binding; every value lives in AddTaskViewModel,
 * which is scoped to the activity and so outlives this fragment's view and is shared with anything
 * else in that activity using it.
 */
@AndroidEntryPoint
class TaskRecurrenceFragment : Hilt_TaskRecurrenceFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTaskRecurrenceBinding

    /**
     * activityViewModels returns the instance owned by the host activity, not one per fragment.
     */
    private val viewModel: AddTaskViewModel by activityViewModels()

    /**
     * Read only by the day-of-month dropdown's secondary text handler, which adds a note under 29,
     * 30 and 31 when a specific date is being chosen.
     */
    companion object {
        // Month days that don't exist in every month
        private val monthEndDays = listOf(31, 30, 29)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTaskRecurrenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Opens the due-date picker, which has no pattern validator, only today as the minimum.
        binding.fourthInputEdit.setOnClickListener {
            hideKeyboard(binding.root)
            openOnDatePicker()
        }
        // Clears the ON_DATE_REQUIRED error, which the observer below shows on seventhInputLayout.
        binding.fourthInputEdit.afterTextChanged {
            binding.seventhInputLayout.isErrorEnabled = false
        }

        binding.sixthInputEdit.setOnClickListener {
            hideKeyboard(binding.root)
            // Preselects the stored start date if there is one; today is the earliest date
            // offered.
            val selectedCalendar = viewModel.getRecurrenceStartDate()?.let { DatesUtil.getCalendarForDate(it) }
            val minCalendar = DatesUtil.getCalendarForDate(viewModel.getCurrentDate())

            // Each candidate day goes through startDateValidation, so only days matching the
            // weekly or monthly pattern are accepted. Picking a start also clears the end date,
            // since the end validators measure intervals from the start.
            showDatePickerWithValidation(
                fragment = this@TaskRecurrenceFragment,
                dateValidator = { calendar -> startDateValidation(calendar) },
                selectedDate = selectedCalendar,
                minDate = minCalendar,
                onDateSelected = { date ->
                    viewModel.setRecurrenceStartDate(date)
                    viewModel.clearRecurrenceEndDate()
                    viewModel.markEdited()
                }
            )
        }
        // Clears the START_DATE_REQUIRED error shown on ninthInputLayout.
        binding.sixthInputEdit.afterTextChanged {
            binding.ninthInputLayout.isErrorEnabled = false
        }

        // Example: start on the 10th and today the 5th gives a minimum of the 11th; with no start
        // date the 0L fallback loses to today, so the minimum is tomorrow.
        binding.firstInputEdit.setOnClickListener {
            hideKeyboard(binding.root)
            // The end date has to be at least one day after the start date (or today)
            val minCalendar = DatesUtil.getCalendarAtMillis(
                max(
                    viewModel.getRecurrenceStartDate()?.time ?: 0L,
                    viewModel.getCurrentDate().time
                )
            ).apply { add(DAY_OF_MONTH, 1) }
            val selectedCalendar = viewModel.getRecurrenceEndDate()?.let { DatesUtil.getCalendarForDate(it) }

            // The end validator returns true for every date until interval and start date are set,
            // so early on only the minimum date limits the choice.
            showDatePickerWithValidation(
                fragment = this@TaskRecurrenceFragment,
                dateValidator = { calendar -> endDateValidation(calendar) },
                selectedDate = selectedCalendar,
                minDate = minCalendar,
                onDateSelected = { date ->
                    viewModel.setRecurrenceEndDate(date)
                    viewModel.markEdited()
                }
            )
        }
        binding.firstInputEdit.afterTextChanged {
            binding.thirdInputLayout.isErrorEnabled = false
        }

        // Every edit of the interval text is pushed to the view model and clears interval errors,
        // which all land on fifthInputLayout.
        binding.thirdInputEdit.afterTextChanged { editable ->
            viewModel.setInterval(editable.orEmpty())
            binding.fifthInputLayout.isErrorEnabled = false
            // Both dates are cleared because start and end validity depend on the interval, so
            // dates picked under the old interval may no longer fit.
            viewModel.clearRecurrenceStartDate()
            viewModel.clearRecurrenceEndDate()
        }

        // The popup sets the frequency and resets the form; see showRecurrenceMenu.
        binding.fifthInputEdit.setOnClickListener {
            showRecurrenceMenu(it)
        }

        binding.seventhInputEdit.setOnClickListener {
            showStartTimePicker()
        }
        // Clears the START_TIME_REQUIRED error shown on tenthInputLayout.
        binding.seventhInputEdit.afterTextChanged {
            binding.tenthInputLayout.isErrorEnabled = false
        }

        binding.secondInputEdit.setOnClickListener {
            showEndTimePicker()
        }
        // Clears the END_TIME_REQUIRED error shown on fourthInputLayout.
        binding.secondInputEdit.afterTextChanged {
            binding.fourthInputLayout.isErrorEnabled = false
        }

        // Any checked id other than radio_between_specific_times, including -1 when the group is
        // cleared, maps to ALL_DAY.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setAvailability(if (checkedId == R.id.radio_between_specific_times) {
                TaskAvailability.BETWEEN_SPECIFIC_TIMES
            } else {
                TaskAvailability.ALL_DAY
            })
        }

        binding.weekDaysSelector.daySelectionListener =
            object : WeekDaysSelectorView.DaySelectionListener {
                override fun onSelectionChanged(selectedDays: Set<WeekDaysSelectorView.Day>) {
                    // Converts the selector's days into RecurrenceDay values and clears
                    // RECURRENCE_DAYS_REQUIRED on secondInputLayout.
                    viewModel.setRecurrenceDays(selectedDays?.map {
                        RecurrenceDay.from(it)
                    }?.toCollection(ArrayList()))
                    binding.secondInputLayout.isErrorEnabled = false
                    viewModel.markEdited()
                    // The weekly start validator accepts only the selected week days, so both
                    // dates are dropped whenever the selection changes.
                    viewModel.clearRecurrenceEndDate()
                    viewModel.clearRecurrenceStartDate()
                }
            }

        // The index dropdown is built once here; the day-of-month dropdown is rebuilt each time
        // monthDayIndexData emits, because its entries depend on the index.
        setupMonthDayIndexDropdown()
    }

    /**
     * The start time, in seconds, is passed as the lower bound, so the start and end pickers each
     * limit the other; both snap to 15-minute steps.
     */
    private fun showEndTimePicker() {
        val initialTime = viewModel.getEndTime()
        val minTime = viewModel.getStartTime()?.totalSeconds()

        BusinessDayTimePickerDialog.show(
            fragmentManager = parentFragmentManager,
            pickerType = 1,
            minStartTime = minTime,
            selectedTime = initialTime,
            stepSize = 15,
            onTimeSetListener = { time: DayTime ->
                viewModel.setEndTime(time)
            }
        )
    }

    /**
     * Mirror of showEndTimePicker: the stored end time, in seconds, becomes the upper bound here.
     */
    private fun showStartTimePicker() {
        val initialTime = viewModel.getStartTime()
        val maxTime = viewModel.getEndTime()?.totalSeconds()

        BusinessDayTimePickerDialog.show(
            fragmentManager = parentFragmentManager,
            pickerType = 0,
            maxStartTime = maxTime,
            selectedTime = initialTime,
            stepSize = 15,
            onTimeSetListener = { time: DayTime ->
                viewModel.setStartTime(time)
            }
        )
    }

    /**
     * The due date is independent of the recurrence pattern, so only a minimum of today applies.
     */
    private fun openOnDatePicker() {
        val selectedCalendar = viewModel.getDueDate()?.let { DatesUtil.getCalendarForDate(it) }
        val minCalendar = DatesUtil.getCalendarForDate(viewModel.getCurrentDate())

        showDatePicker(
            fragment = this@TaskRecurrenceFragment,
            selectedDate = selectedCalendar,
            minDate = minCalendar
        ) { date ->
            viewModel.setDueDate(date)
            viewModel.markEdited()
        }
    }

    /**
     * Builds the dropdown whose entries and position mapping depend on the current month-day
     * index; the text handlers read the index at render time, not at build time.
     */
    private fun setupDayOfMonthDropdown() {
        val context = binding.root.context
        val items = getMonthDayLabels().orEmpty()
        val adapter = TowLinesDropDownAdapter(
            context = context,
            objects = items,
            mainTextHandler = {
                if (viewModel.getMonthDayIndex() == MonthDayIndex.SPECIFIC_DATE) {
                    // toInt is called only under SPECIFIC_DATE, where every label is a plain
                    // number; week-day labels would throw NumberFormatException.
                    getOrdinalDayLabel(it.toInt())
                } else {
                    it
                }
            },
            secondaryTextHandler = {
                if (viewModel.getMonthDayIndex() == MonthDayIndex.SPECIFIC_DATE && monthEndDays.contains(
                        it.toInt()
                    )
                ) {
                    // The && short-circuits, so toInt never runs on week-day labels; days 29–31
                    // get a note because not every month has them.
                    getString(R.string.task_month_dates_from_31_32_info)
                } else null
            }
        )
        // Replacing the adapter drops the previous entries, so a stale list cannot outlive an
        // index change.
        binding.firstDropdown.setAdapter(adapter)

        // The position indexes the list from getMonthDayLabels, so the branches here must follow
        // that list's order exactly.
        binding.firstDropdown.setOnItemClickListener { _, _, position, _ ->
            when (viewModel.getMonthDayIndex()) {
                // Position n is the n-th week day from getBrandWeekDays, stored as a single
                // RecurrenceDay.
                FIRST, SECOND, THIRD, FOURTH -> {
                    viewModel.setRecurrenceDays(
                        listOf(viewModel.getBrandWeekDays()[position]).map { RecurrenceDay.fromWeekDay(it) })
                }

                LAST -> {
                    // The first item is the "last day of the month" entry, the rest are week days
                    if (position == 0) {
                        // -1 marks "last day of the month"; isValidMonthDay tests for it, and week
                        // days are cleared because the two choices exclude each other.
                        viewModel.setMonthDay(-1)
                        viewModel.setRecurrenceDays(null)
                    } else {
                        viewModel.setMonthDay(null)
                        viewModel.setRecurrenceDays(
                            listOf(viewModel.getBrandWeekDays()[position - 1]).map {
                                RecurrenceDay.fromWeekDay(
                                    it
                                )
                            })
                    }
                }

                SPECIFIC_DATE -> {
                    // The list is 1..31, so position p means day p + 1; for example, position 30
                    // stores day 31.
                    viewModel.setMonthDay((1..31).toList()[position])
                }

                else -> Unit
            }
            // Clears RECURRENCE_DAY_OF_MONTH_REQUIRED on firstInputLayout, and drops the dates
            // because the month-day rule just changed.
            binding.firstInputLayout.isErrorEnabled = false
            viewModel.clearRecurrenceStartDate()
            viewModel.clearRecurrenceEndDate()
        }
        binding.firstDropdown.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard(binding.root)
            }
        }
    }

    /**
     * Returns null when no index is chosen; the caller's orEmpty then yields an empty dropdown.
     */
    private fun getMonthDayLabels(): List<String>? {
        return when (viewModel.getMonthDayIndex()) {
            FIRST, SECOND, THIRD, FOURTH ->
                viewModel.getBrandWeekDays().map {
                    getString(
                        R.string.task_recurrence_every,
                        getString(it.dayFull)
                    )
                }

            // The extra first entry shifts every week day down by one, which the click handler
            // undoes with position - 1.
            LAST ->
                listOf(getString(R.string.last_day_of_the_month)) +
                        viewModel.getBrandWeekDays().map {
                            getString(R.string.task_recurrence_every, getString(it.dayFull))
                        }

            SPECIFIC_DATE ->
                (1..31).map { it.toString() }

            else -> null
        }
    }

    /**
     * Daily and one-off frequencies put no limit on the start day beyond the picker's minimum.
     */
    private fun startDateValidation(calendar: Calendar): Boolean {
        return when (viewModel.getFrequency()) {
            RecurrenceFrequency.WEEKLY -> isWeekDaySelected(calendar)
            RecurrenceFrequency.MONTHLY -> isMonthlyStartDateValid(calendar)
            else -> true
        }
    }

    /**
     * These three early returns accept every date when the pattern is incomplete, and they guard
     * the !! reads of interval and start date in the helpers below.
     */
    private fun endDateValidation(calendar: Calendar): Boolean {
        if (viewModel.getInterval().isNullOrEmpty()) return true

        // An interval of zero or less would make the modulo checks below divide by zero, so such
        // values accept every date.
        if (viewModel.getInterval()!!.toInt() < 1) return true

        if (viewModel.getRecurrenceStartDate() == null) return true

        return when (viewModel.getFrequency()) {
            RecurrenceFrequency.DAILY -> isValidDailyRecurrence(calendar)
            RecurrenceFrequency.WEEKLY -> isWeeklyRecurrenceValid(calendar)
            RecurrenceFrequency.MONTHLY -> isMonthlyRecurrenceValid(calendar)
            else -> true
        }
    }

    /**
     * The stored day numbers must follow Calendar.DAY_OF_WEEK numbering (Sunday = 1) for contains
     * to match; with no days selected, every day is accepted.
     */
    private fun isWeekDaySelected(calendar: Calendar): Boolean {
        val recurrenceDays = viewModel.getRecurrenceDayNumbers()

        if (recurrenceDays.isNullOrEmpty()) return true

        val calendarDayOfWeek = calendar[DAY_OF_WEEK]

        return recurrenceDays.contains(calendarDayOfWeek)
    }

    private fun isMonthlyStartDateValid(calendar: Calendar): Boolean {
        return isValidMonthDay(calendar)
    }

    /**
     * Month arithmetic comes first, then the same day-in-month rule the start date uses.
     */
    private fun isMonthlyRecurrenceValid(calendar: Calendar): Boolean {
        val interval = viewModel.getInterval()!!.toInt()
        val startCalendar = DatesUtil.getCalendarForDate(viewModel.getRecurrenceStartDate()!!)

        // Example: start March 2024, candidate January 2025 gives 1 × 12 + (0 − 2) = 10; the
        // zero-based MONTH values cancel out in the difference.
        val monthDiff =
            (calendar[YEAR] - startCalendar[YEAR]) * 12 + (calendar[MONTH] - startCalendar[MONTH])
        // A difference of 0 passes, so a later day in the start month is allowed when it matches
        // the day rule.
        if (monthDiff % interval != 0) return false

        return isValidMonthDay(calendar)
    }

    /**
     * Decides whether a date fits the month-day index and the stored day or week day; with no
     * index, any date is accepted.
     */
    private fun isValidMonthDay(calendar: Calendar): Boolean {
        val index = viewModel.getMonthDayIndex()

        return when (index) {

            FIRST, SECOND, THIRD, FOURTH -> {
                val allowedDays = viewModel.getRecurrenceDayNumbers()
                if (allowedDays.isNullOrEmpty()) return true

                // Only the first selected day is compared, matching the single-day lists the
                // dropdown stores.
                if (calendar[DAY_OF_WEEK] != allowedDays[0]) return false

                // The week day has to fall in the selected week of the month
                val weekOfMonth = calendar[DAY_OF_WEEK_IN_MONTH]
                // DAY_OF_WEEK_IN_MONTH is 1 for days 1–7, 2 for 8–14 and so on; the 15th gives 3,
                // so it fits only an index whose index value is 3.
                viewModel.getMonthDayIndex()?.index == weekOfMonth
            }

            LAST -> {
                val monthDay = viewModel.getMonthDay()
                if (monthDay == -1) {
                    // getActualMaximum follows the calendar's month and year, so February 2024
                    // accepts only the 29th.
                    calendar[DAY_OF_MONTH] == calendar.getActualMaximum(DAY_OF_MONTH)
                } else {
                    val allowedDays = viewModel.getRecurrenceDayNumbers()
                    if (allowedDays.isNullOrEmpty()) return true

                    // A null monthDay, the week-day case, reaches this branch because only -1
                    // selects the last-day check above.
                    if (calendar[DAY_OF_WEEK] != allowedDays[0]) return false

                    // A week day is the last of its kind when the same week day one week later
                    // falls in the next month. For example, the 29th is the fifth Monday
                    // only in a month that has five Mondays.
                    calendar[DAY_OF_MONTH] + 7 > calendar.getActualMaximum(DAY_OF_MONTH)
                }
            }

            SPECIFIC_DATE -> {
                val specificDate = viewModel.getMonthDay()
                if (specificDate != null) {
                    // Example: a stored 31 is never matched in a 30-day month; a null date accepts
                    // any day.
                    calendar[DAY_OF_MONTH] == specificDate
                } else true
            }

            else -> true
        }
    }

    /**
     * The calendar passed in is moved in place, to its GMT start of day and then to its Monday.
     */
    private fun isWeeklyRecurrenceValid(calendar: Calendar): Boolean {
        DatesUtil.setToGmtStartOfDay(calendar)
        val recurrenceDays = viewModel.getRecurrenceDayNumbers()

        if (recurrenceDays.isNullOrEmpty()) return true

        // Read before the calendar is moved to Monday, because the move changes the week day.
        val dayOfWeek = calendar[DAY_OF_WEEK]
        val interval = viewModel.getInterval()!!.toInt()

        val startCalendar = DatesUtil.getCalendarForDate(viewModel.getRecurrenceStartDate()!!)
        DatesUtil.setToGmtStartOfDay(startCalendar)
        // Compare whole weeks by moving both dates to the Monday of their week
        startCalendar.add(DAY_OF_MONTH, DatesUtil.daysUntilWeekday(startCalendar[DAY_OF_WEEK], MONDAY))
        calendar.add(DAY_OF_MONTH, DatesUtil.daysUntilWeekday(calendar[DAY_OF_WEEK], MONDAY))
        // Both dates now sit on the Monday of their week, so the difference is a whole number of
        // weeks.
        val weeksDiff = DatesUtil.millisToWeeks(calendar.timeInMillis - startCalendar.timeInMillis)

        // Example: interval 2, start in week W; a selected day in week W+2 passes, while W+1 and
        // the start week itself (difference 0) are rejected.
        return weeksDiff > 0 && weeksDiff % interval == 0L && dayOfWeek in recurrenceDays
    }

    /**
     * The day count comes from DatesUtil.millisToDays applied to the gap between the candidate and
     * the start; the local named startCalendarMillis holds that gap.
     */
    private fun isValidDailyRecurrence(calendarToValidate: Calendar): Boolean {
        val selectedMillis = calendarToValidate.timeInMillis
        val startDate = viewModel.getRecurrenceStartDate()!!

        val startCalendarMillis =
            selectedMillis - DatesUtil.getCalendarForDate(startDate).timeInMillis

        // Example: start on the 1st, interval 3; the 7th gives 6 and passes, the 8th gives 7 and
        // fails, and the start day itself gives 0 and fails.
        val daysDiff = DatesUtil.millisToDays(startCalendarMillis)
        return daysDiff > 0 && daysDiff % viewModel.getInterval()!!.toInt() == 0L
    }

    /**
     * Entries follow MonthDayIndex.values() order, so values()[position] maps a click back to its
     * constant.
     */
    private fun setupMonthDayIndexDropdown() {
        val context = binding.root.context
        val options = MonthDayIndex.values().map {
            getString(it.stringRes)
        }
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options)
        binding.secondDropdown.setAdapter(adapter)
        binding.secondDropdown.setOnItemClickListener { _, _, position, _ ->
            viewModel.setMonthDayIndex(MonthDayIndex.values()[position])
            viewModel.setMonthDay(null)
            viewModel.setRecurrenceDays(null)
            viewModel.clearRecurrenceStartDate()
            viewModel.clearRecurrenceEndDate()
            binding.sixthInputLayout.isErrorEnabled = false
        }
        binding.secondDropdown.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard(binding.root)
            }
        }
    }

    /**
     * Every frequency option sets the frequency and marks the form edited.
     */
    private fun showRecurrenceMenu(anchor: View) {
        val popup = PopupMenu(context, anchor)
        popup.menuInflater.inflate(R.menu.add_task_recurrence_options, popup.menu)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.daily_option -> {
                    viewModel.setFrequency(RecurrenceFrequency.DAILY)
                    viewModel.markEdited()
                }

                R.id.weekly_option -> {
                    viewModel.setFrequency(RecurrenceFrequency.WEEKLY)
                    viewModel.markEdited()
                }

                R.id.month_option -> {
                    viewModel.setFrequency(RecurrenceFrequency.MONTHLY)
                    viewModel.markEdited()
                }

                R.id.one_off_option -> {
                    viewModel.setFrequency(RecurrenceFrequency.ONE_OFF)
                    viewModel.markEdited()
                }
            }
            // Runs after any item click, whether or not its id matched: the type and interval
            // errors go away, then the view model's resetForm runs.
            binding.eighthInputLayout.error = null
            binding.fifthInputLayout.error = null
            viewModel.resetForm()
            // Returning true tells PopupMenu the click was handled.
            true
        }
        popup.show()
    }

    private fun observeViewModel() {
        // Each validation error is shown on the layout of the field it concerns; errors with no
        // branch here are ignored.
        viewModel.taskRecurrenceValidationErrors.observe(viewLifecycleOwner, EventObserver {
            it?.forEach { error ->
                when (error) {
                    START_DATE_REQUIRED -> binding.ninthInputLayout.error =
                        getString(error.errorMessage)

                    RECURRENCE_DAYS_REQUIRED -> binding.secondInputLayout.error =
                        getString(error.errorMessage)

                    ON_DATE_REQUIRED -> binding.seventhInputLayout.error =
                        getString(error.errorMessage)

                    // All interval errors share the interval field's layout, so a later error in
                    // the list overwrites an earlier one.
                    INTERVAL_REQUIRED,
                    DAILY_INTERVAL_VALUE_LEAP_YEAR,
                    DAILY_INTERVAL_VALUE_NORMAL_YEAR,
                    WEEKLY_INTERVAL_VALUE,
                    MONTHLY_INTERVAL_VALUE-> binding.fifthInputLayout.error =
                        getString(error.errorMessage)

                    RECURRENCE_TYPE_REQUIRED -> binding.eighthInputLayout.error =
                        getString(error.errorMessage)

                    START_TIME_REQUIRED -> binding.tenthInputLayout.error =
                        getString(error.errorMessage)

                    END_TIME_REQUIRED -> binding.fourthInputLayout.error =
                        getString(error.errorMessage)

                    RECURRENCE_DAY_INDEX_REQUIRED -> binding.sixthInputLayout.error =
                        getString(error.errorMessage)

                    RECURRENCE_DAY_OF_MONTH_REQUIRED -> binding.firstInputLayout.error =
                        getString(error.errorMessage)

                    else -> Unit
                }
            }
        })

        // Null or empty clears the selector; otherwise each RecurrenceDay is converted by name.
        viewModel.recurrenceDaysData.observe(viewLifecycleOwner) { recurrenceDays ->
            binding.weekDaysSelector.apply {
                if (!recurrenceDays.isNullOrEmpty()) {
                    val weekDays = recurrenceDays.map {
                        toSelectorDay(it)
                    }
                    setSelectedDays(weekDays)
                } else {
                    clearSelection()
                }
            }
        }

        // The analytics event fires on every DAILY or WEEKLY emission, not only on user clicks.
        viewModel.frequencyData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == RecurrenceFrequency.DAILY || it == RecurrenceFrequency.WEEKLY) {
                    viewModel.trackBrasaRioEvent(BrasaRioXEvent.CREATE_TASK_RECURRANCE_TOGGLE)
                }
                binding.fifthInputEdit.setText(getString(it.title))
            }
        }

        // The pair holds the interval and the frequency used to build the plural suffix.
        viewModel.suffixText.observe(viewLifecycleOwner) { (num, freq) ->
            updateSuffix(num to freq)
        }

        // The emitted Int means different things per index: a string resource id for week days, -1
        // for the last day of the month, a day number for SPECIFIC_DATE; null shows the "select a
        // day" prompt.
        viewModel.getSuffixData().observe(viewLifecycleOwner) {
            val text = if (it == null) {
                getString(R.string.select_a_day)
            } else when (viewModel.getMonthDayIndex()) {
                FIRST, SECOND, THIRD, FOURTH -> {
                    getString(
                        R.string.task_recurrence_every,
                        getString(it)
                    )
                }

                LAST -> {
                    if (it == -1) {
                        getString(R.string.last_day_of_the_month)
                    } else {
                        getString(
                            R.string.task_recurrence_every,
                            getString(it)
                        )
                    }
                }

                SPECIFIC_DATE -> {
                    getOrdinalDayLabel(it)
                }

                else -> ""
            }
            // Passing false sets the text without running the AutoCompleteTextView filter, so the
            // dropdown does not pop open.
            binding.firstDropdown.setText(text, false)
        }

        // A null index sets null text on the index dropdown.
        viewModel.monthDayIndexData.observe(viewLifecycleOwner) { monthDayIndex ->
            binding.secondDropdown.setText(
                monthDayIndex
                    ?.let {
                        getString(
                            monthDayIndex.stringRes
                        )
                    }, false
            )
            // Rebuilding here keeps the day list and its position mapping in step with the index
            // just shown.
            setupDayOfMonthDropdown()
        }
        // Edit mode is true only when the start date is valid and editModeData holds true; day
        // selection is disabled exactly when it is true.
        viewModel.startDateValidData.observe(viewLifecycleOwner) { startDateValid ->
            binding.weekDaysSelector.apply {
                val inEditMode = startDateValid && viewModel.editModeData.value == true
                this.inEditMode = inEditMode
                setDaySelectionEnabled(!inEditMode)
            }
        }
    }

    /**
     * Joins the day number with the suffix from DatesUtil.getOrdinalSuffix and formats the result
     * through task_recurrence_every.
     */
    private fun getOrdinalDayLabel(day: Int): String {
        return getString(R.string.task_recurrence_every, "$day${DatesUtil.getOrdinalSuffix(day)}")
    }

    /**
     * Works only while RecurrenceDay and WeekDaysSelectorView.Day share constant names; valueOf
     * throws IllegalArgumentException on any other name.
     */
    private fun toSelectorDay(recurrenceDay: RecurrenceDay): WeekDaysSelectorView.Day {
        return WeekDaysSelectorView.Day.valueOf(recurrenceDay.name)
    }

    /**
     * A null interval leaves the current suffix untouched; a non-null one with ONE_OFF or null
     * frequency clears it to an empty string.
     */
    private fun updateSuffix(recurrence: Pair<Int?, RecurrenceFrequency?>) {
        val (interval, frequency) = recurrence
        if (interval != null) {
            val suffixText = when (frequency) {
                // The interval both picks the plural form and fills the format argument; for
                // example, 1 and 3 select different quantity strings.
                RecurrenceFrequency.DAILY -> resources.getQuantityString(
                    R.plurals.task_recurrence_suffix_days,
                    interval,
                    interval
                )

                RecurrenceFrequency.WEEKLY -> resources.getQuantityString(
                    R.plurals.task_recurrence_suffix_weeks,
                    interval,
                    interval
                )

                RecurrenceFrequency.MONTHLY -> resources.getQuantityString(
                    R.plurals.task_recurrence_suffix_months,
                    interval,
                    interval
                )

                else -> ""
            }
            binding.fifthInputLayout.suffixText = suffixText
        }
    }
}
