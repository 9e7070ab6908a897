/*
 * Holds the editing state for a business day's availability or unavailability intervals and the
 * preferred time ranges nested inside available intervals. Available intervals, unavailable
 * intervals and a map of preferred ranges keyed by interval id are edited in place, then
 * notifyIntervalsChanged publishes the sorted list for the current mode to _mergedIntervals. That
 * one LiveData drives the save flag, the empty state and, in unavailable mode, a recomputed
 * snapshot of available intervals. Selection LiveData drive the validity flags. initialize must
 * run first; edits then stay provisional until saveInterval or commitPendingInterval, or are
 * rolled back by discardChanges.
 */
package com.sylelor.team.requests.availability.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.IntervalState
import com.sylelor.team.models.BusinessDay
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.requests.availability.model.IntervalTime
import com.sylelor.team.requests.availability.model.IntervalTime.Companion.toIntervalTime
import com.sylelor.team.requests.availability.model.PreferredInterval
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.businessday.DayTime.CREATOR.toDayTime
import com.sylelor.team.views.ui.WeekDaysSelectorView
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.random.Random

/**
 * The only injected dependency is brandsManager, which supplies the business day that bounds every
 * default and all-day interval.
 */
@HiltViewModel
class AddAvailabilityIntervalsViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
) : DisposableViewModel() {

    /**
     * When true, buildIntervalsForDays emits one all-day item per selected day, and canSave only
     * needs a selected day.
     */
    private var weekly: Boolean = false

    /**
     * Together with addPreferredTimesAllowed, this gates the recomputed available snapshot and the
     * default all-day interval in unavailable mode.
     */
    private var permanentAvailability: Boolean = false

    private var addPreferredTimesAllowed: Boolean = false

    /**
     * Also the default for isEditMode in removePreferredInterval, so while true, preferred
     * removals are queued instead of applied.
     */
    var allAvailable = false
        private set

    /**
     * In edit mode, buildIntervalsForDays keeps each interval's id; otherwise every copy gets a
     * fresh random id.
     */
    private var editMode = false

    /**
     * Passed to applyPendingPreferred on save and discard to decide whether queued removals are
     * applied.
     */
    private var canceled = false

    var recurring: Boolean = false
        private set

    /**
     * Recomputed on each read from the selected brand and its current date, and null when no brand
     * is selected; several methods dereference it with !!.
     */
    val businessDay: BusinessDay?
        get() {
            val date = brandsManager.getSelectedBrand()?.currentDate
            return brandsManager.getSelectedBrand()?.getCurrentBusinessDay(date)
        }

    /**
     * True routes edits and publishing to intervals; false routes them to unavailableIntervals.
     * Set only by initialize.
     */
    private var availability = true

    private var selectedDays = listOf<WeekDaysSelectorView.Day>()

    /**
     * Sorted output of notifyIntervalsChanged and the hub for canSave, the empty state and the
     * snapshot.
     */
    private val _mergedIntervals = MediatorLiveData<List<IntervalItem>>()
    val mergedIntervalsLive: LiveData<List<IntervalItem>> = _mergedIntervals

    /**
     * Copy of the available intervals; in unavailable mode it is rebuilt from the unavailable ones
     * by updateIntervalsForPreferredTimes.
     */
    private val _intervalsSnapshot = MediatorLiveData<List<IntervalItem>>()
    val intervalsSnapshotLive: LiveData<List<IntervalItem>> = _intervalsSnapshot

    private val _selectedIntervalId = MutableLiveData<Long?>()
    val selectedIntervalIdLive: LiveData<Long?> = _selectedIntervalId

    private val _selectedPreferredId = MutableLiveData<Long?>()
    val selectedPreferredIdLive: LiveData<Long?> = _selectedPreferredId

    /**
     * Pairs an interval id with preferred ids just removed from it; reset writes -1L with an empty
     * list.
     */
    private val _preferredIntervalsLive = MediatorLiveData<Pair<Long, List<Long>>>()
    val preferredIntervalsLive: LiveData<Pair<Long, List<Long>>> = _preferredIntervalsLive

    private val _selectedUnavailableId = MutableLiveData<Long?>()
    val selectedUnavailableIdLive: LiveData<Long?> = _selectedUnavailableId

    private val _preferredValidLive = MediatorLiveData<Boolean>()
    val preferredValidLive: LiveData<Boolean> = _preferredValidLive

    private val _unavailableValidLive = MediatorLiveData<Boolean>()
    val unavailableValidLive: LiveData<Boolean> = _unavailableValidLive

    private val _canAddPreferredLive = MediatorLiveData<Boolean>()
    val canAddPreferredLive: LiveData<Boolean> = _canAddPreferredLive

    private val _canSaveLive = MediatorLiveData<Boolean>()
    val canSaveLive: LiveData<Boolean> = _canSaveLive

    private val _emptyStateLive = MediatorLiveData<Boolean>()
    val emptyStateLive: LiveData<Boolean> = _emptyStateLive

    private val intervals = mutableListOf<IntervalItem>()

    // itemId to its preferred intervals
    private val preferredIntervalsMap = mutableMapOf<Long, List<PreferredInterval>>()

    // list of unavailable intervals
    private val unavailableIntervals = mutableListOf<IntervalItem>()

    /**
     * Preferred ids whose removal was deferred in edit mode; applyPendingPreferred consumes them
     * and reset clears them.
     */
    private val pendingPreferredIds = mutableListOf<Long>()

    /**
     * The interval as it was when first touched in this edit session, restored by discardChanges.
     */
    private var pendingInterval: IntervalItem? = null
    /**
     * First all-day interval that is not system-calculated from the last setIntervals call; weekly
     * batches reuse its id.
     */
    private var baseInterval: IntervalItem? = null

    /**
     * Wires the derived flags to the selection and merged LiveData; each source ignores null ids
     * and empty lists, so reset does not trigger them.
     */
    init {
        _preferredValidLive.value = false
        // allAvailable is still false here, so adding preferred ranges starts enabled.
        _canAddPreferredLive.value = !allAvailable

        // Selecting an interval prunes preferred ranges that no longer fit its bounds and
        // publishes the removed ids.
        _preferredIntervalsLive.addSource(selectedIntervalIdLive) { intervalId ->
            if (intervalId != null) {
                _preferredIntervalsLive.value = intervalId to removeInvalidPreferredIntervals(intervalId)
            }
        }
        _canSaveLive.addSource(_mergedIntervals) {
            _canSaveLive.value = canSave()
        }

        // A preferred range is valid only while its parent interval and all of its preferred
        // ranges have both times set (see isIntervalEnabled).
        _preferredValidLive.addSource(selectedIntervalIdLive) { intervalId ->
            if (intervalId != null) {
                _preferredValidLive.value = isIntervalEnabled(intervalId)
            }
        }

        // Editing a preferred range re-checks validity against the interval that owns it; an id
        // found in no map entry is ignored.
        _preferredValidLive.addSource(selectedPreferredIdLive) {
            if (it != null) {
                val intervalId = findIntervalIdForPreferred(it)
                if (intervalId != null) {
                    _preferredValidLive.value = isIntervalEnabled(intervalId)
                }
            }
        }
        _preferredValidLive.addSource(_preferredIntervalsLive) {
            if (it.second.isNotEmpty()) {
                _preferredValidLive.value = isIntervalEnabled(it.first)
            }
        }

        // Adding another preferred range depends on the same parent as validity, but through
        // isIntervalUnrestricted.
        _canAddPreferredLive.addSource(selectedIntervalIdLive) { intervalId ->
            if (intervalId != null) {
                _canAddPreferredLive.value = isIntervalUnrestricted(intervalId)
            }
        }

        _canAddPreferredLive.addSource(selectedPreferredIdLive) {
            if (it != null) {
                val intervalId = findIntervalIdForPreferred(it)
                if (intervalId != null) {
                    _canAddPreferredLive.value = isIntervalUnrestricted(intervalId)
                }
            }
        }

        _canAddPreferredLive.addSource(_preferredIntervalsLive) {
            if (it.second.isNotEmpty()) {
                _canAddPreferredLive.value = isIntervalUnrestricted(it.first)
            }
        }

        // An unavailable interval is valid once both its start and end are set.
        _unavailableValidLive.addSource(_selectedUnavailableId) { interval ->
            if (interval != null) {
                val unavailableInterval = findUnavailableIntervalById(interval)
                if (unavailableInterval != null) {
                    _unavailableValidLive.value =
                        !unavailableInterval.startTime.isUnset() && !unavailableInterval.endTime.isUnset()
                }
            }
        }

        // In unavailable mode with permanent availability and preferred times allowed, each change
        // recomputes the available snapshot. An empty unavailable list in unavailable mode clears
        // the available intervals and preferred map regardless of those two flags.
        _intervalsSnapshot.addSource(_mergedIntervals) { intervals ->
            if (intervals.isNotEmpty() && !isAvailability() && isPermanentAvailability() && isAddPreferredTimesAllowed()) {
                updateIntervalsForPreferredTimes(intervals)
            } else if (intervals.isEmpty() && !isAvailability()) {
                this.intervals.clear()
                preferredIntervalsMap.clear()
                updateIntervalsSnapshot()
            }
        }

        // The empty state is never shown in weekly mode.
        _emptyStateLive.addSource(_mergedIntervals) { intervals ->
            _emptyStateLive.value = intervals.isEmpty() && !isWeekly()
        }
    }

    /**
     * Merges the unavailable intervals, splits them over the business day through IntervalsUtils,
     * and then redistributes the preferred ranges of the previous available list onto the new
     * intervals.
     */
    private fun updateIntervalsForPreferredTimes(intervals: List<IntervalItem>) {
        // Snapshot taken before the list is replaced, so old preferred ranges can still be read
        // afterwards.
        val copy = this.intervals.toList()
        val mergedIntervals = IntervalsUtils.mergeIntervals(intervals)
        val splitIntervals = IntervalsUtils.splitIntervals(businessDay!!, mergedIntervals, false)
        // do not overwrite intervals with default values
        if (splitIntervals.none { it.startTime.isUnset() && it.endTime.isUnset() }) {
            this.intervals.clear()
            this.intervals.addAll(splitIntervals)
        }
        // If the split yields only items without times, a default all-day interval is used
        // instead. When the split is empty, the branch above has already cleared the list, so the
        // default gets a fresh id and no preferred ranges; mixed results leave the list unchanged.
        if (splitIntervals.all { it.startTime.isUnset() && it.endTime.isUnset() }) {
            val oldIntervals = this.intervals.toList()
            this.intervals.clear()
            addDefaultInterval(oldIntervals)
        }
        // For each new interval, every old preferred range lying fully inside it is kept. For
        // example, for a new 9:00–12:00 interval, an old 10:00–11:00 range is kept and 11:30–13:00
        // is dropped. Ranges accumulate across old items because each pass merges with the current
        // element.
        for (i in this.intervals.indices) {
            val intervalItem = this.intervals[i]

            copy.forEach { old ->
                if (old.hasPreferredIntervals) {
                    val validIntervals = mutableListOf<PreferredInterval>()
                    run outer@ {
                        old.preferredIntervals.forEach { prefInterval ->
                            if (prefInterval.startTimeValue.isAtOrAfter(intervalItem.startTime) &&
                                prefInterval.endTimeValue.isAtOrBefore(intervalItem.endTime)
                            ) {
                                validIntervals.add(prefInterval)
                            }
                        }
                        this.intervals[i] = intervalItem.copy(preferredIntervals = IntervalsUtils.mergePreferredIntervals(this.intervals[i].preferredIntervals + validIntervals))
                    }
                }
            }
        }
        // Publishes the recomputed list.
        updateIntervalsSnapshot()
    }

    /**
     * Returns the ids of preferred ranges not fully inside the interval's current bounds and
     * removes each one. The result is empty when the map has no entry, the entry is empty or the
     * interval is not in intervals. For example, interval 9:00–17:00 drops a preferred range of
     * 8:00–10:00.
     */
    private fun removeInvalidPreferredIntervals(itemId: Long): List<Long> {
        val preferredIntervals: MutableList<Long>
        val preferredItems = preferredIntervalsMap[itemId] ?: return emptyList()
        if (preferredItems.isEmpty()) return emptyList()

        val interval = findIntervalById(itemId) ?: return emptyList()

        val startTime = interval.startTime
        val endTime = interval.endTime

        preferredIntervals = mutableListOf()
        preferredItems.forEach {
            // Destructures the components in the order id, start, end.
            val (id, prefItemStart, prefItemEnd) = it
            if (prefItemStart.isAtOrAfter(startTime) && prefItemEnd.isAtOrBefore(endTime)) return@forEach
            preferredIntervals.add(id)
        }

        // Removal happens after collecting, so the map entry is not replaced while it is being
        // iterated.
        preferredIntervals.forEach {
            removePreferredInterval(itemId, it)
        }

        return preferredIntervals
    }

    /**
     * Appends without clearing, so callers clear first when needed. The new all-day interval spans
     * the business day's open to close hours. It reuses the id of the first all-day item in
     * oldIntervals and takes its preferred ranges from the first available item, or else uses
     * random UUID bits and no ranges.
     */
    private fun addDefaultInterval(oldIntervals: List<IntervalItem>) {
        val day = oldIntervals.firstOrNull { it.isAllDay }
        val availabilityInterval = oldIntervals.firstOrNull { it.isAvailable() }
        val prefIntervals = availabilityInterval?.preferredIntervals ?: listOf()
        val intervalUuid: Long = day?.id ?: UUID.randomUUID().mostSignificantBits.absoluteValue
        val bd = businessDay!!
        val startTime = IntervalTime.of(bd.openHour, bd.openMinutes)
        val endTime = IntervalTime.of(bd.closeHour, bd.closeMinutes)
        this.intervals.add(
            IntervalItem(
                id = intervalUuid,
                isAllDay = true,
                startTime = startTime,
                endTime = endTime,
                preferredIntervals = prefIntervals
            )
        )
    }

    /**
     * Rebuilds preferredIntervalsMap from the ranges embedded in the items. Each
     * updatePreferredInterval call also sets the selected preferred id and writes the sorted list
     * back into the item.
     */
    private fun applyPreferredIntervals(availabilityIntervals: List<IntervalItem>) {
        availabilityIntervals.forEach { intervalItem ->
            if (intervalItem.hasPreferredIntervals) {
                intervalItem.preferredIntervals.forEach { prefItem ->
                    updatePreferredInterval(
                        intervalItem.id,
                        prefItem.idValue,
                        prefItem.startTimeValue.toDayTime(),
                        prefItem.endTimeValue.toDayTime()
                    )
                }
            }
        }
    }

    /**
     * In weekly mode the interval's own times are not checked, so any weekly interval with no
     * unset preferred range counts as enabled. Otherwise the interval must exist and have both
     * ends set.
     */
    private fun isIntervalEnabled(intervalId: Long): Boolean {
        val prefList = preferredIntervalsMap[intervalId] ?: emptyList()
        if (weekly && prefList.none { it.hasUnsetTime() }) return true

        val interval = findIntervalById(intervalId) ?: return false
        if (interval.startTime.isUnset() || interval.endTime.isUnset()) return false
        return prefList.none { it.hasUnsetTime() }
    }

    /**
     * If preferred ranges exist, only they are checked; otherwise the interval's own ends decide.
     * The id must be present in intervals, or the !! throws.
     */
    private fun isIntervalUnrestricted(intervalId: Long): Boolean {
        val prefList = preferredIntervalsMap[intervalId]
        if (prefList != null && prefList.isNotEmpty()) {
            return prefList.none { it.hasUnsetTime() }
        } else {
            val interval = findIntervalById(intervalId)!!
            if (interval.startTime.isUnset() || interval.endTime.isUnset()) return false
            return true
        }
    }

    /**
     * Returns the first interval whose preferred list contains the id, or null if none does.
     */
    private fun findIntervalIdForPreferred(preferredIntervalId: Long): Long? {
        return preferredIntervalsMap.entries.firstOrNull { (_, list) ->
            list.any { it.idValue == preferredIntervalId }
        }?.key
    }

    /**
     * Clears all three stores and republishes both LiveData, so observers see the empty state
     * immediately.
     */
    private fun resetState() {
        intervals.clear()
        unavailableIntervals.clear()
        preferredIntervalsMap.clear()

        updateIntervalsSnapshot()

        notifyIntervalsChanged(availability)
    }

    /**
     * Copies the map entry into the matching interval item; ids not in intervals, such as
     * unavailable ones, are skipped.
     */
    private fun syncPreferredIntervals(intervalId: Long) {
        val preferredIntervals = preferredIntervalsMap[intervalId] ?: emptyList()

        val index = intervals.indexOfFirst { it.id == intervalId }
        if (index >= 0) {
            val availabilityIntervalItem = intervals[index]
            intervals[index] = availabilityIntervalItem.copy(preferredIntervals = preferredIntervals)
        }
    }

    /**
     * Outside edit mode, the range is removed from both the map and the owning item at once; in
     * edit mode it is only queued. The default allAvailable is read at call time.
     */
    fun removePreferredInterval(itemId: Long, preferredIntervalId: Long, isEditMode: Boolean = allAvailable) {
        if (!isEditMode) {
            val preferredIntervals = preferredIntervalsMap[itemId] ?: emptyList()
            // Nothing to remove, so adding is simply re-enabled.
            if (preferredIntervals.isEmpty()) {
                _canAddPreferredLive.value = true
                return
            }
            val preferredIntervalItem = findPreferredIntervalById(preferredIntervalId) ?: run {
                _canAddPreferredLive.value = true
                return
            }
            val updatedPreferredIntervals = preferredIntervals.filter { it.idValue != preferredIntervalItem.idValue }
            preferredIntervalsMap[itemId] = updatedPreferredIntervals
            val interval = findIntervalById(itemId) ?: return
            val index = intervals.indexOfFirst { it.id == itemId }
            intervals[index] = interval.copy(preferredIntervals = preferredIntervalsMap[itemId] ?: emptyList())
        } else {
            pendingPreferredIds.add(preferredIntervalId)
        }
        // Publishing the removed id re-runs the validity and can-add sources bound to
        // _preferredIntervalsLive.
        _preferredIntervalsLive.value = itemId to listOf(preferredIntervalId)
        // In unavailable mode the snapshot is refreshed directly so it reflects the changed
        // preferred list.
        if (!availability) updateIntervalsSnapshot()
        notifyIntervalsChanged(availability)
    }

    /**
     * Adding preferred ranges is allowed when recurring, when all available or in weekly
     * availability. For example, recurring=false, allAvailable=false, availability=true and
     * weekly=true gives true.
     */
    fun setRecurring(recurring: Boolean) {
        this.recurring = recurring
        _canAddPreferredLive.value = recurring || allAvailable || (availability && weekly)
    }


    /**
     * Switching mode discards all current intervals and preferred ranges before any defaults are
     * added.
     */
    fun setWeekly(weekly: Boolean) {
        this.weekly = weekly
        resetState()
        // In non-weekly unavailable mode, setIntervals with an empty list builds the default
        // all-day interval and a system-calculated unavailable placeholder.
        if (!weekly && !availability && isPermanentAvailability() && isAddPreferredTimesAllowed()) {
            setIntervals(emptyList())
        }
        // if is available, weekly is true, add weekly default (all day)
        if (weekly && availability && isPermanentAvailability() && isAddPreferredTimesAllowed()) {
            val intervalUuid: Long = UUID.randomUUID().mostSignificantBits.absoluteValue
            val interval = IntervalItem(
                id = intervalUuid,
                isAllDay = true,
                day = if (selectedDays.isNotEmpty()) selectedDays.first().let { WeekDay.from(it) } else null,
                startTime = businessDay!!.let { IntervalTime.of(it.openHour, it.openMinutes) },
                endTime = businessDay!!.let { IntervalTime.of(it.closeHour, it.closeMinutes) }
            )
            intervals.add(interval)
            notifyIntervalsChanged(availability)
        }
    }

    /**
     * Uses the same can-add rule as setRecurring.
     */
    fun setAllAvailable(allAvailable: Boolean) {
        this.allAvailable = allAvailable
        _canAddPreferredLive.value = allAvailable || recurring || (availability && weekly)
    }

    /**
     * System-calculated items and all-day items are kept out of the editable list. The all-day one
     * becomes baseInterval, and system-calculated available items only seed the available list in
     * unavailable mode.
     */
    fun setIntervals(intervals: List<IntervalItem>) {
        baseInterval = intervals.firstOrNull { it.isAllDay && !it.isSystemCalculated }
        val actualInterval = intervals.filter { !it.isSystemCalculated && !it.isAllDay }

        if (availability) {
            // The available list is replaced completely; unavailableIntervals is left untouched in
            // this mode.
            this.intervals.clear()
            this.intervals.addAll(actualInterval)

            // stretch the all-day interval over the business day
            if (baseInterval != null) {
                val updatedInterval = baseInterval!!.copy(
                    startTime = businessDay!!.let { IntervalTime.of(it.openHour, it.openMinutes) },
                    endTime = businessDay!!.let { IntervalTime.of(it.closeHour, it.closeMinutes) }
                )
                baseInterval = updatedInterval
                this.intervals.add(updatedInterval)
                applyPreferredIntervals(this.intervals)
            } else {
                applyPreferredIntervals(this.intervals)
            }
        } else {
            // In unavailable mode, the received unavailable items become the edit target.
            unavailableIntervals.clear()
            unavailableIntervals.addAll(actualInterval)
            // System-calculated available items that are not all-day are the previously computed
            // available intervals.
            val oldIntervals = intervals.filter { it.isSystemCalculated && it.isAvailable() && !it.isAllDay }
            // only when preferred times may be added to permanent availability
            if (isPermanentAvailability() && isAddPreferredTimesAllowed()) {
                // addDefaultInterval appends to whatever intervals already holds; that list is
                // replaced only when system-calculated available items were received.
                if (baseInterval == null) {
                    addDefaultInterval(intervals)
                    // system-calculated unavailable interval when none was received
                    if (actualInterval.isEmpty()) {
                        val id: Long = UUID.randomUUID().mostSignificantBits.absoluteValue
                        unavailableIntervals.add(
                            IntervalItem(
                                id = id,
                                state = IntervalState.UNAVAILABLE,
                                isSystemCalculated = true
                            )
                        )
                    }
                }

                if (oldIntervals.isNotEmpty()) {
                    this.intervals.clear()
                    this.intervals.addAll(oldIntervals)
                }
                applyPreferredIntervals(this.intervals)
                updateIntervalsSnapshot()
            }
        }
        // Always publishes the list for the current mode, which also runs the snapshot logic in
        // init.
        notifyIntervalsChanged(availability)
    }


    /**
     * A change of days does not touch _mergedIntervals, so the save flag is recomputed directly.
     */
    fun setSelectedDays(days: List<WeekDaysSelectorView.Day>) {
        this.selectedDays = days
        _canSaveLive.value = canSave()
    }

    /**
     * Edits an available interval, or creates it if the id is unknown. Moving the start past the
     * end clears the end, e.g. 10:00–12:00 with start set to 13:00 becomes 13:00–unset. An
     * interval matching the business-day hours is flagged all-day.
     */
    fun updateAvailableInterval(intervalId: Long, startTime: DayTime? = null, endTime: DayTime? = null) {
        val interval = intervals.firstOrNull { it.id == intervalId }
        val editedInterval = if (interval != null) {
            // Only the first touch in a session is recorded, so discardChanges restores the state
            // before all edits.
            if (pendingInterval == null) {
                pendingInterval = interval
            }
            interval
                .let { item ->
                    if (startTime != null) {
                        val updated = item.copy(startTime = startTime.toIntervalTime())
                        if (updated.startTime.isAfter(updated.endTime)) {
                            updated.copy(endTime = IntervalTime.unset())
                        } else {
                            updated
                        }
                    } else {
                        item
                    }
                }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
                .let { if (businessDay != null && IntervalItem.matchesBusinessDay(it.startTime, it.endTime, businessDay)) it.copy(isAllDay = true) else it }
        } else {
            // A new item takes the first selected day, or none when no day is selected; it gets no
            // start-after-end check.
            val intervalItem = IntervalItem(
                id = intervalId,
                day = if (selectedDays.isNotEmpty()) selectedDays.first().let { WeekDay.from(it) } else null,
                state = IntervalState.AVAILABLE
            )
            intervalItem
                .let { item -> startTime?.let { item.copy(startTime = it.toIntervalTime()) } ?: item }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
                .let { if (businessDay != null && IntervalItem.matchesBusinessDay(it.startTime, it.endTime, businessDay)) it.copy(isAllDay = true) else it }
                .also {
                    // For a new item, the saved pre-edit state is the new item itself.
                    if (pendingInterval == null) pendingInterval = it
                    intervals.add(it)
                }
        }

        // The index always exists here because a new item was appended just above.
        val index = intervals.indexOfFirst { it.id == intervalId }
        intervals[index] = editedInterval
        // Setting the selection prunes preferred ranges outside the new bounds and recomputes both
        // flags.
        _selectedIntervalId.value = intervalId
    }

    /**
     * Same rules as updateAvailableInterval, applied to unavailableIntervals. A new item is
     * appended without being recorded in pendingInterval.
     */
    fun updateUnavailableInterval(intervalId: Long, startTime: DayTime? = null, endTime: DayTime? = null) {
        val interval = unavailableIntervals.firstOrNull { it.id == intervalId }
        val editedInterval = if (interval != null) {
            if (pendingInterval == null) {
                pendingInterval = interval
            }
            interval
                .let { item ->
                    if (startTime != null) {
                        val updated = item.copy(startTime = startTime.toIntervalTime())
                        if (updated.startTime.isAfter(updated.endTime)) {
                            updated.copy(endTime = IntervalTime.unset())
                        } else {
                            updated
                        }
                    } else {
                        item
                    }
                }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
                .let { if (businessDay != null && IntervalItem.matchesBusinessDay(it.startTime, it.endTime, businessDay)) it.copy(isAllDay = true) else it }
        } else {
            val intervalItem = IntervalItem(
                id = intervalId,
                day = if (selectedDays.isNotEmpty()) selectedDays.first().let { WeekDay.from(it) } else null,
                state = IntervalState.UNAVAILABLE
            )
            intervalItem
                .let { item -> startTime?.let { item.copy(startTime = it.toIntervalTime()) } ?: item }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
                .let { if (businessDay != null && IntervalItem.matchesBusinessDay(it.startTime, it.endTime, businessDay)) it.copy(isAllDay = true) else it }
        }
        if (interval != null) {
            val index = unavailableIntervals.indexOfFirst { it.id == intervalId }
            unavailableIntervals[index] = editedInterval
        } else {
            unavailableIntervals.add(editedInterval)
        }
        // Triggers the unavailable-validity check for this id.
        _selectedUnavailableId.value = intervalId
    }

    /**
     * Upserts a preferred range under itemId using the same start-after-end rule. It does not
     * check the range against the parent's bounds; out-of-bounds ranges are pruned the next time
     * the parent is selected.
     */
    fun updatePreferredInterval(itemId: Long, preferredIntervalId: Long, startTime: DayTime? = null, endTime: DayTime? = null) {
        val preferredIntervals = preferredIntervalsMap[itemId] ?: emptyList()
        val preferredIntervalsMutable = preferredIntervals.toMutableList()

        val preferredIntervalItem = preferredIntervalsMutable.firstOrNull { it.idValue == preferredIntervalId }

        val updatedPreferredIntervalItem = if (preferredIntervalItem != null) {
            preferredIntervalItem
                .let { item ->
                    if (startTime != null) {
                        val updated = item.copy(startTime = startTime.toIntervalTime())
                        if (updated.startTimeValue.isAfter(updated.endTimeValue)) {
                            updated.copy(endTime = IntervalTime.unset())
                        } else {
                            updated
                        }
                    } else {
                        item
                    }
                }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
        } else {
            PreferredInterval(
                id = preferredIntervalId
            )
                .let { item -> startTime?.let { item.copy(startTime = it.toIntervalTime()) } ?: item }
                .let { item -> endTime?.let { item.copy(endTime = it.toIntervalTime()) } ?: item }
        }

        val index = preferredIntervalsMutable.indexOfFirst { it.idValue == preferredIntervalId }
        if (index >= 0) {
            preferredIntervalsMutable[index] = updatedPreferredIntervalItem
        } else {
            preferredIntervalsMutable.add(updatedPreferredIntervalItem)
        }

        // The list is kept sorted through IntervalsUtils and mirrored into the parent item by
        // syncPreferredIntervals.
        preferredIntervalsMap[itemId] = IntervalsUtils.sortPreferredIntervals(preferredIntervalsMutable)
        _selectedPreferredId.value = preferredIntervalId
        syncPreferredIntervals(itemId)
    }

    fun isEmptyState(): Boolean {
        // False until the empty-state LiveData has first been computed.
        return _emptyStateLive.value ?: false
    }

    fun canSave(): Boolean {
        return if (weekly) {
            // Weekly batches are built from days alone, so one selected day is enough.
            selectedDays.isNotEmpty()
        } else {
            // Save is available if (1+) day is selected and has an interval
            selectedDays.isNotEmpty() && buildIntervalsForDays().isNotEmpty()
        }
    }

    fun findIntervalById(id: Long): IntervalItem? {
        return intervals.firstOrNull { it.id == id }
    }

    /**
     * Searches every parent's list and returns the first match.
     */
    fun findPreferredIntervalById(id: Long): PreferredInterval? {
        return preferredIntervalsMap.values
            .flatten()
            .firstOrNull { it.idValue == id }
    }

    fun findUnavailableIntervalById(id: Long): IntervalItem? {
        return unavailableIntervals.firstOrNull { it.id == id }
    }

    /**
     * Builds the items to save for each selected day without changing any state. canSave also
     * calls it and discards the result.
     */
    fun buildIntervalsForDays(): MutableList<IntervalItem> {
        val batchIntervals = mutableListOf<IntervalItem>()
        if (weekly) {
            selectedDays.forEach { selectedDay ->
                val id = baseInterval?.id ?: (System.currentTimeMillis() + UUID.randomUUID().mostSignificantBits).absoluteValue
                val day = WeekDay.from(selectedDay).let { it }
                val state =
                    if (availability) {
                        IntervalState.AVAILABLE
                    } else {
                        IntervalState.UNAVAILABLE
                    }
                // preferred intervals of all all-day intervals, merged
                val preferredIntervals = IntervalsUtils.mergePreferredIntervals(
                    intervals
                        .filter { it.isAllDay }
                        .map { it.preferredIntervals }
                        .flatten()
                )
                batchIntervals.add(IntervalItem(id = id, isAllDay = true, day = day, state = state, preferredIntervals = preferredIntervals))
            }
        } else {
            // Only merged items with a day are copied, once per selected day; for example, 2 days
            // and 3 intervals give 6 items.
            selectedDays.forEach { day ->
                (_mergedIntervals.value ?: emptyList())
                    .filter { it.day != null }
                    .forEach { interval ->
                        val id = if (editMode) interval.id else abs(Random.nextLong() + UUID.randomUUID().mostSignificantBits)
                        batchIntervals.add(
                            interval.copy(
                                id = id,
                                day = WeekDay.from(day),
                                preferredIntervals = if (interval.hasPreferredIntervals) IntervalsUtils.mergePreferredIntervals(interval.preferredIntervals) else listOf()
                            )
                        )
                    }
                // In unavailable mode, the recomputed available snapshot is also emitted per day
                // as system-calculated items.
                if (!availability) {
                    val rawIntervals = _mergedIntervals.value ?: emptyList()
                    (_intervalsSnapshot.value ?: emptyList()).forEach { interval ->
                        val id = abs(Random.nextLong() + UUID.randomUUID().mostSignificantBits)
                        batchIntervals.add(
                            interval.copy(
                                id = id,
                                isAllDay = if (rawIntervals.size == 1 && rawIntervals.first().startTime.isUnset()) true else false,
                                day = WeekDay.from(day),
                                isSystemCalculated = true,
                                preferredIntervals = if (interval.hasPreferredIntervals) IntervalsUtils.mergePreferredIntervals(interval.preferredIntervals) else listOf()
                            )
                        )
                    }
                }
            }
        }
        return batchIntervals
    }

    /**
     * Must run before any edit, because setIntervals and all later routing read these flags.
     */
    fun initialize(
        intervals: List<IntervalItem>,
        isAvailability: Boolean,
        isPermanentAvailability: Boolean,
        isAddPreferredTimesAllowed: Boolean,
        isEditMode: Boolean
    ) {
        availability = isAvailability
        permanentAvailability = isPermanentAvailability
        addPreferredTimesAllowed = isAddPreferredTimesAllowed
        editMode = isEditMode
        setIntervals(intervals)
    }

    fun isAddPreferredTimesAllowed(): Boolean {
        return addPreferredTimesAllowed
    }

    fun isWeekly(): Boolean {
        return weekly
    }

    fun isAvailability(): Boolean {
        return availability
    }

    fun isAllAvailable(): Boolean {
        return allAvailable
    }

    fun isPermanentAvailability(): Boolean {
        return permanentAvailability
    }

    fun disableAddPreferred() {
        _canAddPreferredLive.value = false
    }

    /**
     * The parameter may differ from the availability field; removeInterval passes the removed
     * item's own state.
     */
    fun notifyIntervalsChanged(isAvailability: Boolean) {
        val prefIntervals = preferredIntervalsMap.values.flatten()
        // In weekly availability with any preferred ranges, the available list collapses into one
        // all-day business-hours interval holding every preferred range from the map. Its id falls
        // back to 0L when no all-day item existed.
        if (isAvailability && weekly && prefIntervals.isNotEmpty()) {
            val oldIntervals = intervals.firstOrNull { it.isAllDay }
            intervals.clear()

            val id = oldIntervals?.id ?: 0L
            val day = oldIntervals?.day

            val bd = businessDay!!
            val startTime = IntervalTime.of(bd.openHour, bd.openMinutes)
            val endTime = IntervalTime.of(bd.closeHour, bd.closeMinutes)
            intervals.add(IntervalItem(id = id, isAllDay = true, day = day, startTime = startTime, endTime = endTime, preferredIntervals = prefIntervals))
        }

        val rawIntervals = if (isAvailability) intervals else unavailableIntervals
        // Sorted by start in seconds; publishing triggers canSave, the empty state and the
        // snapshot sources.
        _mergedIntervals.value = rawIntervals
            .sortedBy { it.startTime.totalSeconds }
    }

    fun updateIntervalsSnapshot() {
        // Publishes a new list, so later edits to intervals do not change what observers already
        // hold.
        _intervalsSnapshot.value = intervals.toList()
    }

    /**
     * Keeps the edits already applied, clears the copy saved in pendingInterval and then drops
     * every interval that still has an unset start or end.
     */
    fun commitPendingInterval() {
        pendingInterval = null
        // This drops, for example, an item whose end was cleared when its start moved past it.
        val filteredAvailable = intervals.filter { !it.startTime.isUnset() && !it.endTime.isUnset() }
        intervals.clear()
        intervals.addAll(filteredAvailable)

        val filteredUnavailable = unavailableIntervals.filter { !it.startTime.isUnset() && !it.endTime.isUnset() }
        unavailableIntervals.clear()
        unavailableIntervals.addAll(filteredUnavailable)
    }

    /**
     * Clears selection-driven state for a new edit session; the interval lists and preferred map
     * are kept.
     */
    fun reset() {
        _selectedIntervalId.value = null
        _selectedUnavailableId.value = null
        _selectedPreferredId.value = null
        // The empty id list keeps the sources bound to this LiveData from reacting.
        _preferredIntervalsLive.value = -1L to listOf()
        _preferredValidLive.value = false
        _unavailableValidLive.value = false
        // Also recomputes canAddPreferred under the rule shared with setRecurring.
        setAllAvailable(false)
        pendingPreferredIds.clear()
        pendingInterval = null
    }

    fun setCanceled(canceled: Boolean) {
        this.canceled = canceled
    }

    /**
     * Applies queued preferred removals (subject to canceled) and drops the pre-edit copy, so a
     * later discard cannot restore it.
     */
    fun saveInterval(isAvailability: Boolean) {
        applyPendingPreferred(canceled)
        pendingInterval = null
        notifyIntervalsChanged(isAvailability)
    }

    fun savePreferredIntervals() = saveInterval(availability)

    // Puts back the interval as it was before this session's edits
    fun discardChanges() {
        // Queued removals are handled here as well, under the same canceled rule as saving.
        applyPendingPreferred(canceled)
        pendingInterval?.let { old ->
            val list = if (old.isAvailable()) intervals else unavailableIntervals
            val index = list.indexOfFirst { it.id == old.id }
            if (index >= 0) list[index] = old
        }
        pendingInterval = null
        notifyIntervalsChanged(availability)
    }

    /**
     * Touches only the available list and publishes nothing; callers must notify afterwards.
     */
    fun removeIntervalById(intervalId: Long) {
        val index = intervals.indexOfFirst { it.id == intervalId }
        if (index >= 0) {
            intervals.removeAt(index)
        }
    }

    /**
     * Unknown ids are ignored; otherwise the list matching the item's state is republished.
     */
    fun removeInterval(intervalItem: IntervalItem) {
        val editAvailableAnItem = intervalItem.isAvailable()
        val intervalsIt = if (editAvailableAnItem) intervals else unavailableIntervals
        val index = intervalsIt.indexOfFirst { it.id == intervalItem.id }
        if (index < 0) return
        intervalsIt.removeAt(index)
        notifyIntervalsChanged(editAvailableAnItem)
    }

    /**
     * All queued ids are removed from the interval that owns the first one, with immediate removal
     * forced. The queue itself is cleared only by reset.
     */
    fun applyPendingPreferred(isCancelEvent: Boolean) {
        if (pendingPreferredIds.isEmpty()) return
        val selectedSlotId = findIntervalIdForPreferred(pendingPreferredIds.first()) ?: return

        // In unavailable mode, the owner is looked up in the recomputed snapshot instead of the
        // edit list.
        val intervalsIt = if (!availability) (_intervalsSnapshot.value ?: emptyList()) else intervals
        val selectedSlotItem = intervalsIt.firstOrNull { it.id == selectedSlotId }
        val existingPreferredInSelected = selectedSlotItem?.preferredIntervals
        // On cancel, nothing is removed if the owner still has preferred ranges. For example, with
        // [a, b] queued and the owner holding [a, b, c], it returns early.
        if (!existingPreferredInSelected.isNullOrEmpty() && isCancelEvent) return

        pendingPreferredIds.forEach { prefId ->
            removePreferredInterval(selectedSlotId, prefId, false)
        }
    }
}
