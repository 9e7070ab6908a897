/*
 * Base screen for composing a shift trade request: concrete subclasses supply the trade type and
 * switch texts, and the shared NewShiftRequestViewModel holds all selections and validation. Taps
 * on the form launch selector screens for brand, own shift, colleague and target shift, and their
 * results flow back through activity-result launchers into the view model. View model LiveData
 * drives error dialogs, footer texts and the subtitle, and many of these changes call
 * invalidateOptionsMenu so onPrepareMenu can re-check isCanSubmit. onCreate must run setupViews
 * before initViewModel, so the trade type is set before the initial location and shift are loaded.
 */
package com.sylelor.team.requests.shifttrade.requests

import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftTradeRestrictionCode
import com.sylelor.team.utils.extensions.setupActionBar
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityAbstractShiftRequestBinding
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferResponse
import com.sylelor.team.models.Member
import com.sylelor.team.models.ShiftOfferActions
import com.sylelor.team.models.ViolationCode
import com.sylelor.team.requests.shifttrade.bottomsheet.ShiftTradeViolationsBottomSheet
import com.sylelor.team.requests.shifttrade.filter.locations.LocationItem
import com.sylelor.team.requests.shifttrade.filter.locations.LocationsSelectorActivity
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.PortionFrom
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.models.ShiftValidationErrors
import com.sylelor.team.requests.shifttrade.requests.selectors.colleagues.ColleaguesSelectorActivity
import com.sylelor.team.requests.shifttrade.requests.selectors.shifts.ColleagueShiftsSelectorActivity
import com.sylelor.team.requests.shifttrade.requests.selectors.shifts.all.AllColleagueShiftsActivity
import com.sylelor.team.utils.AutoDismissedDialog
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.StringUtil
import com.sylelor.team.utils.businessday.BusinessDayTimePickerDialog
import com.sylelor.team.utils.extensions.joinWithTruncation
import com.sylelor.team.utils.extensions.setOnItemSelected
import com.sylelor.team.utils.extensions.showApiError
import com.sylelor.team.utils.extensions.showErrorMessage
import com.sylelor.team.utils.extensions.showMessage
import com.sylelor.team.utils.extensions.showProgress
import java.text.DecimalFormat
import java.util.Calendar

abstract class AbstractShiftRequestActivity: AppCompatActivity(), MenuProvider {

    companion object {

        /**
         * Keys are built from the base class name, so every subclass and every caller shares the
         * same keys, read through shiftIdExtraKey and locationIdExtraKey.
         */
        private val shiftIdExtra = AbstractShiftRequestActivity::class.java.name + "_SHIFT_ID_EXTRA"
        private val locationIdExtra = AbstractShiftRequestActivity::class.java.name + "_LOCATION_ID_EXTRA"

        val shiftIdExtraKey get() = shiftIdExtra
        val locationIdExtraKey get() = locationIdExtra
    }

    /**
     * Scoped to this activity; the layout binding also receives it in setupViews.
     */
    val viewModel: NewShiftRequestViewModel by viewModels()
    private lateinit var binding: ActivityAbstractShiftRequestBinding

    /**
     * Handles the result of the own-shift picker launched by pickColleagueShifts; the returned
     * item becomes the source shift.
     */
    private val colleagueShiftsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    if (result.resultCode == RESULT_OK) {
                        // From API 33 the typed getParcelableExtra overload is used; older
                        // versions fall back to the untyped one.
                        val item = if (Build.VERSION.SDK_INT >= 33) {
                            result.data?.getParcelableExtra("SELECTED_ITEM_EXTRA", OfferShiftPositionItem::class.java)
                        } else {
                            result.data?.getParcelableExtra<OfferShiftPositionItem>("SELECTED_ITEM_EXTRA")
                        }
                        viewModel.selectSourceShift(item)
                    }
                    invalidateOptionsMenu()
                }
            }
    /**
     * Handles the target-shift picker from pickShift; a missing extra passes null to
     * selectTargetShift.
     */
    private val shiftSelectorLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val item = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getParcelableExtra("SELECTED_ITEM_EXTRA", OfferShiftPositionItem::class.java)
                    } else {
                        result.data?.getParcelableExtra<OfferShiftPositionItem>("SELECTED_ITEM_EXTRA")
                    }
                    viewModel.selectTargetShift(item)
                    invalidateOptionsMenu()
                }
            }
    /**
     * Only the brand of the first returned location is used; an empty or missing list yields a
     * null brand.
     */
    private val locationsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val selectedBrand = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getParcelableArrayListExtra("SELECTED_ITEMS_EXTRA", LocationItem::class.java)?.firstOrNull()?.brand
                    } else {
                        result.data?.getParcelableArrayListExtra<LocationItem>("SELECTED_ITEMS_EXTRA")?.firstOrNull()?.brand
                    }
                    // The brand is replaced and source shifts are cleared only when the id
                    // changes; picking the same brand again keeps the current shifts. A null
                    // result differs from any selected brand, so it also clears them.
                    if (selectedBrand?.id != viewModel.getSelectedBrand()?.id) {
                        viewModel.selectBrand(selectedBrand)
                        viewModel.clearSourceShifts()
                    }
                    invalidateOptionsMenu()
                }
            }

    /**
     * The colleague comes back as a Serializable Member, not a Parcelable.
     */
    private val colleaguesLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val member = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra("SELECTED_ITEM_EXTRA", Member::class.java)
                    } else {
                        result.data?.getSerializableExtra("SELECTED_ITEM_EXTRA") as Member?
                    }
                    viewModel.selectColleague(
                        member?.takeIf { it.id != null }
                    )
                    invalidateOptionsMenu()
                }
            }


    /**
     * Read once on first access; the default -1 and any value of zero or below become null.
     */
    private val _shiftId by lazy {
        intent.getLongExtra(shiftIdExtra, -1L)
                .takeIf { it > 0 }
    }

    private val _locationId by lazy {
        intent.getLongExtra(locationIdExtra, -1L)
                .takeIf { it > 0 }
    }

    protected fun getShiftId() = _shiftId

    protected fun getLocationId() = _locationId

    /**
     * Copied into the view model by setupViews, which later code reads instead of this property.
     */
    protected abstract val shiftTradeType: ShiftTradeType


    /**
     * Optional texts for the partial-trade switch; a null id passes null text to the switch view.
     */
    protected abstract val titleRes: Int?
    protected abstract val subtitleRes: Int?


    private fun bindListeners() {
        // Wired only for trade types other than SHIFT_SWAP, see setupViews.
        binding.partialShiftTrade.switchView.setOnCheckedChangeListener { _, isChecked ->
            viewModel.togglePartialShift(isChecked)
            invalidateOptionsMenu()
        }
        binding.partialShiftTrade.topSection.setOnClickListener {
            onTimeClicked()
        }
    }


    /**
     * Sends the intent's location and shift ids to the view model, then subscribes to its LiveData
     * for this activity's lifecycle.
     */
    private fun initViewModel() {
        viewModel.apply {
            selectLocationAndShift(getLocationId(), getShiftId())
            noShiftFound.observe(this@AbstractShiftRequestActivity, EventObserver {
                showErrorMessage(getString(R.string.no_shift_found))
            })
            error.observe(this@AbstractShiftRequestActivity, EventObserver {
                // The pair's first element is the API error; the second runs from the error
                // callback only if it is a no-argument function.
                showApiError(it?.first) {
                    (it?.second as? (() -> Unit))?.invoke()
                }
            })
            // Validation results only change whether submit is enabled, so the menu is
            // re-prepared.
            validationFailedLive.observe(this@AbstractShiftRequestActivity) {
                invalidateOptionsMenu()
            }
            submissionError.observe(this@AbstractShiftRequestActivity) {
                it?.let { showValidationError(it)  }
            }
            validationError.observe(this@AbstractShiftRequestActivity) {
                it?.let { showValidationError(it)  }
            }
            targetShiftError.observe(this@AbstractShiftRequestActivity) {
                it?.let { showValidationError(it)  }
            }
            submitResponse.observe(this@AbstractShiftRequestActivity) {
                // A response with a violation code shows that violation and keeps the screen open;
                // any other response returns RESULT_OK and closes. The tracking call runs in both
                // cases.
                val shiftOfferResponse = (it?.data as? ShiftOfferResponse)
                val violation = shiftOfferResponse?.violationCode
                if (violation != null) {
                    showViolation(violation, shiftOfferResponse.errors)
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                viewModel.trackNewShiftEvent()
            }
            overlapWarning.observe(this@AbstractShiftRequestActivity) {
                // The subtitle is recomputed only when the warning is true; false or null leaves
                // the footer text as it is.
                if (it == true) {
                    updateSubtitle()
                }
            }
            timeModeLive.observe(this@AbstractShiftRequestActivity) {
                invalidateOptionsMenu()
            }
            // The spinner's options depend on the source shift, so they are rebuilt each time it
            // changes.
            sourceShiftLive.observe(this@AbstractShiftRequestActivity) {
                prepareSpinnerAdapter()
            }
        }
    }

    private fun prepareSpinnerAdapter() {
        binding.partialShiftTrade.spinner.apply {
            // A shift counts as ongoing when the view model's current date is after its start
            // date; no source shift or no current date counts as not ongoing.
            val isLongOngoingShift = viewModel.getSourceShift()?.let {
                viewModel.getCurrentDate()?.after(it.startDate) == true
            } ?: false
            // With a positive ongoing threshold and an ongoing shift, only END is offered;
            // otherwise END and START.
            val items = if (viewModel.getOngoingPartialSubmissionThreshold() > 0 && isLongOngoingShift) listOf(
                PortionFrom.END
            ) else listOf(
                PortionFrom.END,
                PortionFrom.START
            )
            adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items.map { context.getString(it.res) })
            setOnItemSelected {
                viewModel.timeMode = PortionFrom.values()[selectedItemPosition].name
            }
        }
    }

    /**
     * Builds the footer warning from overlap checks for the target user (true) and the other side
     * (false).
     */
    private fun updateSubtitle() {
        viewModel.apply {
            // An empty list of affected brand names shows the every_location text instead.
            val brands = getAffectedBrandNames().joinWithTruncation(emptyText = getString(R.string.every_location))
            val hasOverlapForTarget = hasOverlapForUser(true)
            // True only when both sides overlap. Cases below: both overlap gives the first text,
            // only the false side gives the second, and all else, including target-only overlap,
            // gives the no-overlap text with brand names.
            val hasOverlapForInitiator = hasOverlapForTarget && hasOverlapForUser(false)
            val overlapText = when {
                hasOverlapForInitiator -> if (getShowOfferFromUserIdInfo()) getString(R.string.warnings_can_appear_team_member_name, brands, getColleague()?.getFullName(getEmployeeSideNameDisplayMode())) else getString(R.string.warnings_can_appear_initiator)
                hasOverlapForUser(false) -> if (getShowOfferFromUserIdInfo()) getString(R.string.warnings_can_appear_team_member, getColleague()?.getFullName(getEmployeeSideNameDisplayMode())) else getString(R.string.warnings_can_appear_initiator)
                else -> getString(R.string.warnings_can_appear_no_overlap, brands)
            }
            // The string resources carry HTML markup, which is rendered into the footer.
            binding.footerText.text = StringUtil.fromHtml(overlapText)
        }

    }

    /**
     * Unlike showSubmissionThreshold, this writes into the partial-trade footer, not a dialog.
     * Integer division is used: 7200 seconds gives 2 hours, 1800 gives 0 hours, so it shows 30
     * minutes.
     */
    private fun showPartialThreshold(thresholdInSeconds: Int) {
        (thresholdInSeconds / 3600).let { hours ->
            if (hours >= 1) {
                val hoursFormatted = DecimalFormat("##.##").format(hours)
                binding.partialShiftTrade.footerView.text = getString(R.string.shift_submission_threshold_hours, hoursFormatted)
            } else {
                val minutesFormatted = DecimalFormat("##.##").format(thresholdInSeconds / 60)
                binding.partialShiftTrade.footerView.text = getString(R.string.shift_submission_threshold_minutes, minutesFormatted)
            }
        }
    }


    /**
     * Maps a validation error to a footer text or a message; errors not listed do nothing but
     * refresh the menu.
     */
    private fun showValidationError(error: ShiftValidationErrors) {
        when (error) {
            ShiftValidationErrors.PORTION_LENGTH_SHOULD_BE_GREATER -> {
                showLengthError(
                    viewModel.getPartialMinimumLength(),
                    R.string.can_not_offer_portion_of_short_shift,
                    R.string.can_not_request_portion_of_short_shift
                )
            }
            ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD -> {
                showSubmissionThreshold(viewModel.getShiftSubmissionThreshold())
            }
            ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD_OFF -> {
                showMessage(getString(R.string.shift_trade_threshold_off_dialog_message))
            }
            ShiftValidationErrors.PARTIAL_SHIFT_SUBMISSION_THRESHOLD -> {
                showPartialThreshold(viewModel.getOngoingPartialSubmissionThreshold())
            }
            // Both trade types use the same message here.
            ShiftValidationErrors.REMAINING_SHIFT_LENGTH_SHOULD_BE_GRATER -> {
                showLengthError(
                    viewModel.getRemainingMinimumLength(),
                    R.string.remaining_selected_shift_length_error,
                    R.string.remaining_selected_shift_length_error
                )
            }
            ShiftValidationErrors.SHIFT_INAPPLICABLE_FOR_PARTIAL_SHIFT_TRADE -> {
                // Minimum lengths are in minutes, converted to hours: 30 remaining plus 60 partial
                // gives 1.5.
                val totalModeError = ((viewModel.getRemainingMinimumLength() + viewModel.getPartialMinimumLength()) / 60f).let {
                    DecimalFormat("##.##").format(it)
                }
                showMessage(getString(R.string.inapplicable_shift_for_partial_shift_trade, totalModeError))
            }
            else -> {

            }
        }
        invalidateOptionsMenu()
    }

    /**
     * Exactly two messages are expected: the first for SHIFT_DROP and the second for every other
     * type. From 60 minutes on the length shows in hours, below that in minutes. For example, 90
     * gives 1.5 and "hours", while 45 gives 45 and "minutes".
     */
    private fun showLengthError(length: Int, @StringRes vararg errorMessage: Int) {
        (length / 60f).let { hours ->
            val result = DecimalFormat("##.##").format(if (hours >= 1) hours else length)
            binding.partialShiftTrade.footerView.text = getString(
                if (viewModel.shiftTradeType == ShiftTradeType.SHIFT_DROP) {
                    errorMessage[0]
                } else {
                    errorMessage[1]
                },
                result,
                getString(if (hours >= 1) R.string.hours else R.string.minutes)
            )
        }
    }


    /**
     * Offer and penalty violations show a single message built for the current action; restriction
     * violations show the error list, null becoming empty. Other codes show nothing.
     */
    private fun showViolationSheet(code: ViolationCode?, errors: List<ShiftTradeRestrictionCode>?) {
        when (code) {
            ViolationCode.SHIFT_OFFER_VIOLATION, ViolationCode.SHIFT_OFFER_PENALTY_VIOLATION -> {
                val message = getString(code.getViolationMessage(ShiftOfferActions.create(viewModel.shiftTradeType)))
                ShiftTradeViolationsBottomSheet.show(
                    supportFragmentManager,
                    viewModel.getEmployeeSideNameDisplayMode(),
                    message,
                    isSwapShift = viewModel.shiftTradeType == ShiftTradeType.SHIFT_SWAP
                )
            }
            ViolationCode.SHIFT_TRADE_RESTRICTION_VIOLATION -> {
                ShiftTradeViolationsBottomSheet.show(
                    supportFragmentManager,
                    viewModel.getEmployeeSideNameDisplayMode(),
                    errorsList = errors.orEmpty(),
                    isSwapShift = viewModel.shiftTradeType == ShiftTradeType.SHIFT_SWAP
                )
            }
            else -> {}
        }
    }

    /**
     * At 3600 seconds or more the threshold shows as whole hours, 7200 giving 2; below that as
     * minutes, 1800 giving 30.
     */
    private fun showSubmissionThreshold(thresholdInSeconds: Int) {
        val days = thresholdInSeconds / 3600
        val message = if (days >= 1) {
            val hours = DecimalFormat("##.##").format(days)
            getString(R.string.shift_submission_threshold_hours, hours)
        } else {
            val minutes = DecimalFormat("##.##").format(thresholdInSeconds / 60)
            getString(R.string.shift_submission_threshold_minutes, minutes)
        }
        showMessage(message)
    }


    /**
     * Violations from a submit response: threshold-type codes reuse the threshold messages,
     * running-clock and business-week codes show an error message, and all others go to the bottom
     * sheet.
     */
    private fun showViolation(code: ViolationCode?, errors: List<ShiftTradeRestrictionCode>?) {
        when (code) {
            ViolationCode.SHIFT_START_TIME_THRESHOLD_VIOLATION -> { showSubmissionThreshold(viewModel.getShiftSubmissionThreshold()) }
            ViolationCode.OFFER_ON_RUNNING_CLOCK -> { showErrorMessage(getString(R.string.shift_trade_threshold_off_dialog_message)) }
            ViolationCode.PORTION_BUSINESS_WEEK_VIOLATION -> { showErrorMessage(getString(code.getViolationMessage(ShiftOfferActions.create(viewModel.shiftTradeType)))) }
            ViolationCode.ONGOING_PARTIAL_SHIFT_END_TIME_THRESHOLD_VIOLATION -> {
                showSubmissionThreshold(viewModel.getOngoingPartialSubmissionThreshold())
            }
            else -> showViolationSheet(code, errors)
        }
    }


    /**
     * Progress is shown first and is expected to be cleared by later view model updates. The
     * binding gets the view model and lifecycle owner so the layout can observe LiveData.
     */
    private fun setupViews() {
        showProgress()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Must run before initViewModel, which loads data that depends on the trade type.
        viewModel.shiftTradeType = shiftTradeType
        binding.partialShiftTrade.apply {
            setSwitchText(titleRes?.let { getString(it) })
            setSubtitle(subtitleRes?.let { getString(it) })
        }
        // Opens the location selector with the current brand id, or -1 when none is chosen;
        // drop-allowed brand ids are passed only for SHIFT_DROP.
        binding.messageEditText.setOnClickListener {
            locationsLauncher.launch(
                LocationsSelectorActivity.createIntent(
                    context = this@AbstractShiftRequestActivity,
                    selectedLocationsIds = listOf(viewModel.getSelectedBrand()?.id ?: -1L),
                    allowShiftDropBrandsIds = if (viewModel.shiftTradeType == ShiftTradeType.SHIFT_DROP) viewModel.getDropBrandIds() else null
                )
            )
        }
        binding.noteContainer.setOnClickListener {
            pickColleagueShifts()
        }
        binding.reasonEditText.setOnClickListener {
            pickColleague()
        }
        binding.shiftContainer.setOnClickListener {
            pickShift()
        }
        // Every edit of this field is stored as notes; null text is stored as an empty string.
        binding.reasonEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setNotes(s?.toString().orEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        if (viewModel.shiftTradeType != ShiftTradeType.SHIFT_SWAP)
            bindListeners()
    }

    /**
     * Requires a source shift with start and end dates; the !! assertions throw otherwise. Mode is
     * 0 when timeMode is "END", else 1.
     */
    private fun onTimeClicked() {
        val mode = if (viewModel.timeMode == "END") 0 else 1
        val startTime = Calendar.getInstance().apply { time = viewModel.getSourceShift()?.startDate!! }
        val endTime = Calendar.getInstance().apply { time = viewModel.getSourceShift()?.endDate!! }
        // Time of day in seconds, seconds field dropped: 09:30 gives 9*3600 + 30*60 = 34200.
        val startTimeStamp = startTime[Calendar.HOUR_OF_DAY] * 3600L + (startTime[Calendar.MINUTE] * 60)
        val endTimeStamp = endTime[Calendar.HOUR_OF_DAY] * 3600L + (endTime[Calendar.MINUTE] * 60)
        BusinessDayTimePickerDialog.show(
            supportFragmentManager,
            mode,
            startTimeStamp,
            endTimeStamp,
            viewModel.getPortionTime(),
            startDate = startTime,
            onTimeSetListener = {
                viewModel.setPortionTime(it)
            },
            onDateSetListener = {
                viewModel.setSelectedDate(it)
            }
        )


    }

    /**
     * Returns false after showing the message when the field is null, so callers can return early.
     */
    private fun validateRequired(field: Long?, @StringRes message: Int): Boolean {
        if (field == null) {
            showMessage(getString(message))
            return false
        }
        return true
    }


    /**
     * With the show-offer-from-user flag set, a colleague is required and that colleague's shifts
     * are listed; otherwise the user's own shift is required and all colleagues' shifts are
     * listed. colleageId holds whichever id is checked.
     */
    private fun pickShift() {
        val colleageId = if (viewModel.getShowOfferFromUserIdInfo()) viewModel.getColleague()?.id else viewModel.getSourceShift()?.id
        if (!validateRequired(colleageId, if (viewModel.getShowOfferFromUserIdInfo()) R.string.please_select_colleague else R.string.please_select_your_shift)) return
        shiftSelectorLauncher.launch(
            if (viewModel.getShowOfferFromUserIdInfo()) {
                ColleagueShiftsSelectorActivity.createIntent(
                    context = this@AbstractShiftRequestActivity,
                    teamMemberId = viewModel.getTargetUserId(),
                    brandId = viewModel.getSelectedBrand()?.id,
                    selectedShiftId = viewModel.getSourceShift()?.id,
                    isLoggedInUser = false,
                    shiftTradeType = viewModel.shiftTradeType
                )
            } else {
                AllColleagueShiftsActivity.createIntent(
                    context = this@AbstractShiftRequestActivity,
                    selectedShift = viewModel.getSourceShift(),
                    brandId = viewModel.getSelectedBrand()?.id,
                    shiftTradeType = viewModel.shiftTradeType
                )
            }
        )
    }


    /**
     * A brand must be chosen first; the picker receives the already loaded source shifts and marks
     * them as the signed-in user's.
     */
    private fun pickColleagueShifts() {
        if (!validateRequired(viewModel.getSelectedBrand()?.id, R.string.please_select_shift_options)) return
        colleagueShiftsLauncher.launch(
            ColleagueShiftsSelectorActivity.createIntent(
                context = this@AbstractShiftRequestActivity,
                offerShiftsItems = viewModel.getSourceShifts(),
                teamMemberId = viewModel.getTargetUserId(),
                brandId = viewModel.getSelectedBrand()?.id,
                selectedShiftId = viewModel.getSourceShift()?.id,
                isLoggedInUser = true,
                shiftTradeType = viewModel.shiftTradeType
            )
        )
    }


    /**
     * The guard makes sure a source shift exists before the !! below. Brand id falls back to -1
     * when none is chosen.
     */
    private fun pickColleague() {
        if (!validateRequired(viewModel.getSourceShift()?.id, R.string.please_select_your_shift)) return
        colleaguesLauncher.launch(
            ColleaguesSelectorActivity.createIntent(
                context = this,
                shiftType = viewModel.shiftTradeType.ordinal,
                brandId = viewModel.getSelectedBrand()?.id ?: -1L,
                selectedColleagueId = viewModel.getColleague()?.id,
                offerShiftPositionItem = viewModel.getSourceShift()!!
            )
        )
    }


    /**
     * Back always leaves with RESULT_CANCELED, without the confirmation shown for the toolbar home
     * button.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Order matters: the binding must exist before setupActionBar and setupViews, and setupViews
     * must set the trade type before initViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abstract_shift_request)
        setupActionBar()
        setupViews()
        initViewModel()
        addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        getMenuInflater().inflate(R.menu.new_shift_request_menu, menu)
    }

    /**
     * Runs after each invalidateOptionsMenu call, so the submit item follows the view model's
     * current state.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.action_submit)?.isEnabled = viewModel.isCanSubmit()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // With no source shift chosen, the screen closes at once without setting a result;
                // otherwise the user must confirm leaving.
                if (viewModel.getSourceShift() == null) {
                    finish()
                } else {
                    val builder = AlertDialog.Builder(this, R.style.MaterialAlertDialogTheme).apply {
                        setTitle(R.string.are_you_sure_you_want_to_leave)
                        setCancelable(false)
                        setPositiveButton(R.string.action_ok) { dialog, _ ->
                            dialog.dismiss()
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        setNegativeButton(R.string.action_cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                    }
                    AutoDismissedDialog(this, builder.show()).dialog
                }
                true
            }
            R.id.action_submit -> {
                // The outcome comes back through the submitResponse observer; the menu refresh
                // lets the submit item reflect the view model's state right after the call.
                viewModel.submitShiftRequest()
                invalidateOptionsMenu()
                true
            }
            else -> {
                // Any other item falls back to the activity's default handling.
                return super.onOptionsItemSelected(menuItem)
            }
        }
    }

}
