/*
 * Declares three constant names for CommsHub attributes, with no behavior.
 */
package com.sylelor.team.commshub.conversations

enum class CommsHubAttributeNameParam {
    COMMSHUB_SCREEN, COMMSHUB_APIS_START, COMMSHUB_APIS
}
