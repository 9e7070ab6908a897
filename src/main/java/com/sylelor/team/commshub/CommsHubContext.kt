/*
 * Marks comms hub screens; the enabled flag defaults to true.
 */
package com.sylelor.team.commshub

interface CommsHubContext {
    val isCommsHubEnabled get(): Boolean = true
}
