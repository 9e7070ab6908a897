/*
 * Shows one day's shifts in a list with sticky headers and sends each row action into its own
 * flow: lateness reasons, shift trades, shift details, consent sheets and remote clocking. The
 * list and the error dialogs come from a ScheduleViewModel shared with the parent fragment. Every
 * flow that can change data ends in refreshSchedule or reloadSchedule on that shared model. Remote
 * clocking runs as a chain: running-clock check, optional consent, location permission, location
 * service, then RemoteClockActivity. That activity's result picks at most one toast and then
 * refreshes the schedule.
 */
package com.sylelor.team.schedule.ui.day

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentScheduleViewerBinding
import com.sylelor.team.requests.shifttrade.ShiftTradeActivity
import com.sylelor.team.schedule.LoadingDayScheduleError
import com.sylelor.team.schedule.LoadingTeamScheduleError
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.details.DayScheduleShiftDetailsDialogFragment
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.shiftatenessreason.ShiftLatenessReasonActivity
import com.sylelor.team.schedule.ui.consents.ConsentDetailsBottomSheet
import com.sylelor.team.schedule.ui.consents.RejectConsentBottomSheet
import com.sylelor.team.schedule.ui.consents.RespondToConsentSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showSnackbar
import com.sylelor.team.utils.extensions.showToast
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment that must be hosted inside a parent fragment, because its view model is
 * resolved through requireParentFragment, which throws when there is no parent. It keeps one
 * adapter and one header decoration for its whole lifetime. The binding is replaced each time the
 * view is recreated, and all activity launchers are registered as fields when the fragment is
 * constructed.
 */
@AndroidEntryPoint
class DayScheduleFragment : Hilt_DayScheduleFragment() {

    /**
     * The model is scoped to the parent fragment, so this fragment shares schedule state, the
     * selected user and the remote clock state with the parent and any sibling fragments.
     */
    private val viewModel by viewModels<ScheduleViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Created once in setupDayScheduleAdapter and reused when the view is recreated, so row
     * callbacks keep pointing at this fragment instance.
     */
    private lateinit var adapter: DayScheduleShiftsAdapter

    /**
     * Wraps the same adapter. It is invalidated whenever the adapter reports a change, so header
     * positions are recomputed for the new rows.
     */
    private lateinit var headersDecoration: StickyRecyclerHeadersDecoration

    private lateinit var binding: FragmentScheduleViewerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentScheduleViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before initViewModel: the dayShifts observer calls adapter.submitList, and the
        // lateinit adapter would throw if it were not assigned yet.
        setupBinding()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.run {
            // Reloads only when the day view type is reported hidden. Otherwise the data already
            // in the shared model is shown as it is.
            if (isViewTypeHidden(ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE)) {
                reloadSchedule()
            }

            // A null list is shown as empty instead of keeping the rows from the previous day.
            dayShifts.observe(viewLifecycleOwner) { shifts ->
                adapter.submitList(shifts ?: emptyList())
            }

            // Only the two schedule loading errors open a dialog; any other value on this stream
            // is ignored. The dialog's retry action reloads the schedule.
            firstDayOfWeekLive.observe(viewLifecycleOwner, EventObserver { fallback ->
                when (fallback) {
                    is LoadingTeamScheduleError, is LoadingDayScheduleError -> {
                        // Skipped when the fragment is detached, since the dialog needs a host
                        // activity.
                        activity?.run {
                            showErrorDialog(fallback.apiError) { reloadSchedule() }
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    private fun setupBinding() {
        // Lets data-bound LiveData in the layout follow the view lifecycle, so bindings stop
        // updating after the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupDayScheduleAdapter()
    }

    /**
     * Registered as a field so registration happens before the fragment is created, which the
     * Activity Result API requires.
     */
    private val latenessReasonLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { handleLatenessReasonResult(it) }

    private fun handleLatenessReasonResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
            val data = activityResult.data!!

            // Any returned reason extra triggers a refresh, even when its value is false. The
            // toast below is shown only when the value is true.
            if (data.hasExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey())) {
                refreshSchedule()
            }

            if (data.getBooleanExtra(ShiftLatenessReasonActivity.getReasonAddedExtraKey(), false)) {
                activity?.run {
                    val message = requireContext().getString(R.string.day_schedule_lateness_reason)
                    showToast(message)
                }
            }
        }
    }

    /**
     * Passes the existing lateness reason id when there is one, or null when the shift has none
     * yet.
     */
    private fun launchLatenessReason(item: ScheduleShiftItem) {
        val intent =
            ShiftLatenessReasonActivity.createIntent(
                requireContext(),
                item.brandId,
                item.shiftId,
                item.scheduleId,
                item.latenessReason?.id,
            )
        latenessReasonLauncher.launch(intent)
    }

    /**
     * The shift trade result is not inspected: onShiftTradeResult always refreshes, whatever
     * result code comes back.
     */
    private val shiftTradeLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onShiftTradeResult(result)
    }

    private fun launchShiftTrade() {
        shiftTradeLauncher.launch(
            ShiftTradeActivity.createIntent(requireContext())
        )
    }

    private val remoteClockLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { handleRemoteClockResult(it) }

    /**
     * Checks the keys in a fixed order: clock-in, refresh, clock-out, error. It returns after the
     * first true flag, so at most one toast appears. For example, if both clockInKey and errorKey
     * are true, only the clock-in message is shown. Cancelled results or results with no data
     * change nothing.
     */
    private fun handleRemoteClockResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            if (data?.getBooleanExtra(RemoteClockActivity.clockInKey, false) == true) {
                val message = getString(R.string.clock_in_succeed, viewModel.employeeFullName)
                activity?.run {
                    showToast(message)
                }
                refreshSchedule()
                return
            }

            if (data?.getBooleanExtra(RemoteClockActivity.refreshKey, false) == true) {
                refreshSchedule()
                return
            }

            if (data?.getBooleanExtra(RemoteClockActivity.clockOutKey, false) == true) {
                activity?.run {
                    val message = getString(R.string.clock_out_succeed)
                    showToast(message)
                }
                refreshSchedule()
                return
            }

            if (data?.getBooleanExtra(RemoteClockActivity.errorKey, false) == true) {
                val errorMessage =
                    data.getStringExtra(RemoteClockActivity.errorMessageKey)
                // A null or empty error message falls back to the generic text. Any other message
                // is placed inside the clock-in error string.
                val message = if (errorMessage.isNullOrEmpty()) {
                    getString(R.string.remote_clock_generic_error_message)
                } else {
                    getString(R.string.clock_in_non_schedule_error, errorMessage)
                }
                activity?.run {
                    showToast(message)
                }

                refreshSchedule()
                return
            }
        }
    }

    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            RequestMultiplePermissions(),
        ) { permissions ->
            onPermissionsResult(permissions)
        }

    /**
     * Every requested permission must be granted. For a result of {fine: true, coarse: false},
     * all() is false and the rationale dialog is shown instead. An empty map counts as granted.
     */
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        val permissionsGranted = permissions.values.all { it }
        if (permissionsGranted) {
            checkLocationService()
        } else {
            RemoteClockUtil
                .locationPermissionsDeniedRationale(requireContext())
                .show(childFragmentManager, this.tag)
        }
    }

    private fun checkLocationService() {
        // The callback fires only once location is enabled, so the remote clock activity never
        // starts before that point.
        RemoteClockUtil.requireLocationEnabled(requireContext(), childFragmentManager, this.tag ?: "") {
            launchRemoteClockActivity()
        }
    }

    private fun onShiftTradeResult(result: ActivityResult) {
        refreshSchedule()
    }

    private fun setupDayScheduleAdapter() {
        // Skips building a new adapter after the view is recreated. The adapter and decoration
        // from the first call are reused with the new RecyclerView.
        if (!::adapter.isInitialized) {
            // The business date is read once here, when the adapter is first built, and not read
            // again after that.
            val appDate = viewModel.currentBusinessDate

            val newAdapter = DayScheduleShiftsAdapter(
                currentBusinessDate = appDate,
                { startRange, endRange ->
                    showConsentDetailsBottomSheet(
                        shiftId = null,
                        shouldOpenRemoteClock = false,
                        startRange = startRange,
                        endRange = endRange,
                    )
                },
                {
                    launchLatenessReason(it)
                },
                {
                    handleRemoteClockClick(it)
                },
                {
                    launchShiftTrade()
                },
                {
                    showShiftDetails(it)
                },
            )

            adapter = newAdapter

            val decoration = StickyRecyclerHeadersDecoration(newAdapter)
            headersDecoration = decoration

            // Full and range changes both invalidate the cached headers. Otherwise the sticky
            // headers could keep showing labels from the old rows.
            newAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    decoration.invalidateHeaders()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    decoration.invalidateHeaders()
                }
            })

            newAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    decoration.invalidateHeaders()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    decoration.invalidateHeaders()
                }
            })
        }

        binding.recyclerView.run {
            // A new layout manager is needed for each new RecyclerView, because one layout manager
            // cannot be attached to two views.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@DayScheduleFragment.adapter
            setHasFixedSize(true)
            // Cached headers are cleared before the decoration is added to the new view, so
            // nothing cached for the previous view is drawn.
            headersDecoration.invalidateHeaders()
            addItemDecoration(headersDecoration)
        }
    }

    private fun showConsentDetailsBottomSheet(
        shiftId: Long?,
        shouldOpenRemoteClock: Boolean,
        startRange: Long,
        endRange: Long,
    ) {
        // startRange and endRange are passed as consentId and brandId. Approval reloads the
        // schedule in every case, and it continues to remote clocking only when this sheet was
        // opened from a clock click with a shift id.
        ConsentDetailsBottomSheet.show(
            fragmentManager = childFragmentManager,
            consentId = startRange,
            brandId = endRange,
            consent = null,
            onConsentApproved = {
                if (shouldOpenRemoteClock && shiftId != null) {
                    // Stores the id before the permission chain runs, because
                    // launchRemoteClockActivity later reads viewModel.userId.
                    viewModel.setUserId(shiftId)
                    checkLocationPermissions()
                }
                viewModel.reloadSchedule()
            },
            onRejectClicked = {
                RejectConsentBottomSheet.show(
                    fragmentManager = childFragmentManager,
                    consentId = startRange,
                    brandId = endRange,
                    showCloseButton = false,
                    onConsentRejected = {
                        viewModel.reloadSchedule()
                    },
                    onBackClicked = {
                        // Nothing to do
                    },
                )
            },
            onCloseClicked = {
                // Nothing to do
            },
        )
    }

    private fun showShiftDetails(item: ScheduleShiftItem) {
        val dialogFragment =
            DayScheduleShiftDetailsDialogFragment.newInstance(
                shiftId = item.shiftId,
                selectedDate = viewModel.calendarDate.time,
                scheduleType = ScheduleViewModel.ScheduleViewType.DAY_SCHEDULE,
            )
        // Any result reported by the details dialog refreshes the schedule.
        dialogFragment.setOnResultCallback { refreshSchedule() }
        dialogFragment.show(
            childFragmentManager,
            DayScheduleShiftDetailsDialogFragment::class.java.name,
        )
    }

    private fun refreshSchedule() {
        viewModel.run {
            // reloadSchedule runs first, then the selected date is forced to refresh, even if the
            // date has not changed.
            reloadSchedule()
            setSelectedDate(forceRefresh = true)
        }
    }

    private fun handleRemoteClockClick(item: ScheduleShiftItem) {
        // Stored first, so the id is set whichever path below leads to RemoteClockActivity.
        viewModel.setUserId(item.shiftId)

        val remoteClock = viewModel.remoteClock
        // An unscheduled clock that is still running blocks a new clock action: a snackbar is
        // shown and no consent or permission step runs.
        if (remoteClock != null && remoteClock.isUnscheduledRunningClock) {
            requireActivity().run {
                val message = this.getString(R.string.remote_clock_already_clocked_in_error)
                showSnackbar(message)
            }
            return
        }

        // Shifts that need consent go through the consent sheets first, and clocking starts only
        // after approval. When item.userId is null, the details sheet never opens.
        if (item.requiresConsent) {
            RespondToConsentSheet.show(childFragmentManager) {
                item.userId?.run {
                    showConsentDetailsBottomSheet(
                        item.shiftId,
                        shouldOpenRemoteClock = true,
                        this,
                        item.brandId,
                    )
                }
            }
        } else {
            checkLocationPermissions()
        }
    }

    private fun checkLocationPermissions() {
        // Goes straight to the location service check when permissions are already held. Otherwise
        // it asks for the missing ones, and the answer returns through onPermissionsResult.
        PermissionsUtil.checkLocationPermissions(
            context = requireContext(),
            onPermitted = {
                checkLocationService()
            },
            onMissingPermissions = { permissions ->
                permissionsLauncher.launch(permissions)
            },
        )
    }

    private fun launchRemoteClockActivity() {
        // Nothing is launched when no user id has been stored in the shared model.
        viewModel.userId?.let { userId ->
            val intent = RemoteClockActivity.createIntent(requireContext(), userId)
            remoteClockLauncher.launch(intent)
        }
    }
}
