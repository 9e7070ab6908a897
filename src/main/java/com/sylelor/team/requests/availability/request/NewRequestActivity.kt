/*
 * Drives one screen that creates a new availability request, edits an existing one, or shows a
 * past one read-only, chosen from two intent extras: an item without the edit flag means details
 * mode, the edit flag means editing, and neither means a new request. initViews wires the date
 * pickers, permanent/temporary toggle, note editor and week pager so that each user choice is
 * pushed into NewRequestViewModel. initViewModel then observes the view model's LiveData and
 * events to show messages, warnings and errors, or to finish with RESULT_OK. Menu contents and the
 * confirm button's enabled state are rebuilt through invalidateOptionsMenu whenever settings or
 * submit eligibility change. onCreate must set the binding before initViews and initViewModel,
 * both of which read it.
 */
package com.sylelor.team.requests.availability.request

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityNewRequestBinding
import com.sylelor.team.databinding.ViewAvailabilityWeekTabBinding
import com.sylelor.team.di.net.attendance.model.AvailabilityStatus
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.more.hractions.EditStatementActivity
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.formatDate5
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.extensions.showDatePicker
import com.sylelor.team.utils.extensions.showError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showWarning
import com.sylelor.team.utils.extensions.toCalendar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class NewRequestActivity : Hilt_NewRequestActivity(), MenuProvider {

    private lateinit var binding: ActivityNewRequestBinding

    private val viewModel: NewRequestViewModel by viewModels()
    private val weeksAdapter = AvailabilityWeeksAdapter(this)
    /**
     * Both launchers are registered as field initializers because the Activity Result API only
     * accepts registration before the activity reaches STARTED.
     */
    private val editStatementLaucher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onStatementEdited
    )
    /**
     * Used by the delete action; whatever the launched screen returns, finishWithResult closes
     * this screen with RESULT_OK.
     */
    private val finishLaucher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::finishWithResult)

    companion object {

        // Keys are prefixed with the class name so they cannot collide with extras from other
        // screens.
        private val AVAILABILITY_ITEM_EXTRA = NewRequestActivity::class.java.name + "_AVAILABILITY_ITEM_EXTRA"
        private val EDIT_MODE_EXTRA = NewRequestActivity::class.java.name + "_EXTRA_IS_EDIT_MODE"
        fun getItemExtraKey() = AVAILABILITY_ITEM_EXTRA
        fun getEditModeExtraKey() = EDIT_MODE_EXTRA
        // With the defaults, the intent has a null item and the edit flag false, which opens the
        // new-request mode.
        fun createIntent(context: Context, isEditMode : Boolean= false, availabilityItem: AvailabilityItem?= null): Intent {
            return Intent(context, NewRequestActivity::class.java).putExtra(getItemExtraKey(),availabilityItem).putExtra(getEditModeExtraKey(),isEditMode)
        }
    }

    /**
     * Only the page count changes here; TabLayoutMediator rebuilds the tabs from the new count.
     */
    private fun updateWeeks(weeksCount: Int) {
        weeksAdapter.setCount(weeksCount)
    }

    /**
     * The result argument is not inspected; the code only needs it to match the launcher callback
     * signature.
     */
    private fun finishWithResult(result: ActivityResult) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A cancelled editor leaves the current note alone; a RESULT_OK without the text extra passes
     * null to setNote.
     */
    private fun onStatementEdited(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.setNote(result.data?.getStringExtra(EditStatementActivity.getTextExtraKey()))
        }
    }

    /**
     * Inside with(viewModel), bare names such as startDate, settings or warnings resolve to
     * view-model members. The activity binding is copied to a local so the lambdas below can refer
     * to it directly.
     */
    private fun initViewModel() = with(viewModel) {
        val binding = this@NewRequestActivity.binding
        // A note change re-evaluates every binding expression, so the layout's note text follows
        // the view model.
        noteLiveData.observe(this@NewRequestActivity) {
            binding.invalidateAll()
        }

        // Only a non-null event payload shows the approval message.
        intervalsChanged.observe(this@NewRequestActivity, EventObserver {
            if (it != null) {
               showMessage(getString(R.string.msg_interval_approved))
            }
        })

        // Forces onPrepareMenu to run again, so the confirm item's enabled state tracks canSubmit.
        canSubmitLiveData.observe(this@NewRequestActivity) {
            invalidateOptionsMenu()
        }

        submitSuccess.observe(this@NewRequestActivity, EventObserver {
            if (it != null) {
                setResult(RESULT_OK)
                finish()
            }
        })
        submitError.observe(this@NewRequestActivity, EventObserver {
            // Errors are told apart only by comparing the message with ApiError code names, so a
            // server message that differs in any character ends up in the generic error branch.
            if (it?.message == ApiError.Code.EMPLOYEES_REQUESTS_NOT_ALLOWED.name || it?.message == ApiError.Code.EMPLOYEES_NOT_ALLOWED_TO_REQUEST.name) {
                // The string is built with the lowercased availability label, using Locale.ROOT so
                // the casing does not depend on the device language.
                showErrorMessage(getString(R.string.msg_actions_restricted, getString(R.string.experience_item_availability).lowercase(Locale.ROOT)))
            } else if (it?.message == ApiError.Code.RESTRICTED_ACTION_ON_USER_EMPLOYMENT.name) {
                // For this code, the view model reloads its data instead of showing a message.
                viewModel.refresh()
            } else if (it?.message == ApiError.Code.MAX_DIFFERENCE_EXCEEDED_MAXIMUM_LIMIT_OF_168.name) {
                showErrorMessage(getString(R.string.error_time_interval_not_available))
                viewModel.setEndDate(null)
                binding.caption.setText(null)
            } else {
                // The retry action resubmits with the same edit-mode flag as the first attempt.
                showError(it) { viewModel.submitRequest(isEditMode = isEditMode()) }
            }
        })
        // Requires both the warnings value and startDate to be non-null when this fires; a null in
        // either one throws at the !! below.
        warnings.observe(this@NewRequestActivity) {
            AvailabilityWarningsBottomSheet.show(
                supportFragmentManager,
                warnings = it!!,
                startDate = startDate!!,
                endDate = endDate,
                moretMinutesThanAvailable = isIntervalsInitialized,
                onSubmitConfirmed = {
                    viewModel.submitRequest(false, isEditMode())
                },
                onResetDates = {
                    viewModel.setStartDate(null)
                    viewModel.setEndDate(null)
                    binding.hintText.setText(null)
                    binding.caption.setText(null)
                },
                onOverlapDisplayed = {
                    val overlappingWarning = viewModel.getOverlappingWarning()
                    val containsTemporary = overlappingWarning?.requests?.any { it.type == AvailabilityType.TEMPORARY } == true
                    if (overlappingWarning != null && containsTemporary && !viewModel.isPermanent) {
                        viewModel.setEndDate(null)
                        binding.caption.setText(getString(R.string.availability_hint_end))
                    }
                })
        }
        // The retry action repeats the withdrawal that the discard dialog started.
        withdrawError.observe(this@NewRequestActivity, EventObserver {
            showError(it) { viewModel.withdrawAvailabilityRequest() }
        })
        // This finishes the same way as a submit success, so the caller sees RESULT_OK after a
        // withdrawal too.
        withdrawSuccess.observe(this@NewRequestActivity, EventObserver {
            if (it != null) {
                setResult(RESULT_OK)
                finish()
            }
        })
        // Rebuilding the menu lets onCreateMenu re-read the view-model flags once settings arrive.
        // In edit mode, the item's dates are also checked again against blockThresholdDate.
        settings.observe(this@NewRequestActivity) { settings ->
            invalidateOptionsMenu()
            if (isEditMode()) {
                refreshDates()
            }
        }
        // The retry action reloads the settings instead of repeating the action that depended on
        // them.
        settingsError.observe(this@NewRequestActivity, EventObserver {
            showError(it) { loadAvailabilitySettings() }
        })
    }

    /**
     * The item is re-read from the intent on every call; as? turns a missing or differently typed
     * extra into null.
     */
    private fun getAvailabilityItem(): AvailabilityItem? {
        return intent.getSerializableExtra(AVAILABILITY_ITEM_EXTRA) as? AvailabilityItem
    }

    /**
     * Each status sets both a background colour and a text. When the view model has no display
     * mode, names are formatted as first name then last name. Any status not listed, including a
     * null item, falls through to the expired message.
     */
    private fun updateStatusLabel() = with(binding) {
        subtitle.text = when (getAvailabilityItem()?.status) {
            AvailabilityStatus.PENDING_APPROVAL -> {
                subtitle.background = ContextCompat.getDrawable(this@NewRequestActivity, R.color.orange_2)
                getString(R.string.request_status_pending)
            }
            AvailabilityStatus.APPROVED, AvailabilityStatus.ACTIVE -> {
                subtitle.background = ContextCompat.getDrawable(this@NewRequestActivity, R.color.primary)
                getString(R.string.request_message_approved, getAvailabilityItem()?.employer?.getFullName(this@NewRequestActivity.viewModel.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME))
            }
            AvailabilityStatus.DELETED -> {
                subtitle.background = ContextCompat.getDrawable(this@NewRequestActivity, R.color.red)
                // A deleted request with a creating user reads as withdrawn by that user; without
                // one it reads as denied, and the name argument is null.
                getString(if (getAvailabilityItem()?.createdByUser != null) R.string.request_message_withdrawn else R.string.request_message_denied, getAvailabilityItem()?.createdByUser?.getFullName(this@NewRequestActivity.viewModel.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME))
            }
            else -> {
                subtitle.background = ContextCompat.getDrawable(this@NewRequestActivity, R.color.grey_dark_2)
                getString(R.string.request_message_expired, getAvailabilityItem()?.employer?.getFullName(this@NewRequestActivity.viewModel.employeeSideNameDisplayMode ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME))
            }
        }
    }

    /**
     * Item dates arrive as yyyy-MM-dd strings. A date earlier than blockThresholdDate is cleared
     * from both the view model and its label; for example, a start one day before the threshold is
     * cleared, while one on the threshold is shown. Returns early when no item was passed.
     */
    private fun refreshDates() {
        val item = getAvailabilityItem() ?: return
        val endDate = DatesUtil.parseDate(item.endDate, "yyyy-MM-dd")
        val startDate = DatesUtil.parseDate(item.startDate, "yyyy-MM-dd")
        // Clear invalid dates
        if (startDate.before(viewModel.blockThresholdDate)) {
            viewModel.setStartDate(null)
            binding.hintText.text = null
        } else {
            binding.hintText.text = DatesUtil.formatDate(startDate, "dd MMM, yyyy")
        }
        if (endDate.before(viewModel.blockThresholdDate)) {
            viewModel.setEndDate(null)
            binding.caption.text = null
        } else {
            binding.caption.text = DatesUtil.formatDate(endDate, "dd MMM, yyyy")
        }

        // Checking a button here runs the toggle listener from initViews, which updates the
        // permanent flag and the week count.
        binding.toggleGroup.check(if (item.isPermanentRequest) R.id.btn_permanent else R.id.btn_temporary)
        binding.endDateLayout.isVisible = !item.isPermanentRequest
        invalidateOptionsMenu()
    }

    /**
     * In details mode the binding starts with loading true, and input is enabled only in edit
     * mode.
     */
    private fun initViews() = with(binding) {
        val viewModel = this@NewRequestActivity.viewModel
        lifecycleOwner = this@NewRequestActivity
        setViewModel(viewModel)
        loading = hasExistingItem()
        enabled = isEditMode()
        // A single toggle switch can call this listener for the button that was unchecked as well
        // as the one that was checked. Both branches therefore derive the same permanent flag and
        // the same end-date visibility from isChecked.
        toggleGroup.addOnButtonCheckedListener { _, chekId, isChecked ->
            when (chekId) {
                R.id.btn_permanent -> {
                    viewModel.setPermanent(isChecked)
                    endDateLayout.isVisible = !isChecked
                    // With a regular schedule enabled, a permanent request has one week page and a
                    // temporary one has two.
                    if (viewModel.isRegularScheduleEnabled && viewModel.isPermanent) {
                        updateWeeks(1)
                    }
                }
                R.id.btn_temporary -> {
                    viewModel.setPermanent(isChecked.not())
                    endDateLayout.isVisible = isChecked

                    if (viewModel.isRegularScheduleEnabled) {
                        updateWeeks(2)
                    }
                    // Switching to temporary while preferred times are in use asks for
                    // confirmation first. Cancelling re-checks permanent and restores the flag,
                    // and confirming clears the preferred intervals.
                    if (isChecked && viewModel.isPreferredTimesUsed) {
                        SwitchAvailabilityTypeConfirmationBottomSheet.show(
                            supportFragmentManager,
                            onSwitchClicked = { viewModel.clearPreferredIntervals() },
                            onCanceled = {
                                toggleGroup.check(R.id.btn_permanent)
                                viewModel.setPermanent(true)
                            }
                        )
                    }
                }
            }
        }
        cancelRow.setOnClickListener {
            // The start picker is bounded by the view model's minimum start and the current
            // location period's end. It opens on the chosen start date, or on the location start
            // when there is none.
            showDatePicker(
                viewModel.getMinStartCalendar(),
                viewModel.getCurrentLocationPeriod()?.parsedEndDate?.toCalendar(),
                viewModel.startDate?.toCalendar() ?: viewModel.getLocationStartCalendar()
            ) {
                viewModel.setStartDate(it)
                hintText.text = it.formatDate5("dd MMM, yyyy")

                // This keeps the range from inverting; for example, moving the start past an
                // already chosen end clears that end and its label.
                if (viewModel.endDate != null && it.after(viewModel.endDate)) {
                    viewModel.setEndDate(null)
                    binding.caption.text = null
                }
            }
        }
        endDateLayout.setOnClickListener {
            // An end date cannot be picked before a start date exists, so the user gets a warning
            // instead of a picker.
            viewModel.startDate ?: run {
                showWarning(getString(R.string.msg_request_start_date_1))
                return@setOnClickListener
            }
            val requestStartDate = viewModel.availabilityRequest?.startDate
            // The earliest selectable end is the start date. The upper bound is the loaded
            // request's own start date when there is one, otherwise the location period's end.
            showDatePicker(
                viewModel.startDate?.toCalendar(),
                requestStartDate?.let { DatesUtil.parseDate(it, "yyyy-MM-dd").toCalendar() }
                    ?: viewModel.getCurrentLocationPeriod()?.parsedEndDate?.toCalendar(),
                viewModel.endDate?.toCalendar() ?: viewModel.startDate?.toCalendar()
            ) {
                viewModel.setEndDate(it)
                caption.text = it.formatDate5("dd MMM, yyyy")
            }
        }
        // The if without braces guards only the next call: the editor opens while editing is
        // enabled or for a new request, so details mode never opens it.
        notesContainer.setOnClickListener {
            if (binding.enabled || !hasExistingItem())
            openStatementEditor()
        }
        // The pager is set up before any details are loaded, so the adapter is in place when the
        // view model fills the weeks.
        setupWeekViewPager()

        // In edit mode the item extra is mandatory; a missing item throws at the !!.
        if (hasExistingItem() || isEditMode()) {
            viewModel.showAvailabilityDetails(getAvailabilityItem() !!, isEditMode())
        }
        if (hasExistingItem()) {
            val item = getAvailabilityItem() !!
            // A temporary item must carry an end date, or the !! throws. For a permanent item, the
            // end-date row is hidden instead.
            if (!item.isPermanentRequest) {
                caption.text = DatesUtil.formatDate(DatesUtil.parseDate(item.endDate !!, "yyyy-MM-dd"), "dd MMM, yyyy")
                toggleGroup.check(R.id.btn_temporary)
            } else {
                toggleGroup.check(R.id.btn_permanent)
                endDateLayout.isGone = true
            }
            hintText.text = DatesUtil.formatDate(DatesUtil.parseDate(item.startDate !!, "yyyy-MM-dd"), "dd MMM, yyyy")
            // With a single week, the tabs switch to scrollable mode instead of the layout's
            // default.
            if (item.weeks.size == 1) {
                tabs.tabMode = TabLayout.MODE_SCROLLABLE
            }
            updateStatusLabel()
        }
    }

    private fun isEditMode() = intent.getBooleanExtra(EDIT_MODE_EXTRA, false)

    /**
     * An item passed together with the edit flag does not count as existing, so edit mode shares
     * the editable paths used for new requests.
     */
    private fun hasExistingItem() = getAvailabilityItem() != null && !isEditMode()

    private fun openStatementEditor() {
        // The note is limited to 150 characters, and the editor title doubles as its hint.
        var intent = EditStatementActivity.newIntent(
            this,
            title = getString(R.string.statement_editor_title),
            text = viewModel.note.value,
            maxTextLength = 150,
            hint = getString(R.string.statement_editor_title)
        )
        editStatementLaucher.launch(intent)
    }

    /**
     * The adapter and the tab mediator re-render page 1 as the add-week state, and the pager
     * scrolls back to the first week.
     */
    private fun resetWeekSelection() {
        viewModel.secondWeekEnabled = false
        weeksAdapter.notifyItemChanged(1)
        binding.pager.setCurrentItem(0, true)
    }

    /**
     * Only details mode takes its page count from the item's weeks here; in other modes the count
     * comes from updateWeeks when the toggle changes.
     */
    private fun setupWeekViewPager() {
        weeksAdapter.setDetailsMode(hasExistingItem())
        val availabilityItem = getAvailabilityItem()
        if (hasExistingItem()) {
            weeksAdapter.setCount(availabilityItem!!.weeks.size)
        }
        binding.pager.setAdapter(weeksAdapter)

        // The mediator re-runs this lambda whenever the adapter reports a change, so
        // notifyItemChanged(1) refreshes the second tab's look. The first tab gets a plain label,
        // and the second gets a custom view.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->

            if (position == 0) {
                tab.setText(getString(R.string.availability_week_tab, position + 1))
            } else {
                // Once a second week exists, its tab shows ic_plus inactive and takes clicks that
                // remove the week. The removal asks for confirmation only when that week already
                // has intervals.
                if (viewModel.secondWeekEnabled || availabilityItem?.weeks?.size == 2) {
                    val binding = ViewAvailabilityWeekTabBinding.inflate(LayoutInflater.from(this), null, false)
                    binding.icon = ContextCompat.getDrawable(this, R.drawable.ic_plus)
                    binding.active = false
                    binding.enabled = hasExistingItem()
                    binding.iconView.setOnClickListener {
                        if (viewModel.hasSecondWeekInterval) {
                            DeleteWeekConfirmationBottomSheet.show(supportFragmentManager) { resetWeekSelection() }
                        } else {
                            resetWeekSelection()
                        }
                    }
                    binding.label.setTextColor(ContextCompat.getColor(this, R.color.primary))
                    tab.setCustomView(binding.root)
                } else {
                    // With no second week yet, the tab shows ic_plus_2 as active; selecting that
                    // page enables the week through the page callback below.
                    val binding = ViewAvailabilityWeekTabBinding.inflate(LayoutInflater.from(this), null, false)
                    binding.icon = ContextCompat.getDrawable(this, R.drawable.ic_plus_2)
                    binding.active = true
                    binding.enabled = hasExistingItem()
                    binding.label.setTextColor(ContextCompat.getColor(this, R.color.primary))
                    tab.setCustomView(binding.root)
                }
            }
        }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reaching page 1 enables the second week the first time, and the adapter then
            // refreshes that page.
            override fun onPageSelected(position: Int) {
                if (position == 1 && !viewModel.secondWeekEnabled) {
                    viewModel.secondWeekEnabled = !viewModel.secondWeekEnabled
                    weeksAdapter.notifyItemChanged(1)
                }

                // Update the text color of the second tab based on the current page
                val tab = binding.tabs.getTabAt(1)
                val customView = tab?.customView
                // The second tab's label is grey only while the first page is shown and a second
                // week exists; otherwise it uses the primary colour.
                customView?.findViewById<TextView>(R.id.label)?.setTextColor(if (position == 0 && viewModel.secondWeekEnabled) ContextCompat.getColor(this@NewRequestActivity, R.color.grey) else ContextCompat.getColor(this@NewRequestActivity, R.color.primary))
            }
        })
    }

    private fun showDiscardDialog(): AlertDialog {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        with(builder) {
            setMessage(R.string.msg_discard_message)
            setNegativeButton(R.string.not_discard) { di, i -> onDialogDismiss(di,i) }
            setPositiveButton(R.string.discard) { di, i ->
                onDiscardConfirmed(di, i)
            }
        }
        // The dialog is shown right away and handed to AutoDismissedDialog, which returns the
        // dialog to the caller.
        return AutoDismissedDialog(this, builder.show()).dialog
    }

    private fun onDialogDismiss(di : DialogInterface , i : Int) {
        di.dismiss()
    }

    /**
     * Confirming a discard withdraws the request; the withdraw observers then finish the screen or
     * offer a retry.
     */
    private fun onDiscardConfirmed(di: DialogInterface , i : Int) {
        viewModel.withdrawAvailabilityRequest()
    }

    /**
     * Every item, known or not, is reported as handled because the else branch also returns true.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_confirm -> true.also {
                viewModel.submitRequest(isEditMode = isEditMode())
            }
            R.id.action_discard -> true.also {
                showDiscardDialog()
            }
            R.id.action_delete -> true.also {
                // Opens this same screen in edit mode for the current item; returning from it
                // finishes this screen through finishLaucher.
                finishLaucher.launch(createIntent(this ,true , getAvailabilityItem()))
            }
            R.id.action_close, android.R.id.home -> true.also {
                finish()
            }
            else -> true
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // New and edit modes get the add menu. Details mode gets the edit menu only when the view
        // model allows both editing and employee requests, and gets no menu otherwise.
        if (!hasExistingItem()) {
            menuInflater.inflate(R.menu.menu_add_request, menu)
        } else if (viewModel.isEditingAvailability && viewModel.isEmployeeRequestsAllowed) {
            menuInflater.inflate(R.menu.menu_edit_request, menu)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews and initViewModel run, since both dereference
        // it.
        binding = DataBindingUtil.setContentView<ActivityNewRequestBinding>(this, R.layout.activity_new_request)
        setupToolbar()
        // Details mode takes precedence over edit mode when the title is chosen, matching the rule
        // in hasExistingItem.
        setTitle(if(hasExistingItem()) getString(R.string.request_history_details_title) else  if (isEditMode()) getString(R.string.title_edit_request) else getString(R.string.title_new_request))


        initViews()
        initViewModel()
        // The menu provider is added last, so the menu callbacks only run after the view model is
        // observed.
        addMenuProvider(this)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The safe call covers menus without a confirm item, such as the edit menu or an empty
        // menu.
        menu.findItem(R.id.action_confirm)?.isEnabled = viewModel.canSubmit()
    }
}
