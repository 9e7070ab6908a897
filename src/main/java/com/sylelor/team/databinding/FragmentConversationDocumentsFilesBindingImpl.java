/*
 * Binds the conversation files layout: a progress bar and an included empty-items layout follow
 * the view model's loading and documents-empty LiveData, while the documents list is only exposed.
 * setViewModel sets bit 0x4, LiveData changes set 0x1 (loading) or 0x2 (empty) through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings snapshots and clears the bits,
 * fetches and re-registers only the LiveData whose masks are hit, then writes the matching views
 * and runs the included binding.
 */
package com.sylelor.team.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelor.team.binding.BindingAdapters;
import com.sylelor.team.commshub.info.files.ConversationFilesViewModel;
import androidx.annotation.Nullable;
import com.sylelor.team.BR;

public class FragmentConversationDocumentsFilesBindingImpl extends FragmentConversationDocumentsFilesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, progress bar 1, included empty-items binding 2 and the id-mapped
        // list 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"empty_items_flat_layout"}, 
            new int[] {2}, 
            new int[] {2131558693});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362516, 3);
    }
    // views
    private final FrameLayout mboundView0;
    private final EmptyItemsFlatLayoutBinding mboundView1;
    private final ProgressBar progressBar;

    public FragmentConversationDocumentsFilesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConversationDocumentsFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching registration indices 0 (loading) and 1 (empty) in
        // executeBindings.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EmptyItemsFlatLayoutBinding) bindings[2];
        // Registered as contained, so it is invalidated, checked for pending work, given the
        // lifecycle owner and executed from the methods here.
        setContainedBinding(this.mboundView1);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings, so a full refresh re-reads both
                // LiveData and rewrites all views.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ConversationFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ConversationFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so a new view model makes the next pass fetch and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 loading state, 1
        // documents empty state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout shares the lifecycle owner so its own LiveData bindings follow it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change during this pass sets new bits and
        // asks for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationFilesViewModel viewModel = mViewModel;
        boolean viewModelEmptyGetValue = false;
        boolean viewModelLoadingGetValue;

        if((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading, view model or full refresh; for example a 0x1 pass from a loading
            // change reads only the loading LiveData, since 0x1 & 0xe is 0.
            if((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing view model or value unboxes to false, which hides the progress bar.
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
            if((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getDocumentsEmptyState();
                } else {
                    viewModelEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelEmpty);
                // A null empty state also unboxes to false, so the empty layout is told it is not
                // visible.
                viewModelEmptyGetValue = safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.getValue() : null);
            }
        } else {
            viewModelLoadingGetValue = false;
        }
        // The icon and primary text are fixed resources, written only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231544));
            this.mboundView1.setPrimaryText(getRoot().getResources().getString(2132019271));
        }
        // viewModelEmptyGetValue stays false when its block was skipped, but that happens only
        // when 0xe is clear, so this write is skipped too.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisible(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindVisible(this.progressBar, viewModelLoadingGetValue);
        }
        // Runs on every pass so the included layout applies the icon, text and visibility set
        // above.
        executeBindingsOn(mboundView1);
    }
    // dirty flag bits: 0x1 loading, 0x2 empty, 0x4 view model, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
