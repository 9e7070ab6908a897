/*
 * Backs the info screen of a group conversation. It loads the group's details from
 * CommsHubManager, then derives owner, archive, leave and edit flags from those details together
 * with the thread settings, and exposes the results as LiveData. The caller first supplies the
 * recipient (and usually the thread settings and conversation id), then calls
 * loadConversationDetails, because group id, member level and the permission flags are all
 * computed from that state. While the model is alive, Pusher events update the member count, the
 * owner fields and a left-group signal. Mute, unarchive and picture upload only report failures,
 * through the shared error LiveData.
 */
package com.sylelor.team.commshub.info.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberAddedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberLeftGroupEvent
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.net.commshub.model.Brand
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.models.User
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * Each MutableLiveData is kept private, and only its read-only LiveData view is handed out,
 * through a getter.
 */
@HiltViewModel
public class GroupConversationInfoViewModel @Inject constructor(
  private val commsHubManager: CommsHubManager,
  authManager: AuthManager,
  private val pusherObserver: PusherObserver,
  private val recipientsCache: CommsHubRecipientsCache
) : DisposableViewModel(), PusherObserver.PusherObserverCallback {
  /**
   * Kept both here and in settingsData: onEvent reads this field for the thread id, while the
   * permission checks in loadConversationDetails read the LiveData value.
   */
  private var threadSettings: ThreadSettings? = null
  private var groupDetails: CommsHubGroupDetails? = null
  /**
   * Stays zero until setConversationId is called; mute and unmute send whatever value is held.
   */
  private var conversationId = 0L
  private var recipient: Recipient? = null
  private var brand: Brand? = null
  private var ownerId: Long? = null

  /**
   * Written by a fresh load, by a GROUP_UPDATED event or directly through setCoOwner; whichever
   * runs last wins.
   */
  private var isCoOwner = false

  private val archiveRequest: MutableLiveData<Event<Unit>> = MutableLiveData()
  private val archiveRequestLiveData: LiveData<Event<Unit>> = archiveRequest

  private val unarchiveRequest: MutableLiveData<Event<Unit>> = MutableLiveData()
  private val unarchiveRequestLiveData: LiveData<Event<Unit>> = unarchiveRequest

  private val leaveRequest: MutableLiveData<Event<Unit>> = MutableLiveData()
  private val leaveRequestLiveData: LiveData<Event<Unit>> = leaveRequest

  private val groupDetailsData: MutableLiveData<CommsHubGroupDetails?> = MutableLiveData()
  private val groupDetailsLiveData: LiveData<CommsHubGroupDetails?> = groupDetailsData

  private val memberCountData: MutableLiveData<Int> = MutableLiveData()
  private val memberCountLiveData: LiveData<Int> = memberCountData

  private val leaveResultData: MutableLiveData<String> = MutableLiveData()
  private val leaveResultLiveData: LiveData<String> = leaveResultData

  private val errorData: MutableLiveData<Event<ApiError?>> = MutableLiveData()
  private val errorLiveData: LiveData<Event<ApiError?>> = errorData

  private val canLeaveData: MutableLiveData<Boolean> = MutableLiveData()
  private val canLeaveLiveData: LiveData<Boolean> = canLeaveData

  private val ownerData: MutableLiveData<Boolean> = MutableLiveData()
  private val ownerLiveData: LiveData<Boolean> = ownerData

  private val recipientData: MutableLiveData<Recipient?> = MutableLiveData()
  private val recipientLiveData: LiveData<Recipient?> = recipientData

  private val settingsData: MutableLiveData<ThreadSettings?> = MutableLiveData()
  private val settingsLiveData: LiveData<ThreadSettings?> = settingsData

  /**
   * True whenever the latest error event wraps a non-null ApiError. The throwable branch of
   * loadConversationDetails posts Event(null), so a thrown error leaves this false.
   */
  private val isDataErrorLiveData: LiveData<Boolean> = errorLiveData.map { it.peekContent() != null }

  private val loadingData: MutableLiveData<Boolean> = MutableLiveData()
  private val loadingLiveData: LiveData<Boolean> = loadingData

  private val refreshingData: MutableLiveData<Boolean> = MutableLiveData()
  private val refreshingLiveData: LiveData<Boolean> = refreshingData

  private val canArchiveData: MutableLiveData<Boolean> = MutableLiveData()
  private val canArchiveLiveData: LiveData<Boolean> = canArchiveData

  /**
   * Recomputed only when new group details are posted, so owner or co-owner changes from
   * GROUP_UPDATED do not reach this flag until the next load.
   */
  private val canEditLiveData: LiveData<Boolean> =
    groupDetailsLiveData.map { it != null && isOwnerOrCoOwner(it) }
  private val editEnabledLiveData: LiveData<Boolean> = groupDetailsLiveData.map { it != null }
  private val hasMuteStateLiveData: LiveData<Boolean> = settingsLiveData.map { it != null }

  /**
   * Read once at construction, so a later sign-in change is not seen. Without a signed-in user, a
   * default User is used for the owner and co-owner comparisons made here.
   */
  private var currentUser: User =
    if (authManager.getCurrentUser() != null) authManager.getCurrentUser()!! else User()

  private val leftGroupEventData = MutableLiveData<Event<PusherEventPayload>>()
  private val leftGroupEventLiveData: LiveData<Event<PusherEventPayload>> = leftGroupEventData

  /**
   * Loading starts as true so the screen shows progress before the first load finishes; the
   * listeners registered here are removed in onCleared.
   */
  init {
    showLoading()

    pusherObserver.addListener("members_joined_group", this)
    pusherObserver.addListener("members_left_group", this)
    pusherObserver.addListener("left_group", this)
    pusherObserver.addListener("group_updated", this)
  }

  private fun showLoading() {
    loadingData.value = true
  }

  private fun hideLoading() {
    loadingData.value = false
  }

  /**
   * Passes at most one owner id plus the co-owner ids to the manager; with no details loaded, both
   * lists are empty. It reads groupDetails, so setGroupDetails must run first.
   */
  private fun computeMemberLevel(): MemberLevel = commsHubManager.resolveMemberLevel(
    listOfNotNull(groupDetails?.owner?.id),
    groupDetails?.coOwners.orEmpty().map { it.userId }
  )

  /**
   * Should be set before loadConversationDetails, because the archive and leave flags read the
   * settings value at the moment the response arrives. With null settings, the thread counts as
   * active.
   */
  public fun setThreadSettings(value: ThreadSettings?) {
    this.threadSettings = value
    this.settingsData.value = value
  }

  /**
   * Success changes no local state; only a failure is reported, as an error event.
   */
  public fun unmuteConversation() {
    subscribeResponse(commsHubManager.unMuteConversation(conversationId)) { response ->
      if (!response.isSuccess) {
        errorData.value = Event(response.error)
      }
    }
  }

  public fun unarchiveGroup() {
    showLoading()
    // With no recipient set, the request goes out for group id 0.
    val groupId = recipient?.groupId ?: 0L
    subscribeResponse(commsHubManager.unarchiveGroup(groupId)) { response ->
      if (!response.isSuccess) {
        errorData.value = Event(response.error)
      }
      hideLoading()
    }
  }

  public fun uploadGroupImage(file: AttachmentsActivity.AttachmentFile) {
    val groupId = recipient?.groupId ?: 0L
    subscribeResponse(commsHubManager.uploadGroupFile(
      groupId,
      file.filename, File(file.filepath),
      "GROUP_PICTURE"
    )) { response ->
      if (!response.isSuccess) {
        errorData.value = Event(response.error)
      }
      hideLoading()
    }
  }

  public fun archiveGroup() {
    showLoading()
    val groupId = recipient?.groupId ?: 0L
    subscribeResponse(commsHubManager.leaveGroup(groupId)) { response ->
      if (!response.isSuccess) {
        errorData.value = Event(response.error)
      }
      hideLoading()
    }
  }

  /**
   * Compares the user's teamId against the owner's id and each co-owner's userId; returns false
   * when no details are loaded.
   */
  public fun isCurrentUserOwnerOrCoOwner(): Boolean {
    val owner = groupDetails?.owner
    if (owner != null && currentUser.teamId == owner.id) return true
    return groupDetails?.coOwners?.any { it.userId == currentUser.teamId } == true
  }

  public fun updateRecipient(extraRecipient: Recipient?, extraRecipientId: RecipientId?) {
    // An explicit recipient wins, and the id is looked up in the cache only when no recipient is
    // passed. Null from both leaves the recipient cleared.
    val recipient = extraRecipient ?: extraRecipientId?.let { recipientsCache.getRecipient(it) }
    setRecipient(recipient)
  }

  public fun loadConversationDetails(forceRefresh: Boolean = false) {
    // A forced refresh drives the refreshing flag instead of the full loading indicator, so
    // pull-to-refresh and the first load show different progress.
    if (!forceRefresh) showLoading() else refreshingData.value = true
    val groupId = recipient?.groupId ?: 0L
    addDisposable(
      commsHubManager.getGroupDetails(groupId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { response ->
            if (response.isSuccess) {
              // Owner and co-owner fields are written before the LiveData is posted, so observers
              // of groupDetailsData already see matching getter values.
              this.ownerId = response.data?.owner?.id
              this.isCoOwner =
                response.data?.coOwners?.find { it.userId == currentUser.teamId } != null

              // Must precede computeMemberLevel, which reads the field set here.
              setGroupDetails(response.data)
              groupDetailsData.value = response.data
              memberCountData.value = response.data?.usersCount ?: 0
              setBrand(response.data?.filteredBrand)

              // A null filtered brand is treated as a deleted brand.
              val isBrandDeleted = response.data?.filteredBrand == null
              val isOwner = computeMemberLevel() == MemberLevel.OWNER
              val isInactiveOnThread =
                settingsLiveData.value?.let { it.archived || it.inActiveOnThread } ?: false
              // Example: a null brand with the current user as owner gives ownerData true. A
              // present brand, a non-owner and an active thread give canArchive true. A null brand
              // with a non-owner gives canArchive false. canLeave is false whenever the thread is
              // archived or inactive, or the brand is missing.
              ownerData.value = isBrandDeleted && isOwner
              canArchiveData.value =
                (!isBrandDeleted || isOwner) && settingsLiveData.value?.inActiveOnThread != true
              canLeaveData.value = !isInactiveOnThread && !isBrandDeleted
            } else {
              errorData.value = Event(response.error)
            }
            // Both indicators are cleared on either outcome, since the call may have raised either
            // of them.
            hideLoading()
            refreshingData.value = false
          },
          {
            it.printStackTrace()
            // A thrown error carries no ApiError, so observers receive an event with null content.
            errorData.value = Event(null)
            hideLoading()
            refreshingData.value = false
          })
    )
  }

  public fun getConversationId(): Long = conversationId

  public fun getGroupDetails(): CommsHubGroupDetails? = groupDetails

  public fun getNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

  /**
   * Read from the LiveData, so it stays null until a successful load posts details.
   */
  public fun getGroupId(): Long? = groupDetailsData.value?.id

  /**
   * Events of other types, for other threads or for other groups are dropped, and payloads of an
   * unexpected class are ignored through the safe casts.
   */
  override fun onEvent(event: PusherEventPayload) {
    if (event !is CommshubPusherEventPayload) return
    when (event.eventType) {
      CommshubPusherEventType.MEMBERS_JOINED_TO_GROUP -> {
        val eventPayload =
          event.getPayload() as? PusherCommsHubMemberAddedEvent ?: return
        // Without thread settings, no event can be matched to this thread, so membership events
        // are skipped.
        val currentThreadId = threadSettings?.threadId ?: return
        if (eventPayload.conversation.threadId != currentThreadId) return
        // postValue lets the update come from a non-main thread, where assigning value would
        // throw.
        this.memberCountData.postValue(eventPayload.totalUsersCount)
      }
      CommshubPusherEventType.MEMBERS_LEFT_GROUP -> {
        val eventPayload =
          event.getPayload() as? PusherCommsHubMemberLeftGroupEvent ?: return
        val currentThreadId = threadSettings?.threadId ?: return
        if (eventPayload.conversation.threadId != currentThreadId) return
        this.memberCountData.postValue(eventPayload.totalUsersCount)
      }
      CommshubPusherEventType.GROUP_UPDATED -> {
        val pusherGroup: PusherCommsHubGroup = event.getPayload() as? PusherCommsHubGroup ?: return
        // Before the first successful load no group id is known, so updates are dropped.
        val currentGroupId = getGroupId() ?: return
        if (pusherGroup.id != currentGroupId) return

        // Only the owner id and the co-owner flag change here; groupDetails and the edit flag keep
        // their loaded values.
        ownerId = pusherGroup.ownerId
        this.isCoOwner = pusherGroup.coOwners.any { it.userId == currentUser.teamId }
      }
      CommshubPusherEventType.LEFT_GROUP -> {
        // The whole event is forwarded without checking which group it refers to; observers can
        // decide with isRecipientGroup.
        leftGroupEventData.postValue(Event(event))
      }
      else -> {}
    }
  }

  /**
   * Same test as isCurrentUserOwnerOrCoOwner, but on details passed in, which lets canEditLiveData
   * evaluate the value being posted.
   */
  public fun isOwnerOrCoOwner(commsHubGroupDetails: CommsHubGroupDetails): Boolean {
    val owner = commsHubGroupDetails.owner
    if (owner != null && currentUser.teamId== owner.id) return true

    return commsHubGroupDetails.coOwners.any { it.userId == currentUser.teamId }
  }

  public fun isRecipientGroup(groupId: Long): Boolean {
    // Compares against the recipient last posted through setRecipient; false when none is set.
    return recipientLiveData.value?.groupId == groupId
  }

  public fun getBrand(): Brand? = brand

  public fun getLeaveResultLiveData(): LiveData<String> = leaveResultLiveData

  public fun getLeftGroupEventLiveData(): LiveData<Event<PusherEventPayload>> =
    leftGroupEventLiveData

  public fun getArchiveRequestLiveData(): LiveData<Event<Unit>> = archiveRequestLiveData

  public fun getErrorLiveData(): LiveData<Event<ApiError?>> = errorLiveData

  public fun getLeaveRequestLiveData(): LiveData<Event<Unit>> = leaveRequestLiveData

  public fun getOwnerId(): Long? = ownerId

  public fun getUnarchiveRequestLiveData(): LiveData<Event<Unit>> = unarchiveRequestLiveData

  public fun getRefreshingLiveData(): LiveData<Boolean> = refreshingLiveData

  public fun getOwnerLiveData(): LiveData<Boolean> = ownerLiveData

  public fun getCurrentUser(): User = currentUser

  public fun isCoOwnerFlag(): Boolean = isCoOwner

  public fun leaveGroup() {
    showLoading()
    val groupId = recipient?.groupId ?: 0L
    val ownerId = groupDetails?.owner?.id
    subscribeResponse(commsHubManager.changeGroupOwner(groupId, OwnerBody(ownerId))) { response ->
      if (response.isSuccess && response.data != null) {
        // The response data is cast to String and posted as the leave result. The error branch
        // also covers a success that carries null data.
        leaveResultData.value = response.data as String
      } else {
        errorData.value = Event(response.error)
      }

      hideLoading()
    }
  }

  public fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

  public fun getIsDataErrorLiveData(): LiveData<Boolean> = isDataErrorLiveData

  public fun getMemberCountLiveData(): LiveData<Int> = memberCountLiveData

  public fun setGroupDetails(groupDetails: CommsHubGroupDetails?) {
    this.groupDetails = groupDetails
  }

  public fun requestUnarchive() {
    unarchiveRequest.value = Event(Unit)
  }

  public fun muteConversation() {
    subscribeResponse(commsHubManager.muteConversation(conversationId)) { response ->
      if (!response.isSuccess) {
        errorData.value = Event(response.error)
      }
    }
  }

  public fun requestLeave() {
    leaveRequest.value = Event(Unit)
  }

  public fun getRecipient(): Recipient? = recipient

  public fun getRecipientLiveData(): LiveData<Recipient?> = recipientLiveData

  public fun requestArchive() {
    archiveRequest.value = Event(Unit)
  }

  public fun refreshConversationDetails() {
    loadConversationDetails(forceRefresh = true)
  }

  public fun setConversationId(conversationId: Long) {
    this.conversationId = conversationId
  }

  public fun setBrand(brand: Brand?) {
    this.brand = brand
  }

  /**
   * Updates both the field and its LiveData, so getters and observers stay in step.
   */
  public fun setRecipient(recipient: Recipient?) {
    this.recipient = recipient
    recipientData.value = recipient
  }

  public fun setCoOwner(coOwner: Boolean) {
    isCoOwner = coOwner
  }

  public fun getGroupDetailsLiveData(): LiveData<CommsHubGroupDetails?> = groupDetailsLiveData

  public fun setOwnerId(ownerId: Long?) {
    this.ownerId = ownerId
  }

  public fun getThreadSettings(): ThreadSettings? = threadSettings

  public fun getSettingsLiveData(): LiveData<ThreadSettings?> = settingsLiveData

  public fun getCanArchiveLiveData(): LiveData<Boolean> = canArchiveLiveData

  public fun getCanLeaveLiveData(): LiveData<Boolean> = canLeaveLiveData

  public fun getCanEditLiveData(): LiveData<Boolean> = canEditLiveData

  public fun getEditEnabledLiveData(): LiveData<Boolean> = editEnabledLiveData

  public fun getHasMuteStateLiveData(): LiveData<Boolean> = hasMuteStateLiveData

  /**
   * Unregisters this callback from every event name added in init.
   */
  override fun onCleared() {
    pusherObserver.removeListener(this)
    super.onCleared()
  }

  companion object
}
