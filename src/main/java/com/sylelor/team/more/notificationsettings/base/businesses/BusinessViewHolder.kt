/*
 * Binds one Brand to a row that shows its first media image and its name.
 */
package com.sylelor.team.more.notificationsettings.base.businesses

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.data.MediaConfigs
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Brand
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

class BusinessViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val imageView: NetworkImageView = itemView.findViewById(R.id.image)
    private val titleView: TextView = itemView.findViewById(R.id.title)

    /**
     * Joins the configured media host, the first media's path and uuid, and the square large
     * suffix. Path and uuid go in with no separator between them. The result is null when media is
     * null or empty, so the image view gets a null URL.
     */
    private fun buildMediaUrl(brand: Brand): String? {
        return brand.media?.firstOrNull()?.let { media ->
            "${SylelorBuildConfig.getConfigValue("CORE_MEDIA_CLOUDFRONT")}/${media.path}${media.uuid}${MediaConfigs.squareLargeSuffix}"
        }
    }

    fun bind(item: Brand) {
        imageView.imageUrl = buildMediaUrl(item)
        titleView.text = item.name
    }

}
