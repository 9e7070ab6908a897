/*
 * Backs a chat screen for one conversation, either a direct chat, a group or a reply thread, with
 * observable state for the view. That state covers the recipient, whether the conversation exists
 * yet, the access type, restrictions, thread settings, typists, reactions and @-mention search.
 * Most work is Rx calls that subscribe on the io scheduler and deliver on the main thread, then
 * write into message/thread caches or MutableLiveData fields. initialize must run first: it stores
 * the ids and recipient and decides the starting ConversationState, which the send methods branch
 * on. While a conversation is being created, further sends are queued in pendingActions and
 * replayed once creation ends.
 */
package com.sylelor.team.commshub.conversation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.commshub.conversation.ConversationNotStarted
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.ConversationState
import com.sylelor.team.commshub.conversation.MentionSearchState
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.commshub.models.AttachmentTransferState
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.models.EditedOutgoingMessage
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.commshub.models.OutgoingMessageAttachment
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.CommunicationRestriction
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender
import com.sylelor.team.di.commshub.typing.CommsHubTypingManager
import com.sylelor.team.di.lms.LMSManager
import com.sylelor.team.di.net.commshub.model.CoOwners
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.MentionUser
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.ConversationUserStatus
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.Reaction
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.model.errors.ApiErrorException
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.LiveDataUtils
import com.sylelor.team.utils.extensions.applySchedulers
import com.sylelor.team.utils.extensions.isAfterDate
import com.sylelor.team.utils.extensions.unwrapResponses
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Subclasses provide cachedMembers and mentionThreadId, which decide the mention search path, and
 * may override onMessageSendUnauthorized to react to that specific send error.
 */
abstract class BaseConversationViewModel(
    private val commsHubManager: CommsHubManager,
    internal val messagesCache: CommsHubMessagesCache,
    private val threadsCache: CommsHubThreadsCache,
    private val liveRecipientCache: LiveRecipientCache,
    private val commsHubRecipientsCache: CommsHubRecipientsCache,
    private val messageSender: CommsHubMessageSender,
    private val typingManager: CommsHubTypingManager,
    private val commshubPusherManager: CommshubPusherManager,
    private val pusherObserver: PusherObserver,
    private val applicationPreferences: ApplicationPreferences,
    private val lmsManager: LMSManager,
    private val commshubOutGoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo,
) : DisposableViewModel(),
    PusherObserver.PusherObserverCallback {

    companion object {
        /**
         * Quiet period for API mention searches: a request is sent only after 200 ms pass with no
         * newer query, so typing "j", "jo", "joh" quickly issues one search for "joh".
         */
        private const val MENTION_DEBOUNCE_MS = 200L
    }

    private val recipientRaw = MutableLiveData<Recipient>()
    /**
     * Each recipient set through setRecipient is swapped for its live recipient data, using the
     * name display mode read at that moment; a later change of display mode takes effect on the
     * next setRecipient.
     */
    val recipientLive: LiveData<Recipient> = recipientRaw.switchMap {
        it.liveRecipient(commsHubManager.getNameDisplayMode()).recipientLiveData
    }
    internal val isEditingRaw = MutableLiveData<Boolean>()
    val isEditingLive: LiveData<Boolean> = isEditingRaw
    private val bottomInsetRaw = MutableLiveData<Float>()
    val bottomInset: LiveData<Float> = bottomInsetRaw
    private val conversationStateRaw = MutableLiveData<ConversationState?>()
    val conversationStateLive: LiveData<ConversationState?> = conversationStateRaw
    private val sendEventRaw = MutableLiveData<Event<Unit>>()
    val sendEvent: LiveData<Event<Unit>> = sendEventRaw
    internal val conversationAccessTypeRaw = MutableLiveData<ConversationAccessType?>()
    val accessTypeLive: LiveData<ConversationAccessType?> = conversationAccessTypeRaw
    internal val errorEventRaw = MutableLiveData<Event<Throwable>>()
    val errorEvent: LiveData<Event<Throwable>> = errorEventRaw
    private val groupDetailsRaw = MutableLiveData<CommsHubGroupDetails?>()
    private val groupDetails: LiveData<CommsHubGroupDetails?> = groupDetailsRaw
    internal val messageViewersRaw = MutableLiveData<List<CommsHubUser>>()
    private val reactionChangedRaw = MutableLiveData<Event<Unit>>()
    private val pollUpdatedRaw = MutableLiveData<Any>()
    /**
     * Emits the cached thread for the current recipient while the state is ConversationStarted;
     * for any other state the switchMap gets null and is left without a source. The recipient!!
     * relies on setRecipient having run before the state becomes started, as initialize does.
     */
    private val threadRaw = LiveDataUtils.combine(
        conversationStateLive,
        recipientRaw
    ).switchMap { (conversationState, recipient) ->
        when (conversationState) {
            is ConversationStarted -> threadsCache.getThread(
                conversationState.threadId,
                recipient!!,
                false
            ).live()
            else -> null
        }
    }
    private val threadSettingsRaw = MediatorLiveData<ThreadSettings?>()
    /**
     * Re-wraps each settings value in a fresh LiveData; being a switchMap result, it only pulls
     * values while observed, so canSendMessage sees null and returns false if nothing observes it.
     */
    private val threadSettingsLiveData: LiveData<ThreadSettings?> = threadSettingsRaw.switchMap { settings ->
        MutableLiveData(settings)
    }
    /**
     * Null while no thread is loaded, for example before the conversation is started.
     */
    private val unreadMessagesCountRaw = threadRaw.map { it?.unreadMessagesCount }
    private val visibilityFlagRaw = MutableLiveData<Boolean>()
    private val visibilityFlag: LiveData<Boolean> = visibilityFlagRaw
    private val pendingFlagRaw = MutableLiveData<Boolean>()
    private val pendingFlag: LiveData<Boolean> = pendingFlagRaw
    private val typistsRaw = MutableLiveData<Set<Recipient>>()
    val typists: LiveData<Set<Recipient>> = typistsRaw
    private val selectedMessageRaw = MutableLiveData<ConversationMessage?>()
    private val selectedMessage: LiveData<ConversationMessage?> = selectedMessageRaw
    /**
     * Set by initialize when a payload is passed; the view reads it through getPendingPayload.
     */
    internal var pendingPayload: Event<CommsHubInputPanel.CommsHubInputPanelPayload>? = null
    /**
     * Last message passed to markAsSeen by onMessageViewed, used to skip repeat and older
     * messages.
     */
    private var lastViewedMessage: ConversationMessage? = null
    /**
     * Free-form per-screen cache for callers; resetState empties it.
     */
    val messageCache = mutableMapOf<Any, Any>()
    internal val commsRestrictionsRaw = MutableLiveData<CommsRestrictions?>()
    val commsRestrictionsLive: LiveData<CommsRestrictions?> = commsRestrictionsRaw
    /**
     * Gets createdByType from initialize and from threadRaw; threadRaw feeds it only while
     * createdBy has an active observer.
     */
    private val createdByMediator = MediatorLiveData<UserType?>()
    private val createdBy: LiveData<UserType?> = createdByMediator
    private val pusherEventRaw = MutableLiveData<Event<CommshubPusherEventPayload?>>()
    private val pusherEvent: LiveData<Event<CommshubPusherEventPayload?>> = pusherEventRaw
    internal val conversationUsersErrorRaw = MutableLiveData<Event<ApiError?>>()
    internal val openLinkEventRaw = MutableLiveData<Event<String>>()
    val openLinkEventLive: LiveData<Event<String>> = openLinkEventRaw
    internal val messageInfoEventRaw = MutableLiveData<Event<Unit>>()
    val messageInfoEventLive: LiveData<Event<Unit>> = messageInfoEventRaw
    private val mentionSearchStateRaw = MutableLiveData<MentionSearchState>()
    /**
     * Last successful mention result list; if a later API search fails, a non-null value here
     * means the old results stay shown instead of an Error state.
     */
    private var mentionMembers: List<MentionUser>? = null
    private var mentionSearchDisposable: Disposable? = null

    /**
     * Tells searches whether their results are still wanted: set true when a search is requested,
     * set false by clearMentionSearch, and checked both before an API search starts and when any
     * result arrives.
     */
    @Volatile
    private var mentionSearchPending: Boolean = false

    /**
     * Brand the conversation belongs to; sendOutgoingMessage needs it to create a new conversation
     * and does nothing when it is null.
     */
    private var filteredBrandId: Long? = null

    var threadId: Long? = null
        internal set

    /**
     * Read by handleGroupUpdatedPusherEvent so group updates for the parent conversation also
     * apply to a thread screen.
     */
    var parentThreadId: Long? = null
        private set

    /**
     * One debounced mention request: the query text and the "all members" entry that may be
     * prepended to results.
     */
    private data class MentionSearchRequest(
        val query: String,
        val allUser: MentionUser
    )

    /**
     * Holds only the debounced mention subscription; other subscriptions go through
     * addLazyDisposable or addDisposable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Guards mentionSearchPending and mentionSearchDisposable, which the debounce thread and the
     * main thread both touch.
     */
    private val lock = Any()

    private val mentionSearchRequestSubject: PublishSubject<MentionSearchRequest> =
        PublishSubject.create()

    /**
     * True when the recipient has participants and every one has a user marked inactive; an empty
     * participant list or a participant with a null user gives false.
     */
    val allUsersDeactivated = recipientLive.map { recipient ->
        recipient.participants.isNotEmpty() && recipient.participants.all { it.user?.isInactive == true }
    }

    // Set while a conversation is being created; sends arriving meanwhile wait in pendingActions
    internal val conversationCreating = AtomicBoolean(false)
    /**
     * FIFO queue of sends waiting for conversation creation; it is touched from main-thread
     * callbacks and send calls without a lock.
     */
    private val pendingActions = LinkedList<Runnable>()

    abstract val cachedMembers: List<CommsHubUser>?
    abstract val mentionThreadId: Long?

    val nameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()

    /**
     * Registers for the two group events handled in onEvent, starts loading and observing
     * restrictions and poll updates, and wires the mention debounce before any search can be
     * requested.
     */
    init {
        pusherObserver.addListener("left_group", this)
        pusherObserver.addListener("group_updated", this)
        loadCommunicationRestriction()
        observeCommsRestriction()
        observePollUpdated()
        setupMentionSearchDebounce()
        // Only non-null creator types are forwarded, so a type passed to initialize is not
        // overwritten by a thread whose createdByType is null.
        createdByMediator.addSource(threadRaw) { conversation ->
            if (conversation?.createdByType != null) {
                createdByMediator.postValue(conversation.createdByType)
            }
        }
    }

    /**
     * Removes the reaction optimistically: it updates the in-memory message and the cache, marks
     * the reaction content as loading, and notifies observers before the server call. On failure
     * it takes the content out of the loading set, puts the removed reaction back and notifies
     * again. A null reaction does nothing.
     */
    internal fun deleteReaction(
        message: ConversationMessage,
        reaction: Reaction?
    ) {
        if (reaction != null) {
            val removedReaction = message.removeReaction(
                reaction.reactionLookup.content,
                reaction.id,
                reaction.user.id
            )
            messagesCache.updateReactions(
                message.parentThreadId,
                message.messageId,
                message.reactionsMap,
                message.selfReactionsMap
            )
            // The loading mark is what deleteOrAddReaction checks to ignore further taps on the
            // same reaction content.
            message.loadingStateReactionsSet.add(
                reaction.reactionLookup.content
            )
            reactionChangedRaw.postValue(
                Event(Unit)
            )
            addLazyDisposable {
                commsHubManager.deleteReaction(
                    message.parentThreadId,
                    message.messageId,
                    reaction.id
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                        }, {
                            message.loadingStateReactionsSet.remove(reaction.reactionLookup.content)
                            if (removedReaction != null) {
                                message.addReaction(removedReaction)
                            }
                            messagesCache.updateReactions(
                                message.parentThreadId,
                                message.messageId,
                                message.reactionsMap,
                                message.selfReactionsMap
                            )
                            reactionChangedRaw.postValue(Event(Unit))
                        }
                    )
            }
        }
    }

    /**
     * Reacts to a group update only when its conversation id equals this screen's threadId or
     * parentThreadId, then recomputes the access type for the signed-in user from the event's
     * restriction and owner list. A payload that is not a PusherCommsHubGroup is ignored, and a
     * failed self-user lookup leaves the access type as it was.
     */
    private fun handleGroupUpdatedPusherEvent(
        event: PusherEventPayload
    ) {
        val body = event.getPayload() as? PusherCommsHubGroup ?: return
        val restriction = body.communicationRestriction

        val groupThreadId = body.conversation.id

        val matchesThread = (threadId == groupThreadId) ||
            (parentThreadId == groupThreadId)
        if (!matchesThread) return
        commsHubManager.getSelfUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                val newAccessType = resolveAccessType(user, restriction, body)
                conversationAccessTypeRaw.setValue(newAccessType)
            }, {
            })
            .addDisposable()
    }

    /**
     * Example: restriction ALL gives ALL; OWNERS_CO_OWNERS_ONLY gives ALL for the owner or a
     * listed co-owner and VIEW_ONLY for everyone else; a null or any other restriction gives
     * VIEW_ONLY.
     */
    private fun resolveAccessType(
        user: CommsHubUser,
        communicationRestriction: CommunicationRestriction?,
        body: PusherCommsHubGroup
    ): ConversationAccessType {
        return when {
            communicationRestriction == CommunicationRestriction.ALL -> ConversationAccessType.ALL
            communicationRestriction == CommunicationRestriction.OWNERS_CO_OWNERS_ONLY &&
                isOwnerOrCoOwner(user.id, body.ownerId, body.coOwners) -> ConversationAccessType.ALL
            else -> ConversationAccessType.VIEW_ONLY
        }
    }

    /**
     * A null user id never matches; otherwise the id is compared with ownerId first, then searched
     * in coOwners by userId.
     */
    private fun isOwnerOrCoOwner(userId: Long?, ownerId: Long, coOwners: List<CoOwners>): Boolean {
        if (userId != null) {
            if (ownerId == userId) {
                return true
            }
            return coOwners.find { it.userId == userId } != null
        }
        return false
    }

    /**
     * Stores the details under the group's recipient id, then refreshes the live recipient if the
     * cache returns one, so recipientLive observers pick up the new data.
     */
    private fun cacheGroupDetails(details: CommsHubGroupDetails) {
        val id = RecipientId.ofGroup(details.id)
        commsHubRecipientsCache.updateGroupDetails(id, details)

        val liveRecipient = liveRecipientCache.getIfPresent(id)
        liveRecipient?.refresh()
    }

    /**
     * Null participants are ignored; otherwise they are saved and any cached live recipient for
     * that id is refreshed.
     */
    private fun cacheRecipientParticipants(recipientId: RecipientId, participants: List<Recipient>?) {
        if (participants == null) return
        commsHubRecipientsCache.setParticipants(recipientId, participants)
        val liveRecipient = liveRecipientCache.getIfPresent(recipientId)
        liveRecipient?.refresh()
    }

    /**
     * Drains the queue in insertion order. An action may enqueue again (see sendOutgoingMessage);
     * such actions stay queued for the next replay rather than being run in this pass.
     */
    internal fun runPendingActions() {
        // Copying before clearing lets an action call addPendingAction safely: it lands in the
        // emptied pendingActions, not in the list being drained.
        val actions = LinkedList(pendingActions)
        pendingActions.clear()
        while (actions.isNotEmpty()) {
            actions.pop().run()
        }
    }

    /**
     * Builds a new outgoing message with a random UUID as its draft id and a separate random UUID
     * per attachment, turning each panel attachment's file path into a File. Null attachments stay
     * null rather than becoming an empty list.
     */
    internal fun generateOutgoingMessage(
        selfUser: CommsHubUser,
        threadId: Long,
        message: CommsHubMessageContent?,
        redFlagged: Boolean,
        attachments: List<CommsHubInputPanelAttachment>?,
        lightWeightAttachment: List<CommsHubLightWeightAttachment>?,
        poll: Poll? = null,
        areActionsAllowed: Boolean
    ): OutgoingMessage {
        val draftId = UUID.randomUUID().toString()

        val outgoingAttachments = attachments?.map {
            val file = it.component1()
            OutgoingMessageAttachment(
                uuid = UUID.randomUUID().toString(),
                file = File(file.filepath),
                fileName = file.filename,
                mediaType = it.mediaType,
                audioDuration = it.audioDuration,
                videoThumbnail = it.videoThumbnail,
            )
        }

        return OutgoingMessage(
            uuid = draftId,
            self = selfUser,
            threadId = threadId,
            content = message,
            isRedFlagged = redFlagged,
            attachments = outgoingAttachments,
            lightWeightAttachments = lightWeightAttachment,
            poll = poll,
            areActionsAllowed = areActionsAllowed
        )
    }

    /**
     * Triggers a restrictions load; the result is not read here but reaches commsRestrictionsRaw
     * through the observer set up in observeCommsRestriction, and errors are dropped.
     */
    private fun loadCommunicationRestriction() {
        addLazyDisposable {
            commsHubManager.loadCommsRestrictions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, {
                    }
                )
        }
    }

    /**
     * Case-insensitive substring match on the display-mode first name or the last name, where a
     * null last name counts as "". Example: query "an" matches a user named "Dana Lee"; an empty
     * query matches every user.
     */
    internal fun matchesMentionQuery(
        user: MentionUser,
        query: String,
        nameDisplayMode: EmployeeSideNameDisplayMode
    ): Boolean {
        val firstName = user.getFirstName(nameDisplayMode)
        val lastName = user.lastName ?: ""
        val firstNameMatches = firstName.contains(query, ignoreCase = true)
        val lastNameMatches = lastName.contains(query, ignoreCase = true)
        return firstNameMatches || lastNameMatches
    }

    /**
     * Asks the server for up to 20 thread members, sending no name filter when the query is empty,
     * and puts the "all" entry first when one is given; filtering is left to the server.
     */
    private fun fetchMembersFromApi(
        all: MentionUser?,
        query: String,
        mentionsThreadId: Long
    ): Single<List<MentionUser>> {
        return commsHubManager.getThreadMembers(
            threadId = mentionsThreadId,
            name = query.takeIf { it.isNotEmpty() },
            pageSize = 20
        ).map { users ->
            listOfNotNull(all) + users.map { MentionUser.commshubUser(it.toCommsHubUser()) }
        }
    }

    /**
     * Builds the candidate list from cached members plus the optional "all" entry and filters it
     * locally with matchesMentionQuery, so the "all" entry is also dropped when it does not match.
     * A failed self-user lookup falls back to the same list.
     */
    private fun fetchMembersFromCache(
        all: MentionUser?,
        cachedMembers: List<CommsHubUser>?,
        query: String
    ): Single<List<MentionUser>> {
        val baseList: List<MentionUser> = listOfNotNull(all) + (cachedMembers?.map {
            MentionUser.commshubUser(it)
        } ?: emptyList())

        return commsHubManager.getSelfUser()
            .map { selfUser ->
                baseList
            }
            .onErrorReturn { baseList }
            .map { list ->
                list.filter { user ->
                    matchesMentionQuery(user, query, nameDisplayMode)
                }
            }
    }

    /**
     * Used when initialize gets an empty recipient with a thread id: it loads the thread's users,
     * drops those for which isKnownUser() is true, and sets a new recipient whose id is derived
     * from the remaining participants. Failures are posted to errorEvent.
     */
    private fun loadDirectConversationMembers(threadId: Long) {
        commsHubManager.getConversationUsers(threadId).unwrapResponses()
            .applySchedulers()
            .doOnSuccess { users ->
                val recipients: List<Recipient> = users!!
                    .map { Recipient.fromUser(it.toCommsHubUser()) }

                val realParticipants = recipients.filterNot { it.isKnownUser() }

                val recipientMembership = Recipient(
                    id = RecipientId.ofParticipants(realParticipants),
                    participants = realParticipants
                )
                setRecipient(recipientMembership)
            }
            .doOnError { err ->
                errorEventRaw.postValue(Event(err))
            }
            .subscribeLastSingle("getConversationUsers")
    }

    /**
     * Loads group details, caches them, copies the group's and the current user's inactive flags
     * onto the cached thread, and publishes the details; performMentionSearchFromApi reads
     * usersCount from them. Errors are dropped.
     */
    fun loadGroupDetails(threadId: Long, groupId: Long) {
        val single = commsHubManager.getGroupDetails(groupId).unwrapResponses()
            .applySchedulers()
        single.subscribeLastSingle(
            "getGroupDetails",
            { details ->
                cacheGroupDetails(details)
                threadsCache.setGroupInactive(
                    threadId,
                    details.status == CommsHubGroupStatus.INACTIVE
                )
                threadsCache.setUserInactive(
                    threadId,
                    details.conversation.conversationUserStatus == ConversationUserStatus.INACTIVE
                )
                groupDetailsRaw.postValue(details)
            },
            {
            }
        )
    }

    /**
     * mentionSearchPending is set on every request before the debounce, so a clearMentionSearch
     * during the 200 ms wait turns the delayed search into an Empty state.
     */
    private fun setupMentionSearchDebounce() {
        val debouncedSearch = mentionSearchRequestSubject
            .doOnNext {
                synchronized(lock) {
                    mentionSearchPending = true
                }
            }
            .debounce(MENTION_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            debouncedSearch.subscribe { request ->
                performMentionSearchFromApi(request.query, request.allUser)
            }
        )
    }

    /**
     * Only ApiErrorException with a known code changes state: a group send refusal goes to
     * onMessageSendUnauthorized; a blocked or service-settings refusal posts the error, drops
     * access to VIEW_ONLY and reloads access type and restrictions. All other errors are ignored
     * here.
     */
    internal fun handleSendError(throwable: Throwable, threadId: Long) {
        when (throwable) {
            is ApiErrorException -> {
                val apiError = throwable.apiError ?: return
                when (apiError.code) {
                    ApiError.Code.UNAUTHORIZED_TO_SEND_MESSAGE_IN_GROUP -> {
                        onMessageSendUnauthorized()
                    }

                    ApiError.Code.UNAUTHORIZED_BLOCKED,
                    ApiError.Code.UNAUTHORIZED_DUE_TO_SERVICE_SETTINGS -> {
                        errorEventRaw.postValue(
                            Event(throwable)
                        )
                        conversationAccessTypeRaw.postValue(
                            ConversationAccessType.VIEW_ONLY
                        )
                        reloadThread(threadId)
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun reloadThread(threadId: Long) {
        loadConversationAccessType(threadId)
        loadCommunicationRestriction()
    }

    /**
     * Creates the conversation with the first message. Success switches the state to started
     * before running queued sends, so they take the ConversationStarted branch and go to the new
     * thread. On failure the state stays not started; the first replayed send starts a new
     * creation and the rest queue again.
     */
    private fun createConversation(
        brandId: Long,
        recipientIds: List<Long>,
        outgoingMessage: OutgoingMessage,
    ) {
        addLazyDisposable {
            // handleSendError runs in doOnError before the subscriber, and is keyed by the
            // outgoing message's own threadId.
            messageSender.createConversation(recipientIds, outgoingMessage, brandId)
                .doOnError { err ->
                    handleSendError(err, outgoingMessage.threadId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { threadId ->
                        setConversationThread(threadId)
                        conversationCreating.set(false)
                        runPendingActions()
                    }, {
                        conversationCreating.set(false)
                        runPendingActions()
                    }
                )
        }
    }

    /**
     * Same flow as createConversation but starts a reply thread under threadedMessageId; the send
     * error is handled after the creating flag is cleared and before the queue is replayed.
     */
    private fun startThread(
        parentThreadId: Long,
        threadedMessageId: Long,
        message: OutgoingMessage,
    ) {
        addLazyDisposable {
            messageSender.startThread(
                parentThreadId,
                threadedMessageId,
                message
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { threadId ->
                        setConversationThread(threadId)
                        conversationCreating.set(false)
                        runPendingActions()
                    }, { err ->
                        conversationCreating.set(false)
                        handleSendError(err, message.threadId)
                        runPendingActions()
                    }
                )
        }
    }

    /**
     * Routes a send by the current state. Not started: the first caller wins the compareAndSet and
     * creates the conversation, and later callers queue a retry of this same call. Started: send
     * into the thread. A null state, before initialize's posted state arrives or after resetState,
     * drops the message.
     */
    internal fun sendOutgoingMessage(outgoingMessage: OutgoingMessage) {
        val state = conversationState
        when (state) {
            is ConversationNotStarted -> {
                val currentBrandId = filteredBrandId ?: return
                if (conversationCreating.compareAndSet(false, true)) {
                    createConversation(
                        currentBrandId,
                        state.recipient.participants.mapNotNull { it.user?.id },
                        outgoingMessage
                    )
                } else {
                    addPendingAction {
                        sendOutgoingMessage(
                            outgoingMessage
                        )
                    }
                }
            }

            is ConversationStarted -> {
                sendMessage(
                    state.threadId,
                    outgoingMessage
                )
            }

            else -> Unit
        }
    }

    /**
     * Threaded counterpart of sendOutgoingMessage; it needs no brand id, and while not started the
     * first call starts the thread under parentThreadId and threadedMessageId.
     */
    internal fun sendThreadedMessage(
        parentThreadId: Long,
        threadedMessageId: Long,
        outgoingMessage: OutgoingMessage,
    ) {
        val state = conversationState
        when (state) {
            is ConversationNotStarted -> {
                if (conversationCreating.compareAndSet(false, true)) {
                    startThread(
                        parentThreadId = parentThreadId,
                        threadedMessageId = threadedMessageId,
                        message = outgoingMessage
                    )
                } else {
                    addPendingAction {
                        sendThreadedMessage(
                            parentThreadId,
                            threadedMessageId,
                            outgoingMessage
                        )
                    }
                }
            }

            is ConversationStarted -> {
                sendMessage(
                    state.threadId,
                    outgoingMessage,
                    parentThreadId,
                    threadedMessageId
                )
            }

            else -> Unit
        }
    }

    private fun addPendingAction(action: Runnable) {
        pendingActions.add(action)
    }

    protected open fun onMessageSendUnauthorized() {
    }

    /**
     * Mirrors every restrictions emission into commsRestrictionsRaw, which canSendAttachments
     * reads.
     */
    private fun observeCommsRestriction() {
        addLazyDisposable {
            commsHubManager.observeCommsRestrictions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { restrictions ->
                        commsRestrictionsRaw.postValue(restrictions)
                    }, {
                    }
                )
        }
    }

    private fun observePollUpdated() {
        addLazyDisposable {
            commsHubManager.observePollUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { event ->
                        pollUpdatedRaw.postValue(event)
                    }, {
                    }
                )
        }
    }

    /**
     * True only when both messages have a created time and the first is after the second according
     * to isAfterDate; a missing time on either side gives false.
     */
    private fun isSameCreatedTime(
        first: ConversationMessage,
        second: ConversationMessage
    ): Boolean {
        val firstDate = first.messageRecord.createdTime ?: return false
        val secondDate = second.messageRecord.createdTime ?: return false
        return firstDate.isAfterDate(secondDate)
    }

    /**
     * Uses setValue so the new state is visible at once; runPendingActions reads conversationState
     * right after this call and depends on that.
     */
    private fun setConversationThread(threadId: Long) {
        conversationStateRaw.setValue(
            ConversationState.createStarted(threadId)
        )
    }

    /**
     * Runs on the main thread after the debounce. It quits with Empty if the search was cleared
     * meanwhile, and offers the "all" entry only when the group has more than one user and the
     * entry matches the query. Results are dropped to Empty if the search was cleared before they
     * arrived.
     */
    private fun performMentionSearchFromApi(
        query: String,
        allUser: MentionUser
    ) {
        if (!mentionSearchPending) {
            mentionSearchStateRaw.postValue(MentionSearchState.Empty)
            return
        }
        // requestMentionSearch only queues a request when mentionThreadId was non-null, and the
        // value is read again here.
        val mentionsThreadId = mentionThreadId

        val totalUsers = groupDetailsRaw.value?.usersCount ?: 0
        val finalAllUser: MentionUser? = if (totalUsers > 1 &&
            matchesMentionQuery(
                allUser,
                query,
                commsHubManager.getNameDisplayMode()
            )
        ) allUser else null

        val searchDisposable = fetchMembersFromApi(
            all = finalAllUser,
            query = query,
            mentionsThreadId = mentionsThreadId!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { filtered ->
                    if (mentionSearchPending) {
                        mentionMembers = filtered
                        mentionSearchStateRaw.postValue(MentionSearchState.Success(filtered))
                    } else {
                        mentionSearchStateRaw.postValue(MentionSearchState.Empty)
                    }
                }, { err ->
                    if (mentionMembers != null) {
                        Timber.d("Keeping previous mention results after search failure")
                    } else {
                        mentionSearchStateRaw.postValue(MentionSearchState.Error(query))
                    }
                }
            )

        synchronized(lock) {
            mentionSearchDisposable = searchDisposable
            searchDisposable.addDisposable()
        }
    }

    /**
     * Disposes any running search and marks a new one pending, then filters cached members. The
     * "all" entry is a candidate when more than one member is cached and is then filtered like any
     * user. Errors are dropped.
     */
    private fun performMentionSearchFromCache(
        query: String,
        allUser: MentionUser,
        cachedMembers: List<CommsHubUser>?
    ) {
        synchronized(lock) {
            mentionSearchDisposable?.dispose()
            mentionSearchPending = true
        }

        val totalUsers = cachedMembers?.size ?: 0
        val finalAllUser: MentionUser? = if (totalUsers > 1) allUser else null

        val searchDisposable = fetchMembersFromCache(
            all = finalAllUser,
            cachedMembers = cachedMembers,
            query = query
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { filtered ->
                    if (mentionSearchPending) {
                        mentionMembers = filtered
                        mentionSearchStateRaw.postValue(MentionSearchState.Success(filtered))
                    } else {
                        mentionSearchStateRaw.postValue(MentionSearchState.Empty)
                    }
                }, { error ->
                }
            )

        synchronized(lock) {
            mentionSearchDisposable = searchDisposable
            searchDisposable.addDisposable()
        }
    }

    /**
     * Writes the previous vote selection for the signed-in user back into the cached message;
     * called by voteOnPoll when the server rejects a vote.
     */
    internal fun restoreOldVotes(
        message: ConversationMessage,
        votedPollOptionIds: List<Long>
    ) {
        addLazyDisposable {
            commsHubManager.getSelfUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { selfUser ->
                        messagesCache.selectPollOptions(
                            message.parentThreadId,
                            message.messageId,
                            votedPollOptionIds,
                            selfUser
                        )
                    }, {
                    }
                )
        }
    }

    /**
     * Replaces the cached poll of the given message with fresh details; errors are dropped.
     */
    internal fun getPollDetails(pollId: Long, messageId: Long, threadId: Long) {
        addLazyDisposable {
            commsHubManager.getPollDetails(pollId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { pollDetails ->
                        messagesCache.updatePoll(threadId, messageId, pollDetails)
                    }, { err ->
                    }
                )
        }
    }

    /**
     * Optimistic add: a reaction with placeholder id -1 is shown and cached before the server
     * call, and its content is marked loading. On failure the placeholder is removed by content,
     * id -1 and user id, and observers are notified.
     */
    fun addReaction(
        message: ConversationMessage,
        reactionLookup: ReactionLookup,
        user: CommsHubUser
    ) {
        message.addReaction(
            Reaction(
                -1L,
                reactionLookup,
                user
            )
        )
        messagesCache.updateReactions(
            message.parentThreadId,
            message.messageId,
            message.reactionsMap,
            message.selfReactionsMap
        )
        message.loadingStateReactionsSet.add(
            reactionLookup.content
        )
        reactionChangedRaw.postValue(
            Event(Unit)
        )
        addLazyDisposable {
            commsHubManager.addReaction(
                message.parentThreadId,
                message.messageId,
                reactionLookup.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                        message.loadingStateReactionsSet.remove(reactionLookup.content)
                        message.removeReaction(reactionLookup.content, -1L, user.id)
                        messagesCache.updateReactions(
                            message.parentThreadId,
                            message.messageId,
                            message.reactionsMap,
                            message.selfReactionsMap
                        )
                        reactionChangedRaw.postValue(Event(Unit))
                    }
                )
        }
    }

    protected val currentRecipient: Recipient?
        get() = recipientRaw.value

    /**
     * Participants are cached only when the list is non-empty. setValue means this must be called
     * on the main thread; loadDirectConversationMembers calls it from doOnSuccess after
     * applySchedulers.
     */
    fun setRecipient(recipient: Recipient) {
        if (recipient.participants.isNotEmpty()) {
            cacheRecipientParticipants(recipient.id, recipient.participants)
        }
        recipientRaw.setValue(recipient)
    }

    /**
     * Clears subscriptions and posts resets for editing, state, access type and thread settings,
     * and empties messageCache. The recipient, typists and selected message keep their values. The
     * posts land later, so reads right after this call still see the old values.
     */
    fun resetState() {
        clearDisposables()
        isEditingRaw.postValue(
            false
        )
        conversationStateRaw.postValue(
            null
        )
        conversationAccessTypeRaw.postValue(
            null
        )
        threadSettingsRaw.postValue(
            null
        )
        messageCache.clear()
    }

    /**
     * Skips equal values so observers are not woken by repeated identical insets.
     */
    fun setBottomInset(size: Float) {
        if (size != bottomInsetRaw.value) {
            bottomInsetRaw.setValue(size)
        }
    }

    fun setSelectedMessage(conversationMessage: ConversationMessage) {
        selectedMessageRaw.postValue(conversationMessage)
    }

    fun clearSelectedMessage() {
        selectedMessageRaw.setValue(null)
    }

    /**
     * Sets editing true at once and back to false on either outcome; only failures post an error.
     */
    fun editMessage(threadId: Long, messageId: Long, content: CommsHubMessageContent?) {
        isEditingRaw.setValue(true)
        addLazyDisposable {
            commsHubManager.editMessage(
                threadId, messageId, EditedOutgoingMessage(
                    threadId, content, false
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { editedMessage ->
                        isEditingRaw.postValue(false)
                    }, { err ->
                        isEditingRaw.postValue(false)
                        errorEventRaw.postValue(Event(err))
                    }
                )
        }
    }

    /**
     * A failed message may live under the real thread or, before the conversation exists, under
     * the not-started state's temporary thread id, so the second removal is tried only if the
     * first finds nothing. The stored outgoing record and its attachments are then deleted by
     * message id, and errors are dropped.
     */
    fun deleteFailedMessage(conversationMessage: ConversationMessage) {
        val messageId = conversationMessage.messageRecord.id
        val messageThreadId = conversationMessage.parentThreadId
        val removedFromConversation =
            messagesCache.removeMessage(messageThreadId, messageId)
        if (!removedFromConversation) {
            val conversationState = conversationStateRaw.value
            if (conversationState is ConversationNotStarted) {
                messagesCache.removeMessage(conversationState.tempThreadId, messageId)
            }
        }
        addLazyDisposable {
            commshubOutGoingAttachmentsRepo.deleteMessageWithAttachments(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                    }
                )
        }
    }

    fun deleteMessage(conversationMessage: ConversationMessage) {
        addLazyDisposable {
            commsHubManager.deleteMessage(
                conversationMessage.parentThreadId,
                conversationMessage.messageRecord.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                        errorEventRaw.postValue(Event(err))
                    }
                )
        }
    }

    fun saveMessage(conversationMessage: ConversationMessage) {
        addLazyDisposable {
            commsHubManager.saveMessage(
                conversationMessage.parentThreadId,
                conversationMessage.messageRecord.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                        errorEventRaw.postValue(Event(err))
                    }
                )
        }
    }

    fun unSaveMessage(conversationMessage: ConversationMessage) {
        addLazyDisposable {
            commsHubManager.unSaveMessage(
                conversationMessage.parentThreadId,
                conversationMessage.messageRecord.id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                        errorEventRaw.postValue(Event(err))
                    }
                )
        }
    }

    /**
     * Sets every attachment of the message back to PENDING in the cache; a message without media
     * does nothing.
     */
    fun resetMessageAttachments(message: ConversationMessage) {
        message.messageMedia?.attachments?.forEach {
            messagesCache.updateAttachmentState(message.parentThreadId, message.messageId, it.id, AttachmentTransferState.PENDING)
        }
    }

    /**
     * Marks the message's training item as loading before asking for the course registration; on
     * error it clears the loading mark and posts the error, and the success path is handled by
     * TrainingCourseRedirectHandler.
     */
    fun getTrainingCourseRedirectionURL(message: ConversationMessage, courseId: Long) {
        addLazyDisposable {
            messagesCache.setTrainingLoading(
                message.parentThreadId, message.messageId, true
            )
            lmsManager.fetchRegistration(courseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    TrainingCourseRedirectHandler(this, message), { err ->
                        messagesCache.setTrainingLoading(
                            message.parentThreadId, message.messageId, false
                        )
                        errorEventRaw.postValue(Event(err))
                    }
                )
        }
    }

    /**
     * Must run before sends and searches: it stores the ids and brand, sets the recipient, loads
     * members or group details where needed, and picks the starting state. With a thread id the
     * state is started; with none and isThread true it is not started; otherwise the server is
     * asked whether a conversation with these participants exists.
     */
    fun initialize(
        recipient: Recipient, threadId: Long?, startingMessageId: Long?, unreadCount: Int?,
        payload: CommsHubInputPanel.CommsHubInputPanelPayload?, isThread: Boolean,
        filteredBrandId: Long? = null, createdByType: UserType? = null, highestBrandId: Long? = null,
        parentThreadId: Long? = null
    ) {
        this.parentThreadId = parentThreadId
        this.threadId = threadId
        this.filteredBrandId = filteredBrandId
        if (createdByType != null) {
            createdByMediator.postValue(createdByType)
        }

        setRecipient(recipient)

        // An empty recipient with a thread id means the participants are unknown, so they are
        // loaded from the thread.
        if (recipient == Recipient.empty()) {
            if (threadId != null) {
                loadDirectConversationMembers(threadId)
            }
        }

        if (threadId != null) {
            if (recipient.groupId != null) {
                loadGroupDetails(threadId, recipient.groupId!!)
            }
        }

        if (payload != null) {
            this.pendingPayload = Event(payload)
        }

        if (threadId != null) {
            // The state is posted, so conversationState reads right after initialize still return
            // the previous value.
            conversationStateRaw.postValue(
                ConversationState.createStarted(
                    threadId,
                    startingMessageId,
                    unreadCount
                )
            )
        } else if (isThread) {
            conversationStateRaw.postValue(
                ConversationState.createNotStarted(recipient)
            )
        } else {
            checkConversation(
                filteredBrandId,
                recipient
            )
        }
    }

    /**
     * Looks up an existing conversation for the brand and participant user ids, with -1 standing
     * for "none found". Example: an id of 42 gives a started state for thread 42, and a missing id
     * gives -1 and a not-started state for this recipient. Either way access becomes ALL; errors
     * are posted.
     */
    fun checkConversation(filteredBrandId: Long?, recipient: Recipient) {
        val single = commsHubManager.getConversationByUsers(
            filteredBrandId,
            recipient.participants.mapNotNull { it.user?.id }
        ).map { conversation -> conversation.id ?: -1L }
        single.subscribeLastSingle(
            "getConversationByUsers",
            { conversationId: Long? ->
                conversationAccessTypeRaw.postValue(ConversationAccessType.ALL)
                if (conversationId != -1L) {
                    conversationStateRaw.postValue(ConversationState.createStarted(conversationId!!))
                } else {
                    conversationStateRaw.postValue(ConversationState.createNotStarted(recipient))
                }
            },
            { err ->
                errorEventRaw.postValue(Event(err))
            }
        )
    }

    /**
     * A not-started or null state never counts as the current conversation.
     */
    fun isCurrentConversation(conversationId: Long): Boolean {
        val started = conversationStateRaw.value as? ConversationStarted
        return started != null && started.threadId == conversationId
    }

    /**
     * Picks the data source: a group recipient or an empty member cache means the server is asked,
     * debounced, if a mention thread id exists. Otherwise the cached members are filtered at once.
     * With no thread id the cache path runs even when the cache is empty.
     */
    fun requestMentionSearch(query: String, allUser: MentionUser) {
        val cachedMembers = cachedMembers
        val mentionsThreadId = mentionThreadId
        val recipient = recipientLive.value

        val needGroupApi = (recipient != null && recipient.isGroup()) ||
            cachedMembers.isNullOrEmpty()

        if (needGroupApi && mentionsThreadId != null) {
            mentionSearchRequestSubject.onNext(
                MentionSearchRequest(query, allUser)
            )
        } else {
            performMentionSearchFromCache(query, allUser, cachedMembers)
        }
    }

    /**
     * Stops the current search, marks nothing pending so late results turn into Empty, forgets the
     * last results and posts Empty.
     */
    fun clearMentionSearch() {
        synchronized(lock) {
            mentionSearchPending = false
            mentionSearchDisposable?.dispose()
            mentionSearchDisposable = null
        }
        mentionMembers = null
        mentionSearchStateRaw.postValue(MentionSearchState.Empty)
    }

    /**
     * Resolves the signed-in user first, then hands the send to SendMessageHandler with null
     * content replaced by an empty text and null lists by empty ones; a failed user lookup drops
     * the send.
     */
    fun onSendMessageToConversation(
        message: CommsHubMessageContent?,
        attachments: List<CommsHubInputPanelAttachment>?,
        lightweightAttachments: List<CommsHubLightWeightAttachment>?,
        poll: Poll?
    ) {
        addLazyDisposable {
            commsHubManager.getSelfUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SendMessageHandler(
                        this, message ?: CommsHubMessageContent.text(""), attachments.orEmpty(),
                        lightweightAttachments.orEmpty(), poll
                    ), {
                    }
                )
        }
    }

    fun searchMentions(query: String, allUser: MentionUser) {
        requestMentionSearch(query, allUser)
    }

    fun onSendMessageToThread(
        parentThreadId: Long,
        threadedMessageId: Long,
        message: CommsHubMessageContent?,
        attachments: List<CommsHubInputPanelAttachment>?,
        lightweightAttachments: List<CommsHubLightWeightAttachment>?
    ) {
        addLazyDisposable {
            commsHubManager.getSelfUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SendMessageToThreadUserHandler(
                        this, message ?: CommsHubMessageContent.text(""), attachments.orEmpty(),
                        lightweightAttachments.orEmpty(), parentThreadId, threadedMessageId
                    ), {
                    }
                )
        }
    }

    /**
     * False until restrictions have arrived.
     */
    fun canSendAttachments(): Boolean {
        val restrictions = commsRestrictionsLive.value
        return restrictions != null && restrictions.sendAttachmentsEnabled
    }

    /**
     * Needs both an access type and thread settings; a missing value, VIEW_ONLY access, an
     * archived thread or inActiveOnThread each give false.
     */
    fun canSendMessage(): Boolean {
        val accessType = accessTypeLive.value ?: return false
        val settings = threadSettingsLiveData.value ?: return false
        return accessType != ConversationAccessType.VIEW_ONLY && !settings.archived && !settings.inActiveOnThread
    }

    /**
     * Toggles the signed-in user's reaction: if the message record already has one from this user
     * with the same content it is deleted, otherwise it is added. Taps are ignored while a request
     * for that content is in flight.
     */
    fun deleteOrAddReaction(message: ConversationMessage, reactionLookup: ReactionLookup) {
        val isReactionLoading = message.loadingStateReactionsSet.contains(reactionLookup.content)
        if (isReactionLoading) {
            // Prevent multiple clicks
            return
        }

        addLazyDisposable {
            commsHubManager.getSelfUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { currentUser ->
                        val currentReaction = message.messageRecord.reactions
                            ?.firstOrNull {
                                it.user.id == currentUser.id &&
                                    it.reactionLookup.content == reactionLookup.content
                            }
                        if (currentReaction != null) {
                            deleteReaction(message, currentReaction)
                        } else {
                            addReaction(message, reactionLookup, currentUser)
                        }
                    }, { throwable ->
                    }
                )
        }
    }

    fun downloadAttachment(message: ConversationMessage, attachment: MediaAttachment) {
        addLazyDisposable {
            commsHubManager.downloadAttachment(
                message, attachment
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { response ->
                    }, { err ->
                    }
                )
        }
    }

    fun loadMessageViewers(message: ConversationMessage) {
        addLazyDisposable {
            commsHubManager.getMessageViewers(message.parentThreadId, message.messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { viewers ->
                    }, { err ->
                    }
                )
        }
    }

    /**
     * Reads the current value directly; values posted with postValue show up here only after they
     * are dispatched.
     */
    val conversationState: ConversationState?
        get() = conversationStateRaw.value

    fun setConversationState(state: ConversationState) {
        conversationStateRaw.postValue(state)
    }

    /**
     * Re-emits the current state with setValue so observers run again even though the value did
     * not change.
     */
    fun refreshConversationState() {
        conversationStateRaw.setValue(conversationState)
    }

    val threadDetailsLive get() = threadRaw

    fun getVisibilityFlagLive(): LiveData<Boolean> = visibilityFlag

    val pendingFlagLive: LiveData<Boolean> get() = pendingFlag

    fun getReactionChangedLive(): LiveData<Event<Unit>> = reactionChangedRaw

    fun getMessageViewersLive(): LiveData<List<CommsHubUser>> = messageViewersRaw

    fun getUnreadMessagesCount() = unreadMessagesCountRaw

    fun getPollUpdatedLive(): LiveData<Any> = pollUpdatedRaw

    val createdByTypeLive: LiveData<UserType?> get() = createdBy

    val pusherEventLive: LiveData<Event<CommshubPusherEventPayload?>> get() = pusherEvent

    fun getConversationUsersErrorLive(): LiveData<Event<ApiError?>> = conversationUsersErrorRaw

    fun getPendingPayload(): Event<CommsHubInputPanel.CommsHubInputPanelPayload>? = pendingPayload

    fun getStoredList() = applicationPreferences.getReactionLookups() ?: emptyList()

    fun notifyPendingFlag() {
        pendingFlagRaw.postValue(true)
    }

    fun setVisibilityFlag(show: Boolean) {
        visibilityFlagRaw.postValue(show)
    }

    fun subscribeToThread(threadId: Long) {
        commshubPusherManager.connect()
    }

    /**
     * Marks as seen only created messages with NORMAL status. A message with the same id as the
     * last one is skipped, and so is one that is not newer than it by created time. Example: after
     * message A at 10:00 is marked, B at 09:59 is skipped and C at 10:01 is marked. The first
     * viewed message always passes because nothing is stored yet.
     */
    fun onMessageViewed(viewed: ConversationMessage) {
        if (viewed.isMessageCreated && viewed.status == ConversationMessageStatus.NORMAL) {
            val last: ConversationMessage? = lastViewedMessage
            if (last != null && viewed.messageId == last.messageId) {
                return
            }
            if (last != null && !isSameCreatedTime(viewed, last)) {
                return
            }
            lastViewedMessage = viewed
            markAsSeen(viewed)
        }
    }

    fun isSylelorEngageUser(): Boolean = createdBy.value == UserType.SYLELOR_ENGAGE

    /**
     * Checks the raw value at call time, so settings passed after resetState or on first load are
     * kept and later calls are ignored while a value is held.
     */
    fun setThreadSettingsIfAbsent(threadSettings: ThreadSettings) {
        if (threadSettingsRaw.value == null) {
            threadSettingsRaw.postValue(threadSettings)
        }
    }

    val threadSettingsLive: LiveData<ThreadSettings?> get() = threadSettingsLiveData

    val mentionSearchStateLive: LiveData<MentionSearchState> get() = mentionSearchStateRaw

    fun hasSelectedMessage(): Boolean = selectedMessageRaw.value != null

    val selectedMessageLive: LiveData<ConversationMessage?> get() = selectedMessage

    /**
     * Puts a failed message back into the SENDING state in the cache and the stored record, then
     * rebuilds it as an outgoing message. It reuses the original uuid and draft id so the cached
     * entry is updated rather than duplicated. Attachments without a local file are left out, and
     * a missing file name becomes "".
     */
    fun resendMessageInConversation(message: ConversationMessage) {
        messagesCache.updateStatusByUuid(
            message.parentThreadId, message.uuid, ConversationMessageStatus.SENDING
        )
        messagesCache.updateAttachmentsStatus(
            message.parentThreadId,
            message.uuid,
            ConversationAttachmentStatus.SENDING
        )
        addLazyDisposable {
            commshubOutGoingAttachmentsRepo.updateMessageStatus(
                message.messageRecord.id, MessageEntityStatus.SENDING
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                    }
                )
        }
        val outgoingMessage = OutgoingMessage(
            uuid = message.uuid,
            self = message.messageRecord.sender!!,
            threadId = message.parentThreadId,
            content = message.messageRecord.content,
            isRedFlagged = message.messageRecord.isRedFlagged,
            attachments = message.messageMedia?.attachments?.mapNotNull { attachment ->
                OutgoingMessageAttachment(
                    uuid = attachment.uuid,
                    file = attachment.localFile ?: return@mapNotNull null,
                    fileName = attachment.fileName ?: "",
                    mediaType = attachment.type,
                    audioDuration = attachment.extra?.length,
                    videoThumbnail = attachment.videoThumbnail
                )
            },
            draftMessageId = message.draftMessageId,
            lightWeightAttachments = message.lightMessageMedia?.attachments?.map { attachment ->
                CommsHubLightWeightAttachment(
                    gifId = attachment.gifId,
                    mediaType = attachment.type
                )
            },
            poll = message.messageRecord.poll,
            areActionsAllowed = !isSylelorEngageUser()
        )
        // Goes through the normal routing, so a resend before the conversation exists joins the
        // creation queue.
        sendOutgoingMessage(outgoingMessage)
    }

    /**
     * Same as resendMessageInConversation but routes through sendThreadedMessage and sends no
     * poll.
     */
    fun resendMessageInThread(
        parentThreadId: Long,
        threadedMessageId: Long,
        message: ConversationMessage
    ) {
        messagesCache.updateStatusByUuid(
            message.parentThreadId, message.uuid, ConversationMessageStatus.SENDING
        )
        messagesCache.updateAttachmentsStatus(
            message.parentThreadId,
            message.uuid,
            ConversationAttachmentStatus.SENDING
        )
        addLazyDisposable {
            commshubOutGoingAttachmentsRepo.updateMessageStatus(
                message.messageRecord.id, MessageEntityStatus.SENDING
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    }, { err ->
                    }
                )
        }
        val outgoingMessage = OutgoingMessage(
            uuid = message.uuid,
            self = message.messageRecord.sender!!,
            threadId = message.parentThreadId,
            content = message.messageRecord.content,
            isRedFlagged = message.messageRecord.isRedFlagged,
            attachments = message.messageMedia?.attachments?.mapNotNull { attachment ->
                OutgoingMessageAttachment(
                    uuid = attachment.uuid,
                    file = attachment.localFile ?: return@mapNotNull null, fileName = attachment.fileName ?: "",
                    mediaType = attachment.type, audioDuration = attachment.extra?.length, videoThumbnail = attachment.videoThumbnail
                )
            },
            draftMessageId = message.draftMessageId,
            lightWeightAttachments = message.lightMessageMedia?.attachments?.map { attachment ->
                CommsHubLightWeightAttachment(
                    gifId = attachment.gifId,
                    mediaType = attachment.type
                )
            },
            poll = null,
            areActionsAllowed = !isSylelorEngageUser()
        )
        sendThreadedMessage(
            parentThreadId, threadedMessageId, outgoingMessage
        )
    }

    /**
     * Posts sendEvent before the request starts; failures go to handleSendError with this thread
     * id, and success needs no further step here.
     */
    fun sendMessage(
        threadId: Long,
        outgoingMessage: OutgoingMessage,
        parentThreadId: Long? = null,
        parentMessageId: Long? = null
    ) {
        sendEventRaw.postValue(Event(Unit))
        addLazyDisposable {
            messageSender.sendMessage(threadId, outgoingMessage, parentThreadId, parentMessageId)
                .subscribeBy(
                    { err -> handleSendError(err, threadId) },
                    { }
                )
        }
    }

    /**
     * Group updates are applied here to the access type; every other Commshub event is forwarded
     * through pusherEventLive, and other payload types are ignored.
     */
    override fun onEvent(event: PusherEventPayload) {
        if (event is CommshubPusherEventPayload) {
            if (event.eventType == CommshubPusherEventType.GROUP_UPDATED) {
                handleGroupUpdatedPusherEvent(event)
            } else {
                pusherEventRaw.setValue(
                    Event(event)
                )
            }
        }
    }

    /**
     * The listener is removed before disposing so no event arrives after the screen's state is
     * torn down.
     */
    override fun onCleared() {
        pusherObserver.removeListener(this)
        disposables.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Captures the current votes before the request; if the server answers false they are restored
     * through restoreOldVotes, and a failed request leaves the cache unchanged.
     */
    fun voteOnPoll(message: ConversationMessage, optionsIds: List<Long>) {
        val oldVotes = message.selfVotedPollOptionIds
        addLazyDisposable {
            commsHubManager.getSelfUser().flatMap { selfUser ->
                commsHubManager.voteOnPoll(message.parentThreadId, message.messageId, optionsIds)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { isVoted ->
                    if (!isVoted) {
                        restoreOldVotes(message, oldVotes.filterNotNull())
                    }
                }, { error ->
                }
            )
        }
    }

    /**
     * Marks the message's parent thread as seen, passing null as the second argument; errors are
     * dropped.
     */
    fun markAsSeen(conversationMessage: ConversationMessage) {
        addLazyDisposable {
            commsHubManager.markAsSeen(
                conversationMessage.parentThreadId, null
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                }, { error ->
                }
            )
        }
    }

    /**
     * Empties the typists set first so names from a previous thread do not linger while the new
     * stream starts.
     */
    fun initTypingObserver(threadId: Long) {
        clearTypists()
        typingManager.getTypingObservable(threadId).subscribeLastObservable("observeTypists") { userIds ->
            typistsRaw.setValue(userIds)
        }
    }

    fun clearTypists() {
        typistsRaw.setValue(emptySet())
    }

    /**
     * Replaces the access type with the server's value for this thread; used on screen setup and
     * by handleSendError after a refusal.
     */
    fun loadConversationAccessType(threadId: Long) {
        addLazyDisposable {
            commsHubManager.getConversationAccessType(threadId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { accessType ->
                        conversationAccessTypeRaw.postValue(accessType)
                    }, { err ->
                    }
                )
        }
    }
}
