/*
 * Shows one selectable brand in a RecyclerView row as a name and an image. bind copies the item's
 * selected flag into this holder's Checkable state. setChecked mirrors that state onto the row and
 * name views' selected flags, so state-based styling can follow it.
 */
package com.sylelor.team.commshub.workspace

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.data.MediaConfigs
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

class SelectableWorkspaceViewHolder(view: View) : RecyclerView.ViewHolder(view), Checkable {
    private val nameView: TextView = itemView.findViewById(R.id.update_workspace_header)
    private val imageView: NetworkImageView = itemView.findViewById(R.id.update_workspace_image)
    private var checked = false

    fun bind(item: SelectableItem<Brand>) {
        isChecked = item.selected
        val brand = item.item
        imageView.imageUrl = getMediaUrl(brand)
        nameView.text = brand.name
    }

    /**
     * Joins the configured media base URL, a slash, the first media entry's path and uuid, and the
     * large square suffix. It returns null when the brand has no media.
     */
    private fun getMediaUrl(brand: Brand): String? {
        val path = brand.media?.firstOrNull()
        return if (path != null) {
            SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT") + "/" + path.path + path.uuid + MediaConfigs.squareLargeSuffix
        } else null
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        itemView.isSelected = checked
        nameView.isSelected = checked
    }

    override fun isChecked(): Boolean = checked

    /**
     * Goes through setChecked, so the selected state of both views updates as well.
     */
    override fun toggle() {
        isChecked = !isChecked
    }
}
