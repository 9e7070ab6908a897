/*
 * Holds one list row. The constructor binds the inflated view and keeps its title TextView. bind
 * fills the title and attaches a click handler that forwards that row's Lockup to the selection
 * listener.
 */
package com.sylelor.team.team.selectors;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.databinding.ListItemLockupBinding;
import com.sylelor.team.models.Lockup;

class LockupsViewHolder extends RecyclerView.ViewHolder {
    private ListItemLockupBinding binding;

    private TextView nameView;

    LockupsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

        nameView = binding.title;
    }

    void bind(Lockup lockup, LockupsSelectionListener selectionListener) {
        nameView.setText(lockup.getName()); // Push data into the element.

        // Dispatch the selection
        binding.container.setOnClickListener(v -> dispatchSelection(selectionListener, lockup, v)); // Set click handler.

        // Applies pending binding changes immediately so the row is correct before it is drawn.
        binding.executePendingBindings();
    }

    private static void dispatchSelection(LockupsSelectionListener selectionListener, Lockup lockup, View view) {
        selectionListener.onLockupSelected(lockup); // Notify listener.
    }

}
