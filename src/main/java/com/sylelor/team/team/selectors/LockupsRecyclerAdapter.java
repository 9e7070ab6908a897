/*
 * Backs the selector's RecyclerView: it binds each Lockup to a row and narrows the rows with a
 * case-insensitive name search. The first filter pass after setLockups takes a snapshot. Each
 * later pass filters that snapshot rather than the rows on screen, so deleting characters widens
 * the results again. performFiltering runs on the Filter's worker thread, and publishResults runs
 * on the main thread, where the shown list is swapped and the view refreshed.
 */
package com.sylelor.team.team.selectors;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.models.Lockup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows lockups and filters them by name; lockups is the displayed list, and filteredLockups is
 * taken once per loaded list as the source for every search.
 */
public class LockupsRecyclerAdapter extends RecyclerView.Adapter<LockupsViewHolder> implements Filterable {
    private final LockupsSelectionListener selectionListener;

    private List<Lockup> lockups, filteredLockups;

    LockupsRecyclerAdapter(LockupsSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<Lockup> FilteredArrayLockups = new ArrayList<>();

                // The first search after setLockups copies the loaded list. Later calls to
                // setLockups clear this copy, so searches filter the latest data set.
                if (filteredLockups == null) {
                    filteredLockups = new ArrayList<>(lockups);
                }

                // A null or empty query shows the whole snapshot.
                if (constraint == null || constraint.length() == 0) {
                    results.count = filteredLockups.size();
                    results.values = filteredLockups;
                } else {
                    // Query and names are lowercased in the default locale, so typing "ca" keeps
                    // both "Canada" and "Jamaica".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filteredLockups.size(); i++) {
                        if (
                                filteredLockups.get(i).getName().toLowerCase().startsWith(constraint.toString())
                                        || filteredLockups.get(i).getName().toLowerCase().contains(constraint.toString())
                        ) {
                            FilteredArrayLockups.add(filteredLockups.get(i));
                        }
                    }

                    results.count = FilteredArrayLockups.size();
                    results.values = FilteredArrayLockups;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                lockups = (ArrayList<Lockup>) results.values;

                // When nothing matches, one placeholder Lockup with id -1 is shown instead of an
                // empty list; for example "zz" with no match leaves a single row.
                if (lockups == null || lockups.size() == 0) {
                    Lockup noSearchResult = new Lockup();
                    noSearchResult.setId(-1L);
                    if (lockups == null) lockups = new ArrayList<>();
                    lockups.add(noSearchResult);
                }

                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Zero until setLockups or a filter pass supplies a list.
        return lockups == null ? 0 : lockups.size();
    }

    @Override
    public void onBindViewHolder(LockupsViewHolder holder, int position) {
        // The listener goes to each row, so a tap reaches the activity directly.
        holder.bind(lockups.get(position), selectionListener);
    }

    @Override
    public LockupsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LockupsViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_lockup, parent, false)
        );
    }

    /**
     * Does not notify the view, so callers follow it with notifyDataSetChanged; clearing the
     * snapshot makes the next search copy this list.
     */
    void setLockups(List<Lockup> lockups) {
        this.lockups = lockups;
        this.filteredLockups = null;
    }
}
