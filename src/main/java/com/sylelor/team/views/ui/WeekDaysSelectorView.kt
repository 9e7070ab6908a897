/*
 * Shows seven toggleable day views, labels them in the selected brand's week order, and reports
 * which days are checked. At construction, initViews collects the seven bound views, labels them,
 * maps each Day to a view, and only then attaches click handlers, so only mapped views respond to
 * clicks. A click toggles the view and notifies both the deprecated interface listener and the
 * lambda. setSelectedDays notifies only the lambda, and clearSelection notifies neither. The init
 * block reads the injected brandsManager, so injection must be complete before this class's
 * initializers run.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewWeekDaysSelectorBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.WeekDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WeekDaysSelectorView(context: Context, attributeSet: AttributeSet?) :
    Hilt_WeekDaysSelectorView(context, attributeSet, 0) {

    private val binding = ViewWeekDaysSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only the days present in the brand week. Views beyond brandWeek's size have no entry,
     * so selection getters and setters ignore them.
     */
    private val dayViews = HashMap<Day, SelectableDayView>()
    /**
     * Positional list whose index matches the brandWeek index in setDayLabels and mapDaysToViews.
     */
    private val dayViewList = ArrayList<SelectableDayView>()

    /**
     * Pushes the flag to every one of the seven views, including views that have no Day mapping.
     */
    var inEditMode: Boolean = true
        set(value) {
            field = value
            dayViewList.forEach {
                it.inEditMode = field
            }
        }

    @Inject
    lateinit var brandsManager: BrandsManager

    @Deprecated("Use [onDaysSelected] instead.")
    var daySelectionListener: WeekDaysSelectorView.DaySelectionListener? = null

    var onDaysSelected: ((List<Day>) -> Unit)? = null

    init {
        initViews(context)
    }

    /**
     * collectDayViews must run first, because setDayLabels and mapDaysToViews index into
     * dayViewList.
     */
    private fun initViews(context: Context) {
        collectDayViews()
        setDayLabels()
        mapDaysToViews()
        dayViews.onEach { dayView ->
            dayView.value.setOnClickListener {
                onDayClicked(dayView.value)
            }
        }
    }

    private fun onDayClicked(view: SelectableDayView) {
        view.isChecked = !view.isChecked
        daySelectionListener?.onSelectionChanged(getSelectedDays())
        // The set is copied to a list in HashMap iteration order, not week order.
        onDaysSelected?.invoke(getSelectedDays().toList())

    }

    private fun collectDayViews() {
        with(dayViewList) {
            add(binding.dayView1)
            add(binding.dayView2)
            add(binding.dayView3)
            add(binding.dayView4)
            add(binding.dayView5)
            add(binding.dayView6)
            add(binding.dayView7)
        }
    }

    private fun mapDaysToViews() {
        // Each brand day's name must exactly match a Day constant, or valueOf throws. With a
        // five-day brandWeek, views 1–5 are mapped and views 6 and 7 get no label and no click
        // handler. If a name repeats, the later index overwrites the earlier mapping.
        val weekDays = brandsManager.getSelectedBrand()?.brandWeek ?: emptyList()
        repeat(dayViewList.size) {
            if (it < weekDays.size) {
                dayViews[Day.valueOf(weekDays[it].name)] = dayViewList[it]
            }
        }
    }

    private fun setDayLabels() {
        val weekDays = brandsManager.getSelectedBrand()?.brandWeek ?: emptyList()
        repeat(dayViewList.size) {
            if (it < weekDays.size) {
                dayViewList[it].text = context.getString(weekDays[it].dayShort)
            }
        }
    }

    /**
     * Passing true changes nothing and does not reattach click handlers that were removed earlier.
     */
    fun setDaySelectionEnabled(isEnabled: Boolean) {
        dayViews.onEach { dayView ->
            if (!isEnabled) {
                dayView.value.setOnClickListener(null)
            }
        }
    }

    fun getSelectedDays(): Set<Day> {
        // Returns the keys of a newly filtered map, so later changes to the checks do not alter
        // the returned set.
        return dayViews.filter { it.value.isChecked }.keys
    }

    fun clearSelection() {
        dayViews.forEach {
            it.value.isChecked = false
        }
    }

    /**
     * Days with no mapped view are ignored for checking, but the lambda still receives the list
     * exactly as passed.
     */
    fun setSelectedDays(days: List<Day>) {
        dayViews.forEach {
            it.value.isChecked = days.contains(it.key)
        }
        onDaysSelected?.invoke(days)
    }

    enum class Day {
        SAT, SUN, MON, TUE, WED, THU, FRI;

        companion object {
            /**
             * A null day, or any WeekDay not listed, maps to FRI.
             */
            fun fromWeekDay(day: WeekDay?): Day {
                return when (day) {
                    WeekDay.SAT -> SAT
                    WeekDay.MON -> MON
                    WeekDay.TUE -> TUE
                    WeekDay.WED -> WED
                    WeekDay.THU -> THU
                    WeekDay.FRI -> FRI
                    WeekDay.SUN -> SUN
                    else -> FRI
                }
            }
        }
    }

    /**
     * Receives the full set of checked days after each click.
     */
    interface DaySelectionListener {
        fun onSelectionChanged(selectedDays: Set<Day>)
    }
}
