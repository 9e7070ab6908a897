/*
 * Inflates the empty-day row without attaching it to the parent; the adapter binds no data to this
 * holder.
 */
package com.sylelor.team.schedule.ui.week

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDayWithoutShiftsBinding

class DayWithoutShiftsViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
                ListItemDayWithoutShiftsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
