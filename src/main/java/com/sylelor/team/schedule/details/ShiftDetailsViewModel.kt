/*
 * Loads one schedule shift for a details screen and exposes it, with permissions derived from it,
 * as LiveData. loadShiftDetails records the selected date and view type, then loadShift fetches
 * lateness reasons on an IO thread. On the main thread it looks up the shift by id, maps it to a
 * ScheduleShiftItem, publishes it, and updateOfferFlags recomputes the drop and offer flags.
 * canAddEditReason is re-evaluated on every item emission, reading both the item and loadedShift.
 * Many public getters read the current item and fall back to -1 or 0 when none is loaded.
 */
package com.sylelor.team.schedule.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.schedule.ScheduleViewModel
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.model.ShiftItemMapper
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.toIntOrZero
import com.sylelor.team.utils.extensions.toLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ShiftDetailsViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val shiftItemMapper: ShiftItemMapper,
    private val remoteClockManager: RemoteClockManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Assigned just before the mapped item is published, so a non-null item always has a matching
     * shift here; computeLatenessRequired dereferences it with !! on that basis.
     */
    private var loadedShift: ScheduleShift? = null

    private val mutableItemLiveData = MutableLiveData<ScheduleShiftItem?>()
    val itemLiveData = mutableItemLiveData as LiveData<ScheduleShiftItem?>

    val shift: LiveData<ScheduleShiftItem?> get() = itemLiveData

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading as LiveData<Boolean>

    private val mutableAllowOfferDrop = MutableLiveData<Boolean?>()
    val allowOfferDrop = mutableAllowOfferDrop as LiveData<Boolean?>

    private val mutableCanOfferPartialShift = MutableLiveData<Boolean>()
    val canOfferPartialShift = mutableCanOfferPartialShift as LiveData<Boolean>

    private val mutableCanOfferFullShift = MutableLiveData<Boolean>()
    val canOfferFullShift = mutableCanOfferFullShift as LiveData<Boolean>

    /**
     * switchMap reruns computeLatenessRequired on each emission of itemLiveData; a null item has
     * no member id and so yields false.
     */
    val canAddEditReason = itemLiveData.switchMap { computeLatenessRequired().toLiveData() }

    val currentItem: ScheduleShiftItem?
        get() = mutableItemLiveData.value

    /**
     * -1 means no item is loaded, while consentId and latenessReasonId fall back to 0 instead.
     */
    val shiftId: Long
        get() = currentItem?.shiftId ?: -1

    val consentId: Long
        get() = currentItem?.consent?.id ?: 0

    val latenessReasonId: Long
        get() = currentItem?.latenessReason?.id ?: 0

    /**
     * Looked up again on every read using the current shiftId, so with no item loaded the query
     * uses -1.
     */
    val remoteClock: RemoteClock?
        get() = remoteClockManager.getRemoteClock(shiftId)

    val runningClock: RemoteClock?
        get() = remoteClock

    val currentShift: ScheduleShiftItem?
        get() = currentItem

    val jobId: Long
        get() = shiftId

    val scheduleId: Long
        get() = currentItem?.scheduleId ?: -1

    val brandId: Long
        get() = currentItem?.brandId ?: -1

    val scheduleShiftId: Long
        get() = currentItem?.scheduleShiftId ?: -1

    private var selectedDate: Date = Date()

    private var viewType: ScheduleViewModel.ScheduleViewType = ScheduleViewModel.ScheduleViewType.WEEK_SCHEDULE

    fun isItemFlagged(): Boolean {
        return mutableItemLiveData.value?.isFlagged ?: false
    }

    fun isTeamSchedule(): Boolean {
        return viewType == ScheduleViewModel.ScheduleViewType.TEAM_SCHEDULE
    }

    /**
     * The view type is stored before loading starts, so updateOfferFlags sees the new value when
     * the load completes.
     */
    fun loadShiftDetails(shiftId: Long, selectedDate: Date, scheduleType: ScheduleViewModel.ScheduleViewType) {
        this.selectedDate = selectedDate
        this.viewType = scheduleType
        loadShift(shiftId)
    }

    fun showLoading() {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    fun requiresConsent(): Boolean = currentItem?.requiresConsent ?: false

    fun isConsentRequired(): Boolean = requiresConsent()

    fun refreshShift() = reloadShift()

    fun onLatenessReasonSubmitted() = reloadShift()

    /**
     * Reloads by the item's scheduleShiftId rather than its shiftId, and does nothing while no
     * item is loaded.
     */
    fun reloadShift() {
        currentItem?.let { loadShift(it.scheduleShiftId) }
    }

    // A lateness reason can be added only when the feature is enabled with a positive period,
    // the item is not flagged and the shift is available.
    private fun computeLatenessRequired(): Boolean = mutableItemLiveData.value?.member?.id?.let { employeeId ->
        mutableItemLiveData.value?.endTime?.let { endTime ->
            mutableItemLiveData.value?.startTime?.let { startTime ->
                val isShiftAvailable = scheduleManager.isShiftAvailable(loadedShift!!)
                // Null settings, a disabled feature or a period that toIntOrZero turns into 0 all
                // fall through to the false below.
                itemLiveData.value?.settings?.let { settings ->
                    if (settings.isEmployeeLatenessReasonEnabled && itemLiveData.value?.settings?.employeeLatenessReasonPeriod.toIntOrZero() > 0) {
                        // With the feature enabled and a period of, say, 15, the result is true
                        // only for an unflagged item whose shift is available.
                        return@computeLatenessRequired !isItemFlagged() && isShiftAvailable
                    }
                }
                return@computeLatenessRequired false
            }
        }
    } ?: false

    /**
     * Loading is shown before subscribing, and hideLoading runs in both the success and error
     * callbacks.
     */
    fun loadShift(shiftId: Long) {
        showLoading()
        addLazyDisposable {
            // Lateness reasons are fetched first because the mapper needs them; the shift itself
            // is read by id inside the callback.
            scheduleManager.getLatenessReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ latenessResponse ->
                    mutableItemLiveData.value = scheduleManager.getShiftById(shiftId)?.let { shift ->
                        this.loadedShift = shift
                        // Only the first mapped item is kept, and a result that is not a
                        // ScheduleShiftItem becomes null. If no shift matches the id, the item
                        // becomes null while loadedShift keeps its earlier value.
                        shiftItemMapper.mapToShiftItems(listOf(shift), latenessResponse.data?.latenessReasons ?: emptyList()).firstOrNull() as? ScheduleShiftItem
                    }
                    // Runs after the item is published, so the flags read the new currentItem.
                    updateOfferFlags()
                    // On error the subscription prints the stack trace and hides loading; the
                    // flags keep their previous values.
                    hideLoading()
                }, { throwable ->
                    throwable.printStackTrace()
                    hideLoading()
                })
        }
    }

    private fun updateOfferFlags() {
        // Null when there is no item or no settings, so observers must handle a null value.
        mutableAllowOfferDrop.value = currentItem?.settings?.getAllowShiftOfferDrop()
        // In the team schedule view both offer flags are forced to false whatever the shift's
        // state.
        mutableCanOfferPartialShift.value = if (isTeamSchedule()) false else isPartialShiftOfferable()
        mutableCanOfferFullShift.value = if (isTeamSchedule()) false else isFullShiftOfferable()
    }

    private fun isFullShiftOfferable(): Boolean {
        return currentItem?.let { shift ->
            if (shift.isLocked) {
                // A full offer is allowed only for a locked shift, the opposite of the partial
                // check, which requires an unlocked one.
                return@isFullShiftOfferable true
            }
            return@isFullShiftOfferable false
        } ?: false
    }

    private fun isPartialShiftOfferable(): Boolean {
        return currentItem?.let { shift ->
            brandsManager.getSelectedBrand()?.let { brand ->
                brand.currentBusinessDate?.let { businessDate ->
                    val allowPartialShiftOffer = shift.settings?.getAllowPartialShiftOffer()
                    // Requires an unlocked, not yet offered shift. If partial offers are allowed
                    // (true), the business date must be strictly before the start. If they are
                    // disallowed (false), it must not be after the end. Null imposes no time
                    // condition. Example: with the business date between start and end, true gives
                    // false and false gives true. It is false with no item, selected brand or
                    // business date.
                    return@isPartialShiftOfferable (allowPartialShiftOffer != true || businessDate.time < shift.startTime.time)
                            && (allowPartialShiftOffer != false || businessDate.time <= shift.endTime.time)
                            && !shift.isLocked
                            && !shift.isOffered
                }
            }
        } ?: false
    }
}
