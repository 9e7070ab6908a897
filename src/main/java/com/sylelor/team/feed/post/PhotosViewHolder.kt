/*
 * Binds one photo row to a URI and forwards taps on its action button as removal of that URI.
 */
package com.sylelor.team.feed.post

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPhotoBinding

class PhotosViewHolder(private val binding: ListItemPhotoBinding, private val onRemoveClicked: (Uri) -> (Unit))
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Uri) {
        binding.imageUri = item.toString()
        binding.actionButton.setOnClickListener { onRemoveClicked(item) }
        // Applies the new URI immediately, so a recycled row does not briefly show its previous
        // image.
        binding.executePendingBindings()
    }
}
