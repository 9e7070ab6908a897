/*
 * Defines typing state per thread: an observable set of typing recipients for each thread id,
 * changed by start and stop calls.
 */
package com.sylelor.team.di.commshub.typing

import com.sylelor.team.di.commshub.recipients.Recipient
import io.reactivex.Observable

/**
 * Manages typing state across Comms Hub threads.
 */
interface CommsHubTypingManager {

    fun getTypingObservable(threadId: Long): Observable<Set<Recipient>>

    fun startTyping(threadId: Long, author: Recipient)

    fun stopTyping(threadId: Long, author: Recipient)
}
