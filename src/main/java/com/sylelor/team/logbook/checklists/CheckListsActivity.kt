/*
 * Hosts day-by-day pages of checklists under a calendar header, with the view model's selected
 * date driving both. Page swipes, calendar taps and the initial setup all call selectDate. The
 * selectedDateData observer then moves the pager, marks the header date and loads that month's
 * counts. Pages map to days as offsets from START_POSITION, counted from the view model's current
 * calendar date.
 */
package com.sylelor.team.logbook.checklists

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.github.sundeepk.compactcalendarview.domain.Event
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityCheckListBinding
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.views.ui.CalendarAppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import org.joda.time.Days
import org.joda.time.LocalDate

@AndroidEntryPoint
class CheckListsActivity : Hilt_CheckListsActivity() {

    companion object {
        // Middle page, so the pager can scroll both ways from the current date
        private const val START_POSITION = 1073741823
    }

    private lateinit var binding: ActivityCheckListBinding
    private lateinit var pagerAdapter: ChecklistsFragmentsPagerAdapter

    private val viewModel: ChecklistsViewModel by viewModels()

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val calendar = Calendar.getInstance().apply {
                time = currentDate
                // Page offset becomes a day offset: position START_POSITION + 2 gives currentDate
                // plus two days, and START_POSITION - 1 the day before.
                add(Calendar.DAY_OF_WEEK, position - START_POSITION)
            }
            viewModel.selectDate(calendar.time)
        }
    }

    /**
     * Read from the view model on each access, so the page-to-day mapping follows whatever date it
     * reports.
     */
    private val currentDate: Date get() = viewModel.getCurrentCalendarDate()

    /**
     * Only animates when the view was hidden, so repeated positive counts don't restart the fade.
     */
    private fun fadeInEmptyView() = with(binding.dateText) {
        if (visibility == View.GONE) {
            alpha = 0.0f
            visibility = View.VISIBLE
            animate().alpha(1.0f).start()
        }
    }

    private fun initViewModel() = with(viewModel) {
        // Seeds the selection with the START_POSITION date so the observers below get an initial
        // value.
        selectDate(currentDate)

        // A positive count fades dateText in, and zero hides it at once.
        countData.observe(this@CheckListsActivity) { count ->
            count.takeIf { it > 0 }?.let { fadeInEmptyView() } ?: run { binding.dateText.visibility = View.GONE }
        }
        // Errors carry the page position, and only the visible page's error is shown, so offscreen
        // page loads stay silent.
        errors.observe(this@CheckListsActivity, EventObserver { pair ->
            pair?.let { (position, error) ->
                if (position == binding.viewPager.currentItem) showApiError(error)
            }
        })
        selectedDateData.observe(this@CheckListsActivity) {
            binding.appBar.selectedDate = LocalDate.fromDateFields(it)
            binding.viewPager.updateSelectedDate(it)
            viewModel.loadMonth(LocalDate.fromDateFields(it))
        }
        // Pager swipes are blocked while scrolling is true and enabled again when it turns false.
        scrollData.observe(this@CheckListsActivity, EventObserver { scrolling ->
            scrolling?.let { binding.viewPager.setUserInputEnabled(it.not()) }
        })
        calendarCounts.observe(this@CheckListsActivity) { List ->
            with(binding.appBar) {
                // The header is refreshed first, and each timestamp then becomes one event marker
                // in the black40 colour.
                refreshCalendar()
                if (List.isNotEmpty()) {
                    val events = List.map { timestamp ->
                        Event(ContextCompat.getColor(this@CheckListsActivity, R.color.black40), timestamp)
                    }
                    addEvents(events)
                }
            }
        }
        // Any refresh event sets RESULT_OK as this activity's result for the caller.
        refreshData.observe(this@CheckListsActivity, EventObserver { setResult(Activity.RESULT_OK) })
    }

    private fun initViews() {
        setupToolbar()
        pagerAdapter =
            ChecklistsFragmentsPagerAdapter(
                this@CheckListsActivity,
                currentDate,
                START_POSITION
            )
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.viewPager.run {
            adapter = pagerAdapter
            // Keeps one neighbouring page on each side created.
            offscreenPageLimit = 1

            registerOnPageChangeCallback(onPageChangeCallback)
        }

        binding.appBar.apply {
            onDateSelectedListener = object : CalendarAppBarLayout.OnDateSelectedListener {
                override fun onDateSelected(date: LocalDate) {
                    // Collapses the header with animation before switching the selected date.
                    setExpanded(false, true)
                    viewModel.selectDate(date.toDate())
                }
            }
            onMonthChangedListener = object : CalendarAppBarLayout.OnMonthChangedListener {
                override fun onMonthChanged(firstDayOfNewMonth: LocalDate) {
                    viewModel.loadMonth(firstDayOfNewMonth)
                }
            }
        }
    }

    private fun ViewPager2.updateSelectedDate(it: Date) {
        val position =
            START_POSITION + Days.daysBetween(
                LocalDate(currentDate),
                LocalDate(it)
            ).days
        // Example: with the current page at START_POSITION and the target three days later,
        // distance is 3, so the pager jumps without animation. Two days would scroll smoothly.
        val distance = abs(currentItem - position)
        // Smooth scroll only when the target page is close
        this.setCurrentItem(position, distance < 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this@CheckListsActivity, R.layout.activity_check_list)
        // initViews must run first, because the observers that initViewModel registers use the
        // pager and its adapter.
        initViews()
        initViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
