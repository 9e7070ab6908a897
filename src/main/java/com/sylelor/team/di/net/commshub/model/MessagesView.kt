/*
 * Lists the message view choices: the top ten, the top twenty, or all messages.
 */
package com.sylelor.team.di.net.commshub.model

enum class MessagesView {
    TOP_10,
    TOP_20,
    ALL
}
