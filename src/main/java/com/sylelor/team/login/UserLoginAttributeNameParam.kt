/*
 * Enumerates named points in the login flow, such as the start and end of API phases.
 */
package com.sylelor.team.login

enum class UserLoginAttributeNameParam {
    LOGIN_APIS_START,
    LOGIN_APIS,
    BRANDS_AND_CONFIRMATION_APIS_START,
    BRANDS_AND_CONFIRMATION_APIS_END,
    LOGIN_USING_SOCIAL_LOGIN,
    LOGIN_USING_SOCIAL_LOGIN_END,
    SESSION_USER_APIS;
}
