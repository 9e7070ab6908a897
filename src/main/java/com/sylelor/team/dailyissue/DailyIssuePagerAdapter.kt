/*
 * Supplies a ViewPager2 with the daily issue pages, one page for each enabled feature. The page
 * list is built once from the two flags when the adapter is created. Position lookup, item ids,
 * item membership and fragment creation all resolve through that list. Item ids are the type
 * constants themselves, so a page keeps the same id whatever its position.
 */
package com.sylelor.team.dailyissue

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.healthcheck.HealthCheckFragment
import com.sylelor.team.logbook.LogbookFragment
import com.sylelor.team.services.handler.NotificationHandlerActivity

class DailyIssuePagerAdapter(
    fragment: Fragment,
    private val brandId: Long,
    private val notificationCode: String?,
    private val date: String?,
    private val hasHealthCheckService: Boolean,
    private val hasLogbook: Boolean,
) : FragmentStateAdapter(fragment) {
    /**
     * Order here fixes positions: with both flags set, health check (100) is at 0 and logbook
     * (200) at 1; with only hasLogbook, logbook is at 0.
     */
    private val pageTypes = buildList {
        if (hasHealthCheckService) add(itemTypeHealthCheck)
        if (hasLogbook) add(itemTypeLogbook)
    }

    fun getItemType(position: Int): Int {
        // Any position outside the list gives -1, which createFragment rejects with
        // IllegalStateException.
        return pageTypes.getOrNull(position) ?: -1
    }

    override fun getItemCount(): Int = pageTypes.size

    override fun getItemId(position: Int): Long = getItemType(position).toLong()

    /**
     * Must agree with getItemId: an id counts as present only while its type is in pageTypes.
     */
    override fun containsItem(itemId: Long): Boolean = itemId.toInt() in pageTypes

    override fun createFragment(position: Int): Fragment {
        return when (getItemType(position)) {
            // Brand id, date and notification code reach the fragment as arguments under the
            // handler activity's extra keys; date and code may be null.
            itemTypeHealthCheck -> HealthCheckFragment().apply {
                arguments = Bundle().apply {
                    putLong(NotificationHandlerActivity.HEALTH_CHECK_BRAND_ID_EXTRA, brandId)
                    putString(NotificationHandlerActivity.HEALTH_CHECK_QUESTIONNAIRE_DATE_EXTRA, date)
                    putString(NotificationHandlerActivity.HEALTH_CHECK_NOTIFICATION_CODE_EXTRA, notificationCode)
                }
            }
            itemTypeLogbook -> LogbookFragment()
            else -> throw IllegalStateException("can't return fragment on position $position")
        }
    }

    companion object {
        const val itemTypeHealthCheck = 100
        const val itemTypeLogbook = 200
    }
}
