/*
 * Plain holder for the loader row, which binds no data.
 */
package com.sylelor.team.commshub.info.group.members.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
