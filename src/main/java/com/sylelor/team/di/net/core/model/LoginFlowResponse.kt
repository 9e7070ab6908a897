/*
 * Holds the login flow sent by the server and tests whether it is enterprise.
 */
package com.sylelor.team.di.net.core.model

import com.google.gson.annotations.SerializedName

data class LoginFlowResponse(@SerializedName("flow") val flow: LoginFlow?) {
    /**
     * A null or unrecognized flow yields false.
     */
    fun isEnterpriseFlow(): Boolean = flow == LoginFlow.ENTERPRISE
}
