/*
 * Seven constant values: open, four API request stages, and social login start and end.
 */
package com.sylelor.team.data

enum class FirebaseAttributeValueParam {
    OPEN,
    API_REQUEST_START,
    API_REQUEST_END,
    API_REQUEST_SUCCESS,
    API_REQUEST_ERROR,
    SOCIAL_LOGIN_START,
    SOCIAL_LOGIN_END
}
