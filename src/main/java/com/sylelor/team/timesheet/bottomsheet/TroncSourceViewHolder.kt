/*
 * A sealed base for tronc source row holders, where each subclass binds a TroncSourceItem into its
 * own layout.
 */
package com.sylelor.team.timesheet.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.timesheet.models.TroncSourceItem

sealed class TroncSourceViewHolder(
    root: View
) : RecyclerView.ViewHolder(root) {

    abstract fun bind(item: TroncSourceItem)
}
