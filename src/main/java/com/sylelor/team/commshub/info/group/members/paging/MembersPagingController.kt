/*
 * Declares a members-specific paging controller that adds no members beyond PagingController.
 */
package com.sylelor.team.commshub.info.group.members.paging

import com.sylelor.team.commshub.conversation.paging.PagingController

interface MembersPagingController : PagingController {
}
