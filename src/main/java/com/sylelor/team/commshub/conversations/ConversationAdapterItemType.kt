/*
 * Lists conversation list row types; THREAD is the only one so far.
 */
package com.sylelor.team.commshub.conversations

enum class ConversationAdapterItemType {
    THREAD
}
