/*
 * Enumerates two fetch modes: GET_REQUESTS and NEXT_PAGE.
 */
package com.sylelor.team.requests.timeoffpolicy.model

enum class FetchTimeOffPolicyPage {
    GET_REQUESTS,
    NEXT_PAGE
}
