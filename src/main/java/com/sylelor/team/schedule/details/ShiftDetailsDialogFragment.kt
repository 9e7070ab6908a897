package com.sylelor.team.schedule.details

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.DialogFragmentShiftDetailsBinding
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonActivity
import com.sylelor.team.schedule.ui.breaks.ScheduledBreaksAdapter
import com.sylelor.team.schedule.ui.consents.RespondToConsentSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showAlert
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.ChipItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog that shows one shift, loaded by the id passed to newInstance. Its second button runs a
 * chain of checks before starting a remote clock: an unscheduled running clock, then consent, then
 * location permissions, then the location service, then RemoteClockActivity.
 */
@AndroidEntryPoint
class ShiftDetailsDialogFragment : Hilt_ShiftDetailsDialogFragment() {

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent
    private lateinit var binding: DialogFragmentShiftDetailsBinding
    /**
     * Always invoked after dismiss(). The first button passes a null jobId with withPin false, and
     * the consent sheet passes the view model's jobId with withPin true.
     */
    var confirmCallback: ((scheduleId: Long, jobId: Long?, withPin: Boolean) -> Unit)? = null
    /**
     * Lets the host react when the shift changes here: after a lateness reason is added and on
     * each recognised remote clock outcome.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Stays -1 when the argument is missing and is passed as-is into the lateness reason intent;
     * the confirm callback uses the view model's scheduleId instead.
     */
    private var scheduleId: Long = -1
    private val shiftDetailsViewModel by viewModels<ShiftDetailsViewModel>()
    /**
     * Scoped to the grandparent fragment, so this dialog must be shown from a child fragment of a
     * fragment, or requireParentFragment() throws. The shared view model is how shiftUpdatedEvent
     * reaches this dialog.
     */
    private val scheduleViewModel by viewModels<ScheduleViewModel>({ requireParentFragment().requireParentFragment() })
    private val latenessReasonLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            // Presence of the extra, whatever its value, locks the dialog as non-cancelable and
            // notifies the view model and host. The dialog stays open until shiftUpdatedEvent
            // makes it cancelable again.
            if (it.data!!.hasExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey())) {
                isCancelable = false
                shiftDetailsViewModel.onLatenessReasonSubmitted()
                dismissCallback?.invoke()
            }
            // The message depends on the extra's value. An extra set to false still locks the
            // dialog above but shows no message.
            if (it.data!!.getBooleanExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey(), false)) {
                activity?.showMessage(getString(R.string.dismiss_late_reason))
            }
        }
    }
    /**
     * Flags are tested in the order clock in, clock out, failure, error, and the first true one
     * wins. A cancelled result, or one with none of the flags set, leaves the dialog open and
     * calls no callback.
     */
    private val remoteClockLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            if (result.data!!.getBooleanExtra(RemoteClockActivity.clockInKey, false)) {
                dismissCallback?.invoke()
                // A missing shift title is formatted as an empty string, not "null".
                val message = getString(R.string.clock_in_summary, shiftDetailsViewModel.currentShift?.title ?: "")
                activity?.showMessage(message)
                dismiss()
            } else if (result.data!!.getBooleanExtra(RemoteClockActivity.clockOutKey, false)) {
                dismissCallback?.invoke()
                dismiss()
            } else if (result.data!!.getBooleanExtra(RemoteClockActivity.failureKey, false)) {
                dismissCallback?.invoke()
                activity?.showMessage(getString(R.string.wrong_location))
                dismiss()
            } else if (result.data!!.getBooleanExtra(RemoteClockActivity.errorKey, false)) {
                dismissCallback?.invoke()
                // A null or empty error text falls back to the generic unexpected error message.
                val clockError = result.data!!.getStringExtra(RemoteClockActivity.errorMessageKey)
                activity?.showMessage(
                    if (clockError.isNullOrEmpty()) getString(R.string.unexpected_error_message)
                    else getString(R.string.error_message, clockError)
                )
                dismiss()
            }
        }
    }
    /**
     * Read from the arguments in onCreate and bound as showTimePortion whenever the shift emits.
     */
    private var showJobTitlePortion = false

    // Any denied permission shows the explanation dialog instead of continuing to the location check.
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.isNotEmpty()) {
            if (permissions.values.any { it.not() }) {
                RemoteClockUtil.locationPermissionsDeniedRationale(requireContext()).show(childFragmentManager, tag)
            } else {
                checkLocationService()
            }
        } else {
            // An empty result, such as a request that was interrupted, is not treated as a denial
            // and continues to the location check.
            checkLocationService()
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class name so they cannot clash with other extras in the same
         * Bundle.
         */
        private val shiftIdExtra = ShiftDetailsDialogFragment::class.java.name + ".extra.shiftId"
        private val scheduleIdExtra = ShiftDetailsDialogFragment::class.java.name + ".extra.scheduleId"
        private val showJobTitlePortionExtra = ShiftDetailsDialogFragment::class.java.name + ".extra.show_job_title_portion"
        fun newInstance(shiftId: Long, scheduleId: Long, showJobTitleTimePortion: Boolean): ShiftDetailsDialogFragment = ShiftDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(shiftIdExtra, shiftId)
                putLong(scheduleIdExtra, scheduleId)
                putBoolean(showJobTitlePortionExtra, showJobTitleTimePortion)
            }
        }
    }

    /**
     * If every location permission is already granted, this goes straight to the service check;
     * otherwise only the missing ones are requested through permissionsLauncher.
     */
    private fun checkLocationPermissions() {
        PermissionsUtil.checkLocationPermissions(requireContext(),
            { checkLocationService() },
            { missingPermissions -> permissionsLauncher.launch(missingPermissions) })
    }

    private fun checkLocationService() {
        // A null fragment tag is replaced by an empty string. launchRemoteClock runs only once
        // location is confirmed enabled.
        RemoteClockUtil.requireLocationEnabled(requireContext(), childFragmentManager, tag ?: "") {
            launchRemoteClock()
        }
    }

    private fun launchRemoteClock() {
        remoteClockLauncher.launch(RemoteClockActivity.createIntent(requireContext(), shiftDetailsViewModel.jobId))
    }

    /**
     * With no arguments nothing is loaded and scheduleId stays -1. A missing shift id is read as
     * 0, the Bundle default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showJobTitlePortion = it.getBoolean(showJobTitlePortionExtra)
            scheduleId = it.getLong(scheduleIdExtra, -1)
            shiftDetailsViewModel.loadShift(it.getLong(shiftIdExtra))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing the injected component lets the layout's binding adapters use it for photo
        // loading.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_shift_details,
            container,
            false,
            photoManagerDataBindingComponent
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Needed so the LiveData-backed expressions in the layout update while the view is
            // alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = shiftDetailsViewModel
            closeButton.setOnClickListener {
                dismiss()
            }
            // The dialog is dismissed before the host is told to confirm, so the host's reaction
            // runs with this dialog already closing.
            firstButton.setOnClickListener {
                dismiss()
                confirmCallback?.invoke(shiftDetailsViewModel.scheduleId, null, false)
            }
            actionButton.setOnClickListener {
                // Passes the current lateness reason id, or null when there is no current item or
                // reason, so an existing reason can be edited.
                latenessReasonLauncher.launch(
                    ShiftLatenessReasonActivity.createIntent(
                        requireContext(),
                        shiftDetailsViewModel.brandId,
                        shiftDetailsViewModel.shiftId,
                        scheduleId,
                        shiftDetailsViewModel.currentItem?.latenessReason?.id
                    )
                )
            }
            secondButton.setOnClickListener {
                val runningClock = shiftDetailsViewModel.runningClock
                // An unscheduled running clock blocks the action with an alert. Consent comes
                // next, and the location path runs only when neither applies.
                if (runningClock != null && runningClock.isUnscheduledRunningClock) {
                    requireActivity().showAlert(getString(R.string.clock_in_existing_shift))
                    dismiss()
                } else if (shiftDetailsViewModel.requiresConsent()) {
                    RespondToConsentSheet.show(childFragmentManager) {
                        dismiss()
                        confirmCallback?.invoke(shiftDetailsViewModel.scheduleId, shiftDetailsViewModel.jobId, true)
                    }
                } else {
                    checkLocationPermissions()
                }
            }
        }
        // Each non-null emission rebuilds both adapters and layout managers; null emissions leave
        // the previous content in place.
        shiftDetailsViewModel.shift.observe(viewLifecycleOwner) { shiftItem ->
            if (shiftItem != null) {
                binding.run {
                    this.shiftItem = shiftItem
                    this.showTimePortion = showJobTitlePortion
                    firstRecycler.apply {
                        // Each recycler gets its own adapter, so first and second break lists
                        // never share state.
                        adapter = ScheduledBreaksAdapter().apply {
                            submitList(shiftItem.breaks)
                        }
                        // Row direction with wrapping lets break chips flow onto new lines instead
                        // of scrolling sideways.
                        layoutManager = FlexboxLayoutManager(context).also {
                            it.setFlexDirection(FlexDirection.ROW)
                            it.setFlexWrap(FlexWrap.WRAP)
                            it.setAlignItems(AlignItems.FLEX_START)
                        }
                    }
                    secondRecycler.apply {
                        adapter = ScheduledBreaksAdapter().apply {
                            submitList(shiftItem.secondBreaks)
                        }
                        layoutManager = FlexboxLayoutManager(context).also {
                            it.setFlexDirection(FlexDirection.ROW)
                            it.setFlexWrap(FlexWrap.WRAP)
                            it.setAlignItems(AlignItems.FLEX_START)
                        }
                    }
                    // Null brand labels become an empty list, which clears any chips from an
                    // earlier emission.
                    chipItems.setItems(shiftItem.brandLabels?.map { labelChip -> ChipItem.fromBrandLabel(labelChip) } ?: listOf())
                    // With no revenue center the chip is not reset and keeps whatever it showed
                    // before.
                    shiftItem.revenueCenter?.let { position ->
                        positionChip.chipItem = ChipItem.fromRevenueCenter(position)
                    }
                }
            }
        }
        // Reloads the shift after another screen updates it and undoes the non-cancelable lock set
        // after a lateness reason was submitted.
        scheduleViewModel.shiftUpdatedEvent.observe(viewLifecycleOwner, EventObserver {
            shiftDetailsViewModel.refreshShift()
            isCancelable = true
        })
    }
}
