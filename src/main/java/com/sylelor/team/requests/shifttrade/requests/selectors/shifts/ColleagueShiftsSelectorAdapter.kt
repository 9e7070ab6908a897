/*
 * Binds offer shift positions to list rows for the colleague-shift selector. Each row is inflated
 * from list_item_shift_position and gets a ColleagueShiftsSelectorViewHolder that receives the
 * click callback.
 */
package com.sylelor.team.requests.shifttrade.requests.selectors.shifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemShiftPositionBinding
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.shifttrade.models.OfferShiftPositionItem
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter

/**
 * The comparison passed to the base adapter counts two entries as having equal content when their
 * selection state and name match. Changes to any other field are not seen by that check.
 */
class ColleagueShiftsSelectorAdapter(private val onItemClicked: (Selectable<OfferShiftPositionItem>) -> Unit) :
    AbstractSelectorAdapter<OfferShiftPositionItem, RecyclerView.ViewHolder>({ oldItem, newItem ->
        oldItem.isSelected == newItem.isSelected && oldItem.name == newItem.name
    }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ColleagueShiftsSelectorViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolderBinding =
            DataBindingUtil.inflate<ListItemShiftPositionBinding>(layoutInflater, R.layout.list_item_shift_position, parent, false)
        return ColleagueShiftsSelectorViewHolder(viewHolderBinding, onItemClicked)
    }

}
