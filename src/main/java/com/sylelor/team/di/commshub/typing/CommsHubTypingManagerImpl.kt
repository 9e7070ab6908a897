/*
 * Keeps the set of typing recipients for each thread in memory. startTyping adds the author,
 * publishes the set to that thread's BehaviorSubject and restarts a main-looper timer for that
 * author. The timer's expiry calls stopTyping, which removes the author, publishes the set again
 * and cancels the timer. All three maps are guarded by the instance monitor through @Synchronized.
 */
package com.sylelor.team.di.commshub.typing

import android.os.Handler
import android.os.Looper
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * In-memory implementation of [CommsHubTypingManager].
 *
 * Behaviour
 * -------------------------------------------------------------
 * - Automatically emits typing state changes to subscribers.
 * - Uses a simple Handler-based timer to clear typists after 5 seconds
 *   of inactivity.
 * - Thread-safe through `@Synchronized`.
 * - Maintains its own map of [BehaviorSubject]s per thread ID.
 */
class CommsHubTypingManagerImpl @Inject constructor() : CommsHubTypingManager {

    /**
     * Holds a LinkedHashSet per thread, in insertion order. A thread's entry is removed once its
     * set is empty.
     */
    private val typistsByThread = HashMap<Long, HashSet<Recipient>>()
    /**
     * Keyed by thread and recipient id, so a recipient typing in two threads has a timer in each.
     */
    private val timeoutsByRecipient = HashMap<Pair<Long, Long>, Runnable>()
    /**
     * Entries are never removed, so a later subscriber still receives the last published set.
     */
    private val subjectsByThread = HashMap<Long, BehaviorSubject<Set<Recipient>>>()
    /**
     * Timers run on the main thread and take the same monitor when they call stopTyping.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun cancelTimer(timer: Runnable) {
        handler.removeCallbacks(timer)
    }

    private fun publishTypists(threadId: Long, typists: Set<Recipient>) {
        val subject = subjectsByThread[threadId] ?: BehaviorSubject.create()
        subjectsByThread[threadId] = subject
        subject.onNext(typists)
    }

    private fun scheduleTimer(timer: Runnable) {
        handler.postDelayed(timer, TYPING_TIMEOUT_MS)
    }

    /**
     * Each thread id always gets the same subject. A new subscriber gets nothing until the first
     * start or stop publishes.
     */
    @Synchronized
    override fun getTypingObservable(threadId: Long): Observable<Set<Recipient>> {
        val subject = subjectsByThread[threadId] ?: BehaviorSubject.create()
        subjectsByThread[threadId] = subject
        return subject
    }

    @Synchronized
    override fun startTyping(threadId: Long, author: Recipient) {
        if (author.id == RecipientId.empty()) return

        val typists = typistsByThread[threadId] ?: LinkedHashSet()
        // Membership is judged by id, so a second instance with the same id is not added. Repeated
        // calls with an unchanged set only reset the timer.
        val alreadyTyping = typists.any { it.id == author.id }

        if (!alreadyTyping) {
            typists.add(author)
            typistsByThread[threadId] = typists
            publishTypists(threadId, typists)
        }

        // Cancelling the old timer lets only the latest one fire. For example, calls at 0 s and 3
        // s remove the author at 8 s.
        timeoutsByRecipient[threadId to author.id.computeHash()]?.let(::cancelTimer)

        val newTimer = Runnable { stopTyping(threadId, author) }
        scheduleTimer(newTimer)
        timeoutsByRecipient[threadId to author.id.computeHash()] = newTimer
    }

    @Synchronized
    override fun stopTyping(threadId: Long, author: Recipient) {
        if (author.id == RecipientId.empty()) return

        // An unknown thread yields a fresh empty set, which is never stored or published.
        val typists = typistsByThread[threadId] ?: LinkedHashSet()
        val isTyping = typists.any { it.id == author.id }

        if (isTyping) {
            // Removes every entry with the author's id.
            typists.retainAll { it.id != author.id }
            publishTypists(threadId, typists)
        }

        if (typists.isEmpty()) {
            typistsByThread.remove(threadId)
        }

        // removeCallbacks only drops pending posts, so when the timer itself calls this there is
        // nothing left to remove.
        timeoutsByRecipient[threadId to author.id.computeHash()]?.let {
            cancelTimer(it)
            timeoutsByRecipient.remove(threadId to author.id.computeHash())
        }
    }

    companion object {
        /**
         * Five seconds, that is 5000 ms.
         */
        private val TYPING_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5L)
    }
}
