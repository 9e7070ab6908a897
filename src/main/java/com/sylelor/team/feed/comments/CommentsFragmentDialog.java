/*
 * Shows the comments of one feed post in a full-screen dialog, with an input for posting a new
 * comment as the current member. onStart clears the local list and requests the first page, and
 * each response goes through handleComments. handleComments either builds a fresh
 * CommentsRecyclerViewAdapter or inserts an older page at the front of the shared comments list
 * and refreshes. The adapter's 'previous comments' row calls loadMore, which requests the next
 * page at a larger offset. A successful post clears the input and restarts loading from offset 0,
 * while the post id and keyboard choice come from arguments and are kept in the saved state
 * bundle.
 */
package com.sylelor.team.feed.comments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.sylelor.team.R;
import com.sylelor.team.connection.ErrorConnectionHandler;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.communication.CommunicationApisExecutor;
import com.sylelor.team.di.net.communication.model.CommentRequest;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.team.TeamMembersManager;
import com.sylelor.team.feed.model.Comment;
import com.sylelor.team.feed.model.CommentResponse;
import com.sylelor.team.feed.model.Comments;
import com.sylelor.team.home.EmptyStateRecyclerViewAdapter;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;
import com.sylelor.team.utils.SylelorLog;
import com.sylelor.team.utils.SnackBarUtil;
import com.sylelor.team.utils.errors.ErrorSnackBarOptions;
import com.sylelor.team.utils.errors.ErrorsUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

@AndroidEntryPoint
public class CommentsFragmentDialog extends Hilt_CommentsFragmentDialog implements View.OnClickListener {

    @Inject CommunicationApisExecutor communicationApisExecutor;
    @Inject BrandsManager brandsManager;
    @Inject TeamMembersManager teamMembersManager;
    @Inject ApplicationPreferences applicationPreferences;
    @Inject public PhotosManager photosManager;
    /**
     * Current member, read in onCreateView; when it is null, showMemberPhoto leaves the initial
     * placeholder visible.
     */
    private Member member;
    /**
     * Selected brand, read in onCreateView. Without it, loads send brand id 0, posting sends
     * nothing, and the adapter falls back to first-name-last-name display.
     */
    private Brand brand;
    private long postId;
    /**
     * Whether bindViews focuses the input and opens the keyboard; it is true when the argument is
     * missing.
     */
    private boolean showKeyboard = true;
    private EditText commentInput;
    private ImageView memberPhoto;
    private RecyclerView commentsList;
    private TextView placeholderText;
    private CommentsRecyclerViewAdapter commentsAdapter;
    /**
     * elapsedRealtime in milliseconds of the last send attempt, used by postComment to ignore taps
     * less than one second apart.
     */
    private long lastPostTime = 0;
    /**
     * offset is the paging position sent to the server and is reset to 0 by resetComments;
     * pageSize is the requested page length.
     */
    int offset = 0, pageSize = 15;
    /**
     * Shared with the adapter, ordered oldest first and newest last. While older pages remain,
     * index 0 holds a placeholder Comment with id -1 that the adapter renders as the 'previous
     * comments' row.
     */
    ArrayList<Comment> comments;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        if (d.getWindow() != null) {
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the input at the
            // bottom stays visible instead of being covered.
            int input = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            d.getWindow().setSoftInputMode(input);
        }
        return d;
    }

    /**
     * Requests one page for postId and passes the comments to handleComments. The offset is a
     * parameter, so the retry lambda re-requests exactly this page even if the field has moved on
     * since.
     */
    private void loadComments(int offset) {
        long selectedBrandId = 0;
        if (brand != null) {
            selectedBrandId = brand.getId();
        }
        communicationApisExecutor.getComments(selectedBrandId, this.postId, pageSize, offset, new ApiCallback<CommentResponse, ApiError>() {
            @Override
            public void onSuccess(CommentResponse response) {
                handleComments(response.getComments());
            }

            @Override
            public void onError(ApiError error) {
                // A null error gets an indefinite snackbar with a retry button; the activity and
                // isAdded checks keep a detached fragment from touching the activity.
                if (error == null) {
                    if(getActivity() != null && isAdded()) {
                        ErrorsUtil.configure(getActivity(), builder -> {
                            builder.setOptions(
                                    new ErrorSnackBarOptions(R.string.api_error_pls_try_again,
                                    Snackbar.LENGTH_INDEFINITE,
                                    -1,
                                    true, true, false));
                            builder.setRetry(() -> {
                                loadComments(offset);
                                return null;
                            });
                            builder.showError(null);
                            return null;
                        });
                    }
                }else{
                    // 401 shows the app-wide fatal error, and 403 closes the dialog and reports
                    // the comment as disapproved; any other status code shows nothing.
                    if (error.getStatusCode() == 401) {
                        ErrorConnectionHandler.showFatalError(getActivity());
                    } else if (error.getStatusCode() == 403) {
                        dismiss();
                        if(getActivity() != null && isAdded()) {
                            SnackBarUtil.show(getActivity(), by -> {
                                by.setMessage(getActivity().getString(R.string.communication_social_comment_disapproved));
                                by.setDuration(Snackbar.LENGTH_LONG);
                                by.setDismissible(true);
                                return null;
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The += updates the field before the call, so successive taps request offsets 15, 30, 45 and
     * so on.
     */
    public void loadMore(){
        loadComments(offset += 15);
    }

    /**
     * Hides the keyboard attached to the input's window; an exception is logged rather than
     * thrown, so onStop cannot fail here.
     */
    private void hideKeyboard() {
        try {
            if (getActivity() != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    inputManager.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(), e);
        }
    }

    /**
     * Wires both buttons to onClick and looks up the views. The RecyclerView gets a vertical
     * LinearLayoutManager here, but its adapter is only set once the first response arrives.
     */
    private void bindViews(View view) {
        ImageButton closeComments = view.findViewById(R.id.closeButton);
        closeComments.setOnClickListener(this);
        ImageButton sendComment = view.findViewById(R.id.sendButton);
        sendComment.setOnClickListener(this);
        commentInput = view.findViewById(R.id.comment_text_input);
        placeholderText = view.findViewById(R.id.member_initial);
        memberPhoto = view.findViewById(R.id.user_photo);
        commentsList = view.findViewById(R.id.comments_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        commentsList.setLayoutManager(layoutManager);
        if (showKeyboard) {
            commentInput.requestFocus();
            showSoftKeyboard();
        }
    }

    /**
     * Hands the current list to the existing adapter and jumps to position 0, where an older page
     * has just been inserted.
     */
    private void refreshList() {
        commentsAdapter.setComments(comments);
        commentsAdapter.notifyDataSetChanged();
        commentsList.scrollToPosition(0);
    }

    /**
     * A new empty list makes handleComments take its first-load path, so the response rebuilds the
     * adapter.
     */
    private void resetComments(){
        offset = 0;
        comments = new ArrayList<>();
        loadComments(offset);
    }

    private void postComment() {
        // Throttle: a tap less than 1000 ms after the previous attempt is ignored. The time is
        // stamped before the text check, so a tap on empty input also starts a new one-second
        // window.
        if (SystemClock.elapsedRealtime() - lastPostTime < 1000){
            return;
        }
        lastPostTime = SystemClock.elapsedRealtime();
        // Whitespace-only text, or no selected brand, sends nothing; the content sent is the
        // untrimmed text.
        if (commentInput.getText().toString().trim().isEmpty() || brand == null) {
            return;
        }
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setContent(commentInput.getText().toString());
        communicationApisExecutor.createComment(brand.getId(), postId, commentRequest, new ApiCallback<Comment, ApiError>() {
            @Override
            public void onSuccess(Comment result) {
                onCommentPosted();
            }

            @Override
            public void onError(ApiError error) {
                // A null error gets an indefinite snackbar whose retry calls postComment again,
                // which reads the current input and still passes through the throttle.
                if (error == null) {
                    if(getActivity() != null && isAdded()) {
                        ErrorsUtil.configure(getActivity(), builder -> {
                            builder.setOptions(new ErrorSnackBarOptions(R.string.api_error_pls_try_again,
                                            Snackbar.LENGTH_INDEFINITE,
                                            -1,
                                            true,
                                            true,
                                            false));
                            builder.setRetry(() -> {
                                postComment();
                                return null;
                            });
                            builder.showError(null);
                            return null;
                        });
                    }
                }else{
                    // 401 is fatal, and 403 reports the comment as disapproved but keeps the
                    // dialog open; any other status shows a generic retry message.
                    if (error.getStatusCode() == 401) {
                        ErrorConnectionHandler.showFatalError(getActivity());
                    } else if (error.getStatusCode() == 403) {
                        if(getActivity() != null && isAdded()) {
                            SnackBarUtil.show(getActivity(), by -> {
                                by.setMessage(getActivity().getString(R.string.communication_social_comment_disapproved));
                                by.setDuration(Snackbar.LENGTH_LONG);
                                by.setDismissible(true);
                                return null;
                            });
                        }
                    } else {
                        if(getActivity() != null && isAdded()) {
                            SnackBarUtil.show(getActivity(), by -> {
                                by.setMessage(getActivity().getString(R.string.api_error_pls_try_again));
                                by.setDuration(Snackbar.LENGTH_LONG);
                                by.setDismissible(true);
                                return null;
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Needs bindViews to have run first, because it uses placeholderText and memberPhoto.
     */
    private void showMemberPhoto() {
        if (member != null) {
            placeholderText.setVisibility(View.GONE);
            photosManager.loadMemberPhoto(member, memberPhoto, R.dimen.default_photo_size_header, R.dimen.default_photo_placeholder_size, R.color.avatar_placeholder_color);
        }
    }

    /**
     * Also runs from createComment's success callback. Nulling and then recreating the list makes
     * the reload from offset 0 go through the first-load path of handleComments.
     */
    public void onCommentPosted() {
        commentInput.setText("");
        this.comments = null;
        resetComments();
    }

    /**
     * Replaces the list's adapter with an empty-state one; a later non-empty first page swaps it
     * back through setupAdapter.
     */
    private void showEmptyState() {
        if (getActivity() != null) {
            EmptyStateRecyclerViewAdapter empty = new EmptyStateRecyclerViewAdapter(getActivity(), getString(R.string.empty_state_title_comments), R.raw.status_no_comments);
            commentsList.setAdapter(empty);
        }
    }

    /**
     * The new adapter is given the comments field itself, so later in-place changes to that list
     * are what refreshList displays. The scroll goes to the last index, the newest comment.
     */
    private void setupAdapter() {
        if (getActivity() != null) {
            EmployeeSideNameDisplayMode employeeSideNameDisplayMode = EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME;
            if (brand != null) {
                employeeSideNameDisplayMode = brand.getEmployeeSideNameDisplayMode();
            }
            commentsAdapter =
                    new CommentsRecyclerViewAdapter(
                        comments,
                        getActivity(),
                            employeeSideNameDisplayMode,
                        photosManager);
            // The placeholder row calls loadMore on this fragment, so the reference must be set
            // before the list is shown.
            commentsAdapter.setFragment(this);
            commentsList.setAdapter(commentsAdapter);
            commentsList.scrollToPosition(comments.size() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.closeButton) {
            dismiss();
        }else if (i == R.id.sendButton) {
            postComment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_comments, container, false);
        // Arguments use the same keys as onSaveInstanceState.
        if (getArguments() != null) {
            postId = getArguments().getLong("post-id");
            showKeyboard = getArguments().getBoolean("show-kb", true);
        }
        brand = brandsManager.getSelectedBrand();
        Window window = getDialog().getWindow();
        if (window != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(width, height);
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window go to windows behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        member = teamMembersManager.getCurrentMember();
        bindViews(rootView);
        showMemberPhoto();
        return rootView;
    }

    /**
     * Opens the soft keyboard for the comment input through several InputMethodManager calls in a
     * row; any exception is logged.
     */
    private void showSoftKeyboard() {
        try {
            if (getActivity() != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(commentInput, InputMethodManager.SHOW_FORCED);
                    inputManager.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(), e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("post-id", postId);
        outState.putBoolean("show-kb", showKeyboard);
    }

    /**
     * Runs after onCreateView, so a restored postId is in place before onStart loads comments.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            postId = savedInstanceState.getLong("post-id");
            showKeyboard = savedInstanceState.getBoolean("show-kb");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start, including a return from the background, discards the list and reloads the
        // first page.
        resetComments();
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.md_dark_background));
            }
        } catch (Exception e) {
            SylelorLog.error(e.getMessage(), e);
        }
    }

    /**
     * Merges a page into the list and ignores responses once there is no activity. First-load
     * example: server list [c3, c2, c1] with hasMore becomes [c3, c2, c1, more], then reversed
     * [more, c1, c2, c3]. The response's own list is kept and changed in place, so it must be
     * mutable.
     */
    public void handleComments(Comments cmnts) {
        if (getActivity() == null) return;
        if (this.comments == null || this.comments.isEmpty()) {
            if (cmnts != null && cmnts.getComments() != null && !cmnts.getComments().isEmpty()) {
                comments = cmnts.getComments();
                if (cmnts.getHasMore()){
                    Comment more = new Comment();
                    more.setId(-1);
                    comments.add(more);
                }
                // reverse order because we want the last comment at the bottom.
                Collections.reverse(comments);
                setupAdapter();
            }else{
                showEmptyState();
            }
        } else {
            // Later page example: [more, c1, c2, c3] plus [p2, p1] without hasMore gives [c1, c2,
            // c3], then [p1, p2] inserted in front, giving [p1, p2, c1, c2, c3]. An empty page
            // changes nothing and leaves the placeholder in place.
            if (cmnts != null && cmnts.getComments() != null && cmnts.getComments().size() > 0) {
                //Remove fake "load more view"
                if (this.comments.get(0).getId() == -1) this.comments.remove(0);
                // add loaded comments at the top of the list
                if (cmnts.getHasMore()){
                    Comment more = new Comment();
                    more.setId(-1);
                    cmnts.getComments().add(more);
                }
                Collections.reverse(cmnts.getComments());
                this.comments.addAll(0, cmnts.getComments());
                refreshList();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the keyboard opened by bindViews when the dialog leaves the screen.
        hideKeyboard();
    }
}
