/*
 * Keeps a notification type and status in nullable fields, both starting null, and returns them
 * through the interface getters.
 */
package com.sylelor.team.di.notification


import javax.inject.Inject
class NotificationManagerImpl @Inject constructor() : NotificationManager {
    private var type: String? = null
    private var status: String? = null
    private var lastId: Long? = -1
    override fun getType(): String? {
        return type
    }

    override fun getStatus(): String? {
        return status
    }
}
