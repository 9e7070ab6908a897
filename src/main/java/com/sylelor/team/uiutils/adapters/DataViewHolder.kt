/*
 * Base RecyclerView view holder that adapters fill with one item and its position.
 */
package com.sylelor.team.uiutils.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataViewHolder<T>(val view: View) :
    RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T, position: Int)
}
