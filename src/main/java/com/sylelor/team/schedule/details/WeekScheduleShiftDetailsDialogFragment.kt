/*
 * Shows one scheduled shift in a dialog and sends the employee's actions on it to other screens.
 * The shift id, schedule id, date and view type arrive through the arguments bundle built by
 * newInstance. onViewCreated wires the buttons, then asks ShiftDetailsViewModel to load the shift
 * and binds each item it emits into the layout. Each action starts an activity through one of the
 * result launchers held as fields, and the result decides whether the dialog closes and whether
 * dismissCallback or confirmCallback tells the parent. A ScheduleViewModel owned by the
 * grandparent fragment is shared so that its week schedule events can reload this shift.
 */
package com.sylelor.team.schedule.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.DialogFragmentWeekScheduleShiftDetailsBinding
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.requests.shifttrade.requests.drop.NewShiftDropActivity
import com.sylelor.team.requests.shifttrade.requests.offer.NewShiftOfferActivity
import com.sylelor.team.requests.shifttrade.requests.swap.NewShiftSwapActivity
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonActivity
import com.sylelor.team.schedule.ui.breaks.ScheduledBreaksAdapter
import com.sylelor.team.schedule.ui.consents.RespondToConsentSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.views.ui.ChipItem
import com.sylelor.team.views.ui.IconChipItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class WeekScheduleShiftDetailsDialogFragment : Hilt_WeekScheduleShiftDetailsDialogFragment() {

    /**
     * Passed to DataBindingUtil.inflate in onCreateView, so Hilt must have injected it before the
     * view is created.
     */
    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    /**
     * Set by the parent and invoked with the consent id, the schedule shift id and whether the
     * user confirmed. The second button passes null and false, and the consent sheet passes the
     * schedule shift id and true.
     */
    var confirmCallback: ((conversationId: Long?, scheduleShiftId: Long?, userConfirmed: Boolean) -> Unit)? =
        null
    /**
     * Set by the parent and invoked when a launched activity reports a change, such as a created
     * request, a lateness reason or a clock result, so the parent can refresh.
     */
    var dismissCallback: (() -> Unit)? = null
    private lateinit var binding: DialogFragmentWeekScheduleShiftDetailsBinding
    private val shiftDetailsViewModel: ShiftDetailsViewModel by viewModels()

    /**
     * Scoped to the grandparent fragment, so this dialog shares that fragment's instance.
     * requireParentFragment throws if the dialog is not nested two fragments deep.
     */
    private val scheduledViewModel: ScheduleViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private val showJobTitleTimePortion: Boolean by lazy {
        arguments?.getBoolean(SHOW_JOB_TITLE_PORTION_KEY) ?: false
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so -1 appears only when the fragment has no
     * arguments bundle at all. The same holds for shiftId below.
     */
    private val scheduleId: Long by lazy { arguments?.getLong(SCHEDULE_ID_KEY) ?: -1 }

    private val shiftId: Long by lazy { arguments?.getLong(SHIFT_ID_KEY) ?: -1 }

    /**
     * The stored value is in epoch milliseconds. With no arguments, the current time is used.
     */
    private val selectedDate: Date by lazy { Date(arguments?.getLong(SELECTED_DATE_KEY) ?: Date().time) }

    /**
     * Falls back to WEEK_SCHEDULE when there are no arguments or no parcelable under the key.
     */
    private val scheduleType: ScheduleViewModel.ScheduleViewType by lazy { arguments?.getParcelable<ScheduleViewModel.ScheduleViewType>(SCHEDULE_TYPE_KEY) ?: ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE }

    /**
     * Shared by the offer, swap and drop buttons. RESULT_OK notifies the parent before closing,
     * RESULT_CANCELED closes without notifying, and any other code leaves the dialog open.
     */
    private val requestLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        // Pass up to the parent that we have created a request
        if (result.resultCode == Activity.RESULT_OK) {
            dismissCallback?.invoke()
            dismiss()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            dismiss()
        }
    }

    /**
     * The result code is ignored, so returning from the trade screen by any route notifies the
     * parent and closes the dialog.
     */
    private val shiftTradeLauncher = registerForActivityResult(StartActivityForResult()) {
        dismissCallback?.invoke()
        dismiss()
    }

    /**
     * Checks the same extra twice. Its mere presence, even with the value false, locks the dialog,
     * shows loading and notifies the parent, while the saved message appears only when the value
     * is true. The lock is lifted when the shared schedule event in initViewModel reloads the
     * shift.
     */
    private val latenessLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                if (intent.hasExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey())) {
                    setCancelable(false)
                    shiftDetailsViewModel.showLoading()
                    dismissCallback?.invoke()
                }
                if (intent.getBooleanExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey(), false)) {
                    activity?.showMessage(requireContext().getString(R.string.shift_lateness_saved))
                }
            }
        }
    }

    /**
     * Handles only RESULT_OK with data. The branches are tested in order, so clock-out wins over
     * clock-in, failure and error when several flags are set. If no flag is true, nothing happens
     * and the dialog stays open.
     */
    private val remoteClockLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                when {
                    intent.getBooleanExtra(RemoteClockActivity.clockOutKey, false) -> {
                        dismissCallback?.invoke()
                        val message = requireContext().getString(
                            R.string.remote_clock_summary_clocked_out,
                            shiftDetailsViewModel.currentItem?.userName ?: ""
                        )
                        activity?.showMessage(message)
                        dismiss()
                    }

                    intent.getBooleanExtra(RemoteClockActivity.clockInKey, false) -> {
                        dismissCallback?.invoke()
                        dismiss()
                    }

                    intent.getBooleanExtra(RemoteClockActivity.failureKey, false) -> {
                        dismissCallback?.invoke()
                        activity?.showMessage(getString(R.string.all_permissions_required))
                        dismiss()
                    }

                    intent.getBooleanExtra(RemoteClockActivity.errorKey, false) -> {
                        dismissCallback?.invoke()

                        val message = intent.getStringExtra(RemoteClockActivity.errorMessageKey)
                        // A null or empty message falls back to the generic API error text.
                        // Otherwise the message is inserted into the remote clock problem string.
                        val messageText = when {
                            message.isNullOrEmpty() -> getString(R.string.all_api_error)
                            else -> getString(R.string.remote_clock_problem, message)
                        }
                        activity?.showMessage(messageText)
                        dismiss()
                    }
                }
            }
        }
    }

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // all() on an empty result map is true, so an empty grant result goes on to the
            // location service check. Any denial shows the rationale dialog under this fragment's
            // tag instead.
            if (it.values.all { isGranted -> isGranted }) {
                checkLocationService()
            } else {
                RemoteClockUtil.locationPermissionsDeniedRationale(requireContext())
                    .show(childFragmentManager, tag)
            }
        }

    /**
     * A getter rather than a stored value, so it reads binding each time and must not run before
     * onCreateView assigns it.
     */
    private val shiftDetailsActionsBinding
        get() = binding.contentLayout.actionsLayout

    private fun initViewModel() {
        // Loading starts before observing. The observer is tied to the view lifecycle, so it stops
        // when the view is destroyed.
        shiftDetailsViewModel.loadShiftDetails(shiftId, selectedDate, scheduleType)
        shiftDetailsViewModel.itemLiveData.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                binding.shiftItem = item
                binding.loading = showJobTitleTimePortion

                // Each emission builds fresh adapters and layout managers for both break lists, so
                // breaks from a previous item never linger. Row direction with wrap and start
                // justification lays the breaks out left to right and flows them onto new lines.
                val breaksRecycler = binding.contentLayout.breaksRecycler
                breaksRecycler.adapter = ScheduledBreaksAdapter().apply { submitList(item.breaks) }
                breaksRecycler.layoutManager = FlexboxLayoutManager(breaksRecycler.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }

                val otherBreaksRecycler = binding.contentLayout.otherBreaksRecycler
                otherBreaksRecycler.adapter =
                    ScheduledBreaksAdapter().apply { submitList(item.secondBreaks) }
                otherBreaksRecycler.layoutManager = FlexboxLayoutManager(otherBreaksRecycler.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }

                // A null brand label list becomes empty, so the chips are cleared rather than left
                // showing stale labels.
                val brandLabels = item.brandLabels ?: emptyList()
                val chipItems = brandLabels.map { ChipItem.fromBrandLabel(it) }
                binding.contentLayout.chipItems.setItems(chipItems)

                // The icon chip is set only when a revenue center exists. When it is null,
                // whatever the chip already shows is left untouched.
                item.revenueCenter?.let { revenueCenter ->
                    binding.contentLayout.iconChips.setIconChipItem(
                        IconChipItem.fromRevenueCenter(
                            revenueCenter
                        )
                    )
                }
            }
        }

        // Any week schedule event from the shared ScheduleViewModel reloads this shift. It also
        // restores the cancelability that a lateness result turned off.
        scheduledViewModel.weekScheduleEventsLive.observe(viewLifecycleOwner,
            EventObserver {
                shiftDetailsViewModel.reloadShift()
                setCancelable(true)
            }
        )
    }

    private fun setupViews() {
        // Setting the lifecycle owner lets the layout observe LiveData on the view model.
        // Listeners are attached here, before initViewModel starts loading.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = shiftDetailsViewModel
        setupCloseListener()
        setupDismissListener()
        setupLatenessListener()
        setupRemoteClockButtonListener()
        setupActionButtons()
    }

    /**
     * Reached only after the permission check and the location service check both succeed.
     */
    private fun launchRemoteClockActivity() {
        remoteClockLauncher.launch(
            RemoteClockActivity.createIntent(
                requireContext(),
                shiftDetailsViewModel.scheduleShiftId
            )
        )
    }

    private fun setupLatenessListener() {
        // Tapping the employee info area opens the lateness reason screen with the current reason
        // id preselected.
        binding.employeeInfoLayout.root.setOnClickListener {
            latenessLauncher.launch(
                ShiftLatenessReasonActivity.createIntent(
                    requireContext(),
                    brandId = shiftDetailsViewModel.brandId,
                    shiftId = shiftDetailsViewModel.shiftId,
                    scheduleId = scheduleId,
                    selectedReasonId = shiftDetailsViewModel.latenessReasonId
                )
            )
        }
    }

    private fun setupCloseListener() {
        binding.headerLayout.closeButton.setOnClickListener { dismiss() }
    }

    private fun setupDismissListener() {
        shiftDetailsActionsBinding.secondButton.setOnClickListener {
            // Closes first, then reports a decline: the consent id, no schedule shift id, and
            // false.
            dismiss()
            // Pass up to parent fragment we have dismissed
            confirmCallback?.invoke(shiftDetailsViewModel.consentId, null, false)
        }
    }

    private fun setupRemoteClockButtonListener() {
        shiftDetailsActionsBinding.thirdButton.setOnClickListener {
            // Order matters. A running unscheduled clock shows an error and closes. Otherwise a
            // required consent opens the sheet, whose confirmation closes the dialog and reports
            // true. Only when neither applies does the remote clock flow start.
            when {
                shiftDetailsViewModel.remoteClock?.isUnscheduledRunningClock == true -> {
                    requireActivity().showErrorMessage(
                        getString(R.string.all_shift_picked_up)
                    )
                    dismiss()
                }
                shiftDetailsViewModel.isConsentRequired() -> {
                    RespondToConsentSheet.show(childFragmentManager) {
                        dismiss()
                        // Pass up to parent fragment we're responding to the consent
                        confirmCallback?.invoke(
                            shiftDetailsViewModel.consentId, shiftDetailsViewModel.scheduleShiftId, true
                        )
                    }
                }
                else -> {
                    // Starts the chain of permissions, then location service, then
                    // launchRemoteClockActivity.
                    checkLocationPermissions()
                }
            }
        }
    }

    private fun setupActionButtons() {
        with(shiftDetailsActionsBinding) {
            // Offer, swap and drop all pass the schedule shift id and the shift id and share
            // requestLauncher, so they react to results in the same way.
            fourthButton.setOnClickListener {
                requestLauncher.launch(
                    NewShiftOfferActivity.createIntent(
                        requireContext(),
                        shiftDetailsViewModel.scheduleShiftId,
                        shiftDetailsViewModel.shiftId
                    )
                )
            }

            fifthButton.setOnClickListener {
                requestLauncher.launch(
                    NewShiftSwapActivity.createIntent(
                        requireContext(),
                        shiftDetailsViewModel.scheduleShiftId,
                        shiftDetailsViewModel.shiftId
                    )
                )
            }

            sixthButton.setOnClickListener {
                requestLauncher.launch(
                    NewShiftDropActivity.createIntent(
                        requireContext(),
                        shiftDetailsViewModel.scheduleShiftId,
                        shiftDetailsViewModel.shiftId
                    )
                )
            }

            // The trade screen receives no shift ids, and its result is handled by
            // shiftTradeLauncher regardless of outcome.
            seventhButton.setOnClickListener {
                shiftTradeLauncher.launch(
                    ShiftTradeActivity.createIntent(
                        requireContext()
                    )
                )
            }
        }
    }

    private fun checkLocationPermissions() {
        // When the permissions are already held, it goes straight to the service check. Otherwise
        // it asks only for the missing ones and continues in permissionsLauncher.
        PermissionsUtil.checkLocationPermissions(
            context = requireContext(),
            onPermitted = { checkLocationService() },
            onMissingPermissions = { missingPermissions -> permissionsLauncher.launch(missingPermissions) }
        )
    }

    private fun checkLocationService() {
        // Uses tag.orEmpty() because a fragment's tag can be null.
        RemoteClockUtil.requireLocationEnabled(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            tag = tag.orEmpty(),
            onServiceEnabled = {
                launchRemoteClockActivity()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent set to false, since the dialog hosts the returned root
        // itself. The injected component supplies the layout's binding adapters.
        val binding = DataBindingUtil.inflate<DialogFragmentWeekScheduleShiftDetailsBinding>(
            inflater, R.layout.dialog_fragment_week_schedule_shift_details, container,
            false, photoManagerDataBindingComponent
        )
        // Stored before returning because every setup method reads this field.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before initViewModel, so the lifecycle owner and view model are set
        // before the first item is bound.
        setupViews()
        initViewModel()
    }

    companion object {
        /**
         * Each key is prefixed with the fully qualified class name, so it cannot collide with
         * other keys in the bundle.
         */
        private val SHIFT_ID_KEY = "${WeekScheduleShiftDetailsDialogFragment::class.java.name}_EXTRA_SHIFT_ID"
        private val SELECTED_DATE_KEY = "${WeekScheduleShiftDetailsDialogFragment::class.java.name}_EXTRA_SELECTED_DATE"
        private val SCHEDULE_ID_KEY = "${WeekScheduleShiftDetailsDialogFragment::class.java.name}_EXTRA_SCHEDULE_ID"
        private val SHOW_JOB_TITLE_PORTION_KEY =
            "${WeekScheduleShiftDetailsDialogFragment::class.java.name}_EXTRA_SHOW_JOB_TITLE_PORTION"
        private val SCHEDULE_TYPE_KEY = "${WeekScheduleShiftDetailsDialogFragment::class.java.name}_EXTRA_SCHEDULE_TYPE"

        /**
         * selectedDate is in epoch milliseconds and is turned back into a Date by the selectedDate
         * property. All five values go into the arguments bundle, so they survive fragment
         * recreation.
         */
        fun newInstance(
            shiftId: Long,
            scheduleId: Long,
            showJobTitlePortion: Boolean,
            selectedDate: Long,
            scheduleType: ScheduleViewModel.ScheduleViewType
        ): WeekScheduleShiftDetailsDialogFragment {
            return WeekScheduleShiftDetailsDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(SHIFT_ID_KEY, shiftId)
                    putLong(SCHEDULE_ID_KEY, scheduleId)
                    putLong(SELECTED_DATE_KEY, selectedDate)
                    putBoolean(SHOW_JOB_TITLE_PORTION_KEY, showJobTitlePortion)
                    putParcelable(SCHEDULE_TYPE_KEY, scheduleType)
                }
            }
        }
    }
}
