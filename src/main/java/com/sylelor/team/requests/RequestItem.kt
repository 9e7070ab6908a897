/*
 * A request type paired with a changeable count shown beside it.
 */
package com.sylelor.team.requests

data class RequestItem(val type: RequestType, var counts: Int)
