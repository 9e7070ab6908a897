/*
 * Shows a time picker dialog with an hour wheel, a minute wheel and a disabled AM/PM wheel, and
 * reports the chosen time to caller-supplied callbacks. The companion's show() copies every option
 * into fields before the fragment is shown. onCreateDialog inflates the binding and wires the
 * buttons, then onCreateView hands the ranges to the view model and observes them to fill the
 * wheels. Changing the hour rebuilds the minute and period wheels. On Set, the wheel values become
 * a DayTime and, when a start date was given, a Date.
 */
package com.sylelor.team.utils.businessday

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.databinding.DialogFragmentBusinessDayRangePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class BusinessDayTimePickerDialog : Hilt_BusinessDayTimePickerDialog() {

    private lateinit var binding: DialogFragmentBusinessDayRangePickerBinding
    /**
     * Written by the hour wheel's listener but never read back; the Set handler reads the wheel's
     * value directly.
     */
    private var selectedHour: Int? = null

    private val viewModel: BusinessDayTimePickerViewModel by viewModels()

    private var minStartTime: Long? = null
    private var maxStartTime: Long? = null
    private var shouldIncludeCloseTimeExtension = false
    private var isScheduledBreaksEnabled = false
    private var selectedTime: DayTime? = null
    /**
     * Selects the ranges the view model builds, the default title, and whether selectedTime is
     * restored (only for types 0 to 4).
     */
    private var pickerType: Int = 0
    private var title: Int? = null
    private var startDate: Calendar? = null
    private var onTimeSetListener: ((DayTime) -> Unit)? = null
    private var onDateSetListener: ((Date) -> Unit)? = null
    private var onTimeClearedListener: (() -> Unit)? = null
    /**
     * Passed to the view model with the min and max start times when the ranges are built.
     */
    private var stepSize = 1

    /**
     * Runs from onCreateView, after onCreateDialog has inflated the binding. updateRanges must
     * come first so the observed ranges match this dialog's options.
     */
    private fun observeViewModel() {
        viewModel.updateRanges(
            pickerType = pickerType,
            minStartTime = minStartTime,
            maxStartTime = maxStartTime,
            stepSize = stepSize,
            shouldIncludeCloseTimeExtension = shouldIncludeCloseTimeExtension
        )

        viewModel.ranges().observe(this) { availableHours ->
            val isStandardPicker = pickerType == 0 ||
                    pickerType == 1 ||
                    pickerType == 2 ||
                    pickerType == 3 ||
                    pickerType == 4

            setupHourPicker()

            // A preselected time is restored only when its hour is among the offered hours;
            // otherwise the minute and period wheels start from the first offered hour.
            if (isStandardPicker && selectedTime != null && availableHours.containsKey(selectedTime!!.hour)) {
                restoreSelectedTime(availableHours)
                return@observe
            }

            val firstId = availableHours.keys.first()
            setupMinutePicker(firstId)
            setupAmPmPicker(firstId)
        }
    }

    /**
     * The wheel's values are the hour ids themselves, and the labels are indexed by value minus
     * minValue. So the ids must be ascending with no gaps, for example 20..26 with seven labels.
     */
    private fun setupHourPicker() {
        val hourIds = viewModel.hourIds()
        if (hourIds.isEmpty()) return

        binding.startDayPicker.apply {
            minValue = hourIds.first()
            maxValue = hourIds.last()
            wrapSelectorWheel = false
            displayedValues = hourIds.map { viewModel.formatHour12(it) }.toTypedArray()
            setOnValueChangedListener { _, _, newVal ->
                selectedHour = newVal
                setupMinutePicker(newVal)
                setupAmPmPicker(newVal)
            }
        }
    }

    /**
     * The minute wheel's value is an index into its labels. The saved minute is matched by parsing
     * each label, and if no label matches, the wheel keeps the index it already has.
     */
    private fun restoreSelectedTime(availableHours: Map<Int, MinutesWithPeriod>) {
        val time = selectedTime ?: return
        if (!availableHours.containsKey(time.hour)) return

        binding.startDayPicker.value = time.hour
        setupMinutePicker(time.hour)

        val minuteLabels = viewModel.getDisplayMinutes(time.hour)
        val selectedMinuteIndex = minuteLabels.indexOfFirst { it.toIntOrNull() == time.minute }
        if (selectedMinuteIndex != -1) {
            binding.endDayPicker.value = selectedMinuteIndex
        }

        setupAmPmPicker(time.hour)
    }

    private fun setupMinutePicker(hourId: Int) {
        val minuteLabels = viewModel.getDisplayMinutes(hourId)
        binding.endDayPicker.apply {
            // Clearing the labels first keeps NumberPicker from checking the old, possibly shorter
            // label array against the new maxValue while the range changes.
            displayedValues = null
            minValue = 0
            maxValue = minuteLabels.size - 1
            displayedValues = minuteLabels
        }
    }

    /**
     * Display only: the wheel is disabled and its value always follows the view model's period for
     * the chosen hour.
     */
    private fun setupAmPmPicker(hourId: Int) {
        binding.dayCountPicker.apply {
            minValue = 0
            maxValue = 1
            displayedValues = arrayOf("AM", "PM")
            value = viewModel.getPeriod(hourId)
            isEnabled = false
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.DatePickerAlertDialog)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_business_day_range_picker,
            null,
            false
        )

        dialogBuilder.setView(binding.root)

        // An explicit title wins. Types 2 and 3 share the break-start title, and types other than
        // 0 to 3 fall back to the date title.
        @StringRes val titleRes: Int = title ?: when (pickerType) {
            0 -> R.string.business_day_picker_title_open_time
            1 -> R.string.business_day_picker_title_close_time
            2, 3 -> R.string.scheduled_break_start_time_picker_title
            else -> R.string.select_date
        }

        dialogBuilder.setTitle(getString(titleRes))

        dialogBuilder.setPositiveButton(R.string.button_set) { _, _ ->
            val minuteDescription = binding.endDayPicker.displayedValues[binding.endDayPicker.value]
            val storedMinute = minuteDescription.toInt()
            startDate?.let { date ->
                val hours = viewModel.hourIds()
                // Hours of 24 and above fall on the next day, unless the range itself already starts there
                if (binding.startDayPicker.value >= 24 && hours[0] < 24) {
                    date.add(Calendar.DAY_OF_MONTH, 1)
                    date.set(Calendar.HOUR_OF_DAY, binding.startDayPicker.value % 24)
                    date.set(Calendar.MINUTE, storedMinute)
                } else {
                    date.set(Calendar.HOUR_OF_DAY, binding.startDayPicker.value % 24)
                    date.set(Calendar.MINUTE, storedMinute)
                }
                onDateSetListener?.invoke(date.time)
            }

            // Unlike the Date, the DayTime keeps the hour unreduced, so 25 stays 25.
            onTimeSetListener?.invoke(
                DayTime(
                    hour = binding.startDayPicker.value,
                    minute = storedMinute
                )
            )
        }

        // With scheduled breaks the button clears the time through the callback; otherwise it only
        // closes the dialog.
        dialogBuilder.setNegativeButton(
            if (isScheduledBreaksEnabled) {
                R.string.button_clear
            } else {
                R.string.button_cancel
            }
        ) { _, _ ->
            if (isScheduledBreaksEnabled) {
                onTimeClearedListener?.invoke()
            } else {
                dismiss()
            }
        }

        return dialogBuilder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onCreateDialog has already set up the binding by this point, so the dialog's own view is
        // returned rather than inflated again.
        observeViewModel()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The buttons exist only after super.onStart has shown the dialog, so the color cannot be
        // set earlier.
        if (isScheduledBreaksEnabled) {
            val d = (dialog as AlertDialog?)!!
            val negativeButton = d.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorInfo))
        }
    }

    companion object {
        private var tag: String = BusinessDayTimePickerDialog::class.java.name + "_TAG"
        /**
         * The options live only in fields set here and not in arguments, so they exist only on
         * this instance.
         */
        fun show(
            fragmentManager: FragmentManager,
            @PickerType pickerType: Int,
            minStartTime: Long? = null,
            maxStartTime: Long? = null,
            selectedTime: DayTime? = null,
            stepSize: Int = 1,
            shouldIncludeCloseTimeExtension: Boolean = false,
            isScheduledBreaksEnabled: Boolean = false,
            onTimeClearedListener: (() -> Unit)? = null,
            @StringRes title: Int? = null,
            startDate: Calendar? = null,
            onTimeSetListener: (DayTime) -> Unit,
            onDateSetListener: ((Date) -> Unit)? = null,
        ) {
            val startDayDialog = BusinessDayTimePickerDialog()
            startDayDialog.pickerType = pickerType
            startDayDialog.title = title
            startDayDialog.onTimeSetListener = onTimeSetListener
            startDayDialog.onTimeClearedListener = onTimeClearedListener
            startDayDialog.minStartTime = minStartTime
            startDayDialog.maxStartTime = maxStartTime
            startDayDialog.selectedTime = selectedTime
            startDayDialog.stepSize = stepSize
            startDayDialog.startDate = startDate
            startDayDialog.isScheduledBreaksEnabled = isScheduledBreaksEnabled
            startDayDialog.shouldIncludeCloseTimeExtension = shouldIncludeCloseTimeExtension
            startDayDialog.onDateSetListener = onDateSetListener
            startDayDialog.show(fragmentManager, tag)
        }
    }

}
