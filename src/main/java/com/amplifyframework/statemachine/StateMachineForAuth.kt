package com.amplifyframework.statemachine

import com.amplifyframework.auth.cognito.AuthEnvironment
import com.amplifyframework.statemachine.codegen.data.AuthStateRepo
import com.amplifyframework.statemachine.codegen.data.isSessionEstablished
import com.amplifyframework.statemachine.codegen.states.AuthState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

open class StateMachineForAuth(
    resolver: StateMachineResolver<AuthState>,
    val environment: AuthEnvironment,
    private val dispatcherQueue: CoroutineDispatcher = Dispatchers.Default,
    private val executor: EffectExecutor = ConcurrentEffectExecutor(dispatcherQueue),
    private val initialState: AuthState? = null
) : EventDispatcher {

    private val resolver: AnyResolver<AuthState, *> = resolver.eraseToAnyResolver()
    internal val authStateRepo = AuthStateRepo.getInstance(context = environment.context)

    private val _state: MutableStateFlow<AuthState> = MutableStateFlow(
        initialState
            ?: resolver.defaultState
    )
    val state = _state.asStateFlow()

    @ExperimentalCoroutinesApi
    protected val stateMachineContext = SupervisorJob() + newSingleThreadContext("StateMachineContext")

    @ExperimentalCoroutinesApi
    private val stateMachineScope = CoroutineScope(stateMachineContext)

    /**
     * Subscribers to this state machine, keyed by the token that can be
     * used to unsubscribe them.
     */
    private val subscribers = mutableMapOf<StateChangeListenerToken, (AuthState) -> Unit>()

    /**
     * Tokens whose cancellation is pending.
     */
    private val pendingCancellations = mutableSetOf<StateChangeListenerToken>()

    /**
     * Cancels a specific [token] registered to the state machine using a `listen`
     * call. If the token is invalid, this method does nothing.
     */
    @Deprecated("Collect from state flow instead")
    fun cancel(token: StateChangeListenerToken) {
        // Marked right away on the caller's thread so that notifications already queued skip this
        // token, and a queued addSubscription for it returns early before removeSubscription runs.
        pendingCancellations.add(token)
        stateMachineScope.launch {
            removeSubscription(token)
        }
    }

    fun getCurrentState(userId: String, completion: AuthStateListener) {
        stateMachineScope.launch {
            completion(getAuthStateForUser(userId))
        }
    }

    /**
     * Listen to a publisher of this state machine using a given listener. The given
     * token can be used to cancel this subscription.
     */
    @Deprecated("Collect from state flow instead")
    fun listen(userId: String, token: StateChangeListenerToken, listener: AuthStateListener, onSubscribe: Completion?) {
        stateMachineScope.launch {
            addSubscription(userId, token, listener, onSubscribe)
        }
    }

    override fun send(event: StateMachineEvent) {
        stateMachineScope.launch {
            // With no active user the key is empty, which selects the machine-wide state and stops
            // setAuthState from storing anything in the repo.
            val userId = authStateRepo.activeStateKey() ?: ""
            process(userId, event, ignoreUserId = false)
        }
    }

    /**
     * Add subscription to state changes
     */
    private fun addSubscription(
        userId: String? = null,
        token: StateChangeListenerToken,
        listener: AuthStateListener,
        onSubscribe: Completion?
    ) {
        if (pendingCancellations.contains(token)) {
            return
        }
        val state = getAuthStateForUser(userId)
        subscribers[token] = listener
        onSubscribe?.invoke()
        // The initial state is delivered on dispatcherQueue so that listener code does not block
        // the state machine thread.
        stateMachineScope.launch(dispatcherQueue) {
            listener(state)
        }
    }

    /**
     * Execute a series of actions which (optionally) emit events
     */
    private fun execute(actions: List<Action>) {
        executor.execute(actions, this, environment)
    }

    /**
     * Get the current state of the machine for the given user
     */
    private fun getAuthStateForUser(userId: String?, ignoreUserId: Boolean = false): AuthState {
        // A null or empty userId, or ignoreUserId, selects the machine-wide state; a user with no
        // stored state gets defaultConfiguredState.
        return if (userId.isNullOrEmpty() || ignoreUserId) {
            this._state.value
        } else {
            authStateRepo.get(userId) ?: authStateRepo.defaultConfiguredState
        }
    }

    /**
     * Notifies subscriber.
     *
     * @return false if the subscription is pending cancellation and was not notified
     */
    private fun notifySubscribers(subscriber: Map.Entry<StateChangeListenerToken, (AuthState) -> Unit>, newState: AuthState): Boolean {
        val canceled = pendingCancellations.contains(subscriber.key)
        if (canceled) {
            return false
        }
        subscriber.value.invoke(newState)
        return true
    }

    /**
     * Process an event by resolving the new state, notifying subscribers
     * of a change, then executing the resulting actions
     */
    private fun process(userId: String, event: StateMachineEvent, ignoreUserId: Boolean = false) {
        val oldState = getAuthStateForUser(userId, ignoreUserId = ignoreUserId)
        val resolution = resolver.resolve(oldState, event)
        // Subscribers hear only about real changes, but the resolved actions are always executed,
        // even when the state is unchanged.
        if (oldState != resolution.newState) {
            setAuthState(userId, resolution.newState)

            // filterNot returns the skipped entries as a new map, so removing them afterwards does
            // not alter subscribers while it is being iterated.
            val canceledTokens = subscribers
                .filterNot { notifySubscribers(it, resolution.newState) }

            canceledTokens.entries.forEach { subscribers.remove(it.key) }
        }

        execute(resolution.actions)
    }

    private fun removeSubscription(token: StateChangeListenerToken) {
        pendingCancellations.remove(token)
        subscribers.remove(token)
    }

    private fun setAuthState(userId: String, value: AuthState) {
        if (userId.isNotEmpty()) {
            authStateRepo.put(userId, value)
        }
        // Once a session is established, the shared state falls back to defaultConfiguredState;
        // the established state is kept only in the repo for that user.
        _state.value = if (isSessionEstablished(value)) {
            authStateRepo.defaultConfiguredState
        } else {
            value
        }
    }

    // Uses the active user's state, falling back to the machine state
    fun getCurrentState(completion: AuthStateListener) {
        stateMachineScope.launch {
            completion(authStateRepo.activeState() ?: getAuthStateForUser(null))
        }
    }

    // Subscribes for the active user
    fun listen(
        token: StateChangeListenerToken,
        listener: AuthStateListener,
        onSubscribe: Completion?
    ) {
        stateMachineScope.launch {
            addSubscription(authStateRepo.activeStateKey(), token, listener, onSubscribe)
        }
    }

    override fun send(event: StateMachineEvent, userId: String, ignoreUserId: Boolean) {
        stateMachineScope.launch {
            process(userId, event, ignoreUserId = ignoreUserId)
        }
    }

    // Uses the active user's state, falling back to the machine state
    suspend fun getCurrentState(): AuthState {
        // The read runs on the state machine thread so it is ordered after any events already
        // queued there.
        return withContext(stateMachineContext) {
            authStateRepo.activeState() ?: getAuthStateForUser(null)
        }
    }
}
