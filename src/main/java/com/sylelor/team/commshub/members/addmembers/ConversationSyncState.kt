/*
 * A conversation is either still syncing or synced; there is no third state.
 */
package com.sylelor.team.commshub.members.addmembers

enum class ConversationSyncState { SYNCING, SYNCED }
