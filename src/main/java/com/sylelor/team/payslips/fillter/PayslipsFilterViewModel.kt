/*
 * Holds an editable payslip date range for the filter screen and commits it to the shared
 * PayslipsFilters only when it is complete. Creation copies the shared dates in, each date setter
 * mirrors its value into LiveData that the view reads as formatted text, and applyFilters either
 * writes the range back or raises an error event.
 */
package com.sylelor.team.payslips.fillter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date

import javax.inject.Inject
@HiltViewModel
class PayslipsFilterViewModel @Inject constructor(private val filters:PayslipsFilters) : ViewModel() {

	private val startDateInput = MutableLiveData<Date?>()
	private val endDateInput = MutableLiveData<Date?>()

	private val errorEvent = MutableLiveData<Event<Unit>>()
	val errorEventLiveData: LiveData<Event<Unit>>
		get() = errorEvent

	private val filtersApplied = MutableLiveData<Unit>()
	val filtersAppliedLiveData: LiveData<Unit>
		get() = filtersApplied

	val formattedStartDate: LiveData<String?> = startDateInput.map {
		it?.let { DatesUtil.formatDate(it, "MMM dd, yyyy") }
	}

	val formattedEndDate: LiveData<String?> = endDateInput.map {
		it?.let { DatesUtil.formatDate(it, "MMM dd, yyyy") }
	}

	/**
	 * Assigning either date through its setter also updates the matching input LiveData, so the
	 * formatted text follows every change, including restore and clear.
	 */
	var startDate: Date? = null
		set(value) {
			field = value
			startDateInput.value = value
		}
	var endDate: Date? = null
		set(value) {
			field = value
			endDateInput.value = value
		}

	/**
	 * Starting from the shared filters lets the screen show the range that is currently applied.
	 */
	init {
		restoreDates()
	}

	private fun restoreDates(){
		endDate = filters.endDate
		startDate = filters.startDate
	}

	fun clearDates() {
		startDate = null
		endDate = null
	}

	fun applyFilters() {
		// A range is accepted only when both ends are set or both are empty. For example, start
		// set and end null fails the check and goes to the error branch.
		if (startDate == null && endDate == null || startDate != null && endDate != null){
			filters.endDate = endDate
			filters.startDate = startDate
			filtersApplied.value = Unit
		}else{
			errorEvent.value = Event(Unit)
		}
	}
}
