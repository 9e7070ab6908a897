/*
 * Adapts a no-argument click callback into a call that collapses the given list adapter.
 */
package com.sylelor.team.commshub.conversations

internal class ConversationListHeaderCollapseCallback(
    private val listAdapter: ConversationListAdapter
) : (() -> Unit) {
    override fun invoke() {
        listAdapter.collapse()
    }
}
