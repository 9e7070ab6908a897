/*
 * Drives a screen for picking up a shift offer, either whole or as a partial portion cut from the
 * start or end of the source shift, and sends the pickup to the server. setShiftOfferItem loads
 * the offer, its settings limits and its projected extra pay. setPartialTradeEnabled,
 * setShiftEndType, setSelectedDate and setSelectedDayTime then feed a chain of validations, and
 * all of them write into one shared validation-error LiveData. setSelectedDate only stores the
 * date, so it must be called before setSelectedDayTime for the new date to be validated.
 * setTradeTab must come before setShiftOfferItem, because the tab decides both the incentive
 * warning and which financial endpoint is queried.
 */
package com.sylelor.team.requests.shifttrade.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.financial.ShiftOfferFinancialApisExecutor
import com.sylelor.team.di.net.financial.models.FinancialUser
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftStatusWrapper
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import com.sylelor.team.models.PartialShift
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.models.ShiftValidationErrors
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.combine2
import com.sylelor.team.utils.extensions.toDoubleOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

/**
 * Keeps its state in private fields that the validators read, and mirrors it into LiveData for
 * observers.
 */
@HiltViewModel
class NewShiftPickupViewModel @Inject constructor(
    private val shiftTradeManager: ShiftTradeManager,
    authManager: AuthManager,
    authHandler: AuthHandler,
    private val financialApisExecutor: ShiftOfferFinancialApisExecutor
) : DisposableViewModel() {

    /**
     * Stays null until setShiftOfferItem runs; most readers then treat missing times as 0 or skip
     * their work.
     */
    private var shiftOfferItem: ShiftOfferItem? = null
    private var themeResId = 0
    /**
     * The user's choice to pick up only a portion: isValid then needs a selected day time, and
     * buildPartialShifts sends that portion.
     */
    private var isPartialTrade = false
    /**
     * Set from isUnassigned; it picks the theme and chooses submitShiftRequest over
     * updateShiftRequest.
     */
    private var isPartialOffer = false
    private var selectedDayTime: DayTime? = null
    /**
     * The cut point of the portion. With END the portion runs from this date to the source end;
     * otherwise it runs from the source start to this date.
     */
    private var selectedDate: Date? = null
    private var currentDate: Date? = null
    /**
     * Falls back to 0 when there is no current user.
     */
    private var teamId = authManager.getCurrentUser()?.teamId ?: 0L
    /**
     * Minutes, as compared against selectedLengthHours * 60 in validateShift; 0 turns the check
     * off.
     */
    private var partialMinLength = 0
    /**
     * Minutes of the source shift that must remain outside the portion; 0 turns the check off.
     */
    private var partialRemainingMinLength = 0
    /**
     * Compared with elapsedSeconds, so it is in seconds; 0 switches to the rule that blocks only
     * once the start time has passed.
     */
    private var shiftSubmissionThreshold = 0
    /**
     * Seconds; it applies only after the source shift has started, and 0 turns it off.
     */
    private var ongoingThreshold = 0
    /**
     * Holds the last result of computeElapsedSeconds and is rewritten by each threshold check.
     */
    private var elapsedSeconds = 0L
    /**
     * END means the user picks the portion's start and the portion ends with the source shift; any
     * other value means the user picks its end.
     */
    private var shiftEndType = PARAM_END
    /**
     * Hours of the whole source shift, set by setShiftOfferItem.
     */
    private var originalLengthHours = 0.0
    private var selectedLengthHours = 0.0
    private var tradeTab: ShiftTradeTab = ShiftTradeTab.SHIFTS_POOL
    private var isShiftsPoolTab: Boolean = true

    private val selectedDayTimeLiveData = MutableLiveData<DayTime?>()
    private val partialTradeEnabledSource = MutableLiveData<Boolean>()
    val partialTradeEnabledLiveData: LiveData<Boolean> = partialTradeEnabledSource
    private val shiftLengthErrorSource = MutableLiveData<Boolean>()
    val shiftLengthErrorLiveData: LiveData<Boolean> = shiftLengthErrorSource
    private val validationErrorsSource = MutableLiveData<ShiftValidationErrors>()
    val validationErrorsLiveData: LiveData<ShiftValidationErrors> = validationErrorsSource
    private val themeResIdSource = MutableLiveData<Int>()
    val themeResIdLiveData: MutableLiveData<Int> = themeResIdSource

    private val loadingSource = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingSource
    private val allowPartialOfferFlags = MutableLiveData<Boolean?>()
    /**
     * Read by onSubmitClicked to decide whether to ask for consent before submitting.
     */
    private val employeeConsentFlowFlags = MutableLiveData<Boolean?>()
    /**
     * Receives only non-null items and feeds showProjectedExtraPayWarningLiveData.
     */
    private val shiftOfferItemSource = MutableLiveData<ShiftOfferItem>()

    private val shiftEndTypeSource = MutableLiveData<String>()
    val shiftEndTypeLiveData: LiveData<String> = shiftEndTypeSource

    /**
     * Each error carries its message and a retry lambda that repeats the failed request; the Event
     * wrapper holds them.
     */
    private val errorEventSource = MutableLiveData<Event<Pair<String?, (() -> Unit)?>>>()
    val errorEventLiveData: LiveData<Event<Pair<String?, (() -> Unit)?>>> = errorEventSource

    private val consentDialogEventSource = MutableLiveData<Event<Unit>>()
    val consentDialogEventLiveData: LiveData<Event<Unit>> = consentDialogEventSource

    private val submitResponseSource = MutableLiveData<Response<*>>()
    val submitResponseLiveData: LiveData<Response<*>> = submitResponseSource

    // Projected extra pay from the financial API
    private val projectedExtraPaySource = MutableLiveData<Double?>()
    val projectedExtraPayLiveData: LiveData<Double?> = projectedExtraPaySource

    private val incentiveLoadingSource = MutableLiveData<Boolean>()
    val incentiveLoadingLiveData: LiveData<Boolean> = incentiveLoadingSource

    /**
     * True after a projected-pay load fails and false after one succeeds.
     */
    private val dialogVisibleSource = MutableLiveData<Boolean>()
    val dialogVisibleLiveData: LiveData<Boolean> = dialogVisibleSource

    /**
     * Set only from the incentive flags of the current tab, whatever the partial-trade choice.
     */
    private val warningSource = MutableLiveData<Boolean>()
    val warningLiveData: LiveData<Boolean> = warningSource

    // Shown when partial trade is selected and the shift has incentive payments for the current tab
    val showProjectedExtraPayWarningLiveData: LiveData<Boolean> =
        partialTradeEnabledLiveData.combine2(shiftOfferItemSource) { isPartial, item ->
            val hasIncentive = if (isShiftsPoolTab) {
                // isShiftsPoolTab is read each time this lambda runs; setTradeTab emits to neither
                // source.
                item?.hasIncentivePaymentsForShiftPool == true
            } else {
                item?.hasIncentivePaymentsForSourceShift == true
            }
            // A shift with incentives gives false here until partial trade is turned on.
            isPartial!! && hasIncentive
        }

    /**
     * True only when the offer is a drop or mass-comms source and its settings enable mass
     * communication; a null item gives false.
     */
    val hasMassCommunication
        get() = shiftOfferItem?.isDropOrMassCommsSource == true &&
            shiftOfferItem?.shiftOfferSettings?.isMassCommunicationSettingsEnabled == true

    /**
     * Only stores the tab; data already loaded is not refreshed.
     */
    fun setTradeTab(value: ShiftTradeTab) {
        tradeTab = value
        isShiftsPoolTab = value == ShiftTradeTab.SHIFTS_POOL
    }

    private fun setThemeResId(resId: Int) {
        themeResId = resId
        themeResIdSource.setValue(resId)
    }

    /**
     * validateInapplicableShift overwrites any earlier error with either the inapplicable error or
     * VALID. Turning the option off clears the selection and the length error and resets the end
     * type to END, which clears the selection a second time.
     */
    fun setPartialTradeEnabled(value: Boolean) {
        isPartialTrade = value
        partialTradeEnabledSource.setValue(value)
        validateInapplicableShift()
        if (!value) {
            setSelectedDayTime(null)
            shiftLengthErrorSource.setValue(false)
            setShiftEndType(PARAM_END)
        }
    }

    fun setSelectedDayTime(dayTime: DayTime?) {
        selectedDayTime = dayTime
        selectedDayTimeLiveData.setValue(dayTime)
        // Clear prior error; recompute
        shiftLengthErrorSource.setValue(false)
        // validateShift may already have written threshold errors to validationErrorsSource; its
        // return value is written again here, so this write wins.
        validationErrorsSource.setValue(validateShift())
    }

    fun setSelectedDate(date: Date?) {
        selectedDate = date
    }

    fun setShiftEndType(value: String) {
        shiftEndType = value
        shiftEndTypeSource.setValue(value)
        // A new direction makes the old selection meaningless, so it is cleared and validated
        // again.
        setSelectedDayTime(null)
    }

    fun setShiftOfferItem(value: ShiftOfferItem?) {
        shiftOfferItem = value
        currentDate = value?.brand?.currentDate
        // Example: 09:00 to 17:30 gives 30,600,000 ms / 3,600,000 = 8.5 hours. A missing start or
        // end time counts as 0.
        originalLengthHours = (abs((value?.sourceEndTime?.time ?: 0) - (value?.sourceStartTime?.time ?: 0)).toDouble() / (60 * 60 * 1000))
        // Reset before the new settings apply, so an error left by an earlier offer does not carry
        // over.
        validationErrorsSource.setValue(ShiftValidationErrors.VALID)
        applyShiftOfferSettings()
        // Unassigned offers get OfferTheme and are submitted through submitShiftRequest.
        isPartialOffer = value?.isUnassigned == true
        setThemeResId(if (isPartialOffer) R.style.OfferTheme else R.style.OfferTheme_Assigned)
        // Determine whether to warn about projected extra pay
        updateProjectedExtraPayWarning(value)
        // Emit the offer item and load its projected pay
        if (value != null) {
            // A null item is stored but not emitted, and no pay is loaded for it.
            shiftOfferItemSource.setValue(value)
            loadProjectedExtraPay(value)
        }
    }

    /**
     * Loads the projected extra pay for the offer; shows the dialog when loading fails.
     */
    fun loadProjectedExtraPay(shiftOfferItem: ShiftOfferItem?) {
        // loadIncentivePaymentAmount shows the indicator again, and the dismiss, success and error
        // paths each hide it.
        showIncentiveLoading()
        loadIncentivePaymentAmount(
            shiftOfferItem,
            onDismiss = { hideIncentiveLoading() },
            onSuccess = { financialUser ->
                hideIncentiveLoading()
                hideDialog()
                projectedExtraPaySource.setValue(financialUser.paymentAmount)
            },
            onError = {
                hideIncentiveLoading()
                showDialog()
            }
        )
    }

    /**
     * Shared by the first pay load and both submit flows. It calls onDismiss when there is nothing
     * to load; otherwise it calls onSuccess or onError when the request finishes.
     */
    private fun loadIncentivePaymentAmount(
        shiftOfferItem: ShiftOfferItem?,
        onDismiss: (() -> Unit)? = null,
        onSuccess: (FinancialUser) -> Unit,
        onError: () -> Unit
    ) {
        val brandId = shiftOfferItem?.brand?.id
        // Nothing to load: report back through onDismiss
        if (shiftOfferItem == null || shiftOfferItem.skipIncentivePayment || brandId == null) {
            onDismiss?.invoke()
            return
        }
        showIncentiveLoading()
        // The shifts-pool tab queries shift-offer financials and other tabs query offer
        // financials, both keyed by brand and offer id.
        runRequest(
            if (isShiftsPoolTab) {
                financialApisExecutor.getShiftOfferFinancials(brandId, shiftOfferItem.offerId)
            } else {
                financialApisExecutor.getOfferFinancials(brandId, shiftOfferItem.offerId)
            },
            "PROJECTED_EXTRA_PAY_REQUEST_ID",
            { response ->
                if (response.isSuccess) {
                    // A successful response with null data is reported through onError.
                    response.data?.let(onSuccess) ?: onError()
                } else {
                    onError()
                }
            },
            { _ -> onError() }
        )
    }

    /**
     * Passes the call to subscribeLastSingle from DisposableViewModel together with the given
     * request id.
     */
    private fun <T : Any> runRequest(single: Single<T>, requestId: String, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        single.subscribeLastSingle(requestId, onSuccess, onError)

    /**
     * Missing settings give null flags and 0 for every numeric limit, and 0 turns each related
     * check off.
     */
    private fun applyShiftOfferSettings() {
        val settings = shiftOfferItem?.shiftOfferSettings
        allowPartialOfferFlags.setValue(settings?.allowPartialShiftOffer)
        employeeConsentFlowFlags.setValue(settings?.isEmployeeConsentFlowEnabled)
        allowPartialOfferFlags.setValue(settings?.allowPartialShiftOfferPickup)
        partialMinLength = settings?.partialShiftOfferMinimumLength ?: 0
        partialRemainingMinLength = settings?.partialShiftOfferRemainingMinimumLength ?: 0
        shiftSubmissionThreshold = settings?.shiftOfferSubmissionShiftStartTimeThreshold ?: 0
        ongoingThreshold = settings?.ongoingPartialShiftOfferSubmissionStartTimeThreshold ?: 0
    }

    fun getShiftOfferItemLiveData(): LiveData<ShiftOfferItem> = shiftOfferItemSource
    fun getShiftOfferItem(): ShiftOfferItem? = shiftOfferItem
    fun getSelectedDayTime(): DayTime? = selectedDayTime
    fun getShiftEndType(): String = shiftEndType
    fun isPartialTrade() = isPartialTrade
    fun getPartialMinLength() = partialMinLength
    fun getPartialRemainingMinLength() = partialRemainingMinLength
    fun getShiftSubmissionThreshold() = shiftSubmissionThreshold
    fun getOngoingPartialSubmissionThreshold() = ongoingThreshold
    fun getTeamId() = teamId
    fun getCurrentDate() = currentDate
    /**
     * Read from ShiftTradeManager on each call.
     */
    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode = shiftTradeManager.getNameDisplayMode()

    /** Returns the portion time of a partial offer, otherwise the offer's own formatted time. */
    fun getFormattedShiftTime(): String =
        if (shiftOfferItem?.partialShift?.isNotEmpty() == true) {
            // Only the first portion is shown; a null time gives "".
            shiftOfferItem?.partialShift?.getOrNull(0)?.portionFormattedTime ?: ""
        } else {
            shiftOfferItem?.sourceTimeRange ?: ""
        }

    /** Shows the consent dialog if enabled, otherwise submits directly. */
    fun onSubmitClicked() {
        // Only an explicit true raises the consent event, and nothing is submitted on that path. A
        // null flag, from missing settings, submits at once.
        if (employeeConsentFlowFlags.getValue() == true) {
            consentDialogEventSource.setValue(Event(Unit))
        } else {
            submitShift()
        }
    }

    fun submitShift() {
        // Unassigned offers are submitted as new offers; other offers get their assignee status
        // approved.
        if (isPartialOffer) submitShiftRequest() else updateShiftRequest()
    }

    fun getProjectedExtraPay(): Double = projectedExtraPaySource.getValue().toDoubleOrZero()

    /**
     * Returns "" when the offer or its brand has no currency.
     */
    fun getCurrency(): String = shiftOfferItem?.brand?.currency ?: ""

    /** Returns the time string for the selected portion (start–end). */
    fun getPortionTimeLiveData(): LiveData<String> =
        selectedDayTimeLiveData.map { dayTime -> dayTime?.formattedTime() ?: "" }

    private fun submitShiftRequest() {
        showLoading()
        // Needs a loaded offer with a brand id, since both are force-unwrapped.
        val item = shiftOfferItem!!
        val single = shiftTradeManager.submitShiftOffer(
            brandId = item.brand?.id!!,
            offerId = item.offerId,
            type = ShiftTradeType.UNASSIGNED,
            partialShift = buildPartialShifts()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // On success the response is published only from the pay-lookup callbacks, so observers
        // get it after the lookup, or at once when the lookup is skipped. A successful lookup also
        // replaces the projected pay with newPaymentAmount.
        single.subscribe({ response ->
            if (response.isSuccess) {
                // Publish the response once the projected extra pay has been loaded
                loadIncentivePaymentAmount(
                    shiftOfferItem = shiftOfferItem,
                    onDismiss = { submitResponseSource.setValue(response) },
                    onSuccess = { financialUser ->
                        submitResponseSource.setValue(response)
                        projectedExtraPaySource.setValue(financialUser.newPaymentAmount)
                    },
                    onError = { submitResponseSource.setValue(response) }
                )
            } else {
                // The retry runs submitShiftRequest again with whatever state the view model holds
                // then.
                errorEventSource.setValue(Event(Pair(response.error?.message, { submitShiftRequest() })))
            }
            // Runs right after the pay lookup starts, so loadingSource clears before the response
            // is published; incentiveLoadingSource covers the lookup.
            hideLoading()
        }, { e ->
            e.printStackTrace()
            hideLoading()
            errorEventSource.setValue(Event(Pair(e.message, { submitShiftRequest() })))
        })
            .apply(::addDisposable)
    }

    /**
     * Sends "APPROVED" with the chosen portion, or with null for a whole-shift pickup.
     */
    private fun updateShiftRequest() {
        showLoading()
        shiftOfferItem?.run {
            shiftTradeManager.updateAssigneeShiftStatus(
                offerId,
                AssigneeShiftStatusWrapper(
                    "APPROVED",
                    buildPartialShifts()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        // Publish the response once the projected extra pay has been loaded
                        loadIncentivePaymentAmount(
                            shiftOfferItem = shiftOfferItem,
                            onDismiss = { submitResponseSource.setValue(response) },
                            onSuccess = { financialUser ->
                                submitResponseSource.setValue(response)
                                projectedExtraPaySource.setValue(financialUser.newPaymentAmount)
                            },
                            onError = { submitResponseSource.setValue(response) }
                        )
                    } else {
                        // The retry repeats the status update through updateShiftRequest.
                        errorEventSource.setValue(Event(Pair(response.error?.message, { updateShiftRequest() })))
                    }
                    // As in submitShiftRequest, this clears the flag before the pay lookup ends.
                    hideLoading()
                }, { e ->
                    e.printStackTrace()
                    hideLoading()
                    errorEventSource.setValue(Event(Pair(e.message, { updateShiftRequest() })))
                })
                .apply(::addDisposable)
        }
    }

    /**
     * With no selection it returns the current error, or VALID, without changes. The length flag
     * is reset before computeSelectedHours, so a flag that a threshold check raises during that
     * call survives.
     */
    private fun validateShift(): ShiftValidationErrors {
        if (selectedDayTime != null) {
            shiftLengthErrorSource.setValue(false)
            selectedLengthHours = computeSelectedHours()
            // Example: a 1.5-hour portion is 90 minutes, which fails a 120-minute minimum.
            if (partialMinLength != 0 && selectedLengthHours * 60 < partialMinLength) {
                shiftLengthErrorSource.setValue(true)
                return ShiftValidationErrors.PORTION_LENGTH_SHOULD_BE_GREATER
            }
            // Example: an 8-hour shift with a 7-hour portion leaves 60 minutes, which fails a
            // 90-minute remaining minimum.
            if (partialRemainingMinLength != 0 && (originalLengthHours - selectedLengthHours) * 60 < partialRemainingMinLength) {
                shiftLengthErrorSource.setValue(true)
                return ShiftValidationErrors.REMAINING_SHIFT_LENGTH_SHOULD_BE_GRATER
            }
        }
        // Otherwise returns what the threshold checks wrote during computeSelectedHours, or VALID.
        return validationErrorsLiveData.getValue() ?: ShiftValidationErrors.VALID
    }

    private fun isValid(): Boolean {
        // A partial trade with no chosen portion cannot be submitted.
        if (isPartialTrade && selectedDayTime == null) return false
        return validationErrorsLiveData.getValue() == ShiftValidationErrors.VALID
    }

    /**
     * Also false while a submit request is loading.
     */
    val canSubmit: Boolean get() = isValid() && loadingLiveData.getValue() != true

    /**
     * Runs the threshold validation first as a side effect. Example: source 09:00 to 17:00 and
     * selected 13:00 give 4 hours with END (17 minus 13) and 4 hours otherwise (13 minus 9).
     */
    private fun computeSelectedHours(): Double {
        val sourceStart = shiftOfferItem?.sourceStartTime?.time ?: 0
        val sourceEnd = shiftOfferItem?.sourceEndTime?.time ?: 0
        val selected = selectedDate?.time ?: 0
        val isEnd = shiftEndType == PARAM_END
        validateFromEnd(isEnd)
        return (if (isEnd) abs(sourceEnd - selected) else abs(selected - sourceStart)) / (60.0 * 60.0 * 1000.0)
    }

    /**
     * Example: a 3-hour shift with 120- and 90-minute minimums needs 3.5 hours, so it is
     * inapplicable. With partial trade off the result is VALID.
     */
    private fun validateInapplicableShift() {
        validationErrorsSource.setValue(
            if (originalLengthHours < partialRemainingMinLength / 60.0 + partialMinLength / 60.0 && isPartialTrade)
                ShiftValidationErrors.SHIFT_INAPPLICABLE_FOR_PARTIAL_SHIFT_TRADE
            else ShiftValidationErrors.VALID
        )
    }

    /**
     * A null currentDate leaves afterStart null, which counts as not started.
     */
    private fun validateShiftSubmissionThreshold(startTime: Date?) {
        val afterStart = currentDate?.after(startTime)
        elapsedSeconds = computeElapsedSeconds()
        // With no threshold, submission is blocked only once the current date is past the start
        // time.
        if (shiftSubmissionThreshold == 0 && afterStart == true) {
            validationErrorsSource.setValue(ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD_OFF)
        } else if (shiftSubmissionThreshold != 0 && (elapsedSeconds < shiftSubmissionThreshold || afterStart == true)) {
            validationErrorsSource.setValue(ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD)
        } else {
            validationErrorsSource.setValue(ShiftValidationErrors.VALID)
        }
    }

    /**
     * Runs for the END direction, where the start of the source shift decides which threshold
     * applies.
     */
    private fun validatePartialSubmissionThreshold() {
        val afterStart = currentDate?.after(shiftOfferItem?.sourceStartTime)
        elapsedSeconds = computeElapsedSeconds()
        // The ongoing threshold applies only once the source shift has started, and a failure also
        // raises the length-error flag.
        if (ongoingThreshold != 0) {
            if (afterStart == true) {
                if (elapsedSeconds < ongoingThreshold) {
                    shiftLengthErrorSource.setValue(true)
                    validationErrorsSource.setValue(ShiftValidationErrors.PARTIAL_SHIFT_SUBMISSION_THRESHOLD)
                } else {
                    validationErrorsSource.setValue(ShiftValidationErrors.VALID)
                }
                return
            }
        }
        // Otherwise falls back to the general threshold with selectedDate as the start; when
        // selectedDate is null, nothing is written.
        selectedDate?.let { validateShiftSubmissionThreshold(it) }
    }

    private fun validateFromEnd(otherSide: Boolean) {
        // The non-END path force-unwraps selectedDate, so a date must be set before a day time is
        // chosen.
        if (otherSide) validatePartialSubmissionThreshold() else validateShiftSubmissionThreshold(selectedDate!!)
    }

    /**
     * With END the result is signed seconds from now until the selected date. Example: now 10:00
     * and selected 12:00 give 7200, and a past selection gives a negative value. Otherwise it is
     * the absolute seconds between now and the source start.
     */
    private fun computeElapsedSeconds(): Long {
        val sourceStart = shiftOfferItem?.sourceStartTime?.time ?: 0
        val selected = selectedDate?.time ?: 0
        return if (shiftEndType == PARAM_END) {
            (selected - (currentDate?.time ?: 0)) / 1000
        } else {
            abs((currentDate?.time ?: 0) - sourceStart) / 1000
        }
    }

    /**
     * Whole-shift pickups send null. With END the portion runs from the selected date to the
     * source end; otherwise from the source start to the selected date. Both times are formatted
     * as local date-time without a zone.
     */
    private fun buildPartialShifts(): List<PartialShift>? =
        if (isPartialTrade) listOf(
            PartialShift(
                startTime = if (shiftEndType == PARAM_END) DatesUtil.formatDate(selectedDate, DATE_TIME_FORMAT_WITHOUT_UTC)!!
                else DatesUtil.formatDate(shiftOfferItem?.sourceStartTime, DATE_TIME_FORMAT_WITHOUT_UTC)!!,
                endTime = if (shiftEndType == PARAM_END) DatesUtil.formatDate(shiftOfferItem?.sourceEndTime, DATE_TIME_FORMAT_WITHOUT_UTC)!!
                else DatesUtil.formatDate(selectedDate, DATE_TIME_FORMAT_WITHOUT_UTC)!!
            )
        ) else null

    private fun showLoading() {
        // canSubmit reads this flag, so submitting is blocked while it is true.
        loadingSource.setValue(true)
    }

    private fun hideLoading() {
        loadingSource.setValue(false)
    }

    private fun showIncentiveLoading() {
        // Kept apart from loadingSource, so a pay lookup does not block canSubmit.
        incentiveLoadingSource.setValue(true)
    }

    private fun hideIncentiveLoading() {
        incentiveLoadingSource.setValue(false)
    }

    private fun showDialog() {
        dialogVisibleSource.setValue(true)
    }

    private fun hideDialog() {
        dialogVisibleSource.setValue(false)
    }

    /**
     * Reads isShiftsPoolTab at call time, so the tab must be set before setShiftOfferItem.
     */
    private fun updateProjectedExtraPayWarning(item: ShiftOfferItem?) {
        // Show warning if the shift has incentive payments configured for the selected tab
        val hasIncentive = if (isShiftsPoolTab) {
            item?.hasIncentivePaymentsForShiftPool == true
        } else {
            item?.hasIncentivePaymentsForSourceShift == true
        }
        warningSource.setValue(hasIncentive)
    }

    companion object {
        /**
         * The default end type; shiftEndType is compared against it to choose the portion's
         * direction.
         */
        private const val PARAM_END = "END"
        private const val DATE_TIME_FORMAT_WITHOUT_UTC = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
