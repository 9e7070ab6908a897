/*
 * Shows one provider's sync card and routes taps on it to a CalendarProviderSyncViewListener. The
 * view inflates its layout into itself. bind fills the icon, the texts and the data-binding item
 * from a CalendarItem. Taps do nothing until bind runs, and a later bind replaces the item and
 * listener that the click lambdas capture. Link taps are dropped when the matching link is null,
 * while item and disconnect taps always reach the listener.
 */
package com.sylelor.team.schedule.calendarsync.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewCalendarProviderSyncBinding
import com.sylelor.team.schedule.calendarsync.models.CalendarItem

class CalendarProviderSyncView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the layout's views become children of this FrameLayout during
     * construction.
     */
    private val binding =
           ViewCalendarProviderSyncBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(item: CalendarItem, listener: CalendarProviderSyncViewListener) {
        binding.item = item

        binding.icon.setImageDrawable(
            ContextCompat.getDrawable(context, item.provider.icon)
        )
        binding.subtitleView.setText(item.provider.providerName)
        binding.statusView.setText(item.provider.staticLink)
        // The formatted time fills the last_sync format string and is null when lastSyncTime is
        // null.
        binding.titleView.text = context.getString(R.string.last_sync, item.getFormattedLastSyncTime())

        // Button names do not match actions: secondary reports an item click, primary copies the
        // calendar link, close opens the web link and menu disconnects.
        binding.secondaryButton.setOnClickListener { onItemClick(listener, item, it) }
        binding.primaryButton.setOnClickListener { onCopyLinkClick(listener, item, it) }
        binding.closeButton.setOnClickListener { onOpenLinkClick(listener, item, it) }
        // The status text shows the provider's static info string, yet tapping it opens the item's
        // web deep link, the same as the close button.
        binding.statusView.setOnClickListener { onProviderLinkClick(listener, item, it) }
        binding.menuButton.setOnClickListener { onDisconnectClick(listener, item, it) }
    }

    private fun onItemClick(
        listener: CalendarProviderSyncViewListener,
        item: CalendarItem,
        view: View
    ) {
        listener.onItemClick(item)
    }

    private fun onCopyLinkClick(
        listener: CalendarProviderSyncViewListener,
        item: CalendarItem,
        view: View
    ) {
        // Skipped when calendarLink is null, so the listener only ever gets a non-null link.
        item.calendarLink?.let {
            listener.onCopyLink(it)
        }
    }

    private fun onOpenLinkClick(
        listener: CalendarProviderSyncViewListener,
        item: CalendarItem,
        view: View
    ) {
        item.webDeepLink?.let {
            listener.onOpenLink(it)
        }
    }

    private fun onProviderLinkClick(
        listener: CalendarProviderSyncViewListener,
        item: CalendarItem,
        view: View
    ) {
        item.webDeepLink?.let {
            listener.onOpenLink(it)
        }
    }

    private fun onDisconnectClick(
        listener: CalendarProviderSyncViewListener,
        item: CalendarItem,
        view: View
    ) {
        listener.onDisconnect(item)
    }

    /**
     * The host implements this; the view only forwards values and does no copying, opening or
     * disconnecting itself.
     */
    interface CalendarProviderSyncViewListener {
        fun onItemClick(calendarItem: CalendarItem)

        fun onCopyLink(linkToCopy: String)

        fun onOpenLink(linkToOpen: String)

        fun onDisconnect(calendarItem: CalendarItem)
    }
}
