/*
 * ArrayAdapter that shows each item as two text lines taken from the two handler functions, in
 * both the closed view and the drop-down list. Rows are inflated once and reused, with the holder
 * stored in the row's tag and read back when a recycled view returns.
 */
package com.sylelor.team.uiutils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTwoLinesDropDownBinding

class TowLinesDropDownAdapter<T>(
    context: Context,
    objects: List<T>,
    private val mainTextHandler: (T) -> String,
    private val secondaryTextHandler: (T) -> String?
) : ArrayAdapter<T>(context, R.layout.list_item_two_lines_drop_down, R.id.first_line, objects) {

    /**
     * Drop-down rows match the closed view because both go through getView.
     */
    override fun getDropDownView(itemPosition: Int, convertView: View?, parent: ViewGroup): View {
        return getView(itemPosition, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val listItemViewHolder: TowLinesDropDownViewHolder
        // New rows are inflated with attachToRoot false, since the list attaches them itself.
        if (convertView == null) {
            val binding: ListItemTwoLinesDropDownBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_two_lines_drop_down,
                    parent,
                    false
                )

            view = binding.root
            listItemViewHolder = TowLinesDropDownViewHolder(binding)
            view.tag = listItemViewHolder
        } else {
            view = convertView
            // This works only for convertViews created here, because only they carry this holder
            // as their tag.
            listItemViewHolder = convertView.tag as TowLinesDropDownViewHolder
        }

        // A null item leaves a reused row showing its previous texts.
        getItem(position)?.let { item ->
            listItemViewHolder.bindTexts(
                mainText = mainTextHandler(item),
                secondaryText = secondaryTextHandler(item)
            )
        }

        return view
    }

}
