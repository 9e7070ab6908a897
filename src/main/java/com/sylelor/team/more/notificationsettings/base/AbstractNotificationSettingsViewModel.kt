/*
 * Holds the state of a notification settings screen: a flat list of global switches and a list of
 * expandable headers with child settings, each published through LiveData. A reload sends the
 * subclass's fetchSettings request, turns the response into both lists, and sets the loading,
 * refreshing, status and global-checked values. Each user change marks the item as loading, sends
 * the new value to the item's update link, then clears loading and applies the new value on
 * success or restores the old one and posts an error event on failure. Expanded states are kept
 * across reloads by header id, and device registration fetches a push token before calling the
 * notification center API.
 */
package com.sylelor.team.more.notificationsettings.base

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.fcm.FCMTokenManager
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.ApiCallback
import com.sylelor.team.di.net.dynamic.DynamicApiExecutor
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.notificationcenter.NotificationCenterApisExecutor
import com.sylelor.team.di.net.teamlive.model.NotificationSettingFieldOption
import com.sylelor.team.di.net.teamlive.model.NotificationSettingsGroup
import com.sylelor.team.di.net.teamlive.model.NotificationsSettings
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.more.notificationsettings.base.expandable.ExpandableNotificationSettingItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DeviceUtils
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.SylelorLog
import com.sylelor.team.utils.extensions.subscribeOnMain
import com.sylelor.team.utils.extensions.unwrapResponses
import io.reactivex.Single

abstract class AbstractNotificationSettingsViewModel(
    private val context: Context,
    private val brasaRioManager: BrasaRioManager,
    private val dynamicApiExecutor: DynamicApiExecutor,
    workspaceManager: WorkspaceManager,
    private val fcmTokenManager: FCMTokenManager,
    private val applicationPreferences: ApplicationPreferences,
    private val notificationCenterApisExecutor: NotificationCenterApisExecutor
) : DisposableViewModel() {

    /**
     * Set together with _loadingLiveData by updateLoadingState; true only while a forced reload is
     * running.
     */
    private val _isRefreshingLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData: LiveData<Boolean> = _isRefreshingLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * False after a successful load and true after a failed one.
     */
    private val _updateStatusLiveData = MutableLiveData<Boolean>()
    val updateStatusLiveData: LiveData<Boolean> = _updateStatusLiveData

    private val _errorEventLiveData = MutableLiveData<Event<Throwable>>()
    val errorEventLiveData: LiveData<Event<Throwable>> = _errorEventLiveData

    /**
     * Mirrors the checked flag of the first global item, or true when there are no global items.
     */
    private val _globalCheckedLiveData = MutableLiveData<Boolean>()
    val globalCheckedLiveData: LiveData<Boolean> = _globalCheckedLiveData

    private val _globalItemsLiveData = MutableLiveData<List<NotificationSettingsItem>>()
    val globalItemsLiveData: LiveData<List<NotificationSettingsItem>> = _globalItemsLiveData

    private val _expandableItemsLiveData =
        MutableLiveData<List<ExpandableNotificationSettingItem>>()
    val expandableItemsLiveData: LiveData<List<ExpandableNotificationSettingItem>> =
        _expandableItemsLiveData

    /**
     * Kept in step with the matching LiveData by storeGlobalItems and storeExpandableItems.
     */
    private var globalItems: List<NotificationSettingsItem> = emptyList()
    private var expandableItems: List<ExpandableNotificationSettingItem> = emptyList()
    /**
     * Header id to expanded flag, written when a header is toggled and read when headers are
     * rebuilt, so a reload keeps what the user collapsed.
     */
    private val expandedStates = HashMap<Long, Boolean>()

    /**
     * Reads the LiveData value rather than the private field, and gives an empty list before the
     * first load.
     */
    private val currentGlobalItems: List<NotificationSettingsItem>
        get() = _globalItemsLiveData.value.orEmpty()

    private val currentExpandableItems: List<ExpandableNotificationSettingItem>
        get() = _expandableItemsLiveData.value.orEmpty()

    /**
     * Reports the stored "post notifications asked" preference, which enableNotifications sets to
     * true.
     */
    val isNotificationsEnabled: Boolean
        get() = applicationPreferences.isPostNotificationsAsked

    /**
     * Read once at construction (a subclass may set another business); when null, both reload
     * methods do nothing.
     */
    protected var businessId: Long? = workspaceManager.currentWorkspace?.id

    protected abstract fun getEventPrefix(): String

    protected abstract fun fetchSettings(businessId: Long): Single<*>

    /**
     * Joins the subclass prefix and the field's tracking code; for example, prefix "A_" and code
     * "b" give "A_b", and a null code sends no event.
     */
    private fun buildTrackingEvent(trackingCode: String?): String? {
        if (trackingCode == null) {
            return null
        }
        val builder = StringBuilder()
        builder.append(getEventPrefix())
        builder.append(trackingCode)
        return builder.toString()
    }

    /**
     * Gives the header's index in the expandable list and the child's index in that header's
     * subItems. Either index is -1 when not found; a missing header gives an empty sublist, so the
     * child index is -1 too.
     */
    private fun getHeaderWithChildPosition(
        checkableItem: ExpandableNotificationSettingItem
    ): Pair<Int, Int> {
        val expandableList = currentExpandableItems
        val headerIndex = expandableList.indexOfFirst { it.id == checkableItem.parentId }
        val subList = expandableList.getOrNull(headerIndex)?.subItems.orEmpty()
        val childIndex = subList.indexOfFirst { it.id == checkableItem.id }
        return Pair(headerIndex, childIndex)
    }


    /**
     * Both flags come from showLoading. With false, loading is true and refreshing false; with
     * true, loading is false and refreshing true.
     */
    private fun handleNotificationsRequest(businessId: Long, showLoading: Boolean) {
        val loading = !showLoading
        updateLoadingState(loading, showLoading)
        // The response is cast to NotificationsSettings and both lists are built inside map, so a
        // parse or build failure reaches the error callback.
        val single = unwrapResponses(fetchSettings(businessId).cast(Any::class.java))
            .map { response -> response as NotificationsSettings
                val globalItems = buildGlobalItems(response.globalSettings)
                val expandableItems = buildExpandableItems(response.notificationsSettings)
                Pair(globalItems, expandableItems)
            }
        // Subscribed under a fixed request id through the base view model.
        single.subscribeLastSingle(
            REQUEST_ID_LOADING_NOTIFICATIONS,
            { (globalItems, expandableItems) ->
                resetLoadingFlags()
                // The global-checked value is set only after both lists are stored.
                _updateStatusLiveData.value = false
                storeGlobalItems(globalItems)
                storeExpandableItems(expandableItems)
                if (globalItems.isNotEmpty()) {
                    _globalCheckedLiveData.value = globalItems.first().checked
                } else {
                    _globalCheckedLiveData.value = true
                }
            },
            {
                resetLoadingFlags()
                _updateStatusLiveData.value = true
            })
    }

    private fun resetLoadingFlags() {
        updateLoadingState(false, false)
    }

    private fun updateLoadingState(isLoading: Boolean, isRefreshing: Boolean) {
        _loadingLiveData.value = isLoading
        _isRefreshingLiveData.value = isRefreshing
    }

    /**
     * Each group becomes one header with id categoryCode.hashCode(). Its children get the hash of
     * their notification code as id and the header id as parentId, which is what
     * getHeaderWithChildPosition matches on. Notifications that fromNotification turns into null
     * are dropped.
     */
    private fun buildExpandableItems(
        localSettingList: List<NotificationSettingsGroup>
    ): List<ExpandableNotificationSettingItem> {
        return localSettingList.map { settingsGroup ->
            val children = settingsGroup.notifications
                .mapNotNull { NotificationSettingsItem.fromNotification(settingsGroup, it) }
            val headerId = settingsGroup.categoryCode.hashCode().toLong()
            val headerTitle = settingsGroup.title.orEmpty()
            // Headers are expanded unless the user collapsed them before
            val expanded = expandedStates[headerId] ?: true
            val subItems = children.map { child ->
                ExpandableNotificationSettingItem.createItem(
                    item = child,
                    id = child.notificationElement.code.hashCode().toLong(),
                    parentId = headerId
                )
            }
            ExpandableNotificationSettingItem.createHeader(headerId, headerTitle, subItems, expanded)
        }
    }

    /**
     * Flattens every group's notifications into one list in group order, dropping those
     * fromNotification cannot convert.
     */
    private fun buildGlobalItems(globalSettingList: List<NotificationSettingsGroup>): List<NotificationSettingsItem> {
        val globalSettings = arrayListOf<NotificationSettingsItem>()
        for (settingsGroup in globalSettingList) {
            settingsGroup.notifications
                .mapNotNull { NotificationSettingsItem.fromNotification(settingsGroup, it) }
                .let { globalSettings.addAll(it) }
        }
        return globalSettings
    }

    /**
     * Does nothing when the child or its header is not in the current list. Otherwise it rebuilds
     * the list with a copied header whose one child is replaced by the result of update, and
     * stores it so observers see a new list.
     */
    private fun updateExpandableChild(
        child: ExpandableNotificationSettingItem,
        update: (ExpandableNotificationSettingItem) -> ExpandableNotificationSettingItem
    ) {
        val (headerIndex, itemIndex) = getHeaderWithChildPosition(child)
        if (headerIndex == -1 || itemIndex == -1) {
            return
        }
        val newItems = currentExpandableItems.toMutableList()
        val header = newItems[headerIndex]
        val subItems = header.subItems.orEmpty().toMutableList()
        subItems[itemIndex] = update(subItems[itemIndex])
        newItems[headerIndex] = header.copy(subItems = subItems)
        storeExpandableItems(newItems)
    }

    private fun storeGlobalItems(value: List<NotificationSettingsItem>) {
        globalItems = value
        _globalItemsLiveData.value = value
    }

    private fun storeExpandableItems(value: List<ExpandableNotificationSettingItem>) {
        expandableItems = value
        _expandableItemsLiveData.value = value
    }

    fun reloadSettings() {
        businessId?.let { handleNotificationsRequest(it, false) }
    }

    fun forceReloadSettings() {
        businessId?.let { handleNotificationsRequest(it, true) }
    }

    fun enableNotifications() {
        applicationPreferences.isPostNotificationsAsked = true
    }

    fun registerDeviceForNotifications() {
        val deviceId = DeviceUtils.getDeviceId(context)
        fcmTokenManager.getToken { fcmToken ->
            registerDevice(deviceId, fcmToken)
        }
    }

    /**
     * Looks the item up by notification code, not by equality, because startGlobalLoading has
     * already replaced it with a copy whose loading flag differs. It sets checked and clears
     * loading in one step.
     */
    private fun applyGlobalItemChecked(item: NotificationSettingsItem, checked: Boolean) {
        val index = currentGlobalItems.indexOfFirst {
            item.notificationElement.code == it.notificationElement.code
        }
        val newItems = currentGlobalItems.toMutableList()
        newItems[index] = currentGlobalItems[index].copy(checked = checked, loading = false)
        storeGlobalItems(newItems)
    }

    /**
     * Uses equality, so the item must be the one currently in the list, as
     * onGlobalNotificationItemClicked guarantees by reading it from currentGlobalItems.
     */
    private fun startGlobalLoading(item: NotificationSettingsItem) {
        val index = currentGlobalItems.indexOf(item)
        val newItems = currentGlobalItems.toMutableList()
        newItems[index] = currentGlobalItems[index].copy(loading = true)
        storeGlobalItems(newItems)
    }

    /**
     * Children without an inner settings item are returned unchanged.
     */
    private fun startExpandableNotificationLoading(item: ExpandableNotificationSettingItem) {
        updateExpandableChild(item) { child ->
            val targetItem = child.item ?: return@updateExpandableChild child
            val updatedInner = targetItem.copy(loading = true)
            child.copy(item = updatedInner)
        }
    }

    /**
     * Null checked or selectedOption keeps the child's current value; loading is cleared in every
     * case.
     */
    private fun stopExpandableNotificationLoading(
        item: ExpandableNotificationSettingItem,
        checked: Boolean? = null,
        selectedOption: NotificationSettingFieldOption? = null
    ) {
        updateExpandableChild(item) { child ->
            val targetItem = child.item ?: return@updateExpandableChild child
            val updatedInner = targetItem.copy(
                selectedOption = selectedOption ?: targetItem.selectedOption,
                checked = checked ?: targetItem.checked,
                loading = false
            )
            child.copy(item = updatedInner)
        }
    }

    /**
     * Only the first field's tracking code is used. Returns early when the child has no settings
     * item or no fields, so nothing is tracked or sent.
     */
    fun onExpandableNotificationCheckedChanged(item: ExpandableNotificationSettingItem, checked: Boolean) {
        val settingsItem = item.item ?: return
        val field = settingsItem.notificationElement.fields.firstOrNull() ?: return
        buildTrackingEvent(field.trackingCode)?.let { trackEvent(it) }
        startExpandableNotificationLoading(item)
        updateNotificationSettingValue(
            settingsItem,
            checked,
            { stopExpandableNotificationLoading(item, checked, null) },
            { error ->
                _errorEventLiveData.value = Event(error)
                // settingsItem was read before loading began, so its checked value is the one in
                // place before the toggle.
                stopExpandableNotificationLoading(item, settingsItem.checked, null)
            }
        )
    }

    /**
     * The child is found by notification code across all headers, since the caller passes the
     * plain settings item rather than the expandable child.
     */
    fun onSingleListItemSelected(
        selectedOption: NotificationSettingFieldOption,
        item: NotificationSettingsItem
    ) {
        val allChildren = currentExpandableItems.flatMap { it.subItems.orEmpty() }
        val itemToUpdate = allChildren.firstOrNull {
            it.item?.notificationElement?.code == item.notificationElement.code
        } ?: return
        val field = item.notificationElement.fields.firstOrNull() ?: return
        buildTrackingEvent(field.trackingCode)?.let { trackEvent(it) }
        startExpandableNotificationLoading(itemToUpdate)
        // The option's value, not the option itself, is sent as the new setting.
        updateNotificationSettingValue(
            item,
            selectedOption.value,
            { stopExpandableNotificationLoading(itemToUpdate, null, selectedOption) },
            { error ->
                _errorEventLiveData.value = Event(error)
                // itemToUpdate was captured before loading, so this restores the option selected
                // before the change.
                stopExpandableNotificationLoading(item = itemToUpdate, checked = null, selectedOption = itemToUpdate.item?.selectedOption)
            }
        )
    }

    private fun trackEvent(event: String) {
        brasaRioManager.trackEventByName(event)
    }

    /**
     * An out-of-range position, an item without fields, or an unchanged checked value sends no
     * request and no tracking event.
     */
    fun onGlobalNotificationItemClicked(position: Int, checked: Boolean) {
        val item = currentGlobalItems.getOrNull(position) ?: return
        val field = item.notificationElement.fields.firstOrNull() ?: return
        if (item.checked == checked) {
            return
        }
        buildTrackingEvent(field.trackingCode)?.let { trackEvent(it) }
        startGlobalLoading(item)
        updateNotificationSettingValue(
            item,
            checked,
            {
                applyGlobalItemChecked(item, checked)
                // Recomputed from the updated list, because the first item may be the one just
                // changed.
                _globalCheckedLiveData.value = currentGlobalItems.firstOrNull()?.checked ?: true
            },
            { error ->
                _errorEventLiveData.value = Event(error)
                // item is the copy read before loading started, so its checked value is the old
                // one.
                applyGlobalItemChecked(item, item.checked)
            }
        )
    }

    /**
     * Uses the update link of the first link entry only. A missing link, a null value, or a body
     * that cannot be built calls onError at once, with no request sent.
     */
    private fun updateNotificationSettingValue(
        notificationItem: NotificationSettingsItem,
        value: Any?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Without an update link or a buildable body no request is sent, and onError runs.
        val link = notificationItem.notificationElement.links.firstOrNull()
            ?.update?.link
            ?: return onError(IllegalStateException("Notification setting has no update link"))
        val jsonRequestBody = notificationItem.notificationElement
            .buildRequestJsonObjectBody(value ?: return onError(IllegalStateException("Notification setting value is missing")))
            ?: return onError(IllegalStateException("Notification setting request body could not be built"))
        val disposable = unwrapResponses(
            dynamicApiExecutor.executeRequest(link, Any::class.java, jsonRequestBody)
        ).subscribeOnMain({ onSuccess() }, onError)
        // Registered with the base view model so the request is tied to its disposables.
        addDisposable(disposable)
    }

    /**
     * With a non-empty token the device is registered, and both callbacks ignore the result. An
     * empty token is only logged.
     */
    private fun registerDevice(deviceId: String, fcmToken: String?) {
        if (fcmToken!!.isNotEmpty()) {
            notificationCenterApisExecutor.registerDevice(
                deviceId,
                fcmToken,
                object : ApiCallback<Void, ApiError> {
                    override fun onSuccess(response: Void?) {
                    }

                    override fun onError(error: ApiError) {
                    }
                }
            )
        } else {
            SylelorLog.logError("Cannot register device: FCM token is empty")
        }
    }

    /**
     * Expand and collapse header methods
     */

    fun onExpandableItemToggled(item: ExpandableNotificationSettingItem) {
        // The header is located by id, but its new state is derived from the passed item's
        // expanded flag rather than from the stored header.
        val newItems = currentExpandableItems.toMutableList()
        val headerIndex = newItems.indexOfFirst { item.id == it.id }
        if (headerIndex == -1) {
            return
        }
        val header = item
        val newExpandedState = !header.expanded
        val updatedHeader = header.copy(expanded = newExpandedState)
        newItems[headerIndex] = updatedHeader
        // Recorded so buildExpandableItems restores this state on the next reload.
        expandedStates[header.id] = newExpandedState
        storeExpandableItems(newItems)
    }

    companion object {
        private const val REQUEST_ID_LOADING_NOTIFICATIONS = "REQUEST_ID_LOADING_NOTIFICATIONS"
    }

}
