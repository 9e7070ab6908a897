/*
 * Default animator with change animations off, so rebound rows update without cross-fading.
 */
package com.sylelor.team.commshub.conversation

import androidx.recyclerview.widget.DefaultItemAnimator

class ConversationItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
