package com.sylelor.team.requests.sickness.model

/**
 * Which load a page of sickness requests came from: the first page or a following one.
 */
enum class FetchSicknessPage {
    GET_REQUESTS,
    NEXT_PAGE
}
