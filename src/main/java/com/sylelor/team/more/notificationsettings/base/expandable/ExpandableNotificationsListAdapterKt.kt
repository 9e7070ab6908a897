/*
 * Integer view type ids that getItemViewType returns and onCreateViewHolder switches on.
 */
@file:JvmName("ExpandableNotificationsListAdapterKt")

package com.sylelor.team.more.notificationsettings.base.expandable

// View types of ExpandableNotificationsListAdapter
internal const val HEADER = 100
internal const val ITEM = 200
internal const val ITEM_WITH_OPTIONS_LIST = 300
