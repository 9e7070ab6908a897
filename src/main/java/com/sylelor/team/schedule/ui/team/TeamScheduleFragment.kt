/*
 * Shows the team's shifts for the selected week in a list, using a ScheduleViewModel shared with
 * the parent fragment, and opens a shift details dialog when a shift is tapped. From that dialog a
 * consent bottom sheet can be opened. Approving the consent for the current employee's shift
 * starts a chain: location permission check, then location service check, then launch of the
 * remote clock activity. The activity's result picks which toast to show, and every handled
 * outcome reloads and refreshes the schedule. Both result launchers are property initialisers, so
 * they are registered when the fragment is constructed, which the activity result API requires.
 */
package com.sylelor.team.schedule.ui.team

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.FragmentScheduleViewerBinding
import com.sylelor.team.di.net.schedule.model.Consent
import com.sylelor.team.schedule.LoadingDayScheduleError
import com.sylelor.team.schedule.LoadingTeamScheduleError
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.ScheduleViewModel.ScheduleViewType
import com.sylelor.team.schedule.details.WeekScheduleShiftDetailsDialogFragment
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.remoteclock.RemoteClockActivity
import com.sylelor.team.schedule.remoteclock.RemoteClockUtil
import com.sylelor.team.schedule.ui.consents.ConsentDetailsBottomSheet
import com.sylelor.team.schedule.ui.consents.RejectConsentBottomSheet
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.PermissionsUtil
import com.sylelor.team.utils.extensions.showErrorDialog
import com.sylelor.team.utils.extensions.showToast
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamScheduleFragment : Hilt_TeamScheduleFragment() {

    private lateinit var binding: FragmentScheduleViewerBinding

    private lateinit var adapter: ScheduleShiftsAdapter

    @Inject
    lateinit var photoManagerDataBindingComponent: PhotoManagerDataBindingComponent

    /**
     * The view model is owned by the parent fragment, so schedule data, week, user id and brand id
     * are shared with the parent's other views rather than kept per fragment.
     */
    private val viewModelLazy = viewModels<ScheduleViewModel>(ownerProducer = { requireParentFragment() })
    protected val viewModel: ScheduleViewModel
        get() {
            return viewModelLazy.value
        }

    /**
     * Holds the most recently shown details dialog; each tap replaces it.
     */
    private var shiftDetailsDialog: WeekScheduleShiftDetailsDialogFragment? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentScheduleViewerBinding.inflate(inflater, container, false)
        // Layout expressions that observe LiveData then follow the view lifecycle, so they stop
        // when the view is destroyed even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter can outlive the view while the fragment is on the back stack, so it is
        // created once and reattached to each newly inflated recycler view.
        if (!this::adapter.isInitialized) {
            adapter = ScheduleShiftsAdapter(photoManagerDataBindingComponent) {
                showShiftDetailsDialog(it)
            }
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TeamScheduleFragment.adapter
            // Tells RecyclerView that item changes never resize the list itself, so it can skip
            // relayout of its parent on updates.
            setHasFixedSize(true)
        }
        // Observers are registered after the adapter exists because LiveData delivers a value it
        // already holds right away, and the shifts observer submits to the adapter.
        initViewModel()

        with(viewModel) {
            // The schedule is only reloaded when the team view type is reported hidden; otherwise
            // the observers show whatever data the shared view model already has.
            if (isViewTypeHidden(ScheduleViewType.TEAM_SCHEDULE)) {
                reloadSchedule()
            }
        }
    }

    /**
     * First step of the remote clock chain: granted permissions continue to the service check, and
     * missing ones are requested through permissionsLauncher, whose callback rejoins the chain.
     */
    private fun checkLocationPermissions() {
        PermissionsUtil.checkLocationPermissions(requireContext(),
                onPermitted = {
                    checkLocationService()
                },
                onMissingPermissions = {
                    permissionsLauncher.launch(it)
                })
    }

    private fun checkLocationService() {
        // An untagged fragment passes an empty tag. The remote clock is only requested once
        // location services are reported enabled.
        RemoteClockUtil.requireLocationEnabled(
                requireContext(),
                childFragmentManager,
                tag ?: "",
                onServiceEnabled = { requestRemoteClock() }
        )
    }

    private fun removeItemDecorations(recyclerView: RecyclerView) {
        if (recyclerView.itemDecorationCount > 0) {
            // Remove existing decorations, to not re-add duplicates.
            for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                // Removing from the last index down keeps the remaining indexes valid; going
                // upward would skip decorations because indexes shift after each removal.
                recyclerView.removeItemDecorationAt(i)
            }
        }
    }

    private fun initViewModel() {
        // Every new list clears old decorations first, so two updates cannot stack two sticky
        // header decorations. Headers are only added when the list has items.
        viewModel.teamShiftsLive.observe(viewLifecycleOwner) { shiftsList ->
            adapter.submitList(shiftsList ?: emptyList())
            with(binding.recyclerView) {
                removeItemDecorations(this)
                if (shiftsList.isNotEmpty()) {
                    addItemDecoration(StickyRecyclerHeadersDecoration(this@TeamScheduleFragment.adapter))
                }
            }
        }
        // Only team or day schedule loading errors are handled here and any other value is
        // ignored. The error dialog's callback retries by reloading the schedule.
        viewModel.firstDayOfWeekLive.observe(
                viewLifecycleOwner,
                EventObserver { error ->
                    if (error is LoadingTeamScheduleError || error is LoadingDayScheduleError) {
                        activity?.showErrorDialog(error.apiError) {
                            viewModel.reloadSchedule()
                        }
                    }
                }
        )
    }

    /**
     * Result handler for the remote clock activity; cancelled results or results without data do
     * nothing. The when takes only the first true flag in the order clock in, clock out, failure,
     * error. Each handled branch reloads the schedule and refreshes it with resetWeek set.
     */
    private val startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                when {
                    intent.getBooleanExtra(RemoteClockActivity.clockInKey, false) -> {
                        val message = getString(
                                R.string.remote_clock_in_success_message,
                                viewModel.employeeFullName
                        )
                        activity?.showToast(message)
                        viewModel.reloadSchedule()
                        viewModel.refreshSchedule(resetWeek = true)
                    }
                    intent.getBooleanExtra(RemoteClockActivity.clockOutKey, false) -> {
                        viewModel.reloadSchedule()
                        viewModel.refreshSchedule(resetWeek = true)
                    }
                    intent.getBooleanExtra(RemoteClockActivity.failureKey, false) -> {
                        activity?.showToast(
                            getString(R.string.remote_clock_failure_message)
                        )
                        viewModel.reloadSchedule()
                        viewModel.refreshSchedule(resetWeek = true)
                    }
                    intent.getBooleanExtra(RemoteClockActivity.errorKey, false) -> {
                        val errorMessage = intent.getStringExtra(RemoteClockActivity.errorMessageKey)
                        // A null or empty message from the activity falls back to the generic
                        // text; otherwise the message is formatted into the longer string.
                        val message = if (errorMessage.isNullOrEmpty()) {
                            getString(R.string.remote_clock_error_generic)
                        } else {
                            getString(R.string.remote_clock_error_generic_with_message, errorMessage)
                        }
                        activity?.showToast(message)
                        viewModel.reloadSchedule()
                        viewModel.refreshSchedule(resetWeek = true)
                    }
                }
            }
        }
    }

    private val permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { !it }) {
            RemoteClockUtil.locationPermissionsDeniedRationale(requireContext()).show(childFragmentManager, tag)
        } else {
            checkLocationService()
        }
    }

    private fun requestRemoteClock() {
        // Without a user id nothing is launched and the request ends quietly. Both callers set the
        // id on the view model before the chain starts.
        viewModel.userId?.let { employeeId ->
            startActivityLauncher.launch(
                    RemoteClockActivity.createIntent(
                            requireContext(),
                            employeeId
                    )
            )
        }
    }

    private fun showConsentDetailsBottomSheet(
            employeeId: Long?,
            isCurrentEmployeeShift: Boolean = false,
            scheduleId: Long?,
            weekDetailsDialog: WeekScheduleShiftDetailsDialogFragment,
            receivedConsent: Consent? = null,
    ) {
        val companyId: Long = viewModel.getBrandId()

        // A null schedule id returns before any sheet is shown. Any approval reloads the schedule,
        // and approval of the current employee's shift with a known id also starts the remote
        // clock chain. Reject opens the reject sheet, whose back button reopens this sheet with
        // the consent handed to the reject callback. Close shows the same week details dialog
        // instance again.
        ConsentDetailsBottomSheet.show(
                fragmentManager = childFragmentManager,
                consentId = scheduleId ?: return,
                brandId = viewModel.getBrandId(),
                consent = receivedConsent,
                onConsentApproved = {
                    if (isCurrentEmployeeShift && employeeId != null) {
                        viewModel.setUserId(employeeId)
                        checkLocationPermissions()
                    }
                    viewModel.reloadSchedule()
                },
                onRejectClicked = { rejectedConsent ->
                    RejectConsentBottomSheet.show(
                            fragmentManager = childFragmentManager,
                            consentId = scheduleId,
                            brandId = viewModel.getBrandId(),
                            showCloseButton = false,
                            onConsentRejected = {
                                viewModel.reloadSchedule()
                            },
                            onBackClicked = {
                                showConsentDetailsBottomSheet(
                                        employeeId = employeeId,
                                        isCurrentEmployeeShift = isCurrentEmployeeShift,
                                        scheduleId = scheduleId,
                                        weekDetailsDialog = weekDetailsDialog,
                                        receivedConsent = rejectedConsent
                                )
                            }
                    )
                },
                onCloseClicked = {
                    weekDetailsDialog.show(
                            childFragmentManager,
                            weekDetailsDialog.javaClass.name
                    )
                }
        )
    }

    private fun showShiftDetailsDialog(shiftItem: ScheduleShiftItem) {
        // The dialog is opened for the view model's current calendar date, with the job title
        // portion hidden and the team schedule type.
        val dialog = WeekScheduleShiftDetailsDialogFragment.newInstance(
                shiftId = shiftItem.shiftId,
                scheduleId = shiftItem.scheduleId,
                showJobTitlePortion = false,
                selectedDate = viewModel.calendarDate.time,
                scheduleType = ScheduleViewType.TEAM_SCHEDULE,
        )

        // Sets the tapped shift's user id before opening the consent sheet, so a later remote
        // clock request uses that user unless approval sets another id.
        dialog.confirmCallback = { scheduleId, consentId, isConsentApproved ->
            viewModel.setUserId(shiftItem.userId)
            showConsentDetailsBottomSheet(
                    employeeId = consentId,
                    isCurrentEmployeeShift = isConsentApproved,
                    scheduleId = scheduleId,
                    weekDetailsDialog = dialog
            )
        }
        // Closing the details dialog reloads the schedule and refreshes it with the week reset, so
        // changes made through the dialog appear in the list.
        dialog.dismissCallback = {
            viewModel.reloadSchedule()
            viewModel.refreshSchedule(resetWeek = true)
        }
        shiftDetailsDialog = dialog
        // The class name is the fragment tag, so each tap adds a dialog under the same tag.
        dialog.show(childFragmentManager, WeekScheduleShiftDetailsDialogFragment::class.java.name)
    }
}
