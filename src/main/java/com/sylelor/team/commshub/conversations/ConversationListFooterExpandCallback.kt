/*
 * Adapts a no-argument click callback into a call that expands the given list adapter.
 */
package com.sylelor.team.commshub.conversations

internal class ConversationListFooterExpandCallback(
    private val listAdapter: ConversationListAdapter,
) : (() -> Unit) {
    override fun invoke() {
        listAdapter.expand()
    }
}
