/*
 * Shows a mixed list of request items in one RecyclerView, with its own layout, view holder and
 * click callback for each of the five RequestItem kinds. getItemViewType maps an item's subtype to
 * an integer, onCreateViewHolder maps that integer back to the matching binding and holder, and
 * onBindViewHolder casts the holder to the same kind before binding it. These three mappings must
 * stay in step, so adding a kind needs a new constant, a branch in each when block and a new
 * callback. Lists are diffed by id first, then by equality.
 */
package com.sylelor.team.dashboard.requests.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.dashboard.requests.viewholder.AbsenceViewHolder
import com.sylelor.team.dashboard.requests.viewholder.AvailabilityViewHolder
import com.sylelor.team.dashboard.requests.viewholder.ShiftTradeViewHolder
import com.sylelor.team.dashboard.requests.viewholder.SicknessViewHolder
import com.sylelor.team.dashboard.requests.viewholder.TimeOffViewHolder
import com.sylelor.team.databinding.ListItemDashboardRequestAbsenceBinding
import com.sylelor.team.databinding.ListItemDashboardRequestAvailabilityBinding
import com.sylelor.team.databinding.ListItemDashboardRequestShiftTradeBinding
import com.sylelor.team.databinding.ListItemDashboardRequestSicknessBinding
import com.sylelor.team.databinding.ListItemDashboardRequestTimeOffBinding

class DashboardRequestsAdapter(
    private val onTimeOffClick: (RequestItem.TimeOff) -> Unit,
    private val onAbsenceClick: (RequestItem.Absence) -> Unit,
    private val onSicknessClick: (RequestItem.Sickness) -> Unit,
    private val onShiftTradeClick: (RequestItem.ShiftTrade) -> Unit,
    private val onAvailabilityClick: (RequestItem.Availability) -> Unit
) : ListAdapter<RequestItem, RecyclerView.ViewHolder>(RequestDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else and is used as a value, so it must cover every subtype; a new
        // RequestItem subtype will not compile until it gets a view type here.
        return when (getItem(position)) {
            is RequestItem.TimeOff -> VIEW_TYPE_TIME_OFF
            is RequestItem.Absence -> VIEW_TYPE_ABSENCE
            is RequestItem.Sickness -> VIEW_TYPE_SICKNESS
            is RequestItem.ShiftTrade -> VIEW_TYPE_SHIFT_TRADE
            is RequestItem.Availability -> VIEW_TYPE_AVAILABILITY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch throws only for an integer that getItemViewType never returns, which
        // cannot happen while both mappings use the same constants.
        return when (viewType) {
            VIEW_TYPE_TIME_OFF -> TimeOffViewHolder(
                ListItemDashboardRequestTimeOffBinding.inflate(inflater, parent, false),
                onTimeOffClick
            )
            VIEW_TYPE_ABSENCE -> AbsenceViewHolder(
                ListItemDashboardRequestAbsenceBinding.inflate(inflater, parent, false),
                onAbsenceClick
            )
            VIEW_TYPE_SICKNESS -> SicknessViewHolder(
                ListItemDashboardRequestSicknessBinding.inflate(inflater, parent, false),
                onSicknessClick
            )
            VIEW_TYPE_SHIFT_TRADE -> ShiftTradeViewHolder(
                ListItemDashboardRequestShiftTradeBinding.inflate(inflater, parent, false),
                onShiftTradeClick
            )
            VIEW_TYPE_AVAILABILITY -> AvailabilityViewHolder(
                ListItemDashboardRequestAvailabilityBinding.inflate(inflater, parent, false),
                onAvailabilityClick
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on RecyclerView binding an item only to a holder created for that item's
        // view type. If the constants here and in onCreateViewHolder went out of step, a
        // ClassCastException would follow.
        when (val item = getItem(position)) {
            is RequestItem.TimeOff -> (holder as TimeOffViewHolder).bind(item)
            is RequestItem.Absence -> (holder as AbsenceViewHolder).bind(item)
            is RequestItem.Sickness -> (holder as SicknessViewHolder).bind(item)
            is RequestItem.ShiftTrade -> (holder as ShiftTradeViewHolder).bind(item)
            is RequestItem.Availability -> (holder as AvailabilityViewHolder).bind(item)
        }
    }

    companion object {
        /**
         * The values need only be distinct within this adapter. RecyclerView pools holders by view
         * type, so two kinds sharing a value would be handed each other's holders.
         */
        private const val VIEW_TYPE_TIME_OFF = 0
        private const val VIEW_TYPE_ABSENCE = 1
        private const val VIEW_TYPE_SICKNESS = 2
        private const val VIEW_TYPE_SHIFT_TRADE = 3
        private const val VIEW_TYPE_AVAILABILITY = 4
    }

    private class RequestDiffCallback : DiffUtil.ItemCallback<RequestItem>() {
        override fun areItemsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean {
            // Matching uses the id alone; the subtype is not compared here.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RequestItem, newItem: RequestItem): Boolean {
            // This relies on each subtype's equals. Without a structural equals, newly built
            // instances never match, so every kept row would rebind on each submitted list.
            return oldItem == newItem
        }
    }
}
