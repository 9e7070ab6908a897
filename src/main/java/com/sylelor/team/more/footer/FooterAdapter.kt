/*
 * Shows exactly one row, a footer button; the logout callback is handed to each view holder when
 * it is created.
 */
package com.sylelor.team.more.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMoreLessFooterButtonBinding

class FooterAdapter(
    private val onLogoutClicked: () -> Unit
) : RecyclerView.Adapter<FooterViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder =
        ListItemMoreLessFooterButtonBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { FooterViewHolder(it, onLogoutClicked) }

    /**
     * Left empty because the holder sets the button's text and click listener once, at creation,
     * and nothing changes per position.
     */
    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {}
}
