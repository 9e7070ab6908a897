/*
 * Loads the calendar sync settings through ScheduleManager and exposes them as LiveData. The
 * outputs are the per-provider calendar items, the content and refresh flags, a one-shot error
 * event and the selected brand ids. Every server call runs on the io scheduler and delivers its
 * result on the Android main thread, so all LiveData values are set there. User actions send a
 * CalendarSettingsWrapper built from an item or from brand ids. On success, the setting the server
 * returns for the same provider replaces the local item. The brand list in locations is filled
 * from BrandsManager only after a successful fetch, and the brand-id helpers fall back to it.
 */
package com.sylelor.team.schedule.calendarsync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSetting
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.schedule.calendarsync.models.CalendarItem
import com.sylelor.team.schedule.calendarsync.models.CalendarProvider
import com.sylelor.team.schedule.calendarsync.models.LocationBrief
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class CalendarSyncViewModel @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val brandsManager: BrandsManager,
    private val workspaceManager: WorkspaceManager,
) : DisposableViewModel() {

    /**
     * Stays null until the first successful fetch; cachedSelectedBrandIds and buildLocationSummary
     * treat null as having no brands.
     */
    var locations: List<LocationBrief>? = null
        private set

    private val _calendarItems: MutableLiveData<List<CalendarItem>?> = MutableLiveData()
    private val _contentVisible: MutableLiveData<Boolean> = MutableLiveData()
    private val _refreshing: MutableLiveData<Boolean> = MutableLiveData()
    private val _errorEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _selectedBrandIds: MutableLiveData<List<Long>?> = MutableLiveData()

    init {
        // The first load passes false, so it sets the content flag rather than the refresh flag.
        fetchCalendarSettingsAndLocations(forceRefresh = false)
    }

    // region Fetch
    private fun fetchCalendarSettingsAndLocations(forceRefresh: Boolean) {
        addLazyDisposable {
            // The flags are set before subscribing, so the UI shows loading while the request is
            // in flight.
            updateRefreshState(forceRefresh)
            scheduleManager.getCalendarSyncSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess && response.data != null) {
                            // Locations are refreshed before the settings are published, so an
                            // observer of the brand ids that builds a summary already finds the
                            // brand names.
                            updateLocations()
                            updateSettings(calendarSettings = response.data)
                        } else {
                            emitError()
                        }
                        // Runs after both success and error responses, so neither indicator stays
                        // on.
                        checkLoadingState()
                    },
                    { error: Throwable ->
                        error.printStackTrace()
                        emitError()
                        checkLoadingState()
                    }
                )
        }
    }

    // endregion

    // region State updates
    private fun checkLoadingState() {
        // Clears both flags unconditionally, whatever the response was.
        _contentVisible.value = false
        _refreshing.value = false
    }

    private fun updateSettings(calendarSettings: CalendarSettingsWrapper?) {
        // When the response has no brands, this becomes null, and cachedSelectedBrandIds then
        // falls back to every known location.
        _selectedBrandIds.value = calendarSettings?.brands?.map { brand ->
            brand.id
        }

        val items = calendarSettings?.settings ?: emptyList()
        val parsedCalendarItems = items.map { CalendarItem.fromCalendarSetting(it) }
        _calendarItems.value = parsedCalendarItems
    }

    private fun updateSettings(
        response: List<CalendarSetting>,
        itemToReplace: CalendarItem
    ) {
        // Takes the first server setting for the same provider. If there is none, the map below
        // keeps every item, including the one being replaced, unchanged.
        val serverItem: CalendarItem? = response.firstOrNull {
            it.provider == itemToReplace.provider
        }?.let { CalendarItem.fromCalendarSetting(it) }
        _calendarItems.updateCalendarItems {
            map {
                if (it.provider == itemToReplace.provider && serverItem != null) {
                    // Replace found item with [serverItem]
                    serverItem
                } else {
                    it
                }
            }
        }
    }

    /**
     * For example, a pull-to-refresh (true) gives content false and refreshing true. The initial
     * load (false) gives content true and refreshing false.
     */
    private fun updateRefreshState(forceRefresh: Boolean) {
        _contentVisible.value = !forceRefresh
        _refreshing.value = forceRefresh
    }

    private fun emitError() {
        _errorEvent.value = Event(Unit)
    }

    private fun updateLocations() {
        locations = brandsManager.getBrands().orEmpty().map {
            LocationBrief(it.id, it.name)
        }
    }
    // endregion

    // region Setters
    private fun updateCalendarSettings(
        calendarSettingsWrapper: CalendarSettingsWrapper,
        onSuccess: ((CalendarSettingsWrapper) -> Unit)? = null,
        onFailure: (() -> Unit)? = null,
    ) {
        // onSuccess fires only when the response succeeds and carries data. Any other outcome,
        // including a thrown error, emits the error event first and then calls onFailure.
        addLazyDisposable {
            scheduleManager.updateCalendarSettings(calendarSettingsWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isSuccess && response.data != null) {
                            onSuccess?.invoke(response.data)
                        } else {
                            emitError()
                            onFailure?.invoke()
                        }
                    },
                    { error: Throwable ->
                        error.printStackTrace()
                        emitError()
                        onFailure?.invoke()
                    }
                )
        }
    }

    /**
     * Only items whose provider matches get a copy with the new link-generation flag; all other
     * items pass through untouched.
     */
    private fun MutableLiveData<List<CalendarItem>?>.setItemLoading(
        provider: CalendarProvider,
        isLoading: Boolean,
    ) {
        updateCalendarItems {
            map {
                if (it.provider == provider) it.copy(isWaitingLinkGeneration = isLoading)
                else it
            }
        }
    }

    /**
     * Same pattern as setItemLoading, but for the sync-status flag.
     */
    private fun MutableLiveData<List<CalendarItem>?>.setItemSyncing(
        provider: CalendarProvider,
        isLoading: Boolean,
    ) {
        updateCalendarItems {
            map {
                if (it.provider == provider) it.copy(isWaitingSyncStatusChange = isLoading)
                else it
            }
        }
    }
    // endregion

    // region Helpers
    private fun MutableLiveData<List<CalendarItem>?>.updateCalendarItems(
        transform: (List<CalendarItem>).() -> List<CalendarItem>,
    ) {
        // A list that was never loaded counts as empty, so the transform yields an empty non-null
        // list.
        val currentItems = value ?: emptyList()
        val newList = currentItems.transform()
        value = newList
    }

    /**
     * An explicit selection wins. Otherwise, for example, null or an empty list with locations
     * [A(1), B(2)] returns [1, 2], and with no locations it returns an empty list.
     */
    fun cachedSelectedBrandIds(): List<Long> {
        val brandIds = _selectedBrandIds.value
        return if (!brandIds.isNullOrEmpty()) {
            brandIds
        } else {
            locations.orEmpty().map { it.id }
        }
    }
    // endregion

    // region User actions
    fun refresh() {
        fetchCalendarSettingsAndLocations(forceRefresh = true)
    }

    fun generateLink(calendarItem: CalendarItem) {
        // Turn on loading.
        _calendarItems.setItemLoading(calendarItem.provider, true)
        // The ids are captured once, so the list sent to the server is the same list stored on
        // success. A fallback derived from the locations thereby becomes an explicit selection.
        val selectedBrandIds = cachedSelectedBrandIds()
        updateCalendarSettings(
            CalendarSettingsWrapper.createFromCalendarItem(calendarItem, selectedBrandIds),
            onSuccess = {
                _selectedBrandIds.value = selectedBrandIds
                updateSettings(it.settings ?: emptyList(), calendarItem)
            },
            onFailure = { _calendarItems.setItemLoading(calendarItem.provider, false) },
        )
    }

    /**
     * The item is sent with enabled flipped. The local item only changes when the server's setting
     * for that provider comes back.
     */
    fun toggleSyncStatus(item: CalendarItem) {
        // Turn on loading.
        _calendarItems.setItemSyncing(item.provider, true)
        // Unlike generateLink, this path leaves _selectedBrandIds as it is.
        updateCalendarSettings(
            CalendarSettingsWrapper.createFromCalendarItem(
                item.copy(enabled = !item.enabled),
                cachedSelectedBrandIds(),
            ),
            onSuccess = { updateSettings(it.settings ?: emptyList(), item) },
            onFailure = { _calendarItems.setItemSyncing(item.provider, false) }
        )
    }

    fun selectBrands(selectedBrands: List<LocationBrief>) {
        val selectedBrandIds = selectedBrands.map { brand -> brand.id }
        // The selection is published before the server answers, and no callbacks are passed. A
        // failure therefore only emits the error event and keeps the local selection.
        _selectedBrandIds.value = selectedBrandIds
        updateCalendarSettings(CalendarSettingsWrapper.createFromBrandsIds(selectedBrandIds))
    }

    /**
     * Names the first two selected brands and adds a count for the rest. For example, ids [1, 2,
     * 3, 4, 5] with brands 1=A and 2=B give "A, B + 3".
     */
    fun buildLocationSummary(): StringBuilder {
        val stringBuilder = StringBuilder()
        _selectedBrandIds.value?.takeIf { it.isNotEmpty() }?.let {
            // An empty id list skips this block, so firstTwo[0] always exists here.
            val firstTwo = it.take(2)
            val firstBrand = locations?.firstOrNull { brand ->
                brand.id == firstTwo[0]
            }
            stringBuilder.append(firstBrand?.name)
            // With a single id, looking up firstTwo[1] throws inside the search once locations has
            // entries. The catch then returns the first name alone, without the separator.
            try {
                val secondBrand = locations?.firstOrNull { brand ->
                    brand.id == firstTwo[1]
                }
                stringBuilder.append(",")
                stringBuilder.append(" ")
                stringBuilder.append(secondBrand?.name)
            } catch (e: IndexOutOfBoundsException) {
                return stringBuilder
            }
        }

        // Counts the ids beyond the first two. With two or fewer the result is zero or negative,
        // so nothing is appended.
        val plusN = (_selectedBrandIds.value?.size ?: 0) - 2
        if (plusN > 0) {
            stringBuilder.append(" + ")
            stringBuilder.append(plusN.toString())
        }

        return stringBuilder
    }
    // endregion

    // region Public Live Data
    fun getCalendarItems(): LiveData<List<CalendarItem>?> = _calendarItems

    /**
     * Only read-only LiveData views leave the class, so only this ViewModel can change them.
     */
    fun getContentVisible(): LiveData<Boolean> = _contentVisible

    fun getRefreshing(): LiveData<Boolean> = _refreshing

    fun getErrorEvent(): LiveData<Event<Unit>> = _errorEvent

    fun getSelectedBrandIds(): LiveData<List<Long>?> = _selectedBrandIds

    fun getWorkspaceName(): String =
        workspaceManager.currentWorkspace?.displayName.orEmpty()
    // endregion
}
