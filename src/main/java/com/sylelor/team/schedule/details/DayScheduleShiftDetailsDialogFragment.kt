/*
 * Shows one shift's details in a dialog and lets the user start a drop, offer or swap request for
 * it. newInstance stores the shift id, selected date and schedule type in the arguments, which
 * lazy properties read back. onViewCreated wires the button listeners, then asks
 * ShiftDetailsViewModel to load the shift and pushes each observed item into the data-binding
 * layout. Each request button dismisses the dialog and launches its activity through one shared
 * result launcher. An OK result runs the caller's callback and dismisses again.
 */
package com.sylelor.team.schedule.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.DialogFragmentDayScheduleShiftDetailsBinding
import com.sylelor.team.requests.shifttrade.requests.drop.NewShiftDropActivity
import com.sylelor.team.requests.shifttrade.requests.offer.NewShiftOfferActivity
import com.sylelor.team.requests.shifttrade.requests.swap.NewShiftSwapActivity
import com.sylelor.team.schedule.ScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class DayScheduleShiftDetailsDialogFragment : Hilt_DayScheduleShiftDetailsDialogFragment() {
    private lateinit var binding: DialogFragmentDayScheduleShiftDetailsBinding
    private val viewModel: ShiftDetailsViewModel by viewModels()

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, so this
     * is done in a property initializer rather than inside a click handler.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onShiftActivityResult(it)
        }

    /**
     * Null only when there are no arguments at all; a bundle without the key yields 0L instead.
     */
    private val shiftId by lazy { arguments?.getLong(SHIFT_ID_EXTRA, 0L) }
    /**
     * Without arguments this falls back to the current time, but a bundle lacking the key gives
     * getLong's 0, so the date becomes the epoch.
     */
    private val selectedDate by lazy { Date(arguments?.getLong(SELECTED_DATE_EXTRA) ?: Date().time) }
    private val scheduleType by lazy {
        arguments?.getParcelable<ScheduleViewModel.ScheduleViewType>(SCHEDULE_TYPE_EXTRA)
            ?: ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE
    }

    /**
     * Kept only in memory, not in the arguments, so a fragment recreated by the system has no
     * callback until the caller sets it again.
     */
    private var onResultCallback: (() -> Unit)? = null

    /**
     * Sets the callback invoked when a started shift request activity returns a successful result.
     */
    fun setOnResultCallback(callback: (() -> Unit)?) {
        onResultCallback = callback
    }

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the injected PhotoManagerDataBindingComponent as the binding component; Hilt
        // injects fields in onAttach, so it is ready before this runs.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_day_schedule_shift_details,
            container,
            false,
            photoManagerDataBindingComponent,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bindings get their lifecycle owner and view model before loading starts, so the layout
        // can react to the first emitted data.
        bindViews()
        initViewModel()
    }

    private fun initViewModel() {
        // Loading is skipped only when the arguments are missing, because shiftId is then null.
        shiftId?.let { viewModel.loadShiftDetails(it, selectedDate, scheduleType) }
        // Null items are ignored, so the layout keeps showing the last shift it received.
        viewModel.itemLiveData.observe(viewLifecycleOwner) { shiftItem ->
            shiftItem?.let { binding.shiftItem = shiftItem }
        }
    }

    private fun bindViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        setupOfferListener()
        setupSwapListener()
        setupDropListener()
        setupCloseListener()
    }

    private fun setupCloseListener() {
        binding.headerLayout.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    private fun setupDropListener() {
        binding.editButton.setOnClickListener(::onDropClicked)
    }

    private fun onDropClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        // The intent carries both the argument shift id, which is nullable, and the view model's
        // own shiftId.
        activityResultLauncher.launch(
            NewShiftDropActivity.createIntent(requireContext(), shiftId, viewModel.shiftId)
        )
    }

    private fun setupOfferListener() {
        binding.deleteButton.setOnClickListener(::onOfferClicked)
    }

    private fun onOfferClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        activityResultLauncher.launch(
            NewShiftOfferActivity.createIntent(requireContext(), shiftId, viewModel.shiftId)
        )
    }

    private fun setupSwapListener() {
        binding.actionButton.setOnClickListener(::onSwapClicked)
    }

    private fun onSwapClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        activityResultLauncher.launch(
            NewShiftSwapActivity.createIntent(requireContext(), shiftId, viewModel.shiftId)
        )
    }

    private fun onShiftActivityResult(activityResult: ActivityResult) {
        // Any other result code, such as a cancel, leaves the callback uninvoked.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onResultCallback?.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they stay distinct from other extras that may
         * share a bundle.
         */
        private val SHIFT_ID_EXTRA =
            DayScheduleShiftDetailsDialogFragment::class.java.name + "_EXTRA_SHIFT_ID"
        private val SELECTED_DATE_EXTRA =
            DayScheduleShiftDetailsDialogFragment::class.java.name + "_EXTRA_SELECTED_DATE"
        private val SCHEDULE_TYPE_EXTRA =
            DayScheduleShiftDetailsDialogFragment::class.java.name + "_EXTRA_SCHEDULE_TYPE"

        /**
         * The three values written here are the ones the lazy properties read back when the view
         * is created.
         */
        fun newInstance(
            shiftId: Long,
            selectedDate: Long,
            scheduleType: ScheduleViewModel.ScheduleViewType
        ): DayScheduleShiftDetailsDialogFragment {
            return DayScheduleShiftDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(SHIFT_ID_EXTRA, shiftId)
                    putLong(SELECTED_DATE_EXTRA, selectedDate)
                    putParcelable(SCHEDULE_TYPE_EXTRA, scheduleType)
                }
            }
        }
    }
}
