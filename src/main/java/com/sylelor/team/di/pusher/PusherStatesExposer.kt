/*
 * Holds Pusher connection and subscription state in behavior subjects, which replay their latest
 * value to each new subscriber. The update methods feed the current-state subjects, and the post
 * methods feed separate change subjects. Only the subscription state can be queried or observed.
 */
package com.sylelor.team.di.pusher

import com.pusher.client.connection.ConnectionState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class PusherStatesExposer @Inject constructor() {
    private val connectionState: BehaviorSubject<ConnectionState> = BehaviorSubject.create()
    private val subscriptionState: BehaviorSubject<PusherSubscriptionState> = BehaviorSubject.create()

    private val connectionStateChanges: BehaviorSubject<ConnectionState> = BehaviorSubject.create()
    private val subscriptionChanges: BehaviorSubject<PusherSubscriptionState> = BehaviorSubject.create()

    /**
     * False until the first call to updateSubscriptionState.
     */
    fun isSubscribed(): Boolean = subscriptionState.value?.isSubscribed ?: false

    fun postConnectionChange(state: ConnectionState) = connectionStateChanges.onNext(state)

    fun postSubscriptionChange(isSubscribed: Boolean) = subscriptionChanges.onNext(
        PusherSubscriptionState(isSubscribed),
    )

    fun updateConnectionState(state: ConnectionState) = connectionState.onNext(state)

    fun updateSubscriptionState(isSubscribed: Boolean) = subscriptionState.onNext(
        PusherSubscriptionState(isSubscribed),
    )

    /**
     * A new subscriber immediately gets the last subscription state, if one has been set.
     */
    fun observeSubscriptionState(): Observable<PusherSubscriptionState> = subscriptionState
}
