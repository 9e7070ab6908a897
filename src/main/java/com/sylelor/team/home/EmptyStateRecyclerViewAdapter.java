/*
 * Shows one placeholder row in a RecyclerView. getItemCount is fixed at one, onCreateViewHolder
 * inflates the row using the activity as the inflation context, and onBindViewHolder writes the
 * stored text into the title view and shows or hides the icon container. The text and icon are set
 * once in the constructor and never change afterwards.
 */
package com.sylelor.team.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobile.client.R;

public class EmptyStateRecyclerViewAdapter extends RecyclerView.Adapter<EmptyStateRecyclerViewAdapter.RecycleAdapterViewHolder> {

    private Activity activity;
    private String text;
    /**
     * A value of -1 means no icon; any other value is passed to setImageResource as a drawable
     * resource id.
     */
    private int iconResId;

    public EmptyStateRecyclerViewAdapter(Activity activity, String text, int iconResId) {
        this.activity = activity;
        this.text = text;
        this.iconResId = iconResId;
    }

    @Override
    public void onBindViewHolder(RecycleAdapterViewHolder holder, int position) {
        holder.titleView.setText(text);
        // GONE rather than INVISIBLE means the container takes no layout space when there is no
        // icon.
        if(iconResId != -1) {
            holder.iconContainer.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(iconResId);
        } else {
            holder.iconContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public RecycleAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(2131558913, parent, false);

        return new RecycleAdapterViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one, so onBindViewHolder only sees position 0 and never reads it.
        return 1;
    }

    class RecycleAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private RelativeLayout iconContainer;
        private ImageView iconView;

        RecycleAdapterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131362590);
            iconContainer = itemView.findViewById(2131362902);
            iconView = itemView.findViewById(R.id.image);
        }
    }
}
