/*
 * Hosts three provider sync cards and binds each CalendarItem to a fixed card by its provider.
 * Apple goes to the first card, Google to the second and Outlook to the third. A card with no
 * matching item stays unbound. If several items share a provider, the last one in the list wins,
 * since each bind overwrites the one before.
 */
package com.sylelor.team.schedule.calendarsync.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sylelor.team.databinding.ViewCalendarsProvidersWrapperBinding
import com.sylelor.team.schedule.calendarsync.models.CalendarItem
import com.sylelor.team.schedule.calendarsync.models.CalendarProvider

class CalendarsProvidersWrapperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewCalendarsProvidersWrapperBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindCalendarItems(
        calendarItems: List<CalendarItem>,
        listener: CalendarProviderSyncView.CalendarProviderSyncViewListener
    ) {
        calendarItems.forEach {
            when (it.provider) {
                CalendarProvider.APPLE -> binding.providerSyncOne.bind(it, listener)
                CalendarProvider.GOOGLE -> binding.providerSyncTwo.bind(it, listener)
                CalendarProvider.OUTLOOK -> binding.providerSyncThree.bind(it, listener)
            }
        }
    }
}
