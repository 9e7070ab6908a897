package com.sylelor.team.login.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.BusinessAccountListItemBinding

/**
 * Taps report the account's cognitoExternalId through onClick, even though the parameter is named
 * accountId; rows without that id never call it.
 */
class LoginLauncherAdapter(
    private val onClick: (accountId: String) -> Unit
) : ListAdapter<LoginLauncherUIModel, LoginLauncherAdapter.BusinessAccountViewHolder>(DiffCallback) {

    /**
     * Identity here is full data-class equality, so any changed field makes DiffUtil treat the row
     * as removed and re-inserted rather than updated in place.
     */
    object DiffCallback : DiffUtil.ItemCallback<LoginLauncherUIModel>() {
        /**
         * Called to check whether two objects represent the same item.
         * <p>
         * For example, if your items have unique ids, this method should check their id equality.
         *
         * @return True if the two items represent the same object or false if they are different.
         */
        override fun areItemsTheSame(oldItem: LoginLauncherUIModel, newItem: LoginLauncherUIModel): Boolean {
            // Because identity already requires every field to match, areContentsTheSame is only
            // reached for fully equal items.
            return oldItem == newItem
        }

        /**
         * Called to check whether two items have the same data.
         * <p>
         * This information is used to detect if the contents of an item have changed.
         * <p>
         * This method to check equality instead of {@link Object#equals(Object)} so that you can
         * change its behavior depending on your UI.
         * <p>
         * For example, if you are using DiffUtil with a
         * {@link RecyclerView.Adapter RecyclerView.Adapter}, you should
         * return whether the items' visual representations are the same.
         * <p>
         * This method is called only if {@link #areItemsTheSame(Object, Object)} returns
         * {@code true} for these items.
         *
         * @return True if the contents of the items are the same or false if they are different.
         */
        override fun areContentsTheSame(oldItem: LoginLauncherUIModel, newItem: LoginLauncherUIModel): Boolean {
            // Only workspaceId is compared, so a change to another field alone does not count as a
            // content change once items match.
            return oldItem.workspaceId == newItem.workspaceId
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessAccountViewHolder {
        // Inflating with the parent's context keeps the row's theme and resources consistent with
        // the RecyclerView.
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent must be false because RecyclerView adds the view itself; attaching here
        // would add it twice.
        val binding = BusinessAccountListItemBinding.inflate(inflater,parent,false)

        return BusinessAccountViewHolder(binding)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     * <p>
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: BusinessAccountViewHolder, position: Int) {
        // The item is read at bind time and not cached by position, so later list submissions stay
        // correct.
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Inner class so click handlers can reach the adapter's onClick.
     */
    inner class BusinessAccountViewHolder(
        private val binding: BusinessAccountListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: LoginLauncherUIModel) {
            // Rebinding a recycled holder replaces both the data and the click listener, so no
            // state from a previous row survives.
            binding.apply {
                // set data to ui
                item = account
                // apply the pending bindings immediately
                executePendingBindings()
                // The listener captures this bind's account, and each rebind installs a new one.
                root.setOnClickListener {
                    // A null cognitoExternalId makes the tap do nothing.
                    account.cognitoExternalId?.let { cognitoExternalId -> onClick.invoke(cognitoExternalId) }
                }
            }
        }
    }
}
