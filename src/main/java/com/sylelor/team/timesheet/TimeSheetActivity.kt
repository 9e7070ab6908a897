/*
 * Shows a week-by-week timesheet. onCreate binds the layout, starts a Firebase Performance trace,
 * wires the views and then observes the view model. Picking a week in the calendar app bar passes
 * that week's start date to the view model, whose LiveData then fills the list adapter and the
 * bound summary data. The shared trace is stopped when settings arrive or an error is reported, so
 * startTrace must run before observeViewModel. A 403 error offers a dialog that finishes the
 * activity with a result flag for the caller.
 */
package com.sylelor.team.timesheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityTimeSheetBinding
import com.sylelor.team.more.MoreFragment
import com.sylelor.team.timesheet.bottomsheet.ProjectedPayDetailsBottomSheet
import com.sylelor.team.timesheet.bottomsheet.TimeSheetDetailsBottomSheet
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.errors.ErrorsUtil
import com.sylelor.team.utils.extensions.configureActionBar
import com.sylelor.team.views.ui.CalendarAppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.joda.time.LocalDate

@AndroidEntryPoint
class TimeSheetActivity : Hilt_TimeSheetActivity() {

  /**
   * Obtained lazily and scoped to this activity, so it survives configuration changes.
   */
  private val viewModel by viewModels<TimeSheetViewModel>()
  private lateinit var binding: ActivityTimeSheetBinding
  private lateinit var timeSheetAdapter: TimeSheetAdapter
  /**
   * Set by startTrace in onCreate; the observers use it, so reading it before then would throw.
   */
  private lateinit var trace: Trace

  /**
   * Recomputed from the calendar's current selection on each access. Month and year come from the
   * selected date and the days from the first and last entries of the week list, so a week from
   * the 3rd to the 9th gives "03-09" in the middle. A week that crosses a month boundary still
   * shows only the selected date's month, and first() throws if the week list is empty.
   */
  private val weekRange get() = with(binding.calendarAppBar) {
    val (firstDayValue, lastDayValue) = getWeekDaysForSelectedDate().let {
      it.first() to it.last()
    }

    String.format(
      "%s %s-%s %s",
      DatesUtil.formatDate(selectedDate.toDate(), "MMM"),
      DatesUtil.formatDate(Date(firstDayValue), "dd"),
      DatesUtil.formatDate(Date(lastDayValue), "dd"),
      DatesUtil.formatDate(selectedDate.toDate(), "yyyy")
    )
  }

  companion object {
    private const val TIME_SHEET_FLOW = "timesheet_flow"
    private const val TIME_SHEET_SCREEN = "TIME_SHEET_SCREEN"
    private const val TRACE_OPEN = "OPEN"

    private const val TIME_SHEET_API = "TIME_SHEET_API"
    private const val TIME_SHEET_API_START = "TIME_SHEET_API_START"
    private const val API_REQUEST_START = "API_REQUEST_START"
    private const val API_REQUEST_SUCCESS = "API_REQUEST_SUCCESS"
    private const val API_REQUEST_ERROR = "API_REQUEST_ERROR"
  }

  /**
   * Tells the caller that the user left after a 403; it is called only from the confirm dialog.
   */
  private fun finishWithResult() {
    val intent = Intent()
    intent.putExtra(
      MoreFragment.VIEW_TIMESHEET_SETTINGS_LOST_EXTRA, true
    )
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun startTrace() {
    trace = FirebasePerformance.getInstance().newTrace(TIME_SHEET_FLOW)
    trace.start()
    trace.putAttribute(TIME_SHEET_SCREEN, TRACE_OPEN)
  }


  private fun observeViewModel() {
    viewModel.run {
      // The arrival of settings counts as API success and ends the trace.
      settings.observe(this@TimeSheetActivity) { _ ->
        trace.putAttribute(TIME_SHEET_API, API_REQUEST_SUCCESS)
        trace.stop()
      }
      timeSheetItems.observe(this@TimeSheetActivity) { timeSheetItems ->
        timeSheetAdapter.submitList(timeSheetItems)
      }
      timesheetData.observe(this@TimeSheetActivity) { timesheetData ->
        binding.timesheetData = timesheetData
      }
      // The error pairs a message (first) with a retry action (second), and either may be null.
      errorEvent.observe(
        this@TimeSheetActivity, EventObserver { error ->
          trace.putAttribute(TIME_SHEET_API, API_REQUEST_ERROR)
          trace.stop()
          ErrorsUtil.configure(this@TimeSheetActivity) {
            setStatusOptions(null, 403)
            setRetry { error?.second?.invoke() }
            // A 403 asks the user whether to leave the timesheet
            addCallback({ showConfirmDialog() }, 403)
            showError(error?.first)
          }
        }
      )
      // Tags the request start on the existing trace without restarting it.
      refreshEvent.observe(this@TimeSheetActivity, EventObserver {
        trace.putAttribute(TIME_SHEET_API_START, API_REQUEST_START)
      })
    }
  }

  private fun initViews() {
    configureActionBar()

    timeSheetAdapter = TimeSheetAdapter { timeSheetItem ->
      TimeSheetDetailsBottomSheet.show(supportFragmentManager, timeSheetItem)
    }

    binding.run {
      lifecycleOwner = this@TimeSheetActivity
      viewModel = this@TimeSheetActivity.viewModel
      timesheetList.run {
        layoutManager = LinearLayoutManager(context)
        adapter = this@TimeSheetActivity.timeSheetAdapter
        setHasFixedSize(true)
      }

      // Opens the projected pay details for the current timesheet data and the week range shown.
      rootLayout.setOnClickListener {
        ProjectedPayDetailsBottomSheet.show(
          supportFragmentManager, this@TimeSheetActivity.viewModel.currentTimesheetData, weekRange, this@TimeSheetActivity.viewModel.currency, this@TimeSheetActivity.viewModel.isTotalProjectedPayShown
        )
      }

      calendarAppBar.run {
        onWeekSelectedListener = object : CalendarAppBarLayout.OnWeekSelectedListener {
          override fun onWeekSelected(
            dateOfWeek: LocalDate, startDateOfWeek: Date, endDateOfWeek: Date
          ) {
            // The app bar collapses, and selectedDate is set before the view model is called so
            // that weekRange reflects the new week.
            setExpanded(false, true)
            selectedDate = dateOfWeek
            this@TimeSheetActivity.viewModel.selectDate(startDateOfWeek)
          }
        }
      }

    }
  }


  private fun showConfirmDialog() {
    // setCancelable(false) blocks back presses and outside taps; the positive button dismisses the
    // dialog and then finishes with the result.
    AlertDialog.Builder(this, R.style.Widget_TEAM_Dialog_DataSync).setTitle(R.string.im_sure).setMessage(R.string.exit_timesheet)
      .setPositiveButton(R.string.continue_anyway) { dialog, _ -> dialog.dismiss(); finishWithResult() }
      .setCancelable(false)
      .show().run {
        AutoDismissedDialog(this@TimeSheetActivity, this).dialog
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_time_sheet)
    // Runs before observeViewModel because the observers write to the trace.
    startTrace()
    initViews()
    observeViewModel()
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The Up button finishes without setting a result.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }
    return super.onOptionsItemSelected(item)
  }
}
