/*
 * Two modes for fetching absence requests: the initial request or the next page.
 */
package com.sylelor.team.requests.absence.model

enum class FetchAbsencePage {
    GET_REQUESTS,
    NEXT_PAGE
}
