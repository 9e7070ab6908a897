/*
 * Keeps a mutable list of business accounts that stores its elements in an inner list and calls
 * registered listeners, passing the list itself, after the overridden mutators (add, addAll, set,
 * removeAt, removeIf, clear) change it. Two flags control notification: inside performBatchUpdate
 * it is held back and fired once at the end, and inside suppressNotifications it is skipped
 * entirely. The overridden mutators and both wrappers synchronize on the instance, so an action
 * passed to a wrapper can call them again on the same thread.
 */
package com.sylelor.team.di.auth.account

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.account.models.UserAccount.BusinessAccount
import java.util.Collections
import java.util.LinkedHashSet
import java.util.function.Predicate

internal class LoggedInAccountList(
    private val internalList: MutableList<UserAccount.BusinessAccount> = mutableListOf()
) : MutableList<BusinessAccount> by internalList {

    /**
     * A set in insertion order, so listeners run in the order they were added, and adding the same
     * listener again stores and calls it only once.
     */
    private val listeners = Collections.synchronizedSet(
        LinkedHashSet<(LoggedInAccountList) -> Unit>()
    )

    private var performingBatchUpdate: Boolean = false

    private var suppressingNotifications: Boolean = false

    private fun notifyListeners() {
        // Either flag being set is enough to skip the call.
        if (!performingBatchUpdate && !suppressingNotifications) {
            listeners.forEach { it(this) }
        }
    }

    @Synchronized
    override fun add(element: BusinessAccount): Boolean {
        val result = internalList.add(element)
        // Listeners run only when the inner list reports that it changed.
        if (result) {
            notifyListeners()
        }
        return result
    }

    @Synchronized
    override fun add(index: Int, element: BusinessAccount) {
        internalList.add(index, element)
        notifyListeners()
    }

    @Synchronized
    override fun addAll(elements: Collection<BusinessAccount>): Boolean {
        return internalList.addAll(elements).also {
            if (it) notifyListeners()
        }
    }

    fun addListener(listener: (LoggedInAccountList) -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    override fun clear() {
        internalList.clear()
        notifyListeners()
    }

    override val size: Int
        get() = internalList.size

    override fun indexOf(element: BusinessAccount) = internalList.indexOf(element)

    override fun lastIndexOf(element: BusinessAccount) = internalList.lastIndexOf(element)

    fun getActiveAccount(): UserAccount.BusinessAccount? {
        return internalList.firstOrNull { it.isActive }
    }

    // Runs the action and notifies listeners once when it is done.
    @Synchronized
    fun performBatchUpdate(action: (LoggedInAccountList) -> Unit) {
        // Set before the action runs, so each mutator the action calls skips its own notification.
        performingBatchUpdate = true
        try {
            action(this)
        } finally {
            // Runs in finally, so listeners fire once even if the action throws or changes
            // nothing.
            performingBatchUpdate = false
            notifyListeners()
        }
    }

    @Synchronized
    override fun removeAt(index: Int): BusinessAccount {
        val result = internalList.removeAt(index)
        notifyListeners()
        return result
    }

    @Synchronized
    override fun removeIf(filter: Predicate<in BusinessAccount>): Boolean {
        val result = internalList.removeIf(filter)
        if (result) {
            notifyListeners()
        }
        return result
    }

    @Synchronized
    override fun set(index: Int, element: BusinessAccount): BusinessAccount {
        val result = internalList.set(index, element)
        notifyListeners()
        return result
    }

    // Runs the action without notifying listeners at all.
    @Synchronized
    fun suppressNotifications(action: (LoggedInAccountList) -> Unit) {
        // No notification follows, so changes made inside the action are never reported to
        // listeners.
        suppressingNotifications = true
        try {
            action(this)
        } finally {
            suppressingNotifications = false
        }
    }
}
