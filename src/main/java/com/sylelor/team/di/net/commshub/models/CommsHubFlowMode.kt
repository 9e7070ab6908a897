/*
 * Tells direct-message flows from group flows; without annotations, Gson would use the constant
 * names.
 */
package com.sylelor.team.di.net.commshub.models

enum class CommsHubFlowMode {
    DIRECT_MESSAGE,
    GROUP,
}
