/*
 * Adds an optional single footer row holding a more/less toggle button under the main list. The
 * owner passes the main list's size through setMainItemsCount, and that size decides whether the
 * row exists at all. Each holder it creates gets the click callback and a starting expanded state.
 */
package com.sylelor.team.more.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMoreLessFooterButtonBinding

// The footer is only added once the main list has more items than this
private const val FOOTER_ITEMS_THRESHOLD = 20

class MoreLessButtonAdapter(private val onButtonClicked: (isExpanded: Boolean) -> Unit) : RecyclerView.Adapter<MoreLessButtonViewHolder>() {

    /**
     * Given to each new holder as its starting state, and nothing in this class changes it from
     * false.
     */
    private var expandedInitially = false
    private var mainItemsCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreLessButtonViewHolder {
        val binding =
            ListItemMoreLessFooterButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreLessButtonViewHolder(binding, onButtonClicked, expandedInitially)
    }

    override fun onBindViewHolder(holder: MoreLessButtonViewHolder, position: Int) {
        holder.bind(mainItemsCount)
    }

    /**
     * The footer exists only above the threshold: 21 main items give one row, and 20 give none.
     */
    override fun getItemCount(): Int = if(mainItemsCount > FOOTER_ITEMS_THRESHOLD) 1 else 0

    fun setMainItemsCount(value: Int) {
        mainItemsCount = value
        // A full refresh is used because the count can move between 0 and 1 and the bound holder
        // also reads the new size.
        notifyDataSetChanged()
    }

}
