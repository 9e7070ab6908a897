/*
 * Shows a brand's post feed in a RecyclerView and lets the user create, upload, refresh and delete
 * posts. Posts arrive through NewsFeedViewModel LiveData: a first page fills the list, "before"
 * updates append older pages, and "after" updates hold newer posts back until the user is at the
 * top. The shared posts list always ends with one marker Post, with id -1 after a full page and
 * -10 otherwise. A new post first appears as a local placeholder at index 0, which the upload's
 * answer replaces. A Handler-driven Timer polls for newer posts every 20 seconds while the
 * fragment is resumed.
 */
package com.sylelor.team.feed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.sylelor.team.R;
import com.sylelor.team.connection.ErrorConnectionHandler;
import com.sylelor.team.connection.RetryConnection;
import com.sylelor.team.di.auth.AuthManager;
import com.sylelor.team.di.badges.BadgesManager;
import com.sylelor.team.di.brands.BrandsManager;
import com.sylelor.team.di.net.ApiCallback;
import com.sylelor.team.di.net.communication.CommunicationApisExecutor;
import com.sylelor.team.di.net.model.errors.ApiError;
import com.sylelor.team.di.photos.PhotosManager;
import com.sylelor.team.di.preferences.ApplicationPreferences;
import com.sylelor.team.di.team.TeamMembersManager;
import com.sylelor.team.feed.model.Media;
import com.sylelor.team.feed.model.MessageMedia;
import com.sylelor.team.feed.model.Post;
import com.sylelor.team.feed.post.CreatePostActivity;
import com.sylelor.team.feed.post.PostFilterActions;
import com.sylelor.team.home.EmptyStateRecyclerViewAdapter;
import com.sylelor.team.models.Brand;
import com.sylelor.team.models.Member;
import com.sylelor.team.team.MemberProfileActivity;
import com.sylelor.team.team.MemberProfileListener;
import com.sylelor.team.utils.SylelorLog;
import com.sylelor.team.utils.MediaManager;
import com.sylelor.team.utils.PermissionsUtil;
import com.sylelor.team.utils.SnackBarUtil;
import com.sylelor.team.utils.errors.ErrorSnackBarOptions;
import com.sylelor.team.utils.errors.ErrorsUtil;
import com.sylelor.team.utils.gallery.GalleryUtils;
import com.sylelor.team.views.ui.LoadingSnackbar;
import com.luck.picture.lib.config.PictureMimeType;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@AndroidEntryPoint
public class NewsFeedFragment extends Hilt_NewsFeedFragment implements View.OnClickListener,
        com.sylelor.team.feed.PickImageFilterActions.PickImageCallbacks, RetryConnection,
        SwipeRefreshLayout.OnRefreshListener, com.sylelor.team.feed.post.PostFilterActions.DeletePostCallbacks,
        MemberProfileListener {

    /**
     * Raw list shared with the adapter and the item decoration; when it has content, its last
     * entry is the marker Post, not a real post.
     */
    private List posts;

    private Activity activity;

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    NewsFeedRecyclerViewAdapter feedAdapter;
    /**
     * Number of posts asked for per request; a reply of exactly this many gets the -1 marker.
     */
    private final int pageSize;
    Timer refreshTimer;
    Handler refreshHandler;
    Runnable refreshRunnable;
    private Brand brand;
    /**
     * Filled in onCreateView from the team members manager and used as the author of both the
     * placeholder post and the uploaded post.
     */
    private final Member currentMember;
    /**
     * Ordinal of NEWS_FEED_REQUEST_TYPE for the last load; retry() reloads only when it equals
     * GET_POSTS.
     */
    private int requestType;
    /**
     * Saved with pendingMedia by uploadMessageMedia so retry() can start the same upload again.
     */
    private long pendingTotalImagesSize;
    private MessageMedia pendingMedia;
    @Inject
    CommunicationApisExecutor communicationApisExecutor;
    @Inject
    ApplicationPreferences applicationPreferences;
    @Inject
    BrandsManager brandsManager;

    @Inject
    BadgesManager badgesManager;

    @Inject
    TeamMembersManager teamMembersManager;

    @Inject
    PhotosManager photosManager;

    @Inject
    AuthManager authManager;

    private PickImageFilterActions pickImageFilterActions;
    private PostFilterActions postFilterActions;
    private LoadingSnackbar loadingSnackbar;
    /**
     * Id chosen through openPostFilterActions; zero means nothing is selected, and deletePost then
     * does nothing.
     */
    private long deletePostId;
    /**
     * Holds the posts from an "after" update until appendPendingPosts puts them at the front and
     * sets this back to null.
     */
    private List pendingOlderPosts;
    GridLayoutManager layoutManager;
    private Button newPostsButton;
    /**
     * One timestamp shared by the image picker, create-post and post-action taps, so a tap on any
     * of them blocks the others for one second.
     */
    private long lastClickTime;
    /**
     * Static, so it is shared across instances; openCamera stores the output Uri here and
     * onPictureTaken reads it when the camera returns.
     */
    private static Uri pendingCameraUri;
    /**
     * True from addNewPost until onPostUploaded; while it is set, index 0 is the placeholder and
     * the periodic refresh is skipped.
     */
    private boolean uploadPending;
    private int menuBadgeCount;
    /**
     * Only the ordinal is kept, in requestType.
     */
    private enum NEWS_FEED_REQUEST_TYPE {
        GET_POSTS,
        GET_POSTS_UPDATE
    }
    private ActivityResultLauncher<String[]> cameraPermissionLauncher;
    private ActivityResultLauncher<String[]> galleryPermissionLauncher;
    ActivityResultLauncher<Intent> createPostLauncher;
    ActivityResultLauncher<Uri> takePictureLauncher;
    private final ActivityResultLauncher galleryLauncher;
    private NewsFeedViewModel viewModel;
    private boolean postFilterPending;
    private boolean pickImagePending;
    AlertDialog alertDialog;

    /**
     * All four activity-result launchers and the gallery launcher are registered here, because
     * registration has to happen before the fragment reaches the created state.
     */
    public NewsFeedFragment() {
        posts = new ArrayList();
        pageSize = 10;
        currentMember = new Member();
        lastClickTime = 0;
        menuBadgeCount = 0;

        cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onCameraPermissionsResult);
        galleryPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onGalleryPermissionsResult);
        createPostLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCreatePostResult);
        takePictureLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onPictureTaken);
        galleryLauncher = GalleryUtils.INSTANCE.registerForFiles(this, this::onGalleryImagesPicked);
        postFilterPending = false;
        pickImagePending = false;
    }

    /**
     * Adds vertical space around each feed row, with the space doubled above the first row and
     * below the last entry.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spacing;

        GridSpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(
                Rect outRect,
                View view,
                RecyclerView parent,
                RecyclerView.State state) {
            // With spacing = 6 px, a middle row gets 6 px above and below, row 0 gets 12 px on
            // top, and the final entry gets 12 px at the bottom. Because posts ends with the
            // marker, that final entry is the marker row.
            final int position = parent.getChildAdapterPosition(view);

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = spacing;
            outRect.bottom = spacing;
            // Extra top margin for the first item
            if (position == 0) {
                outRect.top = spacing * 2;
            }

            // Extra bottom margin for the last item
            if (posts != null && position == posts.size() - 1) {
                outRect.bottom = spacing * 2;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hilt has filled the @Inject fields by this point, so the factory can hand them to the
        // view model.
        NewsFeedViewModelFactory factory = new NewsFeedViewModelFactory(badgesManager, teamMembersManager, communicationApisExecutor);
        viewModel = new ViewModelProvider(this, factory).get(NewsFeedViewModel.class);
    }

    private void notifyAdapterChanged() {
        feedAdapter.notifyDataSetChanged();
    }
    /**
     * Builds the indefinite retry snackbar for a view model error; its action runs the Function0
     * held as the Pair's second element.
     */
    private Unit configureRetrySnackbar(Pair pair, SnackBarUtil.SnackBarBuilder builder) {
        builder.setMessage(activity.getString(R.string.cc_retry));
        builder.setDuration(-1);
        builder.setActionType(1);
        builder.setAction(() -> invokePairAction(pair));
        builder.setActionEnabled(true);
        return null;
    }

    /**
     * The cast assumes that the error Pair always carries a Function0<Unit> as its second value.
     */
    private static Unit invokePairAction(Pair pair) {
        ((Function0<Unit>) pair.getSecond()).invoke();
        return null;
    }

    /**
     * Passed to PermissionsUtil as the request step; the result comes back to
     * onGalleryPermissionsResult.
     */
    private Unit launchGalleryPermissionRequest(String[] ss) {
        galleryPermissionLauncher.launch(ss);
        return Unit.INSTANCE;
    }

    private Unit launchCameraPermissionRequest(String[] ss) {
        cameraPermissionLauncher.launch(ss);
        return Unit.INSTANCE;
    }

    /**
     * Observer of viewModel.getErrors(); each emitted Pair shows a new retry snackbar.
     */
    private void showRetrySnackbar(Pair pair) {
        SnackBarUtil.show(activity, builder -> configureRetrySnackbar(pair, builder));
    }

    /**
     * Sends "before" pages to appendOlderPosts. Any other direction, which in practice is "after"
     * from refreshNewestPosts, goes to onPendingPostsReceived.
     */
    private void onPostsLoaded(Pair pair) {
        if (((String) pair.getSecond()).equals("before")) {
            appendOlderPosts((List) pair.getFirst());
        } else {
            onPendingPostsReceived((List) pair.getFirst());
        }
    }

    /**
     * The camera opens only when every requested permission came back true. An empty result map
     * leaves allGranted true, so the camera also opens in that case.
     */
    private void onCameraPermissionsResult(Map map) {
        boolean allGranted = true;
        for (Object granted : map.values()) {
            if (!(Boolean) granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            openCamera();
        }
    }

    /**
     * Same all-granted rule as the camera, but it opens the gallery picker instead.
     */
    private void onGalleryPermissionsResult(Map map) {
        boolean allGranted = true;
        for (Object granted : map.values()) {
            if (!(Boolean) granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            openGalleryPicker();
        }
    }

    /**
     * Acts only on RESULT_OK with a MessageMedia extra. The int size extra defaults to 0 and is
     * widened to long for addNewPost.
     */
    private void onCreatePostResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent resultIntent = result.getData();
            MessageMedia messageMedia = (MessageMedia) resultIntent.getSerializableExtra(NewsFeedActivity.messageMediaKey);
            if (messageMedia != null) {
                int totalImagesSize = resultIntent.getIntExtra(NewsFeedActivity.totalImagesSizeKey, 0);
                addNewPost(messageMedia, (long) totalImagesSize);
            }
        }
    }

    /**
     * TakePicture reports only success or failure; the image itself is written to
     * pendingCameraUri, which openCamera set.
     */
    private void onPictureTaken(Boolean isTaken) {
        try {
            if (isTaken) {
                String pendingCameraPath = pendingCameraUri.getPath();
                // A path containing "http" gets an error dialog. OK asks for camera permissions
                // again and Cancel does nothing. Any other path opens CreatePostActivity with that
                // single Uri.
                if (pendingCameraPath != null && pendingCameraPath.contains("http")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Image source is not supported!")
                            .setTitle(getString(R.string.jc_error_image_size))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.cc_ok), (dialog, id) -> onImageSourceRetry(dialog, id))
                            .setNegativeButton(getString(R.string.gc_cancel), (dialog, id) -> ignoreDialog(dialog, id));
                    alertDialog = builder.create();
                    alertDialog.show();
                } else {
                    ArrayList uriList = new ArrayList();
                    uriList.add(pendingCameraUri);
                    createPostLauncher.launch(CreatePostActivity.createIntent(requireContext(), uriList));
                }
            }
        } catch (Exception ex) {
            // Any exception, such as pendingCameraUri being null, is logged rather than thrown.
            SylelorLog.error(ex.getMessage(), ex);
        }
    }

    private void onImageSourceRetry(DialogInterface dialog, int id) {
        requestCameraPermissions();
    }

    private static void ignoreDialog(DialogInterface dialog, int id) {

    }

    /**
     * Turns the picked files into file Uris and opens CreatePostActivity. An empty pick does
     * nothing.
     */
    private void onGalleryImagesPicked(List imageFiles) {
        if (!imageFiles.isEmpty()) {
            List subImages;
            // At most the first 10 files are kept, so picking 14 images passes only the first 10.
            if (imageFiles.size() > 10) {
                subImages = new ArrayList(imageFiles.subList(0, 10));
            } else {
                subImages = new ArrayList(imageFiles);
            }

            List imagesUri = (List) subImages.stream().map(o -> Uri.fromFile((File) o)).collect(Collectors.toCollection(ArrayList::new));
            if (!imagesUri.isEmpty()) {
                createPostLauncher.launch(CreatePostActivity.createIntent(requireContext(), new ArrayList(imagesUri)));
            }
        }
    }

    /**
     * Stores the badge count and asks the host activity to rebuild its options menu. Nothing
     * happens when the fragment is detached.
     */
    private void onMenuCountChanged(Integer count) {
        menuBadgeCount = count.intValue();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private Unit openCameraUnit() {
        openCamera();
        return Unit.INSTANCE;
    }

    private Unit openGalleryPickerUnit() {
        openGalleryPicker();
        return Unit.INSTANCE;
    }

    private void notifyAdapterAfterOlderPosts() {
        feedAdapter.notifyDataSetChanged();
    }

    /**
     * Runs one second after a post is inserted, so the adapter has already rebound the new list
     * before scrolling back to row 0.
     */
    private void scrollFeedToTopAfterDelay() {
        recyclerView.scrollTo(0, 0);
        layoutManager.scrollToPosition(0);
    }

    private void scrollFeedToTopAfterInsert() {
        recyclerView.scrollTo(0, 0);
        layoutManager.scrollToPosition(0);
    }

    private void notifyAdapterAfterEdit() {
        feedAdapter.notifyDataSetChanged();
    }

    private void notifyAdapterAfterPendingPosts() {
        feedAdapter.notifyDataSetChanged();
    }

    private void scrollFeedToTopAfterPending() {
        recyclerView.scrollTo(0, 0);
        layoutManager.scrollToPosition(0);
    }

    /**
     * Runs on the main thread from the refresh timer; any exception from the refresh is dropped so
     * the periodic task keeps going.
     */
    private void refreshPostsSafely() {
        try {
            refreshNewestPosts();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Calls onPostUploaded with null, which drops the placeholder at index 0 without adding a
     * server post.
     */
    private void onRetryUploadClick(View view) {
        onPostUploaded(null);
    }

    /**
     * PermissionsUtil receives the open-picker action and the request launcher.
     */
    private void requestGalleryPermissions() {
        PermissionsUtil.checkGalleryPermissions(requireContext(), this::openGalleryPickerUnit, this::launchGalleryPermissionRequest);
    }

    /**
     * Stores the new image Uri before launching, because onPictureTaken reads the stored value. If
     * no camera activity exists, the tap is silently ignored.
     */
    private void openCamera() {
        try {
            Uri cameraUri = MediaManager.createImageUri(requireActivity());
            pendingCameraUri = cameraUri;
            takePictureLauncher.launch(cameraUri);
        } catch (ActivityNotFoundException ex) {
            return;
        }
    }

    /**
     * Restricts the picker to JPEG and PNG; the picked files come back to onGalleryImagesPicked.
     */
    private void openGalleryPicker() {
        GalleryUtils.INSTANCE.launchPicker(galleryLauncher, new String[]{PictureMimeType.ofJPEG(), PictureMimeType.ofPNG()}, true);
    }

    /**
     * Debounce: a tap within 1000 ms of the last accepted tap is ignored. For example, taps at
     * 5000 and 5600 elapsed ms give only one sheet.
     */
    private void openPickImageFilter() {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (getFragmentManager() != null) {
            pickImageFilterActions.show(getFragmentManager(), NewsFeedFragment.class.toString());
        }
        // Set even when no FragmentManager was found, so onPause may call dismiss on a sheet that
        // was never shown.
        pickImagePending = true;
    }
    /**
     * Opens CreatePostActivity with no images; a finished post comes back through
     * onCreatePostResult.
     */
    private void openCreatePost() {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Intent intent = CreatePostActivity.createIntent(requireContext(), null);
        createPostLauncher.launch(intent);
    }

    /**
     * Nothing is done while detached. Otherwise the held newer posts go to the front of the list,
     * the button is hidden, the list is cleared to null, and the feed scrolls to the top after one
     * second.
     */
    private void appendPendingPosts() {
        if (getActivity() != null && isAdded()) {
            // Inserting at index 0 keeps the trailing marker last, so loadOlderPosts still finds
            // the oldest real post at size - 2.
            posts.addAll(0, pendingOlderPosts);
            feedAdapter.setPosts(posts);
            activity.runOnUiThread(this::notifyAdapterAfterPendingPosts);
            newPostsButton.setVisibility(View.GONE);
            new Handler().postDelayed(this::scrollFeedToTopAfterPending, 1000L);
            pendingOlderPosts = null;
        }
    }

    /**
     * One post uses the singular text; otherwise "[NUM]" in the plural text is replaced by the
     * count, so three held posts show "3".
     */
    private void showPendingPostsButton() {
        if (pendingOlderPosts.size() == 1) {
            newPostsButton.setText(activity.getString(R.string.team_new_post));
        } else {
            newPostsButton.setText(activity.getString(R.string.team_new_posts).replace("[NUM]", String.valueOf(pendingOlderPosts.size())));
        }
        newPostsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stops both stages: queued runnables on the Handler and further runs of the Timer. Being
     * called from both onPause and onStop is harmless.
     */
    private void stopRefreshTimer() {
        if (refreshHandler != null && refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so each resume builds a new Timer, Handler and
     * Runnable.
     */
    private void startRefreshTimer() {
        // Created on the main thread in onResume, so the refresh it posts runs on the main thread
        // while the TimerTask runs on the Timer's thread.
        refreshHandler = new Handler();
        refreshTimer = new Timer();
        refreshRunnable = this::refreshPostsSafely;

        TimerTask refreshTask = new TimerTask() {
            @Override
            public void run() {
                refreshHandler.post(refreshRunnable);
            }
        };
        // First run right away, then every 20000 ms.
        refreshTimer.schedule(refreshTask, 0, 20000L);
    }

    /**
     * Converts dp to whole pixels by rounding. At a density of 2.75, 3 dp is 8.25 px, which rounds
     * to 8.
     */
    private int dpToPx(int value) {
        return Math.round(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value,
                        getResources().getDisplayMetrics()));
    }

    /**
     * Wires the click targets, pull-to-refresh, item spacing and scroll listener. The brand is
     * read here, so the first loadPosts call has it when one is selected.
     */
    private void setupViews(View view) {
        pickImageFilterActions = new PickImageFilterActions();
        pickImageFilterActions.attachToFragment(this);
        brand = brandsManager.getSelectedBrand();

        LinearLayout createPostLayout = view.findViewById(R.id.createPost);
        createPostLayout.setOnClickListener(this);
        LinearLayout pickMediaLayout = view.findViewById(R.id.pickMedia);
        pickMediaLayout.setOnClickListener(this);

        swipeRefresh = view.findViewById(R.id.swiperefresh);
        swipeRefresh.setColorSchemeResources(R.color.color99,
                R.color.color_primary, R.color.color_accent, R.color.jw);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView = view.findViewById(R.id.list);
        // dpToPx(3) gives the base gap that GridSpacingItemDecoration doubles at both ends of the
        // list.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(dpToPx(3)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // When row 0 becomes visible while newer posts are held, they are merged in. Scrolling
        // back up therefore has the same effect as tapping the new-posts button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position;
                if (layoutManager != null) {
                    position = layoutManager.findFirstVisibleItemPosition();
                    if (position == 0 && posts != null && pendingOlderPosts != null) {
                        appendPendingPosts();
                    }
                }
            }
        });

        newPostsButton = view.findViewById(R.id.newPostsButton);
        newPostsButton.setOnClickListener(this);

        // Created once and kept across view re-creation, with this fragment as the delete
        // callback.
        if (postFilterActions == null) {
            postFilterActions = new PostFilterActions();
            postFilterActions.setDeletePostCallbacks(this);
        }
        loadingSnackbar = view.findViewById(R.id.loadingSnackbar);
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private void observeViewModel() {
        viewModel.getPosts().observe(getViewLifecycleOwner(), this::showPosts);
        viewModel.getPostsUpdates().observe(getViewLifecycleOwner(), this::onPostsLoaded);
        viewModel.getErrors().observe(getViewLifecycleOwner(), this::showRetrySnackbar);
    }

    /**
     * Stores the id that deletePost will use and shows the action sheet. It shares the one-second
     * debounce with the other taps.
     */
    public void openPostFilterActions(long postId) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        deletePostId = postId;
        if (getFragmentManager() != null) {
            postFilterActions.show(getFragmentManager(), NewsFeedFragment.class.toString());
        }
        postFilterPending = true;
    }
    /**
     * Marks the request as GET_POSTS_UPDATE, so retry() does not repeat it. With no posts or no
     * brand it falls back to a full first-page load.
     */
    public void loadOlderPosts() {
        swipeRefresh.setRefreshing(false);
        requestType = NewsFeedFragment.NEWS_FEED_REQUEST_TYPE.GET_POSTS_UPDATE.ordinal();
        if (posts == null || posts.isEmpty() || brand == null) {
            loadPosts();
        } else {
            // size - 2 skips the trailing marker: with 10 posts plus the marker (11 entries),
            // index 9 is the oldest real post and its id anchors the "before" page.
            viewModel.loadPostsUpdates(brand.getId(),
                    "before", ((Post) posts.get(posts.size() - 2)).getId(),
                    pageSize);
        }
    }

    /**
     * Used when onError receives a null error: an indefinite snackbar with the retry text and
     * action type 1.
     */
    private Unit configureDeleteSuccess(SnackBarUtil.SnackBarBuilder builder) {
        builder.setMessage(activity.getString(R.string.cc_retry));
        builder.setDuration(-1);
        builder.setActionType(1);
        return null;
    }
    /**
     * Needs a non-zero deletePostId and a selected brand. On success the post leaves the local
     * list; on failure the list is left as it is.
     */
    public void deletePost() {
        if (deletePostId != 0 && brand != null) {
            communicationApisExecutor.deletePost(brand.getId(), deletePostId, new ApiCallback<Void, ApiError>() {

                @Override
                public void onError(ApiError error) {
                    if (error == null) {
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        SnackBarUtil.show(activity, builder -> configureDeleteSuccess(builder));
                    } else {
                        // 401 shows a fatal error without touching the list. 403 and other errors
                        // keep the post in the list and tell the user.
                        if (error.getStatusCode() == 401) {
                            ErrorConnectionHandler.showFatalError(activity);
                            return;
                        }

                        if (error.getStatusCode() == 403) {
                            if (getActivity() == null || !isAdded()) {
                                return;
                            }
                            SnackBarUtil.show(activity, builder -> configureDeleteForbidden(builder));
                        } else {
                            if (getActivity() == null || !isAdded()) {
                                return;
                            }
                            // Other errors get an indefinite snackbar whose retry calls deletePost
                            // again with the same deletePostId.
                            ErrorsUtil.configure(getActivity(), builder -> configureDeleteError(error, builder));
                        }
                    }
                }

                @Override
                public void onSuccess(Void response) {
                    removeDeletedPostFromList();
                }

                private Unit configureDeleteForbidden(SnackBarUtil.SnackBarBuilder builder) {
                    builder.setMessage(activity.getString(R.string.jc_add_member_error_not_allowed));
                    builder.setDuration(0);
                    builder.setActionType(1);
                    return null;
                }

                private Unit configureDeleteError(ApiError error, ErrorsUtil.ErrorBuilder builder) {
                    builder.setOptions(new ErrorSnackBarOptions(
                            R.string.cc_retry,
                            Snackbar.LENGTH_INDEFINITE,
                            -1,
                            true,
                            true,
                            false
                    ));
                    builder.setRetry(this::retryDelete);
                    builder.showError(error);
                    return null;
                }

                private Unit retryDelete() {
                    deletePost();
                    return null;
                }
            });
        }
    }
    /**
     * Only option 0 of the post action sheet deletes the post; any other value is ignored.
     */
    @Override
    public void onDeleteClicked(int item) {
        if (item == 0) {
            deletePost();
        }
    }

    /**
     * findDeletePostIndex returns 0 when the id is absent, so the adapter is then told that row 0
     * was removed.
     */
    public void removeDeletedPostFromList() {
        feedAdapter.notifyItemRemoved(findDeletePostIndex());
        // The loop breaks right after remove, because continuing the iteration after a removal
        // would throw ConcurrentModificationException.
        for (Post post : (List<Post>) posts) {
            if (post.getId() == deletePostId) {
                posts.remove(post);
                break;
            }
        }
    }

    /**
     * The old marker is removed first and a new one is added after the page. 10 posts plus a
     * marker, followed by 10 older posts, gives 21 entries ending in -1. With 4 older posts the
     * list has 15 entries ending in -10.
     */
    public void appendOlderPosts(List olderPosts) {
        if (getActivity() != null && isAdded()) {
            posts.remove(posts.size() - 1);
            if (olderPosts != null && !olderPosts.isEmpty()) {
                Post loadMore;
                if (olderPosts.size() >= pageSize) {
                    loadMore = new Post();
                    loadMore.setId(-1L);
                    olderPosts.add(loadMore);
                } else {
                    loadMore = new Post();
                    loadMore.setId(-10L);
                    olderPosts.add(loadMore);
                }
                posts.addAll(olderPosts);
            } else {
                // An empty or null page still ends the list with a -10 marker.
                Post loadMore = new Post();
                loadMore.setId(-10L);
                posts.add(loadMore);
            }
            feedAdapter.setPosts(posts);
            activity.runOnUiThread(this::notifyAdapterAfterOlderPosts);
        }
    }

    /**
     * Takes the fetched list itself as posts and appends the marker to it. A full page of 10 gets
     * -1 and 7 posts get -10. An empty or null result shows the empty-state adapter with a linear
     * layout.
     */
    public void showPosts(List postFetched) {
        if (getActivity() != null && isAdded()) {
            posts = postFetched;
            if (posts != null && !posts.isEmpty()) {
                Post loadMore;
                int postsFetched = posts.size();
                if (postsFetched == pageSize) {
                    loadMore = new Post();
                    loadMore.setId(-1L);
                    posts.add(loadMore);
                } else {
                    loadMore = new Post();
                    loadMore.setId(-10L);
                    posts.add(loadMore);
                }
                // A new adapter and GridLayoutManager are created on each full load, and
                // layoutManager is replaced, which is what the scroll listener and pending-post
                // logic read.
                feedAdapter = new NewsFeedRecyclerViewAdapter(activity, requireActivity(), this, posts, this, viewModel.getSideNameDisplayMode(), photosManager, authManager.getCurrentUser());
                layoutManager = new GridLayoutManager(activity, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setBackgroundResource(R.color.colorDefaultBackground);
                recyclerView.setAdapter(feedAdapter);
            } else {
                String errorMsg = activity.getString(R.string.emt_no_activity);
                EmptyStateRecyclerViewAdapter emptyAdapter = new EmptyStateRecyclerViewAdapter(activity, errorMsg, R.drawable.empty_post);
                recyclerView.setAdapter(emptyAdapter);
                recyclerView.setBackgroundResource(R.color.colorGrayLightest);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }

        }
    }

    /**
     * The upload starts first. A local placeholder then goes at index 0, with a fixed id, the
     * message, currentMember as author and "LOCAL" media paths, until onPostUploaded replaces it.
     */
    public void addNewPost(MessageMedia messageMedia, long totalImagesSize) {
        boolean newPostFirst;
        uploadMessageMedia(messageMedia, totalImagesSize);
        uploadPending = true;
        Post tmpPost = new Post();
        tmpPost.setId(32323L);
        if (brand != null) {
            tmpPost.setBrandId(this.brand.getId());
        }
        tmpPost.setContent(messageMedia.getMessage());
        tmpPost.setUser(currentMember);
        // The time is formatted in English with a literal " GMT" suffix to match the server's date
        // text. The time is formatted in the GMT zone.
        SimpleDateFormat gmtFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        gmtFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String gmtDate = gmtFormat.format(Calendar.getInstance().getTime()) + " GMT";
        tmpPost.setCreated(gmtDate);
        ArrayList<Media> postMedias = new ArrayList();
        Iterator mediaIterator = messageMedia.getFiles().iterator();
        while (mediaIterator.hasNext()) {
            File file = (File) mediaIterator.next();
            Media media = new Media();
            media.setType("LOCAL");
            media.setPath(file.getPath());
            postMedias.add(media);
        }
        tmpPost.setMedia(postMedias);
        // Held newer posts are merged before the placeholder is inserted, so the placeholder ends
        // up above them at index 0.
        if (pendingOlderPosts != null && !pendingOlderPosts.isEmpty()) {
            appendPendingPosts();
        }
        // The delayed scroll reads layoutManager one second later, after the empty-list branch
        // below has created one.
        new Handler().postDelayed(this::scrollFeedToTopAfterDelay, 1000L);
        if (this.posts == null || this.posts.isEmpty()) {
            newPostFirst = true;
        } else {
            newPostFirst = false;
        }

        // An empty feed is showing the empty-state adapter, so a fresh list with the placeholder
        // and a -10 marker and a new grid adapter replace it.
        if (newPostFirst) {
            this.posts = new ArrayList();
            this.posts.add(0, tmpPost);
            Post loadMore = new Post();
            loadMore.setId(-10);
            this.posts.add(loadMore);
            feedAdapter = new NewsFeedRecyclerViewAdapter(activity, requireActivity(), this, this.posts, this, viewModel.getSideNameDisplayMode(), photosManager, authManager.getCurrentUser());
            layoutManager = new GridLayoutManager(activity, 1);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setBackgroundResource(R.color.colorDefaultBackground);
            recyclerView.setAdapter(feedAdapter);
        } else {
            this.posts.add(0, tmpPost);
            feedAdapter.setPosts(this.posts);
            activity.runOnUiThread(this::notifyAdapterChanged);
            new Handler().postDelayed(this::scrollFeedToTopAfterInsert, 1000L);
        }
    }

    /**
     * Newer posts from an "after" update. If neither the first visible nor the first fully visible
     * row is past row 0, they are merged at once; otherwise they are held and the button shows
     * their count. When the list is empty both positions are -1, which also merges at once.
     */
    public void onPendingPostsReceived(List missingPosts) {
        if (getActivity() != null && isAdded()) {
            if (missingPosts != null && !missingPosts.isEmpty()) {
                pendingOlderPosts = missingPosts;
                int magicNumber = layoutManager.findFirstVisibleItemPosition();
                if (magicNumber < 1 && layoutManager.findFirstCompletelyVisibleItemPosition() < 1) {
                    appendPendingPosts();
                } else {
                    showPendingPostsButton();
                }
            }

        }
    }

    /**
     * Always removes index 0, the placeholder, and puts the server's post there with currentMember
     * as its author. A null post only removes. It also clears uploadPending so the periodic
     * refresh resumes.
     */
    public void onPostUploaded(Post p) {
        if (getActivity() != null && isAdded()) {
            uploadPending = false;
            posts.remove(0);
            if (p != null) {
                p.setUser(currentMember);
                posts.add(0, p);
            }
            feedAdapter.setPosts(posts);
            activity.runOnUiThread(this::notifyAdapterAfterEdit);
        }
    }

    /**
     * Indefinite snackbar for a failed upload; its retry runs the same upload again with the same
     * media and size.
     */
    private Unit configureUploadError(MessageMedia messageMedia, long totalImagesSize, ApiError error, ErrorsUtil.ErrorBuilder builder) {
        builder.setOptions(new ErrorSnackBarOptions(
                R.string.cc_retry,
                Snackbar.LENGTH_INDEFINITE,
                -1,
                true,
                true,
                false
        ));
        builder.setRetry(() -> retryUpload(messageMedia, totalImagesSize));
        builder.showError(error);
        return null;
    }

    private Unit retryUpload(MessageMedia messageMedia, long totalImagesSize) {
        uploadMessageMedia(messageMedia, totalImagesSize);
        return null;
    }

    private void uploadMessageMedia(MessageMedia messageMedia, long totalImagesSize) {
        pendingMedia = messageMedia;
        // retry() passes pendingTotalImagesSize back into this method unchanged.
        pendingTotalImagesSize = totalImagesSize;
        List<MultipartBody.Part> parts = null;
        if (pendingMedia.getFiles() != null && !pendingMedia.getFiles().isEmpty()) {
            parts = new ArrayList();
            for (int i = 0; i < pendingMedia.getFiles().size(); i++) {
                RequestBody body = RequestBody.create(
                        MediaType.parse("image/*"),
                        pendingMedia.getFiles().get(i)
                );
                parts.add(
                        MultipartBody.Part.createFormData(
                                "images[]",
                                pendingMedia.getFiles().get(i).getName(),
                                body
                        )
                );
            }
        }
        // The brand id comes from the MessageMedia as a string; a value that is not a number makes
        // Long.parseLong throw NumberFormatException before any request is sent.
        long brandId = Long.parseLong(pendingMedia.getBrandId());
        View.OnClickListener retryListener = this::onRetryUploadClick;
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), messageMedia.getMessage());
        loadingSnackbar.show();
        communicationApisExecutor.createPost(brandId, body,
                parts != null ? parts.toArray(new MultipartBody.Part[0]) : null,
                new ApiCallback<Post, ApiError>() {

                    @Override
                    public void onError(ApiError error) {
                        loadingSnackbar.hide();
                        // 401 (fatal) and 9090 (connection) are handled here and return. Any other
                        // error reaches the retry snackbar while the fragment is still attached.
                        if (error != null) {
                            if (error.getStatusCode() == 401) {
                                ErrorConnectionHandler.showFatalError(activity);
                                return;
                            } else if (error.getStatusCode() == 9090) {
                                // This fragment is passed as the RetryConnection; its retry()
                                // re-uploads because uploadPending is still true.
                                ErrorConnectionHandler.showConnectionError(getActivity(), NewsFeedFragment.this);
                                return;
                            }
                        }
                        // Errors that arrive after the fragment is detached are dropped, because
                        // ErrorsUtil needs the activity.
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        ErrorsUtil.configure(
                                getActivity(),
                                builder -> configureUploadError(messageMedia, totalImagesSize, error, builder)
                        );
                    }

                    @Override
                    public void onSuccess(Post obj) {
                        loadingSnackbar.hide();
                        onPostUploaded(obj);
                        // After the placeholder has been replaced, the files of the media held in
                        // pendingMedia are deleted, and any exception during deletion is logged.
                        if (pendingMedia.getFiles() != null) {
                            Iterator iterator = pendingMedia.getFiles().iterator();
                            while (iterator.hasNext()) {
                                File file = (File) iterator.next();
                                try {
                                    file.delete();
                                } catch (Exception ex) {
                                    SylelorLog.error(ex.getMessage(), ex);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens the member profile only when a brand is selected and the fragment is attached.
     */
    @Override
    public void onMemberSelected(long memberId) {
        if (brand == null) {
            return;
        }
        if (activity != null && isAdded()) {
            Intent intent = MemberProfileActivity.Companion.createIntent(requireContext(), memberId);
            startActivity(intent);
        }
    }

    /**
     * Image source sheet: 0 is the gallery and 1 is the camera; any other value does nothing.
     */
    @Override
    public void onOptionSelected(int item) {
        if (item != 0) {
            if (item == 1) {
                //take picture
                requestCameraPermissions();
            }
        } else {
            //take media
            requestGalleryPermissions();
        }
    }

    private void requestCameraPermissions() {
        PermissionsUtil.checkCameraPermissions(requireContext(), this::openCameraUnit, this::launchCameraPermissionRequest);
    }

    /**
     * Linear search by deletePostId over the list, including the marker entries.
     */
    public int findDeletePostIndex() {
        for (int i = 0; i < posts.size(); i++) {
            if (((Post) posts.get(i)).getId() == deletePostId) {
                return i;
            }
        }
        // 0 is returned both for a match at index 0 and for no match.
        return 0;
    }
    /**
     * Marks the request as GET_POSTS for retry(). Without a brand it only reads the selected
     * brand, so no request is sent until the next call.
     */
    public void loadPosts() {
        swipeRefresh.setRefreshing(false);
        requestType = NewsFeedFragment.NEWS_FEED_REQUEST_TYPE.GET_POSTS.ordinal();
        if (brand != null) {
            viewModel.loadPosts(brand.getId(), pageSize);
        } else {
            brand = brandsManager.getSelectedBrand();
        }
    }

    /**
     * Polls for posts newer than the top entry, using the id at index 0 with direction "after";
     * the result reaches onPendingPostsReceived.
     */
    private void refreshNewestPosts() {
        swipeRefresh.setRefreshing(false);
        if (posts == null || posts.isEmpty() || brand == null) {
            return;
        }
        // While an upload is pending, index 0 is the placeholder, whose id the server does not
        // know; the upload's answer brings that post.
        if (uploadPending) {
            return;
        }
        viewModel.loadPostsUpdates(brand.getId(),
                "after",
                ((Post) posts.get(0)).getId(), pageSize);
    }
    /**
     * A pending upload takes priority over reloading. After a failed "before" page
     * (GET_POSTS_UPDATE) nothing is retried.
     */
    @Override
    public void retry() {
        if (uploadPending) {
            uploadMessageMedia(pendingMedia, pendingTotalImagesSize);
        } else if (requestType == NewsFeedFragment.NEWS_FEED_REQUEST_TYPE.GET_POSTS.ordinal()) {
            loadPosts();
        }
    }
    /**
     * Pull-to-refresh hides the new-posts button and reloads the first page; any held posts stay
     * in pendingOlderPosts.
     */
    @Override
    public void onRefresh() {
        newPostsButton.setVisibility(View.GONE);
        loadPosts();
    }
    /**
     * One listener serves all three views; the new-posts button merges the held posts.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createPost:
                openCreatePost();
                break;
            case R.id.pickMedia:
                openPickImageFilter();
                break;
            case R.id.newPostsButton:
                appendPendingPosts();
                break;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_feed_item_list, container, false);
        // Missing member data falls back to id 0, empty names, an empty image UUID and a null
        // image.
        Member user = teamMembersManager.getCurrentMember();
        activity = getActivity();
        currentMember.setId(user != null ? user.getId() : 0L);
        currentMember.setFirstName(user != null ? user.getFirstName() : "");
        currentMember.setLastName(user != null ? user.getLastName() : "");
        currentMember.setKnownAs(user != null ? user.getKnownAs() : "");
        currentMember.setProfileImage(user != null ? user.getProfileImage() : null);
        currentMember.setProfileImageUUID(user != null ? user.getProfileImageUUID() : "");
        // Order matters: views and observers must exist before loadPosts, because its result
        // arrives through the observed LiveData and fills recyclerView.
        setupViews(view);
        observeViewModel();
        loadPosts();
        viewModel.getBadgeCounts().observe(getViewLifecycleOwner(), this::onMenuCountChanged);
        return view;
    }

    /**
     * Dismisses the image-source error dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Stops polling and closes any open action sheet, using the pending flags set when each sheet
     * was opened.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();
        if (postFilterPending) {
            postFilterActions.dismiss();
            postFilterPending = false;
        }
        if (pickImagePending) {
            pickImageFilterActions.dismiss();
            pickImagePending = false;
        }
    }

    /**
     * Polling runs only between onResume and onPause; the first refresh is posted at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        startRefreshTimer();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Stops polling again; calling stopRefreshTimer a second time has no further effect.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopRefreshTimer();
    }
}
