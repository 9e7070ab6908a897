/*
 * Backs a screen for creating a shift trade request (offer, swap or drop) from a chosen brand and
 * one of the user's shifts. Construction starts a fetch of shift-offer settings for every brand.
 * Picking a brand applies that brand's settings, then the user's offerable shifts are fetched and
 * the requested one is selected. Each later choice (colleague, target shift, partial portion, time
 * mode) updates shared private fields, reruns the start-time and portion checks and recomputes
 * overlap warnings. isCanSubmit combines the validation results, and submitShiftRequest sends the
 * current state. shiftTradeType must be assigned before any selection method runs, because most of
 * them read it.
 */
package com.sylelor.team.requests.shifttrade.requests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.schedule.model.Warning
import com.sylelor.team.di.net.schedule.model.shifttrade.BrandShiftOfferSettings
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Member
import com.sylelor.team.models.PartialShift
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.requests.shifttrade.models.ShiftTradeType
import com.sylelor.team.requests.shifttrade.models.ShiftValidationErrors
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.combineNullable2
import com.sylelor.team.utils.extensions.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

/**
 * Most state is held twice: a private plain field read by the validation logic, and a LiveData
 * exposed to the UI. Setters write both so the two stay in step.
 */
@HiltViewModel
class NewShiftRequestViewModel @Inject constructor(
    private val shiftTradeManager: ShiftTradeManager,
    private val brasaRioManager: BrasaRioManager,
    private val authManager: AuthManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {
    /**
     * Set true by showLoading for the settings fetch, the source-shift fetch and submission.
     * isCanSubmit requires exactly false, so submitting stays blocked until the first settings
     * fetch completes.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _autoOfferApproval = MutableLiveData<Boolean?>()
    val autoOfferApproval: LiveData<Boolean?> get() = _autoOfferApproval

    private val _showOfferFromUserIdInfo = MutableLiveData<Boolean>()
    val showOfferFromUserIdInfoLive: LiveData<Boolean> get() = _showOfferFromUserIdInfo

    private val _rightToRestEnabled = MutableLiveData<Boolean?>()
    val rightToRestEnabled: LiveData<Boolean?> get() = _rightToRestEnabled

    /**
     * Settings for every brand. applyBrandSettingsToState picks the entry whose id matches the
     * selected brand, and getDropBrandIds filters the whole list.
     */
    private val _brandShiftOfferSettings = MutableLiveData<List<BrandShiftOfferSettings>?>()

    private val _allowOfferSpecificEmployee = MutableLiveData<Boolean?>()
    /**
     * The result depends only on shiftTradeType and the brand's allowOfferSpecificEmployee flag.
     * Swaps always allow choosing a colleague, offers allow it only when the flag is true, and
     * other types never do. The second source only triggers a recomputation.
     */
    val allowColleagueSelectionLiveDate = _allowOfferSpecificEmployee.combineNullable2(_showOfferFromUserIdInfo) { allowSpecific, showFromUserId ->
        val allowSpecificBool = allowSpecific == true
        shiftTradeType == ShiftTradeType.SHIFT_SWAP || (shiftTradeType == ShiftTradeType.SHIFT_OFFER && allowSpecificBool)
    }.switchMap {
        it.toLiveData()
    }

    private val _allowPartialShiftOffer = MutableLiveData<Boolean?>()
    val allowPartialShiftOffer: LiveData<Boolean?> get() = _allowPartialShiftOffer

    private val _sourceShift = MutableLiveData<OfferShiftPositionItem?>()
    val sourceShiftLive: LiveData<OfferShiftPositionItem?> get() = _sourceShift

    private val _targetShift = MutableLiveData<OfferShiftPositionItem?>()
    val targetShiftLive: LiveData<OfferShiftPositionItem?> get() = _targetShift

    private val _selectedBrand = MutableLiveData<Brand?>()
    val selectedBrandState: MutableLiveData<Brand?> get() = _selectedBrand

    /**
     * The user whose shifts are fetched: the current user's teamId, or -1 when there is no user.
     * selectColleague replaces it with the chosen colleague's id.
     */
    private var targetUserId = -1L

    private val _selectedColleague = MutableLiveData<Member?>()
    val selectedColleagueState: MutableLiveData<Member?> get() = _selectedColleague

    /**
     * Each error event pairs the ApiError with a retry lambda that reruns the failed call. The
     * ApiError is null when the stream threw instead of returning a response.
     */
    private val _error = MutableLiveData<Event<Pair<ApiError?, () -> Unit>>>()
    val error: LiveData<Event<Pair<ApiError?, () -> Unit>>> get() = _error

    private val _noShiftFound = MutableLiveData<Event<Unit>>()
    val noShiftFound: LiveData<Event<Unit>> get() = _noShiftFound

    private val _partialShiftEnabled = MutableLiveData<Boolean>()
    val partialShiftEnabled: LiveData<Boolean> get() = _partialShiftEnabled

    private val _overlapWarning = MutableLiveData<Boolean>()
    val overlapWarning: MutableLiveData<Boolean> get() = _overlapWarning

    /**
     * Result of the start-time threshold check for the source shift. checkPartialShiftLength can
     * also set it to the partial-inapplicable error.
     */
    private val _submissionError = MutableLiveData<ShiftValidationErrors?>()
    val submissionError: LiveData<ShiftValidationErrors?> get() = _submissionError

    private val _availableBrands = MutableLiveData<List<Brand>?>()
    /**
     * Result of the partial-portion checks in validatePortion. It is null whenever no portion time
     * is set.
     */
    private val _validationError = MutableLiveData<ShiftValidationErrors?>()
    val validationError: LiveData<ShiftValidationErrors?> get() = _validationError
    /**
     * Start-time threshold result for the swap target shift. It is null when no target is
     * selected.
     */
    private val _targetShiftError = MutableLiveData<ShiftValidationErrors?>()
    val targetShiftError: LiveData<ShiftValidationErrors?> get() = _targetShiftError

    /**
     * Last list returned by loadSourceShifts; clearSourceShifts resets it to null.
     */
    private val _sourceShifts = MutableLiveData<List<OfferShiftPositionItem>?>()
    fun getSourceShifts(): List<OfferShiftPositionItem>? = _sourceShifts.value

    private val _timeMode = MutableLiveData<String>()
    val timeModeLive: LiveData<String> get() = _timeMode

    /**
     * "END" means the portion runs from the selected date to the source shift's end; any other
     * value means it runs from the shift's start to the selected date. Changing the mode clears
     * the portion time, which also clears validationError.
     */
    var timeMode: String = "END"
        set(value) {
            field = value
            _timeMode.value = value
            setPortionTime(null)
        }

    private val _validationFailed = MutableLiveData<Boolean>()
    val validationFailedLive: LiveData<Boolean> get() = _validationFailed

    private var validationFailed = false

    private val _submitResponse = MutableLiveData<Response<*>>()
    val submitResponse: LiveData<Response<*>> get() = _submitResponse

    private var showOfferFromUserIdInfo: Boolean = false
    lateinit var shiftTradeType: ShiftTradeType
    private val _portionTime = MutableLiveData<DayTime?>()
    private var portionTime: DayTime? = null
    /**
     * A null portion time is shown as an empty string.
     */
    val portionTimeLiveData: LiveData<String> get() = _portionTime.map { it?.formattedTime() ?: "" }
    private var notes: String? = null
    /**
     * shiftLengthHours comes from the source shift, and portionHours is recomputed by
     * validatePortion. remainingSeconds is overwritten by both validateSubmissionThreshold and
     * calculateDurationHours.
     */
    private var shiftLengthHours = 0.0
    private var portionHours = 0.0
    private var remainingSeconds: Long = 0L

    /**
     * Warnings are split by shift id: sourceWarnings belong to the source shift and targetWarnings
     * to the target shift.
     */
    private var sourceWarnings: List<Warning> = emptyList()
    private var targetWarnings: List<Warning> = emptyList()
    /**
     * The colleague's offered shifts, fetched by getShiftOverlapWarnings and checked by
     * getFilteredWarnings.
     */
    private var offerShifts: List<OfferShiftPositionItem> = emptyList()

    /**
     * The two thresholds are compared with remainingSeconds, so they are in seconds. The two
     * minimum lengths are compared with portion hours times 60, so they are in minutes. A value of
     * 0 skips its check. A zero shiftSubmissionThreshold can still yield the threshold-off error
     * for a shift that has already started.
     */
    private var shiftSubmissionThreshold: Int = 0
    private var ongoingPartialSubmissionThreshold: Int = 0
    private var remainingMinimumLength: Int = 0
    private var partialMinimumLength: Int = 0

    /**
     * selectedDate is the portion boundary picked by the user. currentDate is the brand's current
     * time, copied in selectBrand and used as "now" by every time check.
     */
    private var selectedDate: Date? = null
    private var currentDate: Date? = null
    private var partialShift = false

    private var sourceShift: OfferShiftPositionItem? = null
    private var targetShift: OfferShiftPositionItem? = null
    private var selectedBrand: Brand? = null
    private var colleague: Member? = null

    /**
     * targetUserId is set before the settings fetch so later fetches default to the logged-in
     * user.
     */
    init {
        targetUserId = authManager.getCurrentUser()?.teamId ?: -1L
        getBrandsShiftOfferSettings()
    }

    fun getShowOfferFromUserIdInfo(): Boolean = showOfferFromUserIdInfo

    fun getPortionTime(): DayTime? = portionTime

    fun getShiftSubmissionThreshold(): Int = shiftSubmissionThreshold

    fun getOngoingPartialSubmissionThreshold(): Int = ongoingPartialSubmissionThreshold

    fun getRemainingMinimumLength(): Int = remainingMinimumLength

    fun getPartialMinimumLength(): Int = partialMinimumLength

    fun getCurrentDate(): Date? = currentDate

    fun getSourceShift(): OfferShiftPositionItem? = sourceShift

    fun getSelectedBrand(): Brand? = selectedBrand

    fun getColleague(): Member? = colleague

    /**
     * On success the list is stored and applied to whatever brand is selected at that moment. A
     * brand chosen later gets its settings through selectBrand. The retry lambda reruns this same
     * fetch, and loading is cleared on both branches.
     */
    private fun getBrandsShiftOfferSettings() {
        showLoading()
        shiftTradeManager.getBrandsShiftOfferSettings(false).subscribeResponseCallback {
            if (it.isSuccess && it.data != null) {
                _brandShiftOfferSettings.value = it.data as List<BrandShiftOfferSettings>?
                applyBrandSettingsToState()
            } else {
                _error.value = Event(it.error to ::getBrandsShiftOfferSettings)
            }
            hideLoadingState()
        }
    }

    /**
     * Does nothing when either id is null. Fetches targetUserId's offerable shifts at the brand on
     * an IO thread and delivers the result on the main thread. A successful list without the
     * requested shift id (for example 42 missing) emits noShiftFound instead of selecting
     * anything. Both retry lambdas capture the same two ids.
     */
    private fun loadSourceShifts(locationId: Long?, shiftId: Long?) {
        if (locationId != null && shiftId != null) {
            showLoading()
            addLazyDisposable {
                shiftTradeManager.getOfferedShifts(
                    brandId = locationId,
                    userId = targetUserId,
                    isLoggedInUser = targetUserId == authManager.getCurrentUser()?.teamId
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hideLoadingState()
                        if (it.isSuccess && it.data != null) {
                            _sourceShifts.value = it.data
                            val source = findShiftById(it.data, shiftId)
                            if (source != null) {
                                selectSourceShift(source)
                            } else {
                                _noShiftFound.value = Event(Unit)
                            }
                        } else {
                            _error.value = Event(it.error to { loadSourceShifts(locationId, shiftId) })
                        }
                    }, {
                        it.printStackTrace()
                        hideLoadingState()
                        _error.value = Event(null to { loadSourceShifts(locationId, shiftId) })
                    })
            }
        }
    }

    /**
     * Empty or null lists give null; with duplicate ids the first match wins.
     */
    private fun findShiftById(offerShiftsItems: List<OfferShiftPositionItem>?, shiftId: Long): OfferShiftPositionItem? {
        return if (offerShiftsItems.isNullOrEmpty()) {
            null
        } else {
            offerShiftsItems.find { it.id == shiftId }
        }
    }

    private fun findBrandById(locations: List<Brand>, locationId: Long?): Brand? {
        return if (locations.isEmpty() || locationId == null) {
            null
        } else {
            locations.find { it.id == locationId }
        }
    }

    /**
     * Only drop requests are filtered; they keep brands whose id has drops enabled. Before
     * settings arrive getDropBrandIds is null, so every brand is kept. Other trade types always
     * get the full list.
     */
    private fun filterBrandsForDrop(brands: List<Brand>): List<Brand> {
        val dropBrandIds: List<Long>? = if (shiftTradeType == ShiftTradeType.SHIFT_DROP) {
            getDropBrandIds()
        } else {
            null
        }
        val drops = dropBrandIds ?: return brands
        return brands.filter { brand -> drops.any { it == brand.id } }
    }

    fun getTargetUserId() = targetUserId

    /**
     * Uses the target's warnings once a target is chosen. Keeps only affected shifts of the
     * current user other than the source shift itself, then takes their brand names.
     */
    fun getAffectedBrandNames(): List<String> {
        val warnings = if (targetShift == null) sourceWarnings else targetWarnings
        return warnings.flatMap { it.affectedShifts ?: emptyList() }.filter {
            val exception = if (sourceShift != null) it.id == sourceShift?.id else false
            exception.not() && it.affectedUserId == authManager.getCurrentUser()?.teamId
        }.mapNotNull { it.brand?.name }.toList()
    }

    /**
     * With no target (offers and drops), both users are checked against the filtered source
     * warnings, ignoring the source shift itself. With a target, each side is checked against the
     * shift they would take over. The current user is checked against targetWarnings, excluding
     * their own source shift. The colleague is checked against sourceWarnings, excluding their
     * target shift.
     */
    fun hasOverlapForUser(isCurrentUser: Boolean): Boolean {
        val userId = if (isCurrentUser) authManager.getCurrentUser()?.teamId else targetUserId
        if (targetShift == null) {
            val source = getFilteredWarnings()
            return source.flatMap { it.affectedShifts ?: emptyList() }.any { shift ->
                val exception = if (sourceShift != null) shift.id == sourceShift?.id else false
                exception.not() && shift.affectedUserId == userId
            }
        } else {
            val source = if (isCurrentUser) targetWarnings else sourceWarnings
            val existShiftId = if (isCurrentUser) sourceShift?.id else targetShift?.id
            return source.flatMap { it.affectedShifts ?: emptyList() }
                .any {
                    val exception = if (existShiftId != null) existShiftId == it.id else false
                    exception.not() && it.affectedUserId == userId
                }
        }
    }

    /**
     * Without a portion time, all source warnings are kept. Otherwise sx to ex are the portion's
     * bounds, following the same mode rule as calculateDurationHours. If either bound lies within
     * any offered shift (ends inclusive, null bound counts as outside), all warnings are kept. If
     * not, warnings tied to the source shift are dropped.
     */
    private fun getFilteredWarnings(): List<Warning> {
        portionTime ?: return sourceWarnings
        val sx = if (timeMode == "END") selectedDate else sourceShift?.startDate
        val ex = if (timeMode == "END") sourceShift?.endDate else selectedDate
        // A partial portion that falls inside another offered shift keeps all warnings
        if (offerShifts.isNotEmpty()) {
            for (item in offerShifts) {
                if ((LongRange(item.startDate.time, item.endDate.time).contains(sx?.time)) or
                    (LongRange(
                        item.startDate.time, item.endDate.time
                    ).contains(ex?.time))
                ) return sourceWarnings
            }
        }
        return sourceWarnings.filter { it.shiftId != sourceShift?.id }
    }

    /**
     * Null until the settings fetch succeeds, which filterBrandsForDrop treats as no filtering.
     */
    fun getDropBrandIds(): List<Long>? =
        _brandShiftOfferSettings.value?.filter { it.allowShiftOfferDrop }
            ?.map { it.id }

    /**
     * Every check must pass, and loading must be exactly false, so a null loading value also
     * blocks submission.
     */
    fun isCanSubmit(): Boolean = selectedBrand != null
            && isShiftSelectionValid()
            && isPartialShiftValid()
            && isTargetShiftValid()
            && isColleagueValid()
            && loading.value == false

    /**
     * Non-swap types pass; a swap needs a target shift whose start-time check returned VALID.
     */
    private fun isTargetShiftValid() =
        shiftTradeType != ShiftTradeType.SHIFT_SWAP ||
                (shiftTradeType == ShiftTradeType.SHIFT_SWAP && targetShift != null
                        && _targetShiftError.value == ShiftValidationErrors.VALID)

    /**
     * Partial offers need the brand flag, a non-swap type, a non-zero ongoing threshold, and
     * partial mode switched on.
     */
    private fun canOfferPartialShift(): Boolean {
        return _allowPartialShiftOffer.value == true && shiftTradeType != ShiftTradeType.SHIFT_SWAP &&
                ongoingPartialSubmissionThreshold != 0 && partialShift
    }

    /**
     * With partial mode on, a portion time is required and validationError must be VALID, except
     * for swaps. With partial mode off this always passes.
     */
    private fun isPartialShiftValid(): Boolean {
        var valid = true
        if (partialShift) {
            if (portionTime == null) {
                valid = false
            }
        }
        return valid && (_validationError.value == ShiftValidationErrors.VALID
                || shiftTradeType == ShiftTradeType.SHIFT_SWAP || partialShift.not())
    }

    /**
     * A swap needs a chosen colleague with an id, unless the brand turns
     * showShiftOfferFromUserIdInfo off. Other types always pass.
     */
    private fun isColleagueValid(): Boolean {
        return if (shiftTradeType == ShiftTradeType.SHIFT_SWAP) {
            shiftTradeType == ShiftTradeType.SHIFT_SWAP && colleague?.id != null || showOfferFromUserIdInfo.not()
        } else {
            true
        }
    }

    /**
     * Either the source shift passed its start-time check, or a validated portion exists while the
     * ongoing threshold is non-zero. The second branch ignores submissionError.
     */
    private fun isShiftSelectionValid(): Boolean {
        return (sourceShift != null && _submissionError.value == ShiftValidationErrors.VALID) ||
                _validationError.value == ShiftValidationErrors.VALID && ongoingPartialSubmissionThreshold != 0
    }

    fun clearSourceShifts() {
        _sourceShifts.value = null
    }

    fun selectLocationAndShift(
        locationId: Long?,
        shiftId: Long?
    ) = selectBrandAndShift(locationId, shiftId)

    /**
     * A null id is ignored. If the brand is not among the available brands (for example a drop on
     * a brand without drops), nothing happens and no event fires. selectBrand runs before
     * loadSourceShifts because it clears the source shift and sets currentDate. Loading afterwards
     * keeps the found shift selected.
     */
    fun selectBrandAndShift(
        locationId: Long?,
        shiftId: Long?
    ) {
        if (locationId == null) return

        val brandsForDrop = filterBrandsForDrop(brandsManager.getBrands())
        _availableBrands.value = brandsForDrop
        val brand = findBrandById(brandsForDrop, locationId)
        if (brand != null) {
            selectBrand(brand)
            loadSourceShifts(locationId, shiftId)
        }
    }

    /**
     * The length check runs first and may raise the partial-inapplicable error. Switching off
     * clears the portion and recomputes submissionError from the source start date, replacing that
     * error. Switching on when the length check passes leaves submissionError as it was.
     */
    fun togglePartialShift(value: Boolean) {
        partialShift = value
        _partialShiftEnabled.value = value
        checkPartialShiftLength()
        if (value.not()) {
            setPortionTime(null)
            setValidationFailed(false)
            _submissionError.value = sourceShift?.startDate?.let { validateSubmissionThreshold(it) }
        }
    }

    /**
     * This only ever raises the error. Clearing happens when partial mode is turned off or a
     * source shift is selected again. With the example minimums, a 2.5-hour shift gets the error.
     */
    private fun checkPartialShiftLength() {
        // Both minimums are summed in minutes and then converted to hours. For example, 90 + 90
        // minutes becomes 3 hours.
        if ((shiftLengthHours < ((remainingMinimumLength + partialMinimumLength) / 60.0)) && partialShift) {
            _submissionError.value = ShiftValidationErrors.SHIFT_INAPPLICABLE_FOR_PARTIAL_SHIFT_TRADE
        }
    }

    fun getEmployeeSideNameDisplayMode(): EmployeeSideNameDisplayMode {
        return shiftTradeManager.getNameDisplayMode()
    }

    /**
     * validatePortion reads selectedDate, not this value, so the matching date must be set through
     * setSelectedDate first. Overlap is recomputed afterwards because getFilteredWarnings depends
     * on whether a portion exists.
     */
    fun setPortionTime(value: DayTime?) {
        portionTime = value
        _portionTime.value = value
        _validationFailed.value = false
        if (value != null) {
            validatePortion()
        } else {
            _validationError.value = null
        }
        setWarnings(sourceWarnings)
    }

    fun setNotes(value: String?) {
        this.notes = value
    }

    /**
     * Clearing the colleague falls back to the current user's teamId, or -1. For offers with a
     * colleague, the colleague's shifts are fetched for overlap warnings. The target shift is
     * always cleared because it belonged to the previous colleague.
     */
    fun selectColleague(value: Member?) {
        this.colleague = value
        this.targetUserId = colleague?.id ?: authManager.getCurrentUser()?.teamId ?: -1
        _selectedColleague.value = value
        if (shiftTradeType == ShiftTradeType.SHIFT_OFFER && value != null) {
            getShiftOverlapWarnings()
        }
        selectTargetShift(null)
    }

    /**
     * A null target leaves the warning lists untouched and clears targetShiftError. A non-null
     * target uses its own warnings and start-time check.
     */
    fun selectTargetShift(value: OfferShiftPositionItem?) {
        this.targetShift = value
        _targetShift.value = value
        value?.let { setWarnings(it.warningList ?: emptyList()) }
        val startDate = value?.startDate
        _targetShiftError.value =
            if (startDate != null && value != null) validateSubmissionThreshold(startDate) else null
    }

    /**
     * Requires a selected brand and does not toggle loading. Stores all of the colleague's offered
     * shifts for getFilteredWarnings, but takes warnings only from the first one. The retry lambda
     * reruns this call.
     */
    private fun getShiftOverlapWarnings() {
        addDisposable(
            shiftTradeManager.getOfferedShifts(
                brandId = selectedBrand?.id!!,
                userId = targetUserId,
                isLoggedInUser = targetUserId == authManager.getCurrentUser()?.teamId
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) {
                        _error.value = Event(it.error to ::getShiftOverlapWarnings)
                        return@subscribe
                    }
                    val offeredShifts = it.data
                    offerShifts = offeredShifts ?: emptyList()
                    setWarnings(offeredShifts?.firstOrNull()?.warningList ?: emptyList())
                }, {
                    it.printStackTrace()
                    _error.value = Event(null to ::getShiftOverlapWarnings)
                })
        )
    }

    /**
     * Both lists are filtered from the same input, and the overlap flag is raised if either user
     * overlaps.
     */
    private fun setWarnings(warningList: List<Warning>) {
        sourceWarnings = warningList.filter { it.shiftId == sourceShift?.id }
        targetWarnings = warningList.filter { it.shiftId == targetShift?.id }
        _overlapWarning.value = hasOverlapForUser(true) || hasOverlapForUser(false)
    }

    /**
     * Settings are applied only for a non-null brand, so clearing the brand leaves the previous
     * settings in place. Clearing the source shift at the end cascades into resetSelection.
     */
    fun selectBrand(value: Brand?) {
        selectedBrand = value
        currentDate = value?.currentDate
        selectedBrand?.let {
            applyBrandSettingsToState()
        }
        _selectedBrand.value = value
        selectSourceShift(null)
    }

    fun setSelectedDate(date: Date?) {
        this.selectedDate = date
    }

    /**
     * resetSelection runs before the new shift is published, so observers see the cleared
     * colleague, partial mode and target first. shiftLengthHours is updated after the reset. The
     * reset's length check sees the old value, but it has no effect because partial mode is off by
     * then. submissionError is then set from the new shift's start.
     */
    fun selectSourceShift(value: OfferShiftPositionItem?) {
        sourceShift = value
        resetSelection()
        _sourceShift.value = value
        shiftLengthHours = sourceShift?.durationHours ?: 0.0
        val startDate = value?.startDate
        _submissionError.value =
            if (startDate != null && value != null) validateSubmissionThreshold(startDate) else null
    }

    private fun resetSelection() {
        selectColleague(null)
        togglePartialShift(false)
        selectTargetShift(null)
        _overlapWarning.value = false
    }

    /**
     * With no matching settings, the flags become null and all thresholds and minimums become 0,
     * which disables their checks.
     */
    private fun applyBrandSettingsToState() {
        val brandSettings =
            _brandShiftOfferSettings.value?.find { it.id == selectedBrand?.id }
        _autoOfferApproval.value = brandSettings?.autoOfferApproval
        _allowPartialShiftOffer.value = brandSettings?.allowPartialShiftOffer
        setShowOfferFromUserIdInfo(brandSettings?.showShiftOfferFromUserIdInfo ?: false)
        _rightToRestEnabled.value =
            brandSettings?.fairWorkWeekSettings?.penaltyGeneralSettings?.isRightToRestEnabled
        _allowOfferSpecificEmployee.value = brandSettings?.allowOfferSpecificEmployee
        partialMinimumLength =
            brandSettings?.partialShiftOfferMinimumLength ?: 0
        remainingMinimumLength =
            brandSettings?.partialShiftOfferRemainingMinimumLength ?: 0
        shiftSubmissionThreshold =
            brandSettings?.shiftOfferSubmissionShiftStartTimeThreshold ?: 0
        ongoingPartialSubmissionThreshold =
            brandSettings?.ongoingPartialShiftOfferSubmissionStartTimeThreshold ?: 0
    }

    /**
     * Check order: running-shift threshold, then minimum portion, then minimum remainder, stopping
     * at the first failure. Example: an 8-hour shift with a 2-hour portion and a partial minimum
     * of 180 fails with PORTION (120 < 180). With a 420 remaining minimum instead, it fails with
     * REMAINING ((8 - 2) * 60 = 360 < 420).
     */
    private fun validatePortion() {
        setValidationFailed(false)
        portionHours = calculateDurationHours()
        if (checkRunningShiftThreshold(
                currentDate?.after(
                    sourceShift?.startDate
                )
            )
        ) return
        if (partialMinimumLength != 0 && (portionHours * 60) < partialMinimumLength) {
            setValidationFailed(true)
            _validationError.value = ShiftValidationErrors.PORTION_LENGTH_SHOULD_BE_GREATER
            return
        }
        if (remainingMinimumLength != 0 && ((shiftLengthHours - portionHours) * 60) < remainingMinimumLength) {
            setValidationFailed(true)
            _validationError.value = ShiftValidationErrors.REMAINING_SHIFT_LENGTH_SHOULD_BE_GRATER
            return
        }
        _validationError.value = ShiftValidationErrors.VALID
    }

    /**
     * Applies only in END mode, for a shift that started before the brand's current time.
     * remainingSeconds here is the gap from now to the selected portion start, set by
     * calculateDurationHours. Example: with a threshold of 3600 and a start 30 minutes ahead, 1800
     * < 3600 fails.
     */
    private fun checkRunningShiftThreshold(isRunningShift: Boolean?): Boolean {
        if (ongoingPartialSubmissionThreshold != 0 && isRunningShift == true && timeMode == "END" && remainingSeconds < ongoingPartialSubmissionThreshold) {
            setValidationFailed(true)
            _validationError.value =
                ShiftValidationErrors.PARTIAL_SHIFT_SUBMISSION_THRESHOLD
            return true
        }
        return false
    }

    /**
     * Without a current date, now counts as time 0. If the threshold is 0, the shift has started
     * and no partial offer is possible, the result is THRESHOLD_OFF. Because canOfferPartialShift
     * reads partialShift, the result changes with the toggle. Example: with a threshold of 7200
     * and a start one hour ahead, 3600 < 7200 gives THRESHOLD; any started shift also gives
     * THRESHOLD.
     */
    private fun validateSubmissionThreshold(startDate: Date): ShiftValidationErrors {
        val isStartDateAfterCurrent = currentDate?.after(startDate)
        // This overwrites the value that checkRunningShiftThreshold later reads, but
        // validatePortion recomputes it first.
        remainingSeconds = abs(((currentDate?.time ?: 0L) - (startDate.time)) / 1000)
        if (shiftSubmissionThreshold == 0 && !canOfferPartialShift() && isStartDateAfterCurrent == true) {
            return ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD_OFF
        }
        if (shiftSubmissionThreshold != 0 && (remainingSeconds < shiftSubmissionThreshold || isStartDateAfterCurrent == true)) {
            return ShiftValidationErrors.SHIFT_SUBMISSION_THRESHOLD
        }
        return ShiftValidationErrors.VALID
    }

    fun setShowOfferFromUserIdInfo(value: Boolean) {
        this.showOfferFromUserIdInfo = value
        _showOfferFromUserIdInfo.value = value
    }

    /**
     * Requires a selected brand and source shift. Colleague, target shift, notes and partial
     * bounds may be null. The retry lambda rereads state at the time it runs, and loading is
     * cleared on every path.
     */
    fun submitShiftRequest() {
        showLoading()
        val locationId = selectedBrand?.id!!
        addDisposable(
            shiftTradeManager.submitShiftOffer(
                brandId = locationId,
                offerId = sourceShift?.id!!,
                colleagueId = colleague?.id,
                colleagueShiftId = targetShift?.id,
                type = shiftTradeType,
                message = notes,
                partialShift = buildPartialShifts()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it.isSuccess) {
                    _submitResponse.value = it
                } else {
                    _error.value = Event(it.error to ::submitShiftRequest)
                }
                hideLoadingState()
            }, {
                it.printStackTrace()
                hideLoadingState()
                _error.value = Event(null to ::submitShiftRequest)
            })
        )
    }

    /**
     * In END mode the portion is shift end minus selected time, and remainingSeconds is selected
     * time minus now, which can be negative. Otherwise the portion is selected time minus shift
     * start, and remainingSeconds is the absolute gap from now to the start. Missing dates count
     * as 0. Example: end 18:00 and selected 14:30 give 3.5 hours.
     */
    private fun calculateDurationHours(): Double {
        val sourceShiftStartDate = sourceShift?.startDate?.time ?: 0L
        val sourceShiftEndDate = sourceShift?.endDate?.time ?: 0L
        val selectedTime = selectedDate?.time ?: 0L
        val isEndMode = timeMode == "END"
        val totalDurationMillis: Long = if (isEndMode) {
            remainingSeconds = (selectedTime - (currentDate?.time ?: 0L)) / 1000
            abs(sourceShiftEndDate - selectedTime)
        } else {
            remainingSeconds = abs((currentDate?.time ?: 0L) - sourceShiftStartDate) / 1000
            abs(selectedTime - sourceShiftStartDate)
        }
        return totalDurationMillis.toDouble() / (1000 * 60 * 60)
    }

    /**
     * Returns null when partial mode is off, so the whole shift is submitted. The bounds follow
     * the same mode rule as calculateDurationHours.
     */
    private fun buildPartialShifts(): List<PartialShift>? {
        return if (partialShift) {
            val startDate = if (timeMode == "END") {
                DatesUtil.formatDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss")!!
            } else {
                DatesUtil.formatDate(sourceShift?.startDate, "yyyy-MM-dd'T'HH:mm:ss")!!
            }
            val endDate = if (timeMode == "END") {
                DatesUtil.formatDate(sourceShift?.endDate, "yyyy-MM-dd'T'HH:mm:ss")!!
            } else {
                DatesUtil.formatDate(selectedDate, "yyyy-MM-dd'T'HH:mm:ss")!!
            }
            listOf(
                PartialShift(
                    startTime = startDate,
                    endTime = endDate
                )
            )
        } else {
            null
        }
    }

    private fun showLoading() {
        _loading.value = true
    }

    private fun hideLoadingState() {
        _loading.value = false
    }

    /**
     * Every call that sets the flag also publishes it to the UI.
     */
    private fun setValidationFailed(value: Boolean) {
        validationFailed = value
        _validationFailed.value = value
    }


    /**
     * Drops are not tracked, offers send NEW_SHIFT_OFFER, and every other type sends
     * NEW_SHIFT_SWAP, all with no parameters.
     */
    fun trackNewShiftEvent() {
        if (shiftTradeType != ShiftTradeType.SHIFT_DROP) {
            brasaRioManager.trackEventWithParams(getBrasaRioEvent(), emptyMap())
        }
    }

    private fun getBrasaRioEvent(): BrasaRioXEvent {
        return when (shiftTradeType) {
            ShiftTradeType.SHIFT_OFFER -> BrasaRioXEvent.NEW_SHIFT_OFFER
            else -> BrasaRioXEvent.NEW_SHIFT_SWAP
        }
    }
}
