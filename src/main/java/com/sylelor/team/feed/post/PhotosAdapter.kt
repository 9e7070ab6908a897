/*
 * Shows the attached photos as a list of URIs, inflating each row through data binding with the
 * photo manager component. Each row's remove tap passes its URI back to the caller's callback.
 */
package com.sylelor.team.feed.post

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemPhotoBinding

class PhotosAdapter(private val photoManagerDataBindingComponent: PhotoManagerDataBindingComponent, private val onRemoveClicked: (Uri) -> (Unit)) : ListAdapter<Uri, PhotosViewHolder>(object :
    DiffUtil.ItemCallback<Uri>() {
    override fun areItemsTheSame(oldItem: Uri, newItem: Uri): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Uri, newItem: Uri): Boolean {
        // Contents are compared by path only, so two URIs with equal paths but differing in other
        // parts count as unchanged.
        return oldItem.path == newItem.path
    }
}) {
    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        // Passing the component lets the layout's binding adapters use it. attachToParent is false
        // because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ListItemPhotoBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_photo,
            parent,
            false,
            photoManagerDataBindingComponent
        )
        return PhotosViewHolder(binding, onRemoveClicked)
    }
}
