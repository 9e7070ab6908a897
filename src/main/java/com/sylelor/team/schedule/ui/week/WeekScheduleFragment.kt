/*
 * Shows one week of shifts in a sticky-header list, using a ScheduleViewModel owned by the parent
 * fragment and a HomeViewModel owned by the activity. onCreateView starts a performance trace and
 * binds the layout, and onViewCreated builds the list and then wires the observers in
 * initViewModel, which stop the trace on the first list or error. A tap on a shift, or a pending
 * push notification that matches a loaded shift, opens a details dialog. Its confirm path leads
 * through the consent sheets and, for an approved assigned user, through permission and location
 * checks to the remote clock activity. Clock results and closing the dialog reload and
 * force-refresh the schedule.
 */
package com.sylelor.team.schedule.ui.week

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.sylelor.team.R
import com.sylelor.team.data.PushNotificationCodes
import com.sylelor.team.databinding.FragmentScheduleViewerBinding
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.home.HomeViewModel
import com.sylelor.team.models.NotificationPayload
import com.sylelor.team.schedule.LoadingWeekScheduleError
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE
import com.sylelor.team.schedule.details.WeekScheduleShiftDetailsDialogFragment
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.ui.consents.ConsentDetailsBottomSheet
import com.sylelor.team.schedule.ui.consents.RejectConsentBottomSheet
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showSuccessMessage
import com.sylelor.team.views.ui.SimpleDividerItemDecoration
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeekScheduleFragment : Hilt_WeekScheduleFragment() {

    /**
     * Owned by the parent fragment, so this instance outlives this fragment's view and is shared
     * with anything else that uses that parent as owner.
     */
    private val scheduleViewModelDelegate by viewModels<ScheduleViewModel>(
        ownerProducer = { requireParentFragment() })
    private val homeViewModelDelegate by activityViewModels<HomeViewModel>()

    private lateinit var binding: FragmentScheduleViewerBinding
    private lateinit var adapter: WeekScheduleShiftsAdapter
    private lateinit var stickyDecoration: StickyRecyclerHeadersDecoration
    /**
     * Created in onCreateView, which runs before initViewModel, so the observers can always reach
     * it.
     */
    private lateinit var trace: Trace

    /**
     * Both launchers are registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is started.
     */
    private val remoteClockLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRemoteClockResult(result)
        }

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionsResult(permissions)
        }

    companion object

    /**
     * If the permissions are granted, the flow goes on to the location service check; otherwise
     * the missing ones are requested and the answer arrives in onPermissionsResult.
     */
    private fun checkLocationPermissions() {
        PermissionsUtil.checkLocationPermissions(requireContext(),
            { checkLocationService() },
            { missingPermissions -> permissionsLauncher.launch(missingPermissions) })
    }

    private fun checkLocationService() {
        // An untagged fragment passes an empty tag; launchRemoteClock runs only from the callback
        // given here.
        RemoteClockUtil.requireLocationEnabled(
            requireContext(),
            childFragmentManager,
            tag ?: ""
        ) { launchRemoteClock() }
    }

    /**
     * Takes the first unhandled notification aimed at this screen and returns its content through
     * getContentIfNotHandled; null if the list is absent or nothing matches.
     */
    private fun getPendingNotificationPayload(): NotificationPayload? {
        return homeViewModelDelegate.notificationsLive.value?.find {
            !it.handled && isNotificationForScreen(it)
        }?.getContentIfNotHandled()
    }

    /**
     * Linear scan that skips every item that is not a WeekScheduleShiftItem and returns the first
     * one whose id equals the given id.
     */
    private fun findShiftItemById(
        id: Long?,
        shiftsList: List<WeekShiftItem>
    ): WeekScheduleShiftItem? {
        shiftsList.forEach {
            if (it is WeekScheduleShiftItem) {
                if (id == it.id) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Start tracker
     */
    private fun startScheduleTrace() {
        // A new trace is started on each view creation.
        trace = FirebasePerformance.getInstance().newTrace("schedule_flow")
        trace.start()
        trace.putAttribute("SCHEDULE_SCREEN", "OPEN")
    }

    private fun initViewModel() {
        scheduleViewModelDelegate.teamScheduleEventsLive.observe(
            viewLifecycleOwner,
            EventObserver {
                trace.putAttribute("SCHEDULE_APIS_START", "API_REQUEST_START")
            }
        )
        // A new ArrayList is passed on each emission, so the adapter always gets a fresh list
        // instance; a null list becomes an empty one.
        scheduleViewModelDelegate.weekShiftsLive.observe(viewLifecycleOwner, { shiftList ->
            adapter.submitList(ArrayList(shiftList ?: emptyList()))
            trace.putAttribute("SCHEDULE_APIS", "API_REQUEST_SUCCESS")
            trace.stop()
            // Headers are recomputed because the sticky decoration would otherwise keep drawing
            // the headers of the previous list.
            stickyDecoration.invalidateHeaders()
            val notificationPayload = getPendingNotificationPayload()
            if (notificationPayload != null) {
                val weekScheduleShiftItem = findShiftItemById(
                    id = notificationPayload.shiftId,
                    shiftsList = shiftList!!
                )
                // For example, a notification for shift 42 opens its details if 42 is in the new
                // list, and otherwise tells the user the shift was deleted.
                if (weekScheduleShiftItem != null)
                    openShiftDetails(weekScheduleShiftItem)
                else
                    activity?.showMessage(getString(R.string.shift_has_been_deleted))
            }
        })
        // Load errors arrive as events on this stream, and only LoadingWeekScheduleError is
        // handled.
        scheduleViewModelDelegate.firstDayOfWeekLive.observe(viewLifecycleOwner,
            EventObserver { scheduleError ->
                if (scheduleError is LoadingWeekScheduleError) {
                    trace.putAttribute("SCHEDULE_APIS", "API_REQUEST_ERROR")
                    trace.stop()
                    val notificationPayload = getPendingNotificationPayload()
                    // A pending notification is consumed here and only gets a short message;
                    // without one, an error dialog offers a retry through reloadSchedule.
                    if (notificationPayload != null) {
                        activity?.showMessage(getString(R.string.shift_is_no_longer_available))
                    } else {
                        activity?.showErrorDialog(
                            errorBody = scheduleError.apiError
                        ) {
                            scheduleViewModelDelegate.reloadSchedule()
                        }
                    }
                }
            })
    }

    private fun launchRemoteClock() {
        remoteClockLauncher.launch(
            RemoteClockActivity.createIntent(
                requireContext(),
                scheduleViewModelDelegate.userId
            )
        )
    }

    private fun openShiftDetails(shiftItem: WeekScheduleShiftItem) {
        val shiftDialog = WeekScheduleShiftDetailsDialogFragment.newInstance(
            shiftId = shiftItem.id,
            scheduleId = shiftItem.scheduleId,
            showJobTitlePortion = true,
            selectedDate = scheduleViewModelDelegate.calendarDate.time,
            scheduleType = WEEK_SCHEDULE
        )

        // The user id is stored in the view model before the consent sheet opens, and
        // launchRemoteClock reads scheduleViewModelDelegate.userId later.
        shiftDialog.confirmCallback = { shiftId, userId, isCurrentUserAssignedToShift ->
            scheduleViewModelDelegate.setUserId(userId)
            showConsentDetailsBottomSheet(
                userId,
                isCurrentUserAssignedToShift,
                shiftId,
                shiftItem.brandId,
                shiftDialog
            )
        }

        // Closing the dialog triggers both a reload and a forced refresh, the same pair used after
        // each clock result.
        shiftDialog.dismissCallback = {
            scheduleViewModelDelegate.reloadSchedule()
            scheduleViewModelDelegate.refreshSchedule(forceRefresh = true)
        }

        shiftDialog.show(
            childFragmentManager,
            WeekScheduleShiftDetailsDialogFragment::class.java.name
        )
    }

    /**
     * Acts only on RESULT_OK with data, checking the flags in a fixed order so the first true flag
     * decides; a result with no known flag changes nothing.
     */
    private fun onRemoteClockResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val intent = result.data!!
            if (intent.getBooleanExtra(RemoteClockActivity.clockInKey, false)) {
                val message =
                    getString(R.string.employee_has_clocked_in, scheduleViewModelDelegate.employeeFullName)
                activity?.showSuccessMessage(message)
                scheduleViewModelDelegate.reloadSchedule()
                scheduleViewModelDelegate.refreshSchedule(forceRefresh = true)
            } else if (intent.getBooleanExtra(RemoteClockActivity.clockOutKey, false)) {
                scheduleViewModelDelegate.reloadSchedule()
                scheduleViewModelDelegate.refreshSchedule(forceRefresh = true)
            } else if (intent.getBooleanExtra(RemoteClockActivity.failureKey, false)) {
                activity?.showSuccessMessage(getString(R.string.remote_clock_error_message))
                scheduleViewModelDelegate.reloadSchedule()
                scheduleViewModelDelegate.refreshSchedule(forceRefresh = true)
            } else if (intent.getBooleanExtra(
                    RemoteClockActivity.errorKey,
                    false
                )
            ) {
                // A missing or empty error message falls back to a generic string; otherwise the
                // message is wrapped in the clock_message format.
                val message = intent.getStringExtra(RemoteClockActivity.errorMessageKey)
                if (message.isNullOrEmpty()) {
                    getString(R.string.empty_clock_message)
                } else {
                    getString(R.string.clock_message, message)
                }.also {
                    activity?.showSuccessMessage(it)
                }
                scheduleViewModelDelegate.reloadSchedule()
                scheduleViewModelDelegate.refreshSchedule(forceRefresh = true)
            }
        }
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // all() is true for an empty map as well, so an empty result also goes on to the location
        // service check.
        if (result.values.all { it }) {
            checkLocationService()
        } else {
            // Any denied permission shows the rationale sheet instead, and the clock flow stops
            // there.
            RemoteClockUtil.locationPermissionsDeniedRationale(
                requireContext()
            ).show(childFragmentManager, tag)
        }
    }

    /**
     * NC_TEAM_094 always matches; NC_TEAM_100 matches only when the lateness reason is enabled
     * with a period above zero.
     */
    private fun isNotificationForScreen(notificationEvent: Event<NotificationPayload>): Boolean {
        return (notificationEvent.peekContent().notificationCode == PushNotificationCodes.NC_TEAM_094.codeName)
                || (notificationEvent.peekContent().notificationCode == PushNotificationCodes.NC_TEAM_100.codeName
                && scheduleViewModelDelegate.isLatenessReasonEnabled()
                && scheduleViewModelDelegate.getLatenessReasonPeriod() > 0)
    }

    private fun showConsentDetailsBottomSheet(
        userId: Long?,
        isCurrentUserAssignedToShift: Boolean = false,
        shiftId: Long?,
        brandId: Long,
        shiftDialog: WeekScheduleShiftDetailsDialogFragment,
        consent: Consent? = null
    ) {
        // A null shiftId returns before any sheet is shown, and the shift id is passed as the
        // consent id.
        ConsentDetailsBottomSheet.show(
            fragmentManager = childFragmentManager,
            consentId = shiftId ?: return,
            brandId = brandId,
            consent = consent,
            onConsentApproved = {
                if (isCurrentUserAssignedToShift && userId != null) {
                    // Approval starts the clock flow only for the assigned current user with a
                    // known id; the schedule is reloaded in every case.
                    scheduleViewModelDelegate.setUserId(userId)
                    checkLocationPermissions()
                }
                scheduleViewModelDelegate.reloadSchedule()
            },
            onRejectClicked = { consentObject ->
                RejectConsentBottomSheet.show(
                    fragmentManager = childFragmentManager,
                    consentId = shiftId,
                    brandId = brandId,
                    showCloseButton = false,
                    onConsentRejected = {
                        scheduleViewModelDelegate.reloadSchedule()
                    },
                    onBackClicked = {
                        showConsentDetailsBottomSheet(
                            userId,
                            isCurrentUserAssignedToShift,
                            shiftId,
                            brandId,
                            shiftDialog,
                            consentObject
                        )
                    }
                )
            },
            onCloseClicked = {
                shiftDialog.show(
                    childFragmentManager,
                    shiftDialog.javaClass.name
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Started before inflation, so the trace also covers view setup.
        startScheduleTrace()
        binding = FragmentScheduleViewerBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops its updates when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = this@WeekScheduleFragment.viewLifecycleOwner
        binding.viewModel = scheduleViewModelDelegate
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter is kept across view recreation, but the decoration is rebuilt each time
        // because each new RecyclerView needs its own.
        if (!::adapter.isInitialized) {
            adapter =
                WeekScheduleShiftsAdapter { shiftItem ->
                    openShiftDetails(shiftItem)
                }
        }

        stickyDecoration = StickyRecyclerHeadersDecoration(adapter)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            layoutManager.let {
                // Inside apply, adapter means the RecyclerView's own property, so the fragment's
                // field has to be named with this@WeekScheduleFragment.
                adapter = this@WeekScheduleFragment.adapter
                addItemDecoration(SimpleDividerItemDecoration(context))
                // The sticky header decoration is added after the divider, so it is drawn on top
                // of it.
                addItemDecoration(stickyDecoration)
            }
        }

        // If the week view type is hidden, the schedule is reloaded when the view is created.
        if (scheduleViewModelDelegate.isViewTypeHidden(WEEK_SCHEDULE)) {
            scheduleViewModelDelegate.reloadSchedule()
        }

        // Called last because the observers use the adapter, the decoration and the trace, and all
        // of them must already exist.
        initViewModel()
    }
}
