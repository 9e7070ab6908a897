/*
 * Turns a list of Post objects into RecyclerView rows: ordinary posts get a post card, while posts
 * whose id is -1 or -10 become a loading row or a footer row. Binding a post fills in the author,
 * time, text, first comment and a one-to-four image grid. It also wires taps to the comments
 * dialog, the member profile listener, the owning fragment's post menu, or a full-screen image
 * viewer. The comments, profile and image-viewer paths share one lastClickTime, so any one of them
 * blocks all three for a second. The image viewer and its overlay live in fields only while the
 * viewer is open, and binding the loading row asks the fragment for older posts.
 */
package com.sylelor.team.feed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.R;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.feed.comments.CommentsFragmentDialog;
import com.sylelor.team.feed.model.Comment;
import com.sylelor.team.feed.model.Comments;
import com.sylelor.team.feed.model.Media;
import com.sylelor.team.feed.model.Post;
import com.sylelor.team.models.Member;
import com.sylelor.team.models.User;
import com.sylelor.team.preview.PostImagePreviewBindingHandler;
import com.sylelor.team.preview.PostImagePreviewOverlay;
import com.sylelor.team.team.MemberProfileListener;
import com.sylelor.team.utils.SylelorLog;
import com.sylelor.team.utils.NewsFeedTimeAgo;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsFeedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; ordinary posts use the literal 1, which must
     * differ from both of these.
     */
    private final int loadingViewType = 0;
    private final int footerViewType = 2;

    /**
     * Time in elapsedRealtime milliseconds of the last accepted tap, shared by showComments,
     * openProfile and showImageViewer; starting at 0 lets the first tap through once the device
     * has been up for more than a second.
     */
    private long lastClickTime = 0;

    private final Context context;
    private final Activity activity;
    private final NewsFeedFragment fragment;
    private final MemberProfileListener memberProfileListener;
    private final PhotosManager photosManager;


    /**
     * Raw list whose elements are cast to Post wherever they are read; it may hold placeholder
     * posts with id -1 or -10 that become the loading and footer rows.
     */
    private List posts;
    private EmployeeSideNameDisplayMode nameDisplayMode;

    /**
     * Both are set only while the full-screen viewer is open; clearPreview and the overlay's close
     * handler set them back to null.
     */
    private PostImagePreviewOverlay previewOverlay;
    private StfalconImageViewer imageViewer;
    /**
     * Current user; its getTeamId() is compared with a post author's id to decide whether the post
     * menu button is shown.
     */
    private final User user;


    /**
     * Holds the views of one post row, looked up once when the row is inflated and reused each
     * time RecyclerView rebinds the row to another post.
     */
    class PostViewHolder extends RecyclerView.ViewHolder {

        private final TextView timeText;
        private final TextView nameText;
        private final TextView extraText;
        private final TextView contentText;
        private final TextView commentText;
        private final TextView commentAuthorText;
        private final TextView commentsCountText;
        private final TextView moreCountText;

        private final TextView badgeText;

        private final ImageView avatarView;
        private final ImageView commentAvatar;

        private final RelativeLayout memberClickArea;

        private final RelativeLayout mediaLayout1;
        private final ImageView media1;

        private final RelativeLayout mediaLayout2;
        private final ImageView media2a;
        private final ImageView media2b;

        private final RelativeLayout mediaLayout3;
        private final ImageView media3a;
        private final ImageView media3b;
        private final ImageView media3c;

        private final RelativeLayout mediaLayout4;
        private final ImageView media4a;
        private final ImageView media4b;
        private final ImageView media4c;
        private final ImageView media4d;
        private final ImageView mediaContainer;

        private final RelativeLayout noCommentsLayout;
        private final RelativeLayout commentLayout;
        private final View commentsClickArea;
        private final View likeClickArea;
        private final View shareClickArea;
        private final ImageView commentIcon;
        private final ImageButton menuButton;


        PostViewHolder(View view) {
            super(view);

            avatarView = view.findViewById(R.id.avatar);
            nameText = view.findViewById(R.id.name);
            extraText = view.findViewById(R.id.extra);
            timeText = view.findViewById(R.id.time);
            contentText = view.findViewById(R.id.content);

            mediaLayout1 = view.findViewById(R.id.mediaLayout1);
            media1 = view.findViewById(R.id.media1);

            mediaLayout2 = view.findViewById(R.id.mediaLayout2);
            media2a = view.findViewById(R.id.media2a);
            media2b = view.findViewById(R.id.media2b);

            mediaLayout3 = view.findViewById(R.id.mediaLayout3);
            media3a = view.findViewById(R.id.media3a);
            media3b = view.findViewById(R.id.media3b);
            media3c = view.findViewById(R.id.media3c);

            mediaLayout4 = view.findViewById(R.id.mediaLayout4);
            media4a = view.findViewById(R.id.media4a);
            media4b = view.findViewById(R.id.media4b);
            media4c = view.findViewById(R.id.media4c);
            media4d = view.findViewById(R.id.media4d);

            moreCountText = view.findViewById(R.id.moreCount);

            commentAvatar = view.findViewById(R.id.commentAvatar);
            commentText = view.findViewById(R.id.commentText);
            commentAuthorText = view.findViewById(R.id.commentAuthor);
            commentsCountText = view.findViewById(R.id.commentsCount);

            noCommentsLayout = view.findViewById(R.id.no_comments_layout);
            commentsClickArea = view.findViewById(R.id.commentsClickArea);
            commentIcon = view.findViewById(R.id.commentIcon);
            mediaContainer = view.findViewById(R.id.mediaContainer);
            commentLayout = view.findViewById(R.id.commentLayout);
            likeClickArea = view.findViewById(R.id.likeClickArea);
            shareClickArea = view.findViewById(R.id.shareClickArea);

            memberClickArea = view.findViewById(R.id.memberClickArea);

            badgeText = view.findViewById(R.id.badge);
            menuButton = view.findViewById(R.id.menu_button);



        }

    }

    /**
     * Used for both the loading row and the footer row; it has no views to bind, so
     * onBindViewHolder tells the two apart by post id rather than by holder class.
     */
    class LoadingMoreViewHolder extends RecyclerView.ViewHolder {
        LoadingMoreViewHolder(View view) {
            super(view);
        }
    }


    NewsFeedRecyclerViewAdapter(final Activity activity,
                                final Context context,
                                final NewsFeedFragment fragment,
                                final List posts,
                                final MemberProfileListener memberProfileListener,
                                final EmployeeSideNameDisplayMode nameDisplayMode,
                                final PhotosManager photosManager,
                                final User user) {

        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
        this.memberProfileListener = memberProfileListener;
        this.posts = posts;
        this.nameDisplayMode = nameDisplayMode;
        this.photosManager = photosManager;
        this.user = user;
    }

    /**
     * Does nothing; setting it replaces any listener a recycled badge view still carries.
     */
    private static void onPlaceholderClick(final View view) {
        // do nothing
    }


    /**
     * Opens the fragment's post action menu for this post id; the clicked view is not used.
     */
    private void onPostOptionsClick(final Post post, final View view){
        fragment.openPostFilterActions(post.getId());
    }


    /**
     * Dismiss listener for the viewer; dropping both references lets a later tap build a fresh
     * viewer and overlay.
     */
    private void clearPreview() {
        this.imageViewer = null;
        this.previewOverlay = null;
    }

    /**
     * Collects the href of every media item, so the viewer can page through all of them starting
     * at index i. Example: a post with six images shows four tiles, and a tap on the third tile
     * opens the viewer at index 2 of six urls.
     */
    private void onMediaClicked(final List feedMediaList,
                                final int i,
                                final Post post,
                                final ImageView anchor,
                                final View button) {

        List<String> urls = new ArrayList<>(feedMediaList.size());
        for (Object m : feedMediaList) {
            urls.add(((Media)m).getHref());
        }

        showImageViewer(urls, i, post, anchor);
    }

    private void onMemberClick(final Member member, final View view) {
        openProfile(member.getId());
    }

    /**
     * Does nothing; set on the author area when there is no author, so a recycled row drops its
     * previous author's listener.
     */
    private static void ignoreClick(final View view) {
        //do nothing
    }

    /**
     * Taps on the comments area or the like area open comments with the keyboard flag set; the
     * comments count and the share area open them without it.
     */
    private void onCommentsClick(final Post post, final View clickedView) {
        boolean keyboard = clickedView.getId() == R.id.commentsClickArea || clickedView.getId() == R.id.likeClickArea;
        showComments(post.getId(), keyboard);
    }

    /**
     * Image loader handed to the viewer; each page uses the same feed placeholder as the grid
     * tiles.
     */
    private void loadImage(final ImageView imageView, final String imageUrl) {
        photosManager.loadUrl(imageUrl, imageView, R.drawable.placeholder_feed_image);
    }

    /**
     * Returns at once if any debounced action ran less than 1000 ms ago. Otherwise it tries to pop
     * the activity's fragment back stack to an entry tagged with the dialog's class name. Only
     * when nothing is popped does it build a new CommentsFragmentDialog carrying the post id and
     * the keyboard flag.
     */
    private void showComments(final long postId, final boolean keyboard) {
        final long now = SystemClock.elapsedRealtime();
        final long diff = now - lastClickTime;
        // Example: a profile opened at 5000 ms and this tap at 5600 ms give a diff of 600, so the
        // tap is dropped; a tap at 6100 ms would pass.
        if (diff < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        final String tag = CommentsFragmentDialog.class.toString();

        if (!activity.getFragmentManager().popBackStackImmediate(tag, 0)) {
            final CommentsFragmentDialog commentsFragmentDialog = new CommentsFragmentDialog();
            Bundle args = new Bundle();
            args.putLong("post-id", postId);
            args.putBoolean("show-kb", keyboard);
            commentsFragmentDialog.setArguments(args);
            // getFragmentManager() returns null when the fragment is not attached; in that case
            // the dialog is built but never shown.
            if (fragment.getFragmentManager() != null) {
                commentsFragmentDialog.show(fragment.getFragmentManager(), CommentsFragmentDialog.class.toString());
            }
        }
    }

    /**
     * Forwards the member id to the profile listener, subject to the same one-second guard that
     * the comments and image-viewer actions use.
     */
    private void openProfile(final long memberId) {

        // debounce
        final long now = SystemClock.elapsedRealtime();
        final long diff = now - lastClickTime;
        if (diff < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        memberProfileListener.onMemberSelected(memberId);
    }

    private void showImageViewer(final List<String> urls,
                                 final int imageIndex,
                                 final Post post,
                                 final ImageView anchor) {

        // debounce
        final long now = SystemClock.elapsedRealtime();
        final long diff = now - lastClickTime;
        if (diff < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // The overlay must exist before the builder runs, because withOverlayView reads
        // this.previewOverlay at this point.
        showPreviewOverlay(post);
        // The transition starts from the tapped tile, and dismissing the viewer by swipe or
        // otherwise calls clearPreview.
        this.imageViewer = new StfalconImageViewer.Builder<>(context, urls, this::loadImage)
                    .withStartPosition(imageIndex)
                    .withHiddenStatusBar(false)
                    .withImagesMargin(R.dimen.image_viewer_image_margin)
                    .withTransitionFrom(anchor)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .withOverlayView(this.previewOverlay)
                    .withDismissListener(this::clearPreview)
                    .show();
    }

    /**
     * Only the list reference is replaced; this method sends no change notification to
     * RecyclerView.
     */
    public void setPosts(final List feed) {
        this.posts = feed;
    }

    private void setTimeAgo(final TextView timeText, final String createdValue) {
        timeText.setText(NewsFeedTimeAgo.format(this.context, createdValue));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Id -1 selects the loading row, -10 the footer row, and any other id the post card (type 1).
     */
    @Override
    public int getItemViewType(final int position) {
        if (((Post) posts.get(position)).getId() == -1) {
            return loadingViewType;
        } else if (((Post) posts.get(position)).getId() == -10) {
            return footerViewType;
        } else {
            return 1;
        }
    }

    /**
     * Creates a fresh overlay for this post and routes its callbacks back into the adapter:
     * openPost opens a member profile, showPostImage opens comments, and close dismisses the
     * viewer. Both routed calls pass through the shared debounce.
     */
    private void showPreviewOverlay(Post post) {
        this.previewOverlay = new PostImagePreviewOverlay(context);
        this.previewOverlay.bind(post, new PostImagePreviewBindingHandler() {
            @Override
            public void openPost(long member) {
                openProfile(member);
            }

            @Override
            public void showPostImage(long post, boolean showKeyboard) {
                showComments(post, showKeyboard);
            }

            @Override
            public void close() {
                // The null check turns close into a no-op once the viewer has already been
                // dismissed and cleared.
                if (imageViewer != null) {
                    imageViewer.dismiss();
                    imageViewer = null;
                    previewOverlay = null;
                }
            }
        });
    }

    /**
     * Every view this method may change is either reset first or set on both branches, because a
     * recycled holder still shows whatever the previous post left behind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                  final int position) {
        final Post post = (Post) posts.get(position);

        if (holder instanceof PostViewHolder) {

            final PostViewHolder postViewHolder = (PostViewHolder) holder;

            // All four grids are hidden first; the media branch below turns on only the one that
            // matches the item count.
            postViewHolder.mediaLayout1.setVisibility(View.GONE);
            postViewHolder.mediaLayout2.setVisibility(View.GONE);
            postViewHolder.mediaLayout3.setVisibility(View.GONE);
            postViewHolder.mediaLayout4.setVisibility(View.GONE);

            // The badge is shown only for the post whose id is 32323, and its click listener does
            // nothing.
            postViewHolder.badgeText.setOnClickListener(NewsFeedRecyclerViewAdapter::onPlaceholderClick);
            if (post.getId() == 32323) {
                postViewHolder.badgeText.setVisibility(View.VISIBLE);
            } else {
                postViewHolder.badgeText.setVisibility(View.GONE);
            }

            bindAuthor(
                    postViewHolder,
                    post.getUser(),
                    this.nameDisplayMode
            );
            setTimeAgo(postViewHolder.timeText, post.getCreated());
            bindContent(postViewHolder.contentText, post.getContent());
            bindFirstComment(postViewHolder, post.getComments());

            // One listener serves all four areas; onCommentsClick reads the clicked view's id to
            // decide the keyboard flag.
            final View.OnClickListener onClickListener = v -> onCommentsClick(post, v);

            postViewHolder.commentsClickArea.setOnClickListener(onClickListener);
            postViewHolder.likeClickArea.setOnClickListener(onClickListener);
            postViewHolder.commentsCountText.setOnClickListener(onClickListener);
            postViewHolder.shareClickArea.setOnClickListener(onClickListener);


            // +X layout
            postViewHolder.moreCountText.setVisibility(View.GONE);

            // Null and empty media lists both hide the media container. Example: six media items
            // fall into the last branch, which shows items 0 to 3 in the four-tile layout plus a
            // "+2" label.
            if (post.getMedia() != null && !post.getMedia().isEmpty()) {
                postViewHolder.mediaContainer.setVisibility(View.VISIBLE);
                final int size = post.getMedia().size();
                if (size == 1) {
                    postViewHolder.mediaLayout1.setVisibility(View.VISIBLE);
                    bindMedia(postViewHolder.media1, post.getMedia(), 0, post);
                } else if (size == 2) {
                    postViewHolder.mediaLayout2.setVisibility(View.VISIBLE);
                    bindMedia(postViewHolder.media2a, post.getMedia(), 0, post);
                    bindMedia(postViewHolder.media2b, post.getMedia(), 1, post);
                } else if (size == 3) {
                    postViewHolder.mediaLayout3.setVisibility(View.VISIBLE);
                    bindMedia(postViewHolder.media3a, post.getMedia(), 0, post);
                    bindMedia(postViewHolder.media3b, post.getMedia(), 1, post);
                    bindMedia(postViewHolder.media3c, post.getMedia(), 2, post);
                } else {
                    postViewHolder.mediaLayout4.setVisibility(View.VISIBLE);
                    bindMedia(postViewHolder.media4a, post.getMedia(), 0, post);
                    bindMedia(postViewHolder.media4b, post.getMedia(), 1, post);
                    bindMedia(postViewHolder.media4c, post.getMedia(), 2, post);
                    bindMedia(postViewHolder.media4d, post.getMedia(), 3, post);
                    if (size > 4) {
                        postViewHolder.moreCountText.setText(String.format(Locale.ENGLISH,"+%d", size - 4));
                        postViewHolder.moreCountText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Hidden for a post without media; a post with media shows it again above.
                postViewHolder.mediaContainer.setVisibility(View.GONE);
            }

            // The menu is shown only when the author's id equals the current user's getTeamId();
            // otherwise it is hidden.
            if (post.getUser() != null && post.getUser().getId().longValue() == this.user.getTeamId()) {
                postViewHolder.menuButton.setVisibility(View.VISIBLE);
                postViewHolder.menuButton.setOnClickListener(v -> onPostOptionsClick(post, v));
            }else{
                postViewHolder.menuButton.setVisibility(View.GONE);
            }

        } else {
            // Only loading and footer rows reach this branch. Binding the loading row (id -1) asks
            // the fragment for older posts, so scrolling it into view triggers paging; the footer
            // (id -10) does not.
            if (post.getId() != -10) {
                this.fragment.loadOlderPosts();
            }
        }
    }

    /**
     * Without an author, the name is cleared, the placeholder avatar is set and the click area is
     * disabled, so a recycled row keeps nothing from its previous author.
     */
    private void bindAuthor(final PostViewHolder holder,
                            final Member author,
                            final EmployeeSideNameDisplayMode nameDisplayMode) {
        if (author != null) {
            holder.nameText.setText(author.getFullName(nameDisplayMode));
            holder.extraText.setVisibility(View.GONE);
            photosManager.loadMemberPhoto(author, holder.avatarView, R.dimen.member_avatar_text_size, R.dimen.member_avatar_size, R.color.brand_primary);
            holder.memberClickArea.setClickable(true);
            holder.memberClickArea.setOnClickListener(v -> onMemberClick(author, v));
        } else {
            holder.nameText.setText("");
            holder.avatarView.setImageResource(R.drawable.ic_avatar_placeholder);
            holder.extraText.setVisibility(View.GONE);
            holder.memberClickArea.setOnClickListener(NewsFeedRecyclerViewAdapter::ignoreClick);
            holder.memberClickArea.setClickable(false);
        }
    }

    /**
     * Text longer than 100 characters is shown in full, with the read-more string appended in the
     * brand colour. Example: a 150-character post and a 9-character read-more string put the
     * colour span over indices 150 to 159. Null or empty content hides the view.
     */
    private void bindContent(final TextView contentText, final String content) {
        if (content != null && !content.isEmpty()) {
            final SpannableStringBuilder contentBuilder =  new SpannableStringBuilder(content);
            if (content.length() > 100) {
                final String readMore = context.getString(R.string.read_more);
                contentBuilder.append(readMore);
                contentBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.brand_primary)), content.length(), content.length() + readMore.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(contentBuilder);
        } else {
            contentText.setVisibility(View.GONE);
        }
    }

    /**
     * Media of type LOCAL is set straight from its path as a URI, and a failure there is only
     * logged, leaving the image view as it was. Any other type is loaded from its href through
     * PhotosManager with the feed placeholder. Each tile opens the viewer at its own index.
     */
    private void bindMedia(final ImageView imageView,
                           final List media,
                           final int index,
                           final Post post) {
        final Media feedMedia = (Media) media.get(index);

        // getType() is called on directly, so every media item needs a non-null type.
        if (feedMedia.getType().equals("LOCAL")) {
            try {
                imageView.setImageURI(Uri.parse(feedMedia.getPath()));
            } catch (final Exception e) {
                SylelorLog.error(e.getMessage(), e);
            }
        } else {
            photosManager.loadUrl(feedMedia.getHref(), imageView, R.drawable.placeholder_feed_image);
        }

        imageView.setOnClickListener(v -> onMediaClicked(media, index, post, imageView, v));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == loadingViewType) {
            final View loadingView = inflater.inflate(R.layout.list_item_loading_more, parent, false);
            return new LoadingMoreViewHolder(loadingView);
        }else if (viewType == footerViewType) {
            final View footerView = inflater.inflate(R.layout.list_item_loading_footer, parent, false);
            return new LoadingMoreViewHolder(footerView);
        } else {
            final View view = inflater.inflate(R.layout.list_item_post, parent, false);
            return new PostViewHolder(view);
        }
    }

    /**
     * Only the first comment is shown. An empty list or a null first element shows the no-comments
     * layout. If the author is null, the author text and avatar are reset, as for a post's author.
     */
    private void bindFirstComment(final PostViewHolder holder, final Comments comments) {
        if (comments != null && comments.getComments() != null && !comments.getComments().isEmpty()) {
            if( comments.getComments().get(0) != null) {
                final Comment firstComment = comments.getComments().get(0);
                holder.commentText.setText(firstComment.getContent());
                if (firstComment.getUser() != null) {
                    // A missing first name becomes an empty string, and a missing last name is
                    // left off; a null first name with a last name present therefore gives the
                    // last name after a leading space.
                    String firstName = "";
                    if (firstComment.getUser().getFirstName(nameDisplayMode) != null) {
                        firstName = firstComment.getUser().getFirstName(nameDisplayMode);
                    }
                    String lastName = null;
                    if (firstComment.getUser().getLastName() != null) {
                        lastName = firstComment.getUser().getLastName();
                    }
                    String authorName = firstName;
                    if (lastName != null) {
                        authorName += " " + lastName;
                    }
                    holder.commentAuthorText.setText(authorName);
                    photosManager.loadMemberPhoto(firstComment.getUser(), holder.commentAvatar, R.dimen.comment_avatar_text_size, R.dimen.comment_avatar_size, R.color.brand_primary);
                } else {
                    holder.commentAuthorText.setText("");
                    holder.commentAvatar.setImageResource(R.drawable.ic_avatar_placeholder);
                }
                holder.commentLayout.setVisibility(View.VISIBLE);
                holder.noCommentsLayout.setVisibility(View.GONE);
                holder.commentIcon.setVisibility(View.VISIBLE);
            } else {
                holder.noCommentsLayout.setVisibility(View.VISIBLE);
                holder.commentLayout.setVisibility(View.GONE);
                holder.commentIcon.setVisibility(View.GONE);
            }
        } else {
            holder.noCommentsLayout.setVisibility(View.VISIBLE);
            holder.commentLayout.setVisibility(View.GONE);
            holder.commentIcon.setVisibility(View.GONE);
        }
    }
}
