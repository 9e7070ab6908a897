/*
 * Displays a post's comments as rows, plus a 'previous comments' row for a placeholder Comment
 * whose id is -1. getItemViewType maps that id to view type -1 and every other id to 1, and
 * onCreateViewHolder uses the type to pick the layout and holder. The list is the dialog's own
 * list, handed over in the constructor and again through setComments. Tapping the placeholder row
 * calls the dialog's loadMore, so setFragment must have been called first.
 */
package com.sylelor.team.feed.comments;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.feed.model.Comment;
import com.sylelor.team.utils.DatesUtil;
import com.sylelor.team.utils.CommentTimeAgo;

import java.util.ArrayList;
import java.util.Date;

/**
 * {@link RecyclerView.Adapter} that can display a comment
 */
public class CommentsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of Comment objects, cast at each position; the dialog changes it and then notifies
     * the adapter.
     */
    private ArrayList comments;
    private final LayoutInflater inflater;
    private final PhotosManager photosManager;
    private EmployeeSideNameDisplayMode nameDisplayMode;
    private CommentsFragmentDialog fragment;

    /**
     * Keeps a reference to the caller's list rather than a copy; the activity is used only to get
     * the inflater.
     */
    CommentsRecyclerViewAdapter(ArrayList comments,
                                Activity context,
                                EmployeeSideNameDisplayMode nameDisplayMode,
                                PhotosManager photosManager) {
        inflater = LayoutInflater.from(context);
        this.photosManager = photosManager;
        this.comments = comments;
        this.nameDisplayMode = nameDisplayMode;
    }

    private void onPreviousCommentsClicked(View view) {
        fragment.loadMore();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Type -1 marks the placeholder row and 1 a normal comment; onCreateViewHolder relies on these
     * two values.
     */
    @Override
    public int getItemViewType(int position) {
        Comment c = (Comment)comments.get(position);
        if (c.getId() == -1){
            return -1;
        }else {
            return 1;
        }
    }

    public void setComments(ArrayList comments) {
        this.comments = comments;
    }

    public void setFragment(CommentsFragmentDialog f){ fragment = f; }

    /**
     * For a normal row, the badge is hidden, the avatar loaded and the content set. The name is
     * shown in bold and the date as relative time. Any other holder is treated as the placeholder
     * holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecycleAdapterViewHolder){
            RecycleAdapterViewHolder myHolder = (RecycleAdapterViewHolder)holder;
            Comment item = (Comment) comments.get(position);
            myHolder.badgeView.setVisibility(View.GONE);
            photosManager.loadMemberPhoto(item.getUser(), myHolder.avatarView, R.dimen.default_photo_size, R.dimen.default_photo_placeholder_size_small, R.color.avatar_placeholder_color);
            myHolder.contentView.setText(item.getContent());
            // The name is the first name for the display mode, then a space and the last name.
            // With only a last name the result starts with a space, as in ' Last'; with no user it
            // stays empty.
            String name = "";
            if (item.getUser() != null) {
                if (item.getUser().getFirstName(nameDisplayMode) != null){
                    name = item.getUser().getFirstName(nameDisplayMode);
                }
                if (item.getUser().getLastName() != null) {
                    name = name + " " + item.getUser().getLastName();
                }
            }
            SpannableStringBuilder sb = new SpannableStringBuilder(name);
            final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // The bold span covers the whole name, from 0 to its length.
            sb.setSpan(boldSpan, 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            myHolder.nameView.setText(sb);
            // created is parsed with the pattern 'EEE, d MMM yyyy HH:mm:ss' in GMT and shown
            // relative to the time of binding, so the text is only refreshed on rebind.
            Date date = DatesUtil.parseDateInTimeZone(item.getCreated(), "EEE, d MMM yyyy HH:mm:ss", "GMT");
            myHolder.dateView.setText(CommentTimeAgo.formatTimeAgo(myHolder.itemView.getContext(), date, new Date()));
        }else {
            ViewPreviousCommentsViewHolder holderButton = (ViewPreviousCommentsViewHolder)holder;
            // The listener is set again on each bind, replacing the one from the holder's previous
            // use.
            holderButton.loadMoreView.setOnClickListener(view -> onPreviousCommentsClicked(view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The placeholder type gets the 'previous comments' layout; every other type gets a
        // comment row.
        if (viewType == -1){
            View view = inflater.inflate(R.layout.view_previous_comments, parent, false);
            return new ViewPreviousCommentsViewHolder(view);
        }

        View view = inflater.inflate(R.layout.item_fragment_comment, parent, false);
        return new RecycleAdapterViewHolder(view);
    }

    /**
     * Holder for a normal comment; the view looked up by member_initial is the badge, which
     * onBindViewHolder always hides.
     */
    class RecycleAdapterViewHolder extends RecyclerView.ViewHolder {
        private final TextView contentView;
        private final TextView dateView;
        private final TextView nameView;
        private final TextView badgeView;
        private final ImageView avatarView;

        RecycleAdapterViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.comment_text_input);
            nameView = view.findViewById(R.id.member_name);
            dateView = view.findViewById(R.id.comment_date);
            avatarView = view.findViewById(R.id.member_photo);
            badgeView = view.findViewById(R.id.member_initial);
        }
    }

    /**
     * Holder for the placeholder row, keeping only the clickable load_more_comments view.
     */
    class ViewPreviousCommentsViewHolder extends RecyclerView.ViewHolder {
        private final View loadMoreView;

        ViewPreviousCommentsViewHolder(View view) {
            super(view);
            loadMoreView = view.findViewById(R.id.load_more_comments);
        }
    }
}
