/*
 * Gives the comms hub screens one entry point for conversations, groups, messages, polls, files
 * and preferences. Most methods pass their arguments to CommsHubApiExecutor, and many first look
 * up the current workspace id and return an error Single if there is no workspace. The thread,
 * section and archived-group reads come from local caches unless a refresh is forced; a forced
 * refresh fetches from the network and writes the result into the thread and recipient caches.
 * Three BehaviorSubjects keep the latest restrictions, preferences and poll-vote updates for
 * observers. The instance registers itself as an auth listener when it is built, and on sign-out
 * or a user switch it wipes its caches and storage directory and replaces the preferences subject.
 */
package com.sylelor.team.di.commshub

import android.content.Context
import com.sylelor.team.commshub.conversation.paging.LoadType
import com.sylelor.team.commshub.models.AttachmentTransferState
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.utils.FilesUtils
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.commshub.db.CommsHubAttachmentsCache
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.db.CommshubSectionsCache
import com.sylelor.team.di.commshub.models.EditedOutgoingMessage
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.model.CommsHubGroupDetails
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.CommsRestrictions
import com.sylelor.team.di.net.commshub.model.ConversationRequest
import com.sylelor.team.di.net.commshub.model.CreateConversationResponse
import com.sylelor.team.di.net.commshub.model.CreateGroupResponse
import com.sylelor.team.di.net.commshub.model.DirectConversationInfo
import com.sylelor.team.di.net.commshub.model.Employee
import com.sylelor.team.di.net.commshub.model.GroupInfoBody
import com.sylelor.team.di.net.commshub.model.GroupInfoRequest
import com.sylelor.team.di.net.commshub.model.GroupUsersRequest
import com.sylelor.team.di.net.commshub.model.MemberLevel
import com.sylelor.team.di.net.commshub.model.OwnerBody
import com.sylelor.team.di.net.commshub.model.PaginatedEmployeesResponse
import com.sylelor.team.di.net.commshub.model.ProfileImage
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.TeamMemberType
import com.sylelor.team.di.net.commshub.model.GroupImageBody
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.net.commshub.model.UserProfile
import com.sylelor.team.di.net.commshub.model.UsersConversationResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFile
import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.di.net.commshub.models.CommsHubFilesPagedResponse
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortBy
import com.sylelor.team.di.net.commshub.models.CommsHubFilesSortType
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubPreSignedUrl
import com.sylelor.team.di.net.commshub.models.ConversationAccessType
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollOptionVotesWrapper
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import com.sylelor.team.di.net.commshub.models.SendMessageResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.team.TeamApisExecutor
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandsWrapper
import com.sylelor.team.utils.extensions.mapResponse
import com.sylelor.team.utils.extensions.runOnAppExecutor
import com.sylelor.team.utils.extensions.subscribeOnMain
import com.sylelor.team.utils.extensions.unwrapResponses
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject

/** @suppress */
class CommsHubManagerImpl @Inject constructor(
    internal val commsHubApiExecutor: CommsHubApiExecutor,
    private val teamApisExecutor: TeamApisExecutor,
    private val commsHubRecipientsCache: CommsHubRecipientsCache,
    internal val commsHubMessagesCache: CommsHubMessagesCache,
    private val commsHubAttachmentsCache: CommsHubAttachmentsCache,
    internal val attachmentsCache: CommsHubAttachmentsCache,
    private val liveRecipientCache: LiveRecipientCache,
    private val teamMembersManager: TeamMembersManager,
    private val threadsCache: CommsHubThreadsCache,
    internal val filesUploader: FilesUploader,
    @ApplicationContext private val context: Context,
    private val commshubSectionsCache: CommshubSectionsCache,
    private val authManager: AuthManager,
    private val workspaceManager: WorkspaceManager
) : CommsHubManager, AuthStatusListener {

    /**
     * Starts empty, so observers get nothing until loadCommsRestrictions succeeds with non-null
     * data. After that, each new subscriber immediately receives the last restrictions pushed.
     */
    private val restrictionsSubject: BehaviorSubject<CommsRestrictions> = BehaviorSubject.create()
    /**
     * Fed by getUnreadSummary and savePreferences. Both skip a value that equals the current one,
     * so subscribers only see changes. For example, fetching the same preferences twice emits them
     * once.
     */
    private var preferencesSubject: BehaviorSubject<CommsHubUserPreferences> = BehaviorSubject.create()
    private val pendingSubject: BehaviorSubject<Any> = BehaviorSubject.create()
    /**
     * Relays every update from handlePollVotesUpdated with no equality check. A new subscriber
     * first receives the most recent update.
     */
    private val pollVotesSubject: BehaviorSubject<PollVotesUpdated> = BehaviorSubject.create()
    /**
     * Holds the subscription from the last refreshCommunicationRestrictions call, so the next call
     * can dispose it before starting another load. At most one such load is subscribed at a time.
     */
    private var communicationRestrictionsDisposable: Disposable? = null

    init {
        // Registration happens while the object is being constructed, so onAuthStatusChanged can
        // fire for any later auth change. Nothing in this class removes the listener.
        authManager.addAuthStatusListener(this)
    }

    override val currentUser: Single<Response<List<ReactionLookup>>>
        get() = commsHubApiExecutor.getReactionLookups()

    /**
     * Falls back to FIRST_NAME_LAST_NAME when there is no current workspace or the workspace has
     * no mode set.
     */
    override fun getNameDisplayMode(): EmployeeSideNameDisplayMode =
        workspaceManager.currentWorkspace?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME

    override fun getSelfUser(): Single<CommsHubUser> {
        // Single.just(1).map defers reading currentMember until subscription; the 1 itself is
        // ignored. If there is no current member, the !! throws inside map, and the Single fails
        // with that exception instead of throwing to the caller.
        return Single.just(1).map {
            val currentUser = teamMembersManager.currentMember

            currentUser!!.run {
                // Copies the member's profile image path and uuid into a new ProfileImage. Admins
                // are typed EMPLOYER and every other member EMPLOYEE.
                CommsHubUser(
                    id = id,
                    firstName = firstName,
                    lastName = lastName,
                    knownAs = knownAs,
                    type = if (isAdmin) TeamMemberType.EMPLOYER else TeamMemberType.EMPLOYEE,
                    profileImage = ProfileImage(
                        path = profileImage.path,
                        uuid = profileImage.uuid
                    )
                )
            }
        }
    }

    /**
     * The workspace is read when this method is called, not when the Single is subscribed. The
     * caller always receives the raw Response; only non-null data is pushed to
     * restrictionsSubject.
     */
    override fun loadCommsRestrictions(): Single<Response<CommsRestrictions>> {
        val currentWorkspace = workspaceManager.currentWorkspace
        val workspaceId = currentWorkspace?.id

        // Without a workspace the failure arrives through onError rather than as a thrown
        // exception. The same pattern is used by every workspace-scoped method below.
        return if (workspaceId != null) {
            commsHubApiExecutor.getBrandSettings(workspaceId).doOnSuccess { response ->
                response.data?.let(::pushRestrictions)
            }
        } else Single.error(Throwable("workspace must exist"))
    }

    override fun getUnreadSummary(): Single<CommsHubUserPreferences> {
        // The fetched preferences are still emitted to the caller even when they equal the cached
        // value and so are not re-published.
        return commsHubApiExecutor.getCommsHubConfig().doOnSuccess { preferences ->
            if (preferences != preferencesSubject.value) {
                preferencesSubject.onNext(preferences)
            }
        }
    }

    /**
     * The result of getBrands is cast to Single<Response<BrandsWrapper>>, which is why the
     * unchecked warning is suppressed. mapResponse then extracts the brands list, and
     * unwrapResponses turns the Response into the plain list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBrandLocations(): Single<List<Brand>> {
        val currentWorkspace = workspaceManager.currentWorkspace
        val workspaceId = currentWorkspace?.id

        return if (workspaceId != null) {
            (teamApisExecutor.getBrands(workspaceId) as Single<Response<BrandsWrapper>>)
                .mapResponse { it?.brands }
                .unwrapResponses()
        } else Single.error(Throwable("workspace must exist"))
    }

    override fun changeGroupOwner(groupId: Long, ownerBody: OwnerBody): Single<Response<String>> {
        return commsHubApiExecutor.changeGroupOwner(groupId, ownerBody)
    }

    override fun editMessage(
        threadId: Long,
        messageId: Long,
        outgoingMessage: EditedOutgoingMessage
    ): Single<SendMessageResponse> {
        // Only the edited content and its red-flag marker are sent; the rest of
        // EditedOutgoingMessage is not read here.
        return commsHubApiExecutor.editMessage(
            threadId,
            messageId,
            outgoingMessage.content,
            outgoingMessage.isRedFlagged
        ).unwrapResponses()
    }

    /**
     * When not forced, the result comes from the cache and contains only parent threads that are
     * not archived. When forced, two network calls are combined and written back to the caches.
     */
    override fun getThreads(forceRefresh: Boolean): Single<List<ThreadConversation>> {
        return if (!forceRefresh) {
            getCachedConversations()
        } else {
            val currentWorkspace = workspaceManager.currentWorkspace
            val workspaceId = currentWorkspace?.id

            if (workspaceId != null) {
                // Only ACTIVE groups are requested here; inactive ones are loaded by getGroupList.
                val activeConversationsSingle = commsHubApiExecutor.getGroupConversations(
                    workspaceId,
                    activity = CommsHubGroupStatus.ACTIVE
                ).unwrapResponses()
                // Each entry of the brand unread-count response becomes a direct conversation
                // through ThreadConversation::direct.
                val brandThreadsSingle = commsHubApiExecutor.getBrandUnreadCount(workspaceId).unwrapResponses()
                // zip emits only when both requests succeed. If either fails, the whole Single
                // fails and the cache writes below are skipped. The group threads come first, then
                // the direct ones: 3 groups and 2 direct threads give a list of 5 with the groups
                // at indices 0 to 2.
                Singles.zip(activeConversationsSingle, brandThreadsSingle)
                    .map { (activeConversations, brandThreads) ->
                        activeConversations.map(ThreadConversation::group) + brandThreads.map(ThreadConversation::direct)
                    }
                    .doOnSuccess { conversations ->
                        threadsCache.replaceThreads(conversations)
                        // Unlike getGroupList, which calls addThreads and putRecipients, this path
                        // calls replaceThreads and replaceAll, with one recipient taken from each
                        // returned conversation.
                        commsHubRecipientsCache.replaceAll(conversations.map { it.recipient })
                        // Runs after both cache writes, so the live recipient cache refreshes
                        // against data that is already updated.
                        liveRecipientCache.refresh()
                    }
            } else Single.error(Throwable("workspace must exist"))

        }
    }

    /**
     * The forced path passes the sections from getBrandEmployees to commshubSectionsCache.addAll
     * before emitting them. The cached path returns whatever that cache currently holds.
     */
    override fun getConversationList(forceRefresh: Boolean): Single<List<Section>> {
        return if (forceRefresh) {
            val currentWorkspace = workspaceManager.currentWorkspace
            val workspaceId = currentWorkspace?.id
            if (workspaceId != null) {
                commsHubApiExecutor.getBrandEmployees(workspaceId)
                    .unwrapResponses()
                    .doOnSuccess { sections ->
                        commshubSectionsCache.addAll(sections)
                    }
            } else Single.error(Throwable("workspace must exist"))
        } else {
            // Deferring through map means the cache is read on the subscribing thread at
            // subscription time, not when the method is called.
            Single.just(1).map {
                commshubSectionsCache.getSections()
            }
        }
    }

    override fun searchFiles(
        types: List<CommsHubFileType>,
        offset: Int,
        limit: Int,
        sortBy: CommsHubFilesSortBy,
        sortType: CommsHubFilesSortType,
        searchTerm: String?,
    ): Single<CommsHubFilesPagedResponse> {
        val currentWorkspace = workspaceManager.currentWorkspace
        val workspaceId = currentWorkspace?.id
        return if (workspaceId != null) {
            // Paging values (offset, limit), sort options and the nullable search term are passed
            // on unchanged; no range checks happen here.
            commsHubApiExecutor.getBrandFiles(workspaceId, types, offset, limit, sortBy, sortType, searchTerm)
                .unwrapResponses()
        } else Single.error(Throwable("workspace must exist"))

    }

    /**
     * The cached path returns parent threads marked archived. The forced path returns the groups
     * the server reports as INACTIVE, without filtering them by the archived setting.
     */
    override fun getGroupList(forceRefresh: Boolean): Single<List<ThreadConversation>> {
        return if (!forceRefresh) {
            getCachedArchivedConversationGroups()
        } else {
            val currentWorkspace = workspaceManager.currentWorkspace
            val workspaceId = currentWorkspace?.id

            if (workspaceId != null) {
                // The response list may contain nulls; filterNotNull drops them before each group
                // is wrapped as a ThreadConversation.
                commsHubApiExecutor.getGroupConversations(workspaceId, activity = CommsHubGroupStatus.INACTIVE)
                    .unwrapResponses()
                    .map { conversations -> conversations.filterNotNull().map(ThreadConversation::group) }
                    .doOnSuccess { threads ->
                        threadsCache.addThreads(threads)
                        // Adds and merges rather than replacing, so the active threads cached by
                        // getThreads stay in place.
                        commsHubRecipientsCache.putRecipients(threads.map { it.recipient })
                        liveRecipientCache.refresh()
                    }
            } else Single.error(Throwable("workspace must exist"))

        }
    }

    override fun saveMessage(conversationId: Long, messageId: Long): Single<Response<Any>> {
        return commsHubApiExecutor.markMessageUnread(conversationId, messageId)
    }

    override fun handlePollVotesUpdated(pollVotesUpdated: PollVotesUpdated) {
        // Observers subscribed through observePollUpdates receive this value on the thread that
        // calls this method.
        pollVotesSubject.onNext(pollVotesUpdated)
    }

    override fun unSaveMessage(conversationId: Long, messageId: Long): Single<Response<Any>> {
        return commsHubApiExecutor.unsaveMessage(conversationId, messageId)
    }

    override fun addGroupUsers(groupId: Long, groupUsersRequest: GroupUsersRequest): Single<Response<String>> {
        return commsHubApiExecutor.addGroupUsers(groupId, groupUsersRequest)
    }

    override fun addReaction(
        conversationId: Long,
        messageId: Long,
        reactionId: Int
    ): Single<Response<Any>> {
        return commsHubApiExecutor.addMessageReaction(conversationId, messageId, reactionId)
    }

    override fun deleteReaction(
        conversationId: Long,
        messageId: Long,
        reactionId: Long
    ): Single<Response<Any>> {
        return commsHubApiExecutor.removeMessageReaction(conversationId, messageId, reactionId)
    }

    override fun getSingleConversationMessage(conversationId: Long, messageId: Long): Single<CommsHubMessage> {
        // Requests a page through Append with the target id and 1, then picks the message with
        // that id. If the page lacks it, first throws NoSuchElementException and the Single fails.
        // Loading through loadMessagesPage also caches any nested threads.
        return loadMessagesPage(conversationId, LoadType.Append<Long>(messageId, 1, true))
            .map { messages -> messages.first { it.id == messageId } }
    }

    override fun hideConversation(conversationId: Long): Single<Response<Any>> {
        return commsHubApiExecutor.hideConversation(conversationId)
    }

    /**
     * On success, each message that carries a nested thread is turned into a child
     * ThreadConversation (isParentThread = false) with all three settings flags false, and these
     * are added to threadsCache. Messages with no thread contribute nothing because of mapNotNull.
     */
    override fun loadMessagesPage(conversationId: Long, loadType: LoadType<*>): Single<List<CommsHubMessage>> {
        return commsHubApiExecutor.loadMessages(conversationId, loadType).unwrapResponses()
            .doOnSuccess { messages ->
                threadsCache.addThreads(
                    messages.mapNotNull { message ->
                        message.thread?.thread?.run {
                            val recipient = Recipient(
                                id = RecipientId.ofUser(userId = id)
                            )
                            ThreadConversation(
                                threadId = id,
                                recipient = recipient,
                                settings = ThreadSettings(id, false, false, false),
                                isParentThread = false
                            )
                        }
                    }
                )
            }
    }

    override fun deleteMessage(conversationId: Long, messageId: Long): Single<Any> {
        // The status is set to REMOVING before the delete request, and only after subscription
        // because it runs inside map. On any error, including one from the status update itself,
        // the doOnError below restores NORMAL. A successful delete leaves REMOVING; nothing here
        // changes it afterwards.
        return Single.just(1)
            .map {
                commsHubMessagesCache.updateStatusById(
                    threadId = conversationId,
                    messageId = messageId,
                    status = ConversationMessageStatus.REMOVING
                )
            }
            .flatMap { commsHubApiExecutor.deleteMessage(conversationId, messageId) }
            .unwrapResponses()
            .doOnError { _ ->
                commsHubMessagesCache.updateStatusById(
                    threadId = conversationId,
                    messageId = messageId,
                    status = ConversationMessageStatus.NORMAL
                )
            }
    }

    override fun getMessagesAfter(conversationId: Long, messageId: Long?): Single<List<CommsHubMessage>> {
        // Passes the possibly null messageId and 30 to LoadType.Prepend, so it shares
        // loadMessagesPage's thread caching.
        return loadMessagesPage(conversationId, LoadType.Prepend<Long>(messageId, 30))
    }

    override fun deleteThread(threadId: Long) {
        // Passes true for the second flag of clearThread on every call.
        commsHubMessagesCache.clearThread(threadId, true)
    }

    override fun getMessageReactions(conversationId: Long, messageId: Long): Single<Response<List<ReactionViewer>>> {
        return commsHubApiExecutor.getMessageReactions(conversationId, messageId)
    }

    override fun getMessageViewers(conversationId: Long, messageId: Long): Single<List<CommsHubUser>> {
        // The viewers are stored against the message in the cache before the same list is emitted;
        // map is used only for that side effect.
        return commsHubApiExecutor.getMessageDetails(conversationId, messageId)
            .unwrapResponses()
            .map { viewers ->
                commsHubMessagesCache.setViewers(conversationId, messageId, viewers)
                return@map viewers
            }
    }

    override fun observeUserPreferences(): Observable<CommsHubUserPreferences> {
        return preferencesSubject
    }

    /**
     * Returns the subject itself, so a new subscriber immediately receives the last restrictions,
     * if any have loaded.
     */
    override fun observeCommsRestrictions(): Observable<CommsRestrictions> {
        return restrictionsSubject
    }

    override fun observePollUpdates(): Observable<PollVotesUpdated> {
        return pollVotesSubject
    }

    override fun refreshCommunicationRestrictions() {
        // Disposing first cancels any earlier load that has not finished, so only the newest
        // request can push restrictions.
        communicationRestrictionsDisposable?.dispose()
        communicationRestrictionsDisposable = loadCommsRestrictions().subscribeOnMain()
    }

    /**
     * The storage-directory delete runs on the app executor, and runCatching swallows any failure
     * from it. The cache clears run synchronously on the calling thread, so they finish before
     * this method returns while the file deletion may still be in progress.
     */
    override fun clearCache() {
        runOnAppExecutor {
            kotlin.runCatching { FilesUtils.getStorageDir(context).deleteRecursively() }
        }
        attachmentsCache.clearAllAttachments()
        commsHubMessagesCache.clearAll()
        commsHubRecipientsCache.clear()
        liveRecipientCache.clear()
        threadsCache.clearAllThreads()
    }


    override fun onAuthStatusChanged(newStatus: AuthStatus) {
        // && binds tighter than ||, so this reads as UnAuthorized, or BusinessAccountAuthorized
        // with isUserChanged. The smart cast lets isUserChanged be read inside the && branch. Any
        // other status leaves state alone.
        if (newStatus is AuthStatus.UnAuthorized ||
            newStatus is AuthStatus.BusinessAccountAuthorized && newStatus.isUserChanged
        ) {
            clearCache()
            // Completing the old subject ends every stream handed out by observeUserPreferences(), so
            // subscribers see the session end rather than keep the previous user's preferences. A
            // fresh subject then takes its place, which is why the field is a var. Callers must
            // call observeUserPreferences() again after sign-out or a user switch to receive new values.
            preferencesSubject.onComplete()
            preferencesSubject = BehaviorSubject.create()
        }
    }

    override fun deleteConversation(conversationId: Long): Single<Response<Any>> {
        return commsHubApiExecutor.hideConversation(conversationId)
    }

    override fun fetchSavedMessages(): Single<List<CommsHubMessage>> {
        // The elvis return leaves early with an error Single when there is no workspace; no
        // request is made.
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return Single.error(
            Throwable("workspace must exist")
        )

        // Each saved message is emitted unchanged to the caller. As a side effect, every one that
        // carries a threaded message is converted and appended to its parent thread in the message
        // cache.
        return commsHubApiExecutor.getSavedMessages(workspaceId)
            .mapResponse { it?.messages }
            .unwrapResponses()
            .doOnSuccess { messages ->
                messages.forEach { message ->
                    message.conversation?.threadedMessage?.let { rawMessage ->
                        val saveMessage = ConversationMessage.fromCommsHubMessage(
                            rawMessage.conversation!!.id,
                            rawMessage
                        )
                        // The converted message was built using the threaded message's
                        // conversation id. The !! on that conversation throws inside doOnSuccess
                        // if it is absent, and the Single then fails.
                        commsHubMessagesCache.appendThreadConversations(
                            threadId = saveMessage.parentThreadId,
                            messageId = null,
                            messages = listOf(saveMessage)
                        )
                    }
                }
            }
    }

    override fun removeGroupUser(groupId: Long, userId: Long): Single<Response<String>> {
        return commsHubApiExecutor.removeGroupUser(groupId, userId)
    }

    override fun getUsers(
        brandId: Long,
        searchTerm: String?,
        includeNonReachableEmployers: Boolean,
        flowMode: CommsHubFlowMode?
    ): Single<Response<List<Employee>>> {
        val currentWorkspace = workspaceManager.currentWorkspace
        val workspaceId = currentWorkspace?.id
        return if (workspaceId != null) {
            // The team members result is discarded. The users Response is emitted only after
            // getMembersSingle also succeeds, and it fails if that call fails. The current user is
            // then removed from the employees; a null employee list stays null inside the
            // Response.
            commsHubApiExecutor.searchEmployers(workspaceId, searchTerm, brandId, includeNonReachableEmployers, flowMode)
                .zipWith(teamMembersManager.getMembersSingle(workspaceId, false)) { usersResponse, _ -> usersResponse }
                .mapResponse { users -> users?.employees?.filterNot { user -> isCurrentUser(user.id) } }
        } else Single.error(Throwable("workspace must exist"))
    }

    override fun getBrandUsers(
        brandId: Long,
        searchTerm: String?,
        flowMode: CommsHubFlowMode?
    ): Single<Response<List<Employee>>> {
        val currentWorkspace = workspaceManager.currentWorkspace
        val workspaceId = currentWorkspace?.id
        return if (workspaceId != null) {
            // Same flow as getUsers, but non-reachable employers are always included.
            commsHubApiExecutor.searchEmployers(workspaceId, searchTerm, brandId, true, flowMode)
                .zipWith(teamMembersManager.getMembersSingle(workspaceId, false)) { usersResponse, _ -> usersResponse }
                .mapResponse { users -> users?.employees?.filterNot { user -> isCurrentUser(user.id) } }
        } else Single.error(Throwable("workspace must exist"))
    }

    override fun isCurrentUser(userId: Long?): Boolean {
        // If no one is signed in, the left side is null, so the result is true only when userId is
        // also null. For example, with no user and userId null the method returns true.
        return authManager.getCurrentUser()?.teamId == userId
    }

    override fun resolveMemberLevel(
        groupOwners: List<Long>,
        groupCoOwners: List<Long>
    ): MemberLevel {
        // The owner check runs before the co-owner check, so an id in both lists yields OWNER.
        // With owners [5] and co-owners [5, 7]: teamId 5 gives OWNER, 7 gives CO_OWNER, 9 gives
        // MEMBER, and no current user gives UNKNOWN.
        val currentUser = authManager.getCurrentUser()
        currentUser?.let {
            return when {
                groupOwners.contains(it.teamId) -> MemberLevel.OWNER
                groupCoOwners.contains(it.teamId) -> MemberLevel.CO_OWNER
                else -> MemberLevel.MEMBER
            }
        }
        return MemberLevel.UNKNOWN
    }

    override fun getUserProfile(userId: Long): Single<Response<UserProfile>> {
        // The let/elvis pair builds the request only when a workspace id exists; otherwise it
        // returns an error Single.
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.getBrandUser(workspaceId, userId)
        } ?: Single.error(Throwable("workspace must exist"))
    }

    override fun updateGroupInfo(groupId: Long, groupInfoBody: GroupInfoBody): Single<Response<Void>> {
        return commsHubApiExecutor.updateGroupInfo(groupId, groupInfoBody)
    }

    override fun muteConversation(conversationId: Long): Single<Response<Void>> {
        return commsHubApiExecutor.muteConversation(conversationId)
    }

    override fun unMuteConversation(conversationId: Long): Single<Response<Void>> {
        return commsHubApiExecutor.unmuteConversation(conversationId)
    }

    override fun pinMessage(conversationId: Long, messageId: Long): Single<Any> {
        return commsHubApiExecutor.markMessageUnread(conversationId, messageId).unwrapResponses()
    }

    override fun getDirectConversationInfo(conversationId: Long): Single<Response<DirectConversationInfo>> {
        return commsHubApiExecutor.getConversationDetails(conversationId)
    }

    override fun getConversationAttachments(conversationId: Long): Single<List<CommsHubFile>> {
        return commsHubApiExecutor.getConversationMedia(conversationId).unwrapResponses()
    }

    override fun getConversationUsers(conversationId: Long): Single<Response<List<Employee>>> {
        // Calls the paginated variant with its default arguments and keeps only the users,
        // dropping the rest of the paginated response.
        return getConversationUsersPaginated(conversationId)
            .mapResponse { it?.users }
    }

    override fun getConversationUsersPaginated(
        conversationId: Long,
        searchTerm: String?,
        excludeSelf: Int?,
        userTypes: String?,
        limit: Int?,
        cursor: String?
    ): Single<Response<PaginatedEmployeesResponse>> {
        return commsHubApiExecutor.searchConversationUsers(
            conversationId,
            searchTerm,
            excludeSelf,
            userTypes,
            limit,
            cursor
        )
    }

    override fun getThreadMembers(threadId: Long, name: String?, pageSize: Int): Single<List<Employee>> {
        // The name becomes the search term and pageSize the limit. Only the users of this single
        // page are returned, and the cursor is dropped.
        return getConversationUsersPaginated(threadId, searchTerm = name, limit = pageSize)
            .unwrapResponses()
            .map { it.users }
    }

    override fun getPollDetails(pollId: Long): Single<Poll> {
        return commsHubApiExecutor.getPoll(pollId).unwrapResponses()
    }

    override fun getPollOptionVotes(pollId: Long, pollOptionId: Long): Single<Response<PollOptionVotesWrapper>> {
        return commsHubApiExecutor.getPollOptionVotes(pollId, pollOptionId)
    }

    override fun voteOnPoll(threadId: Long, messageId: Long, optionIds: List<Long>): Single<Boolean> {
        // The poll id comes from the cached message. If the message is not cached or has no poll,
        // the Single fails without any network call. The lookup happens when the method is called.
        val pollId = commsHubMessagesCache.getMessage(threadId, messageId)?.messageRecord?.poll?.id
            ?: return Single.error(Throwable("poll must exist"))
        // The Response is reduced to its isSuccess flag.
        return commsHubApiExecutor.submitPollVotes(pollId, optionIds).map { it.isSuccess }
    }

    override fun updatePreferences(userPreferences: CommsHubUserPreferences): Single<Response<String>> {
        return commsHubApiExecutor.updateUserPreferences(userPreferences)
    }

    override fun savePreferences(preferences: CommsHubUserPreferences) {
        // Publishes locally only, with nothing sent to the server; updatePreferences is the
        // network path. Values equal to the current one are skipped.
        if (preferences != preferencesSubject.value) {
            preferencesSubject.onNext(preferences)
        }
    }

    override fun uploadGroupFile(
        groupId: Long,
        filename: String,
        attachmentFile: File,
        mediaType: String
    ): Single<Response<CommsHubPreSignedUrl>> {
        // Three steps run strictly in sequence: get a pre-signed URL for the filename and media
        // type, upload the file to that URL, then set the group image using the same URL and media
        // type. A failure at any step fails the Single and skips the later steps. The emitted
        // value is the updateGroupImage Response.
        return commsHubApiExecutor.getGroupUploadUrl(groupId, filename, mediaType)
            .unwrapResponses()
            .flatMap { signedUrl ->
                filesUploader.uploadFile(signedUrl.preSignedUrl, attachmentFile)
                    .flatMap { commsHubApiExecutor.updateGroupImage(groupId, GroupImageBody(mediaType, signedUrl.preSignedUrl)) }
            }
    }

    override fun leaveGroup(groupId: Long): Single<Response<Void>> {
        return commsHubApiExecutor.leaveGroup(groupId)
    }

    override fun getGroupDetails(groupId: Long): Single<Response<CommsHubGroupDetails>> {
        return commsHubApiExecutor.getGroupInfo(groupId)
    }

    override fun createGroup(groupInfoRequest: GroupInfoRequest): Single<Response<CreateGroupResponse>> {
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.createGroup(workspaceId, groupInfoRequest)
        } ?: Single.error(Throwable("workspace must exist"))
    }

    override fun markAsSeen(conversationId: Long, messageId: Long?): Single<Response<Any>> {
        // A null messageId is passed straight through to markMessageAsRead.
        return commsHubApiExecutor.markMessageAsRead(conversationId, messageId)
    }

    override fun downloadAttachment(
        message: ConversationMessage,
        attachment: MediaAttachment
    ): Single<File> {
        val layerFileId = attachment.id
        // The fetcher receives the ignored value 1 and runs on the io scheduler because of
        // subscribeOn. On any error the attachment is marked FAILED in the cache. The success path
        // does not change the cached transfer state here.
        return Single.just(1)
            .map {
                DownloadAttachmentFileFetcher(attachment, this, message, layerFileId).invoke(it)
            }
            .subscribeOn(Schedulers.io())
            .doOnError { _ ->
                commsHubMessagesCache.updateAttachmentState(
                    message.parentThreadId,
                    message.messageId,
                    attachment.id,
                    AttachmentTransferState.FAILED
                )
            }
    }

    override fun getBrandConversations(brandId: Long, flowMode: CommsHubFlowMode?): Single<Response<List<Employee>>> {
        // Only the employees list is kept from the response. Unlike getEmployeesExcludingGroup,
        // the current user is not filtered out.
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.getBrandFlowMode(workspaceId, brandId, flowMode)
                .mapResponse { it?.employees }
        } ?: Single.error(Throwable("workspace must exist"))

    }

    override fun getConversationByUsers(brandId: Long?, userIds: List<Long>): Single<UsersConversationResponse> {
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.getUsersByIds(workspaceId, brandId, userIds).unwrapResponses()
        } ?: Single.error(Throwable("workspace must exist"))
    }

    override fun getEmployeesExcludingGroup(groupId: Long, filteredBrandId: Long?): Single<Response<List<Employee>>> {
        // The current user is removed from the employees using isCurrentUser; a null list stays
        // null in the Response.
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.getEmployeesExcludingGroup(workspaceId, groupId, filteredBrandId)
                .mapResponse { users -> users?.employees?.filterNot { user -> isCurrentUser(user.id) } }
        } ?: Single.error(Throwable("workspace must exist"))
    }

    override fun unarchiveGroup(groupId: Long): Single<Response<Void>> {
        return commsHubApiExecutor.unarchiveGroup(groupId)
    }

    override fun archiveConversation(conversationId: Long): Single<Response<Any>> {
        return commsHubApiExecutor.hideConversation(conversationId)
    }

    override fun addConversationToGroup(groupId: Long, conversationId: Long): Single<Response<Void>> {
        return commsHubApiExecutor.unarchiveGroup(groupId)
    }

    override fun getConversationAccessType(conversationId: Long): Single<ConversationAccessType> {
        return commsHubApiExecutor.getConversationAccessType(conversationId).unwrapResponses()
    }

    override fun createConversation(conversationRequest: ConversationRequest): Single<CreateConversationResponse> {
        // unwrapResponses turns the Response into the plain CreateConversationResponse.
        return workspaceManager.currentWorkspace?.id?.let { workspaceId ->
            commsHubApiExecutor.createConversation(workspaceId, conversationRequest).unwrapResponses()
        } ?: Single.error(Throwable("workspace must exist"))
    }

    private fun pushRestrictions(restrictions: CommsRestrictions) {
        // Called from loadCommsRestrictions, only when the response data is non-null.
        restrictionsSubject.onNext(restrictions)
    }

    private fun getCachedConversations(): Single<List<ThreadConversation>> {
        // Deferred to subscription time. Keeps only parent threads whose settings are not
        // archived, the complement of getCachedArchivedConversationGroups.
        return Single.just(1).map {
            threadsCache.getParentThreads()
        }.map { threads -> threads.filterNot { it.settings.archived } }
    }

    private fun getCachedArchivedConversationGroups(): Single<List<ThreadConversation>> {
        // Together with getCachedConversations, this splits getParentThreads by settings.archived,
        // so each cached parent thread appears in exactly one of the two results.
        return Single.just(1).map {
            threadsCache.getParentThreads()
        }.map { threads -> threads.filter { it.settings.archived } }
    }

}
