/*
 * Wraps whether the Pusher channel subscription is active, compared by value.
 */
package com.sylelor.team.di.pusher

data class PusherSubscriptionState(val isSubscribed: Boolean)
