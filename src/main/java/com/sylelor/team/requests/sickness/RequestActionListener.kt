/*
 * Callback run when an action is taken on a single sickness request.
 */
package com.sylelor.team.requests.sickness

import com.sylelor.team.requests.sickness.model.SicknessRequest

interface RequestActionListener {
    fun onRequestAction(sicknessRequest: SicknessRequest)
}
