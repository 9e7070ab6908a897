/*
 * Shows tasks one day per page in a ViewPager2 with a near-unbounded page range, kept in step with
 * a calendar app bar through MyTasksViewModel. Page swipes, calendar taps and the optional start
 * date from the intent all go to viewModel.onDateSelected. The selectedDate observer then moves
 * the calendar selection, scrolls the pager and loads that month's event markers. Page
 * Int.MAX_VALUE / 2 stands for the view model's currentDate, and any other page is that date
 * shifted by the index difference in days. Add-task and filter screens are launched for results
 * that refresh tasks or filters, and any tasks change sets this activity's result to OK.
 */
package com.sylelor.team.logbook.mytasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.github.sundeepk.compactcalendarview.domain.Event
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityMyTasksBinding
import com.sylelor.team.databinding.MenuItemLayoutFiltersBinding
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.logbook.mytasks.add.AddTaskActivity
import com.sylelor.team.logbook.mytasks.filter.MyTasksFilterActivity
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.extensions.hideWithBehavior
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.CalendarAppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate

@AndroidEntryPoint
class MyTasksActivity : Hilt_MyTasksActivity(), MenuProvider {

    companion object {

        private val dateExtraKey = MyTasksActivity::class.java.name + "_DATE_EXTRA"

        /**
         * A null openAtDate makes dateFromIntent null, so the activity opens at the view model's
         * currentDate.
         */
        fun createIntent(context: Context, openAtDate: Date?): Intent {
            return Intent(context, MyTasksActivity::class.java)
                .putExtra(dateExtraKey, openAtDate)
        }
    }

    private val viewModel: MyTasksViewModel by viewModels()

    private lateinit var binding: ActivityMyTasksBinding

    /**
     * Read from the view model on every access, so the middle page and the index arithmetic below
     * all rest on the same reference date.
     */
    private val currentDate: Date get() = viewModel.currentDate()

    private val dateFromIntent: Date?
        get() = intent?.getSerializableExtra(dateExtraKey) as? Date

    private lateinit var pagerAdapter: TasksFragmentsPagerAdapter

    private val addFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onFilterResult
    )
    private val addTaskLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onAddTaskResult
    )

    /**
     * Animates only when the text was GONE, so repeated non-zero counts do not restart the fade
     * from zero alpha.
     */
    private fun fadeInOverlay() {
        binding.dateText.apply {
            if (visibility == View.GONE) {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).start()
            }
        }
    }

    private fun onAddTaskResult(result: ActivityResult) {
        viewModel.notifyTasksChanged()
        showTaskSavedMessage(result.data)
    }

    private fun onFilterResult(result: ActivityResult) {
        viewModel.onFiltersChanged()
    }

    /**
     * A start date takes precedence over a recurrence end date; with neither extra, or no result
     * data at all, no message is shown.
     */
    private fun showTaskSavedMessage(data: Intent?) {
        if (data != null) {
            val date = data.getSerializableExtra(AddTaskActivity.startDateKey) as? Date
            val repeatingEndDate = data.getSerializableExtra(AddTaskActivity.recurrenceDateKey) as? Date
            if (date != null) {
                showMessage(
                    getString(
                        R.string.message_your_task_created,
                        formatDate5(date, "MMM dd, yyyy")
                    )
                )
            } else if (repeatingEndDate != null) {
                showMessage(
                    getString(
                        R.string.message_repeating_tasks_created,
                        formatDate5(repeatingEndDate, "MMM dd, yyyy")
                    )
                )
            }
        }
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val newDate = Calendar.getInstance()
            newDate.time = currentDate
            // the pager starts in the middle so it can be scrolled both ways
            newDate.add(Calendar.DAY_OF_WEEK, position - Int.MAX_VALUE / 2)
            // For example, position Int.MAX_VALUE / 2 + 3 gives currentDate plus three days, and
            // position Int.MAX_VALUE / 2 - 1 gives the day before.
            viewModel.onDateSelected(newDate.time)
            binding.floatingActionButton.hideWithBehavior()
        }
    }

    private fun initViewModel() {
        with(viewModel) {
            // Runs before the observers are attached, so the first selectedDate value already
            // carries the intent's date.
            onDateSelected(dateFromIntent ?: currentDate)
            dayCount.observe(this@MyTasksActivity, ::updateEmptyState)
            apiError.observe(this@MyTasksActivity, EventObserver { errorPair ->
                if (errorPair != null) {
                    val (pageIndex, apiError) = errorPair
                    // Errors carry the index of the page that failed, and only an error from the
                    // visible page is shown.
                    if (pageIndex == binding.viewPager.currentItem) {
                        showApiError(apiError)
                    }
                }
            })
            selectedDate.observe(this@MyTasksActivity) { date -> onDateChanged(viewModel, date) }
            scrolling.observe(this@MyTasksActivity, EventObserver { isLoading ->
                if (isLoading != null) {
                    // Swiping is turned off while the view model reports loading, and turned back
                    // on when it reports false.
                    binding.viewPager.isUserInputEnabled = !isLoading
                }
            })
            tasksCalendar.observe(this@MyTasksActivity, ::updateEvents)
            tasksChanged.observe(this@MyTasksActivity, EventObserver {
                // Lets the launching screen know tasks changed, even if the user leaves by the
                // home button.
                setResult(Activity.RESULT_OK)
            })
        }
    }

    /**
     * The single place where a selected date reaches the UI, whether it came from a swipe, a
     * calendar tap or the intent.
     */
    private fun onDateChanged(viewModel: MyTasksViewModel, date: Date) {
        binding.calendarAppBarLayout.selectedDate = LocalDate.fromDateFields(date)
        scrollToDate(date)
        viewModel.loadMonth(LocalDate.fromDateFields(date))
    }

    /**
     * The calendar is refreshed even for an empty list, and each timestamp in milliseconds becomes
     * one green marker.
     */
    private fun updateEvents(events: List<Long>) {
        binding.calendarAppBarLayout.refreshCalendar()
        if (events.isNotEmpty()) {
            val consumptionEventList: MutableList<Event> = ArrayList(events.size)
            for (aMillisec in events) {
                val ev1 =
                    Event(ContextCompat.getColor(this@MyTasksActivity, R.color.teamtaskgreen), aMillisec)
                consumptionEventList.add(ev1)
            }
            binding.calendarAppBarLayout.addEvents(consumptionEventList)
        }
    }

    private fun updateEmptyState(resultCount: Int) {
        if (resultCount <= 0) {
            binding.dateText.visibility = View.GONE
        } else {
            fadeInOverlay()
        }
    }

    private fun initViews() {
        setupToolbar()
        // The adapter gets the same reference date and middle index that onPageSelected and
        // scrollToDate use, so page and date stay in step.
        pagerAdapter = TasksFragmentsPagerAdapter(this, currentDate, Int.MAX_VALUE / 2)
        with(binding) {
            lifecycleOwner = this@MyTasksActivity
            viewModel = this@MyTasksActivity.viewModel
            floatingActionButton.setOnClickListener(::onAddTaskClicked)
            with(viewPager) {
                adapter = pagerAdapter
                offscreenPageLimit = 1
                // Starts at the middle index without animation, so there are about a billion pages
                // to scroll in each direction.
                setCurrentItem(Int.MAX_VALUE / 2, false)
                registerOnPageChangeCallback(onPageChangeCallback)
            }
            with(binding.calendarAppBarLayout) {
                onDateSelectedListener = object : CalendarAppBarLayout.OnDateSelectedListener {
                    override fun onDateSelected(date: LocalDate) {
                        // A tap on the calendar goes through the view model, like a swipe, instead
                        // of moving the pager directly; the selectedDate observer does the
                        // scrolling.
                        setCalendarExpanded(isExpanded = true)
                        binding.floatingActionButton.hideWithBehavior()
                        this@MyTasksActivity.viewModel.onDateSelected(date.toDate())
                    }
                }
                onMonthChangedListener = object : CalendarAppBarLayout.OnMonthChangedListener {
                    override fun onMonthChanged(firstDayOfNewMonth: LocalDate) {
                        this@MyTasksActivity.viewModel.loadMonth(firstDayOfNewMonth)
                    }
                }

            }
        }
    }

    private fun onAddTaskClicked(view: View) {
        val brasarioManager = BrasaRioManager.manager
        brasarioManager.trackEvent(BrasaRioXEvent.CREATE_TASK)
        addTaskLauncher.launch(AddTaskActivity.newIntent(this))
    }

    private fun onFilterClicked(view: View) {
        addFilterLauncher.launch(Intent(this, MyTasksFilterActivity::class.java))
    }

    private fun scrollToDate(date: Date) {
        // Maps a date to its page: a date two days after currentDate gives Int.MAX_VALUE / 2 + 2,
        // and one day before gives Int.MAX_VALUE / 2 - 1.
        val itemCount = Days.daysBetween(
            LocalDate(currentDate),
            LocalDate(date)
        ).days + Int.MAX_VALUE / 2

        //smoothScroll only if we are going to scroll less than three positions from the current
        val smoothScroll =
            abs(binding.viewPager.currentItem - itemCount) < 3
        // When the date came from a swipe, the index computed here is the page already showing.
        binding.viewPager.setCurrentItem(itemCount, smoothScroll)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_tasks)
        // Views go first because the observers attached in initViewModel use the binding and view
        // pager right away.
        initViews()
        initViewModel()

        addMenuProvider(this)
    }

    override fun onPrepareMenu(menu: Menu) {
        val menuFilterItem = menu.findItem(R.id.action_filter_tasks)

        // The filter item uses a custom action view, so its count badge is set through this
        // binding and clicks are handled on the view itself.
        val menuFilterBinding = menuFilterItem?.actionView?.let { actionView ->
            MenuItemLayoutFiltersBinding.bind(actionView)
        }

        viewModel.filtersCount.observe(this) { filters ->
            menuFilterBinding?.count = filters ?: 0
        }

        menuFilterItem?.actionView?.setOnClickListener { view -> onFilterClicked(view) }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }
        // Every item is reported as handled, including ids other than home.
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(
            R.menu.menu_my_tasks,
            menu
        )
    }
}
