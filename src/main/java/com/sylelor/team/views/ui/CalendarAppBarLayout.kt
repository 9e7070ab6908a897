/*
 * Collapsible app bar holding a month calendar under a header, keeping one selected date that is
 * reported as a single day or as a whole week depending on calendarMode. Day clicks and the header
 * step buttons change selectedDate, whose setter redraws the header; they then call
 * notifySelectionListeners, which picks the day or week listener by mode. The first day of the
 * week and the time zone come from the selected brand when listeners are set up during init. Week
 * bounds are computed from these and cached. Init reads brandsManager, so it relies on injection
 * having happened by then.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.appbar.AppBarLayout
import com.sylelor.team.databinding.LayoutCollapsingCalendarBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.utils.CollapseOnlyAppBarLayoutBehavior
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate

@AndroidEntryPoint
class CalendarAppBarLayout(context: Context, attrs: AttributeSet? = null) : Hilt_CalendarAppBarLayout(context, attrs, 0), CoordinatorLayout.AttachedBehavior {

    @Inject
    lateinit var brandsManager: BrandsManager

    /**
     * DAY reports single dates and shows dayFormat in the header. WEEK reports the week range and
     * shows its first and last days with weekDayFormat.
     */
    enum class CalendarMode {
        DAY, WEEK
    }

    companion object {
    }

    private lateinit var binding: LayoutCollapsingCalendarBinding

    /**
     * Listeners are optional; a null listener is simply skipped when a selection is reported.
     */
    var onDateSelectedListener: OnDateSelectedListener? = null
    var onWeekSelectedListener: OnWeekSelectedListener? = null
    var onMonthChangedListener: OnMonthChangedListener? = null

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }

    interface OnWeekSelectedListener {
        fun onWeekSelected(dateOfWeek: LocalDate, startDateOfWeek: Date, endDateOfWeek: Date)
    }

    interface OnMonthChangedListener {
        fun onMonthChanged(firstDayOfNewMonth: LocalDate)
    }

    /**
     * Each format setter re-runs updateHeader so the new pattern shows at once; patterns go to
     * DatesUtil.formatDate.
     */
    var dayFormat = "MMM dd, yyyy"
        set(value) {
            field = value
            updateHeader()
        }
    var monthFormat = "MMMM yyyy"
        set(value) {
            field = value
            updateHeader()
        }
    var weekDayFormat = "MMM dd"
        set(value) {
            field = value
            updateHeader()
        }

    var calendarMode: CalendarMode = CalendarMode.DAY
        set(value) {
            field = value
            updateHeader()
        }

    /**
     * The four step helpers share one order: shift selectedDate (its setter already redraws the
     * header), collapse the calendar with animation, redraw the header, then report the new date
     * by mode.
     */
    private fun moveToNextDay() {
        selectedDate = selectedDate.plusDays(1)
        setCalendarExpanded(false)
        updateHeader()
        notifySelectionListeners()
    }

    private fun moveToNextWeek() {
        selectedDate = selectedDate.plusWeeks(1)
        setCalendarExpanded(false)
        updateHeader()
        notifySelectionListeners()
    }

    private fun moveToPreviousDay() {
        selectedDate = selectedDate.minusDays(1)
        setCalendarExpanded(false)
        updateHeader()
        notifySelectionListeners()
    }

    private fun moveToPreviousWeek() {
        selectedDate = selectedDate.minusWeeks(1)
        setCalendarExpanded(false)
        updateHeader()
        notifySelectionListeners()
    }

    /**
     * Holds week timestamp lists already computed; entries are never removed, and lookups scan
     * them in order.
     */
    private val weekDaysCache = mutableSetOf<List<Long>>()

    /**
     * Replaced in setupListeners by the brand's value, or MONDAY without a brand, before any week
     * is computed.
     */
    private var firstDayOfWeek = Calendar.SUNDAY
    /**
     * Stays the device default unless the brand's time zone name resolves in setupListeners.
     */
    private var timeZone: TimeZone = TimeZone.getDefault()

    /**
     * The setter redraws the header but notifies no listener, so assigning from outside is silent;
     * selectDate is the path that also notifies.
     */
    var selectedDate: LocalDate = LocalDate.now()
        set(date) {
            field = date
            updateHeader()
        }

    private fun formatMonth(monthDate: LocalDate) = DatesUtil.formatDate(monthDate.toDate(), monthFormat)

    init {
        initView(context)
    }


    private fun initView(context: Context) {
        // The layout is inflated with this view as parent and attached to it, so its views become
        // children of the app bar.
        binding = LayoutCollapsingCalendarBinding.inflate(LayoutInflater.from(context), this, true)

        setupOffsetListener()
        setupListeners()
        updateHeader()
    }

    private fun setupOffsetListener() {
        // The bar starts collapsed, without animation.
        setExpanded(false, false)
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (abs(offset) - appBarLayout.totalScrollRange == 0) {
                binding.previousButton.visibility = View.VISIBLE
                binding.todayButton.visibility = View.VISIBLE
            } else {
                binding.previousButton.visibility = View.GONE
                binding.todayButton.visibility = View.GONE
            }
        })
    }

    private fun setupListeners() {
        // The mode is read at click time, so switching calendarMode changes the step size of later
        // clicks without re-registering handlers.
        binding.todayButton.setOnClickListener {
            when (calendarMode) {
                CalendarMode.DAY -> moveToPreviousDay()
                CalendarMode.WEEK -> moveToPreviousWeek()
            }
        }
        binding.previousButton.setOnClickListener {
            when (calendarMode) {
                CalendarMode.DAY -> moveToNextDay()
                CalendarMode.WEEK -> moveToNextWeek()
            }
        }

        binding.expandButton.setOnClickListener { binding.calendarView.scrollLeft() }

        binding.nextButton.setOnClickListener { binding.calendarView.scrollRight() }
        // bottom equals height only when the bar's top is at 0, that is fully expanded, so a click
        // then collapses it; at any other position it expands.
        binding.dayLayout.setOnClickListener { setCalendarExpanded(height - bottom != 0) }

        binding.calendarView.apply {
            shouldDrawIndicatorsBelowSelectedDays(true)
            setUseThreeLetterAbbreviation(true)
            displayOtherMonthDays(true)
            setShouldDrawDaysHeader(true)
            val selectedBrand = brandsManager.getSelectedBrand()
            // Without a selected brand the week starts on Monday.
            this@CalendarAppBarLayout.firstDayOfWeek = selectedBrand?.firstDayOfWeek ?: Calendar.MONDAY
            setFirstDayOfWeek(this@CalendarAppBarLayout.firstDayOfWeek)
            // An id Joda cannot resolve throws, and runCatching turns that into null, so timeZone
            // and the calendar's locale keep their previous values.
            runCatching {
                DateTimeZone.forID(selectedBrand?.timezoneName).toTimeZone().also {
                    timeZone = it
                }
            }.getOrNull()?.also {
                setLocale(it, Locale.getDefault())
            }

            setListener(object : CompactCalendarView.CompactCalendarViewListener {
                override fun onMonthScroll(firstDayOfNewMonth: Date) {
                    // Calendar dates are converted in the brand time zone so day boundaries match
                    // those used elsewhere in this class.
                    val date = DateTime(firstDayOfNewMonth, DateTimeZone.forTimeZone(timeZone)).toLocalDate()
                    // A month scroll only retitles the header; selectedDate and the selection
                    // listeners are untouched.
                    setMonthDate(date!!)
                    onMonthChangedListener?.onMonthChanged(date)
                }

                override fun onDayClick(dateClicked: Date) {
                    val date = DateTime(dateClicked, DateTimeZone.forTimeZone(timeZone)).toLocalDate()
                    // A day click selects and reports the date but, unlike the step buttons,
                    // leaves the calendar expanded.
                    selectDate(date!!)
                }
            })
        }
    }

    private fun notifySelectionListeners() {
        when (calendarMode) {
            CalendarMode.DAY -> onDateSelectedListener?.onDateSelected(selectedDate)
            CalendarMode.WEEK -> {
                // The week is reported by its first and last cached timestamps, turned into Date
                // objects.
                val weekDates = getWeekDaysForSelectedDate()
                onWeekSelectedListener?.onWeekSelected(selectedDate, Date(weekDates.first()), Date(weekDates.last()))
            }
        }
    }

    private fun selectDate(date: LocalDate) {
        selectedDate = date
        notifySelectionListeners()
    }

    private fun updateHeader() {
        binding.monthTitle.text = when (calendarMode) {
            CalendarMode.DAY -> DatesUtil.formatDate(selectedDate.toDate(), dayFormat)
            // The week list is looked up twice here; the second lookup finds the same week in the
            // cache.
            CalendarMode.WEEK -> String.format("%s - %s", DatesUtil.formatDate(Date(getWeekDaysForSelectedDate().first()), weekDayFormat), DatesUtil.formatDate(Date(getWeekDaysForSelectedDate().last()), weekDayFormat))
        }

        // The second title always shows the month of the selected date, overriding any title set
        // by a month scroll.
        binding.yearTitle.text = formatMonth(selectedDate)

        val currentDate = DateTime(selectedDate.toDate(), DateTimeZone.forTimeZone(timeZone)).toLocalDate()
        val difference = Days.daysBetween(currentDate, selectedDate).days
        val date = when {
            currentDate.isBefore(selectedDate) -> selectedDate.plusDays(difference)
            currentDate.isAfter(selectedDate) -> selectedDate.minusDays(difference)
            else -> selectedDate
        }

        // Hands the calendar the computed date as its current date.
        binding.calendarView.setCurrentDate(date.toDate())
    }

    /**
     * Always animated; the offset listener then shows or hides the step buttons.
     */
    fun setCalendarExpanded(isExpanded: Boolean) {
        setExpanded(isExpanded, true)
    }

    private fun setMonthDate(monthDate: LocalDate) {
        binding.yearTitle.text = formatMonth(monthDate)
    }


    /**
     * Events are passed to the calendar as given.
     */
    fun addEvents(events: List<Event?>) {
        binding.calendarView.addEvents(events)
    }

    /**
     * CoordinatorLayout takes this as the bar's behavior; a new instance is returned on each call.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> = CollapseOnlyAppBarLayoutBehavior()


    /**
     * The selected date's local-midnight timestamp is matched against each cached week's first and
     * last values, both ends inclusive. Any day of an already computed week is served from the
     * cache; otherwise DatesUtil builds the week and it is cached.
     */
    fun getWeekDaysForSelectedDate(): List<Long> {
        val timestamp = selectedDate.toDate().time
        // Reuse a cached week that contains the selected date
        val week = weekDaysCache.firstOrNull {
            timestamp >= it.first() && timestamp <= it.last()
        }
        return week ?: DatesUtil.getWeekDates(timestamp, firstDayOfWeek).also {
            weekDaysCache.add(it!!)
        }
    }

    fun refreshCalendar() {
        // Only forces a redraw of the calendar; no state changes.
        binding.calendarView.invalidate()
    }

    fun setupWithRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling settles and the bar is not fully expanded, it finishes collapsing
                // with animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && height != bottom) {
                    setExpanded(false, true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll step with positive dy collapses the bar, so it never expands from
                // list scrolling.
                if (dy > 0) {
                    setExpanded(false, true)
                }
            }
        })
    }
}
