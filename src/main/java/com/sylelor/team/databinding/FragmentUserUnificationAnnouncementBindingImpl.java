/*
 * Binds the announcement layout by mapping five id-bearing views to slots 3 to 7 and three tagged
 * views, the root frame, a progress bar and a content layout, to slots 0 to 2. One Boolean
 * LiveData from the view model, obtained through getHiddenLiveData, is observed at local slot 0,
 * and its changes set bit 0x1 and request a rebind. executeBindings passes that value to
 * BindingAdapters.bindVisible for the progress bar and its negation for the content layout.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sylelor.team.announcement.UserAnnouncementViewModel;
import com.sylelor.team.binding.BindingAdapters;

public class FragmentUserUnificationAnnouncementBindingImpl extends FragmentUserUnificationAnnouncementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362052, 3);
        sViewsWithIds.put(2131362301, 4);
        sViewsWithIds.put(2131362296, 5);
        sViewsWithIds.put(2131362051, 6);
        sViewsWithIds.put(2131363037, 7);
    }
    ;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout contentLayout;

    public FragmentUserUnificationAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the progress bar and the content layout, followed by the five
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUserUnificationAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the LiveData at slot 0. The casts must follow the parent constructor's
        // parameter order: title text from slot 6, description from slot 3, close button from 5,
        // container from 4 and action button from 7; a wrong type throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[4]
            , (Button) bindings[7]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; setRootTag stores this binding on
        // the root view.
        this.frameLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and falls inside the 0x7 mask, so the first pass
                // reads the LiveData and sets both visibilities.
                mDirtyFlags = 0x4L;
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
        // Returns false for every id, which reports that this binding accepts no variable by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        // Only the whole-object change id 0, which LiveData updates report, sets the flag;
        // returning true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadingLiveData = null;
        UserAnnouncementViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingLiveDataGetValue = null;
        boolean viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = false;
        boolean viewModelLoadingLiveDataGetValueGetBoolean = false;

        // 0x7 covers the LiveData bit 0x1, bit 0x2 and the full-refresh bit 0x4, so any dirty bit
        // leads to a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingLiveData = viewModel.getHiddenLiveData();
                }
                // Registering slot 0 with a null LiveData drops any earlier observer, so a null
                // model leaves nothing observed.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);


                if (viewModelLoadingLiveData != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }


                // safeUnbox turns a null LiveData value into false.
                viewModelLoadingLiveDataGetValueGetBoolean = safeUnbox(viewModelLoadingLiveDataGetValue);

                viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData = !viewModelLoadingLiveDataGetValueGetBoolean;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of true passes true for the progress bar and false for the content
            // layout; a null model or a null value passes false and true.
            BindingAdapters.bindVisible(this.progressBar, viewModelLoadingLiveDataGetValueGetBoolean);
            BindingAdapters.bindVisible(this.contentLayout, viewModelLoadingLiveDataGetValueGetBooleanInvViewModelLoadingLiveData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
