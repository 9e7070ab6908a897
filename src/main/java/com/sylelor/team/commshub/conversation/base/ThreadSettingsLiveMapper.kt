/*
 * Maps nullable thread settings to the LiveData returned by their live(). When the settings are
 * absent, it returns null.
 */
package com.sylelor.team.commshub.conversation.base

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.commshub.model.ThreadSettings

internal object ThreadSettingsLiveMapper : Function1<ThreadSettings?, LiveData<*>?> {
    override fun invoke(settings: ThreadSettings?): LiveData<*>? {
        return settings?.live()
    }
}
