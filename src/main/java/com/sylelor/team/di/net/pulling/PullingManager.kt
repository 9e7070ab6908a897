/*
 * Contract for keyed periodic actions that callers start, cancel or flag with skip, each
 * identified by a string key.
 */
package com.sylelor.team.di.net.pulling

import com.sylelor.team.di.net.pulling.models.PullingConfig

interface PullingManager {

    fun start(key: String, config: PullingConfig, pullingAction: () -> Unit)
    fun cancel(key: String)
    fun skip(key: String)
}
