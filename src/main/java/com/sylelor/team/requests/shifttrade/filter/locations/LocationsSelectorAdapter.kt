/*
 * Binds selectable LocationItem entries to LocationsViewHolder rows and passes the same
 * showExternalBrandIcon flag to every holder. Each holder gets a lambda that turns the int it
 * reports into getItem(it) and forwards that Selectable to onItemClicked.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylelor.team.databinding.ListItemShiftTradeLocationBinding
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter

class LocationsSelectorAdapter(
    private val showExternalBrandIcon: Boolean,
    private val onItemClicked: (Selectable<LocationItem>) -> Unit
) : AbstractSelectorAdapter<LocationItem, LocationsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocationsViewHolder(
            ListItemShiftTradeLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            showExternalBrandIcon
        ) { onItemClicked(getItem(it)) }

    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
