/*
 * Binds the create-post screen. The member's profile image URL goes to profileImage, and the view
 * model's loading LiveData shows or hides the progress bar held in slot 2. setMember (0x2),
 * setPostViewModel (0x4) and changes in the loading LiveData (0x1) OR bits into mDirtyFlags.
 * executeBindings then takes a snapshot of the bits, clears them and reruns only the parts whose
 * masks match.
 */
package com.sylelor.team.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364302, 3);
        sViewsWithIds.put(2131362169, 4);
        sViewsWithIds.put(2131364418, 5);
        sViewsWithIds.put(2131364432, 6);
        sViewsWithIds.put(2131362967, 7);
        sViewsWithIds.put(2131363646, 8);
        sViewsWithIds.put(2131362009, 9);
        sViewsWithIds.put(2131363542, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ProgressBar mboundView2;

    public ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: slots 0 to 2 come from binding tags, and slots 3 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the loading LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.sylelor.team.uiutils.imageviewes.NetworkImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field; only executeBindings changes its visibility.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "all" bit, and it is part of both masks, 0xa and 0xd.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.member == variableId) {
            setMember((com.sylelor.team.models.Member) variable);
        }
        else if (BR.viewModel == variableId) {
            setPostViewModel((com.sylelor.team.feed.post.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(com.sylelor.team.models.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setPostViewModel(com.sylelor.team.feed.post.CreatePostViewModel PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd but not in 0xa, so a new view model re-registers loading without
            // reloading the profile image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new loading value and sets 0x1, which only the 0xd mask picks
            // up.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylelor.team.models.Member member = mMember;
        com.sylelor.team.feed.post.CreatePostViewModel postViewModel = mPostViewModel;
        java.lang.String memberProfileImageUrl = null;
        boolean postViewModelLoadingBoolean = false;

        // 0xa is member (0x2) plus all (0x8). After setMember the flags are 0x2, so only the image
        // URL is read. When loading emits, the flags are 0x1: 0x1 & 0xa is 0 and 0x1 & 0xd is 1,
        // so only the progress bar changes.
        if ((dirtyFlags & 0xaL) != 0) {
                    memberProfileImageUrl = ((member) != null) ? member.getProfileImageUrl() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> postViewModelLoading = ((postViewModel != null) ? postViewModel.getLoading() : null);
                    // Moves slot 0's observer onto the current view model's LiveData; a null view
                    // model drops the registration.
                    updateLiveDataRegistration(0, postViewModelLoading);
                    // safeUnbox maps a null Boolean to false, so the bar is treated as not loading
                    // when there is no view model or no value yet.
                    postViewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox((postViewModelLoading != null) ? postViewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.sylelor.team.binding.BindingAdapters.bindVisible(this.mboundView2, postViewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.profileImage.setImageUrl(memberProfileImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postViewModel.loading
        flag 1 (0x2L): member
        flag 2 (0x4L): postViewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
