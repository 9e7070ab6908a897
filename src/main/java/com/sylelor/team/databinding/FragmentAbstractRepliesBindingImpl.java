/*
 * Binds a replies screen's views to an AbstractRepliesViewModel and a name display mode, with one
 * dirty bit in mDirtyFlags for each observed source. The six LiveData values returned by the view
 * model are registered as local fields 0 to 5. When one of them reports a change, onFieldChange
 * sets its bit and a rebind is requested. executeBindings then takes and clears the bits, re-reads
 * only the values whose bits are set, and pushes them to the views. Setting the view model or the
 * display mode, or calling invalidateAll, sets wider bits that pull in every dependent value, and
 * the included error-state binding receives invalidation, the lifecycle owner, pending checks and
 * execution in step with this one.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.binding.PhotoManagerBindingAdapters;
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode;
import com.sylelor.team.generated.callback.OnRefreshListener;
import com.sylelor.team.logbook.comment.CommentItem;
import com.sylelor.team.logbook.comment.reply.AbstractRepliesViewModel;
import com.sylelor.team.models.Member;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsEditText;
import com.sylelor.team.uiutils.mentions.TeamMembersMentionsTextView;
import com.sylelor.team.BR;

/**
 * Implements the refresh callback interface so the swipe listener created in the constructor can
 * call back into this instance through _internalCallbackOnRefresh.
 */
public class FragmentAbstractRepliesBindingImpl extends FragmentAbstractRepliesBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 binding slots; the error_state_layout include found inside slot 10 is
        // stored at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            10, new String[] {"error_state_layout"},
            new int[] {13}, new int[] {com.sylelor.team.R.layout.error_state_layout});
        // Views that have an id but no binding expression; mapBindings puts them in slots 14 to
        // 17, and the constructor hands them to the base class as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sylelor.team.R.id.container, 14);
        sViewsWithIds.put(com.sylelor.team.R.id.nameText, 15);
        sViewsWithIds.put(com.sylelor.team.R.id.separator, 16);
        sViewsWithIds.put(com.sylelor.team.R.id.sendBox, 17);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Private views that executeBindings writes to but the base class does not expose, each read
     * from its slot in the mapped array.
     */
    @NonNull
    private final FrameLayout repliesContainer;
    @NonNull
    private final ErrorStateLayoutBinding errorStateLayout;
    @NonNull
    private final FrameLayout loadingContainer;
    @NonNull
    private final ProgressBar progressBar4;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback10;

    /**
     * mapBindings walks the root once and fills an 18-slot array using the view tags, the include
     * table and the id table, and the private constructor then casts each slot to its view type.
     */
    public FragmentAbstractRepliesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAbstractRepliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields (ids 0 to 5) this binding may register.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[9]
            , (TeamMembersMentionsEditText) bindings[11]
            , (ImageButton) bindings[12]
            , (SwipeRefreshLayout) bindings[1]
            , (TeamMembersMentionsTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ImageView) bindings[3]
            , (View) bindings[16]
            , (LinearLayout) bindings[17]
            );
        // executeBindings calls getPhotoManagerBindingAdapters() on mBindingComponent for the
        // avatar, so construction requires a component that provides that adapter.
        this.ensureBindingComponentIsNotNull(PhotoManagerBindingAdapters.class);
        // The tags that mapBindings used to find each view are cleared once the view is captured.
        this.frameContainer.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.repliesContainer = (FrameLayout) bindings[10];
        this.repliesContainer.setTag(null);
        this.errorStateLayout = (ErrorStateLayoutBinding) bindings[13];
        // Marks the include as contained in this binding so that its rebind requests are handled
        // through this one.
        this.setContainedBinding(errorStateLayout);
        this.loadingContainer = (FrameLayout) bindings[7];
        this.loadingContainer.setTag(null);
        this.progressBar4 = (ProgressBar) bindings[8];
        this.progressBar4.setTag(null);
        this.repliesList.setTag(null);
        this.replyInput.setTag(null);
        this.sendButton.setTag(null);
        this.swipeRefresh.setTag(null);
        this.mentionText.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // listeners
        mCallback10 = new OnRefreshListener(this, 1);
        // Replaces the all-ones initial flags with 0x100, so the first pass runs every block,
        // including the one-time setup of the error layout and the refresh listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change handlers use; any set bit, or
        // pending work in the included error layout, means a rebind is still due.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (errorStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // includes 0x100, so this single bit re-runs everything.
            mDirtyFlags = 0x100L;
        }
        errorStateLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so 0 is getFailed(), 1 is
        // getCommentItem(), 2 is getCanRefresh(), 3 is getLoading(), 4 is getAdding() and 5 is
        // getRefreshing(); for example, a new getRefreshing() value comes in as id 5, sets 0x20,
        // and only the 0x1a0 blocks run again; unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRepliesCount((LiveData<CommentItem>) object, fieldId);
            case 2 :
                return onChangeViewModelError((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSending((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit, and returning
        // true tells the framework to schedule executeBindings; the five handlers below follow the
        // same pattern with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepliesCount(LiveData<CommentItem> ViewModelRepliesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSending(LiveData<Boolean> ViewModelSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included error layout observe its own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        errorStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.nameDisplayMode == variableId) {
            setDisplayMode((EmployeeSideNameDisplayMode) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AbstractRepliesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayMode(@Nullable EmployeeSideNameDisplayMode displayMode) {
        // The field is stored before the bit is set, so the next pass reads the new mode. Bit 0x40
        // appears only in mask 0x1c2. With dirty 0x40, 0x1c2 & 0x40 is non-zero, so the reporter
        // name is recomputed, while 0x182 & 0x40 is zero, so the message, the loading bar and the
        // avatar are left untouched.
        this.mDisplayMode = displayMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AbstractRepliesViewModel viewModel) {
        // Bit 0x80 is in every per-source mask, so a new view model re-registers all six LiveData
        // sources and refreshes every view; passing null unregisters them. Only the 0x100 setup
        // block is skipped.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        EmployeeSideNameDisplayMode displayMode = this.mDisplayMode;
        AbstractRepliesViewModel viewModel = this.mViewModel;
        // local variables
        boolean errorVisible = false;
        boolean contentVisible = false;
        String memberGetFullNameDisplayMode = null;
        Member viewModelCommentGetReporter = null;
        String viewModelCommentGetMessage = null;
        boolean viewModelCommentGetMessage0 = false;
        boolean viewModelCommentGetLoading = false;
        boolean refreshEnabled = false;
        boolean loading = false;
        boolean listVisible = false;
        int sendButtonTint = 0;
        boolean refreshing = false;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // safeUnbox maps a null Boolean to false, so with no view model errorVisible is
                // false and contentVisible is true.
                LiveData viewModelErrorVisible = viewModel != null ? viewModel.getFailed() : null;
                updateLiveDataRegistration(0, viewModelErrorVisible);
                errorVisible = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? (Boolean) viewModelErrorVisible.getValue() : null);
                contentVisible = !errorVisible;
            }
            if ((dirtyFlags & 0x1c2L) != 0) {
                LiveData viewModelComment = viewModel != null ? viewModel.getCommentItem() : null;
                updateLiveDataRegistration(1, viewModelComment);
                CommentItem comment = viewModelComment != null ? (CommentItem) viewModelComment.getValue() : null;

                // The reporter depends only on the comment, and the display mode only changes how
                // getFullName formats that reporter's name.
                if (comment != null) {
                    viewModelCommentGetReporter = comment.getReporter();
                }
                if (viewModelCommentGetReporter != null) {
                    memberGetFullNameDisplayMode = viewModelCommentGetReporter.getFullName(displayMode);
                }
                // This inner mask leaves out 0x40, so a display-mode change alone does not re-read
                // the message or the loading state.
                if ((dirtyFlags & 0x182L) != 0) {
                    // Starts as false when there is no comment; a null from getLoading() is then
                    // turned into false by safeUnbox.
                    Boolean commentLoading = false;
                    if (comment != null) {
                        commentLoading = comment.getLoading();
                        viewModelCommentGetMessage = comment.getText();
                    }
                    viewModelCommentGetLoading = ViewDataBinding.safeUnbox(commentLoading);
                    // Only a null message hides the message container; an empty string still
                    // counts as present.
                    viewModelCommentGetMessage0 = (viewModelCommentGetMessage) != (null);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelRefreshEnabled = viewModel != null ? viewModel.getCanRefresh() : null;
                updateLiveDataRegistration(2, viewModelRefreshEnabled);
                refreshEnabled = ViewDataBinding.safeUnbox(viewModelRefreshEnabled != null ? (Boolean) viewModelRefreshEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(3, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                listVisible = !loading;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelSendEnabled = viewModel != null ? viewModel.getAdding() : null;
                updateLiveDataRegistration(4, viewModelSendEnabled);
                boolean sendEnabled = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? (Boolean) viewModelSendEnabled.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(sendEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Picks one of two color resources according to the getAdding() value and resolves
                // it against sendButton's context.
                sendButtonTint = getColorFromResource(sendButton, sendEnabled ? 2131099737 : 2131099877);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(5, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            }
        }
        // The apply phase starts here; each block writes only the values its mask says may have
        // changed.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.bindVisible(this.frameContainer, viewModelCommentGetMessage0);
            BindingAdapters.bindVisible(this.progressBar, viewModelCommentGetLoading);
            this.mentionText.setMentionableText(viewModelCommentGetMessage);
            // The avatar goes through the component's photo adapter, which is why the constructor
            // insists on a component.
            this.mBindingComponent.getPhotoManagerBindingAdapters().bindMemberPhoto(this.avatarImage, viewModelCommentGetReporter);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // repliesContainer and the error details both receive errorVisible, while
            // loadingContainer receives its negation.
            BindingAdapters.bindVisible(this.repliesContainer, errorVisible);
            this.errorStateLayout.setShowDetails(errorVisible);
            BindingAdapters.bindVisible(this.loadingContainer, contentVisible);
        }
        // Runs only after invalidateAll, not on view-model changes: it sets the static error icon
        // and strings, a max count of 250 for the reply input, and the refresh listener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.errorStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231528));
            this.errorStateLayout.setTitle(getRoot().getResources().getString(2132020141));
            this.errorStateLayout.setMessage(getRoot().getResources().getString(2132019619));
            this.replyInput.setMaxCount(250);
            this.swipeRefresh.setOnRefreshListener(this.mCallback10);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // progressBar4 receives the loading value and the replies list receives its negation
            // through bindInvisible.
            BindingAdapters.bindVisible(this.progressBar4, loading);
            BindingAdapters.bindInvisible(this.repliesList, listVisible);
        }
        // setImageTintList needs API 21 or later, so on older builds the send button keeps its
        // default tint.
        if ((dirtyFlags & 0x190L) != 0 && getBuildSdkInt() >= 21) {
            this.sendButton.setImageTintList(Converters.convertColorToColorStateList(sendButtonTint));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.swipeRefresh.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.bindRefreshing(this.swipeRefresh, refreshing);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, memberGetFullNameDisplayMode);
        }
        // Runs the included layout's pending bindings now, including the values set above, so both
        // layouts update in the same pass.
        ViewDataBinding.executeBindingsOn(this.errorStateLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        AbstractRepliesViewModel viewModel = this.mViewModel;
        // sourceId is not checked, because there is only one callback. The view model is read once
        // into a local variable, and when it is null the refresh gesture does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorVisible
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.refreshEnabled
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.sendEnabled
        flag 5 (0x20L): viewModel.refreshing
        flag 6 (0x40L): displayMode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.sendEnabled is false
        flag 10 (0x400L): viewModel.sendEnabled is true
    flag mapping end*/
}
