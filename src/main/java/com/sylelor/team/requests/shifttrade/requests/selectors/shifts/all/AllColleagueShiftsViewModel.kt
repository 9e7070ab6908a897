/*
 * Keeps the selected day as a Calendar and publishes it as a yyyy-MM-dd string through
 * dateLiveData. init publishes today, so observers get a value at once, and setDate and
 * updateCalendar change both together.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class AllColleagueShiftsViewModel @Inject constructor(
) : ViewModel() {

	private val mutableDate = MutableLiveData<String>()
	val dateLiveData = mutableDate as LiveData<String>

	var calendar = Calendar.getInstance()
		private set

	init {
		updateCalendar(Calendar.getInstance())
	}

	fun setDate(date: Date) {
		val calendar = Calendar.getInstance()
		calendar.time = date
		updateCalendar(calendar)
	}

	/**
	 * Stores the passed Calendar object itself, not a copy.
	 */
	fun updateCalendar(value: Calendar) {
		this.calendar = value
		mutableDate.value = DatesUtil.formatDate(this.calendar.time, "yyyy-MM-dd")
	}
}
