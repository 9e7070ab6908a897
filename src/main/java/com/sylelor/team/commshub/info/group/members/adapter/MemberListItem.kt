/*
 * The two row kinds of the members list: a member or the single loader.
 */
package com.sylelor.team.commshub.info.group.members.adapter

sealed class MemberListItem {
    data class MemberItem(val memberData: GroupMemberUiData) : MemberListItem()
    object LoadingItem : MemberListItem()
}
